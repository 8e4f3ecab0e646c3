/*
 * Stores the thirteen values needed to rerun s_2.a and replays them when invoked with an L.p_2 and
 * an Integer. The Integer's value is not used; only the two flag fields are transformed on the
 * way.
 */
package app.screen;

import I2.Unit;

import V2.Function1;
import V2.Function2;

public final class ScreenItemComposable implements Function2 {
    public final t_2 style;
    public final String text;
    public final X.q_2 modifier;
    public final Function1 onClick;
    public final Function1 onLongClick;
    public final X.d_2 alignment;
    public final u0.j_2 scale;
    public final float alpha;
    public final e0.l_2 colorFilter;
    public final int quality;
    public final boolean enabled;
    public final int changed;
    public final int defaultFlags;

    public ScreenItemComposable(t_2 style, String text, X.q_2 modifier, Function1 onClick, Function1 onLongClick, X.d_2 alignment, u0.j_2 scale, float alpha, e0.l_2 colorFilter, int quality, boolean enabled, int changed, int defaultFlags) {
        this.style = style;
        this.text = text;
        this.modifier = modifier;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.alignment = alignment;
        this.scale = scale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
        this.quality = quality;
        this.enabled = enabled;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L.p_2 composer = (L.p_2) obj;
        ((Integer) obj2).intValue();
        // The Integer is only unboxed, so a non-Integer fails with ClassCastException before s_2.a
        // runs. changed goes through L.d_2.d0 with its low bit set, so 6 becomes 7, while
        // defaultFlags goes through d0 as stored.
        int changedFlags = L.d_2.d0(this.changed | 1);
        int defaultFlags = L.d_2.d0(this.defaultFlags);
        s_2.a(this.style, this.text, this.modifier, this.onClick, this.onLongClick, this.alignment, this.scale, this.alpha, this.colorFilter, this.quality, this.enabled, composer, changedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
