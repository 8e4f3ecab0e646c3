/*
 * Returns a fixed default value from a(), chosen by the variant given to the constructor. The
 * values are plain Boolean constants, a Platform2 constant, results of L.d_2.Q over filter and
 * sort defaults with L.W_2.i, L.d_2.O(1), or static b fields of w3 classes. Any variant above 14
 * or below 0 falls through to w3.h_2.b.
 */
package app.ui;

import app.sync2.Platform2;
import deals.ImportInfo;
import deals.ItemInfo;

public final class DefaultValueProvider implements V2.a_2 {
    public final int variant;

    public DefaultValueProvider(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
                // Reading the static field initializes LocalFlag's class if that has not happened
                // yet; the value returned is Boolean.FALSE regardless, and case 2 follows the same
                // pattern with AppTheme and Boolean.TRUE.
                L.X0_2 flagLocal = LocalFlag.compositionLocal;
                return Boolean.FALSE;
            case 1:
                return Platform2.FROSTED;
            case 2:
                L.X0_2 contentAlphaLocal = AppTheme.contentAlphaLocal;
                return Boolean.TRUE;
            case 3:
                return L.d_2.Q(ImportInfo.NINTENDO, L.W_2.i);
            case 4:
                return L.d_2.Q(ItemInfo.HK, L.W_2.i);
            case 5:
                return L.d_2.Q("", L.W_2.i);
            case 6:
                return L.d_2.Q(CategoryFilter.ALL, L.W_2.i);
            case 7:
                return L.d_2.Q(StatusFilter.ALL, L.W_2.i);
            case 8:
                return L.d_2.Q(ListSortOrder.RELEASE, L.W_2.i);
            case 9:
                return L.d_2.O(1);
            case 10:
                return Boolean.TRUE;
            case 11:
                return w3.F.b;
            case 12:
                return w3.x_2.b;
            case 13:
                return w3.u_2.b;
            case 14:
                return w3.C_2.b;
            default:
                return w3.h_2.b;
        }
    }
}
