/*
 * Stores the arguments of one GameDealUtils.PriceRow call and replays that call when k is invoked
 * with a composer. Text, tag, duration, icons, shape, hint and supporting text are passed through
 * as stored. Only flags is altered: its lowest bit is set and it is run through L.d_2.d0.
 * extraFlags goes in last position, untouched. The integer second argument of k is only cast and
 * unboxed.
 */
package app.ui;

import app.deals.util.GameDealUtils;

public final class DeferredContent implements V2.e_2 {
    public final String text;
    public final String tag;
    public final long duration;
    public final F0.L_2 leadingIcon;
    public final F0.L_2 trailingIcon;
    public final X.q_2 shape;
    public final String hint;
    public final F0.L_2 supportingText;
    public final int flags;
    public final int extraFlags;

    public DeferredContent(String text, String tag, long duration, F0.L_2 leadingIcon, F0.L_2 trailingIcon, X.q_2 shape, String hint, F0.L_2 supportingText, int flags, int extraFlags) {
        this.text = text;
        this.tag = tag;
        this.duration = duration;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.shape = shape;
        this.hint = hint;
        this.supportingText = supportingText;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object k(Object arg1, Object arg2) {
        L.p_2 composer = (L.p_2) arg1;
        ((Integer) arg2).intValue();
        // Flags 0 becomes 1 and flags 4 becomes 5 before d0; extraFlags is never ORed this way.
        int i = L.d_2.d0(this.flags | 1);
        String tag = this.tag;
        F0.L_2 leadingIcon = this.leadingIcon;
        F0.L_2 trailingIcon = this.trailingIcon;
        F0.L_2 supportingText = this.supportingText;
        int extraFlags = this.extraFlags;
        GameDealUtils.PriceRow(text, tag, duration, leadingIcon, trailingIcon, shape, hint, supportingText, composer, i, extraFlags);
        return I2.A_2.a;
    }
}
