/*
 * Replays a composable call to G1.y_2.w as a two-argument function. It passes the captured value,
 * enabled flag, style, duration and stroke width along with adjusted flags.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScoreDisplayAction implements Function2 {
    public final double value;
    public final boolean enabled;
    public final X.q_2 style;
    public final long duration;
    public final float strokeWidth;
    public final int flags;
    public final int count;

    public ScoreDisplayAction(double value, boolean enabled, X.q_2 style, long duration, float strokeWidth, int flags, int count) {
        this.value = value;
        this.enabled = enabled;
        this.style = style;
        this.duration = duration;
        this.strokeWidth = strokeWidth;
        this.flags = flags;
        this.count = count;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        L.p_2 composer0 = (L.p_2) composer;
        ((Integer) changed).getClass();
        // Only the captured flags matter here; the changed argument is just cast, which throws on
        // null or a non-Integer. Bit 0 is set first, so flags 0 become 1.
        int updatedFlags = L.d_2.updateChangedFlags(flags | 1);
        float strokeWidth = this.strokeWidth;
        int count = this.count;
        // count goes last, after the adjusted flags, unchanged since construction.
        G1.y_2.w(this.value, this.enabled, this.style, this.duration, strokeWidth, composer0, updatedFlags, count);
        return Unit.INSTANCE;
    }
}
