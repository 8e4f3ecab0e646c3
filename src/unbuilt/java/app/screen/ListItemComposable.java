/*
 * Captures the arguments of one s_2.d call so it can be rerun as a two-argument function. invoke
 * takes an L.p_2 and an Integer, ignores the Integer's value, and replays the stored arguments.
 */
package app.screen;

import I2.Unit;

import V2.Function2;

public final class ListItemComposable implements Function2 {
    public final X.q_2 modifier;
    public final q_2 source;
    public final String text;
    public final X.d_2 alignment;
    public final u0.j_2 scale;
    public final float alpha;
    public final e0.l_2 colorFilter;
    public final boolean enabled;
    public final int changed;

    public ListItemComposable(X.q_2 modifier, q_2 source, String text, X.d_2 alignment, u0.j_2 scale, float alpha, e0.l_2 colorFilter, boolean enabled, int changed) {
        this.modifier = modifier;
        this.source = source;
        this.text = text;
        this.alignment = alignment;
        this.scale = scale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L.p_2 composer = (L.p_2) obj;
        ((Integer) obj2).intValue();
        // changed gets its low bit forced on and passes through L.d_2.d0 before the call, so 6
        // becomes 7; all other fields go through unchanged.
        s_2.d(this.modifier, this.source, this.text, this.alignment, this.scale, this.alpha, this.colorFilter, this.enabled, composer, L.d_2.d0(this.changed | 1));
        return Unit.INSTANCE;
    }
}
