/*
 * Re-invokes RatingIndicator.render with the captured values. The composer and a changed value
 * derived from index | 1 are passed along.
 */
package app.ui;

import app.widget.RatingIndicator;

public final class LayoutCallback implements V2.e_2 {
    public final double weight;
    public final long startValue;
    public final long endValue;
    public final X.q_2 state;
    public final boolean enabled;
    /**
     * index serves only as the source of the changed flags; it is not passed to render as a
     * position.
     */
    public final int index;
    public final int count;

    public LayoutCallback(double weight, long startValue, long endValue, X.q_2 state, boolean enabled, int index, int count) {
        this.weight = weight;
        this.startValue = startValue;
        this.endValue = endValue;
        this.state = state;
        this.enabled = enabled;
        this.index = index;
        this.count = count;
    }

    @Override
    public final Object k(Object o, Object o1) {
        L.p_2 composer = (L.p_2) o;
        ((Integer) o1).getClass();
        int changed = L.d_2.d0(this.index | 1);
        boolean enabled = this.enabled;
        int count = this.count;
        // count is passed last, after the composer and the changed flags.
        RatingIndicator.render(this.weight, this.startValue, this.endValue, this.state, enabled, composer, changed, count);
        return I2.A_2.a;
    }
}
