/*
 * Holds the arguments of one of three composable calls and makes that call when invoked. Kind 0
 * calls Button.SelectedPairContent with the view model, pair and number; kind 1 calls
 * GameDealUtils.SectionLabel with text, number and style; any other kind calls Corner.TwoLineLabel
 * with two strings and the number. Each call gets flags | 1 passed through L.d_2.d0, not the
 * second invoke argument.
 */
package app.sync;

import java.io.Serializable;

import app.deals.util.GameDealUtils;
import app.screens.Button;
import app.ui.Corner;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WrappedComposable implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final long number;
    public final int flags;

    /**
     * The field types must match the casts in invoke: kind 0 needs a MainViewModel and an I2.j_2,
     * and the default kind needs two strings.
     */
    public WrappedComposable(Object first, Serializable second, long number, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.number = number;
        this.flags = flags;
    }

    /**
     * Fixes kind 1, so first is the label text and second the style.
     */
    public WrappedComposable(String text, long number, F0.L_2 style, int flags) {
        this.kind = 1;
        this.first = text;
        this.number = number;
        this.second = style;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                L.p_2 composer = (L.p_2) obj;
                ((Integer) obj2).intValue();
                // OR with 1 sets the lowest bit: flags 6 becomes 7, and flags 7 stays 7.
                int changed = L.d_2.d0(this.flags | 1);
                I2.j_2 pair = (I2.j_2) this.second;
                long n = this.number;
                Button.SelectedPairContent((MainViewModel) this.first, pair, n, composer, changed);
                return Unit.INSTANCE;
            case 1:
                L.p_2 composer2 = (L.p_2) obj;
                ((Integer) obj2).intValue();
                int changed2 = L.d_2.d0(this.flags | 1);
                GameDealUtils.SectionLabel((String) this.first, this.number, (F0.L_2) this.second, composer2, changed2);
                return Unit.INSTANCE;
            default:
                L.p_2 composer3 = (L.p_2) obj;
                ((Integer) obj2).intValue();
                int changed3 = L.d_2.d0(this.flags | 1);
                Corner.TwoLineLabel((String) this.first, (String) this.second, this.number, composer3, changed3);
                return Unit.INSTANCE;
        }
    }
}
