package app.ui;

import app.sync2.ReviewStyle;

/** Mode 0 describes the number of other editions for accessibility; any other mode copies a review style with a new count. */
public final class VariantLambda implements V2.c_2 {
    public final int mode;
    public final int count;

    /**
     * Arguments come as (count, mode), and both are ints, so swapping them still compiles.
     */
    public VariantLambda(int count, int mode) {
        this.mode = mode;
        this.count = count;
    }

    @Override
    public final Object m(Object objArg) {
        switch (this.mode) {
            case 0:
                D0.k_2 semantics = (D0.k_2) objArg;
                W2.k_2.f(semantics, "$this$semantics");
                // The count is inserted unchecked, so 3 gives "另有 3 种版本形式", and 0 or negative
                // values appear as they are.
                D0.v_2.d(semantics, "另有 " + this.count + " 种版本形式");
                return I2.A_2.a;
            default:
                ReviewStyle it = (ReviewStyle) objArg;
                W2.k_2.f(it, "it");
                // mask 30: only the first value is replaced, the rest keep their current values
                return ReviewStyle.copy(it, this.count, false, false, false, false, 30);
        }
    }
}
