/*
 * Wraps one of three composable calls as a two-argument function of a composer and a changed
 * value, chosen by kind. Kind 0 calls showCountdownCard with a date, kind 1 calls showGameCard
 * with a platform, and any other kind calls Corner.GameSelector with a summary section and a list.
 * Fields are stored loosely and cast back in invoke, so the stored objects must match the kind or
 * a ClassCastException is thrown. The changed argument is only cast; the flags captured at
 * construction are what gets passed on.
 */
package app.ui;

import app.common.AppUtils;
import app.sync2.Platform2;
import app.sync2.SummarySection;
import app.countdown.CountdownGame;

import java.time.LocalDate;
import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DateRangeContentAction implements Function2 {
    public final int kind;
    public final Object target;
    public final Object value;
    public final boolean flag;
    /**
     * Held as Function because kinds 0 and 1 cast it to Function0, while the selector branch casts
     * it to Function1.
     */
    public final Function onStart;
    public final Function onEnd;
    public final int flags;

    public DateRangeContentAction(Object target, Object value, boolean flag, Function onStart, Function onEnd, int flags, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
        this.flag = flag;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0: {
                L.p_2 composer0 = (L.p_2) composer;
                ((Integer) changed).intValue();
                // Sets bit 0 of the captured flags before updateChangedFlags, so flags 6 become 7
                // and flags 7 stay 7. The same step repeats in every branch.
                int updatedFlags = L.d_2.updateChangedFlags(flags | 1);
                AppUtils.showCountdownCard((CountdownGame) this.target, (LocalDate) this.value, this.flag, (Function0) this.onStart,
                        (Function0) this.onEnd, composer0, updatedFlags);
                return Unit.INSTANCE;
            }

            case 1: {
                L.p_2 composer0 = (L.p_2) composer;
                ((Integer) changed).intValue();
                int updatedFlags = L.d_2.updateChangedFlags(flags | 1);
                AppUtils.showGameCard((CountdownGame) this.target, (Platform2) this.value, this.flag, (Function0) this.onStart,
                        (Function0) this.onEnd, composer0, updatedFlags);
                return Unit.INSTANCE;
            }

            // Any kind other than 0 or 1 lands here, so target must be a SummarySection and value
            // a List.
            default: {
                L.p_2 composer0 = (L.p_2) composer;
                ((Integer) changed).intValue();
                int updatedFlags = L.d_2.updateChangedFlags(flags | 1);
                Corner.GameSelector((SummarySection) this.target, (List) this.value, this.flag, (Function1) this.onStart,
                        (Function1) this.onEnd, composer0, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
