/*
 * Holds a count, a float and a flags value; when invoked with a composer, it passes them to
 * PsnHelpers.drawCountBadge, with the flags run through L.d_2.d0 after bit 1 is set.
 */
package app.ui;

import app.psn.PsnHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParameterizedAction implements Function2 {
    public final int $$changed;
    public final int $count;
    public final float $modifier;

    /**
     * The parameter order differs from the field order: float first, then count, then flags.
     */
    public ParameterizedAction(float f, int i, int i2) {
        this.$count = i;
        this.$modifier = f;
        this.$$changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L.p_2 composer = (L.p_2) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = L.d_2.d0(this.$$changed | 1);
        PsnHelpers.drawCountBadge(this.$count, this.$modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
