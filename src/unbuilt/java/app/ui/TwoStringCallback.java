/*
 * Re-invokes one of two GameRecordUiKt composables with the stored strings. Kind 0 calls
 * ShowDualLabel and any other kind calls ShowIconLabel, each with the composer and
 * L.d_2.d0(changed | 1).
 */
package app.ui;

import app.deals.util.GameRecordUiKt;

/** 带两个字符串参数的可组合回调 */
public final class TwoStringCallback implements V2.e_2 {
    public final int kind;
    public final String first;
    public final String second;
    public final int changed;

    /**
     * The constructor takes changed first and kind second, unlike the field order.
     */
    public TwoStringCallback(int changed, int kind, String first, String second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public final Object k(Object o, Object o1) {
        int kind = this.kind;
        L.p_2 comp = (L.p_2) o;
        ((Integer) o1).intValue();
        switch (kind) {
        case 0: {
            int flags = L.d_2.d0(this.changed | 1);
            GameRecordUiKt.ShowDualLabel(this.first, this.second, comp, flags);
            return I2.A_2.a;
        }
        default: {
            int flags = L.d_2.d0(this.changed | 1);
            GameRecordUiKt.ShowIconLabel(this.first, this.second, comp, flags);
            return I2.A_2.a;
        }
        }
    }
}
