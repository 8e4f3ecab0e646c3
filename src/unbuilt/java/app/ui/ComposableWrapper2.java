/*
 * Re-invokes AppHelpers.ThemedDialog with the value, action, float, content and flag values it
 * stored, as a two-argument function that takes the composer and an integer.
 */
package app.ui;

import app.common.AppHelpers;
import app.sync2.Platform2;

public final class ComposableWrapper2 implements V2.e_2 {
    public final Platform2 $value;
    public final V2.a_2 $action;
    public final float modifier;
    public final T.a_2 onClick;
    public final int changedFlags;
    public final int defaultFlags;

    public ComposableWrapper2(Platform2 value, V2.a_2 action, float modifier, T.a_2 onClick, int changedFlags, int defaultFlags) {
        this.$value = value;
        this.$action = action;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        L.p_2 composer = (L.p_2) obj;
        ((Integer) obj2).getClass();
        // The integer argument is only unboxed and otherwise ignored; bit 1 is always set in
        // changedFlags before L.d_2.d0, so 6 becomes 7.
        int changedFlags = L.d_2.d0(this.changedFlags | 1);
        int defaultFlags = this.defaultFlags;
        AppHelpers.ThemedDialog(this.$value, this.$action, this.modifier, this.onClick, composer, changedFlags, defaultFlags);
        return I2.A_2.a;
    }
}
