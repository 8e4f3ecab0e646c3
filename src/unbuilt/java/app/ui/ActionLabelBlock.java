/*
 * Draws one of two fixed icons in the given tint, picked by variant. Variant 0 passes the close
 * icon, a fixed label and a modifier built from X.n_2.a and 16 to I.u0_2.b. Any other variant
 * passes the back-arrow icon and a different fixed label with no modifier. Both branches call
 * composer.P() instead when the flag test holds.
 */
package app.ui;

import app.common.AppHelpers;
import app.deals.util.GameRecordUiKt;

public final class ActionLabelBlock implements V2.e_2 {

    public final int variant;
    public final long tint;

    public ActionLabelBlock(long tint, int variant) {
        this.variant = variant;
        this.tint = tint;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                L.p_2 composer = (L.p_2) obj;
                // The icon is skipped only when the low two bits of the flags equal 2 and
                // composer.C() returns true; flags such as 0 or 3 always draw it.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.C()) {
                    I.u0_2.b(GameRecordUiKt.getCloseIcon(), "关闭新版本提醒", androidx.compose.foundation.layout.c_2.n(X.n_2.a, 16), this.tint, composer, 432, 0);
                    break;
                } else {
                    composer.P();
                    break;
                }
            default:
                L.p_2 composer2 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.C()) {
                    I.u0_2.b(AppHelpers.getArrowBackIcon(), "返回首页", null, this.tint, composer2, 48, 4);
                    break;
                } else {
                    composer2.P();
                    break;
                }
        }
        return I2.A_2.a;
    }
}
