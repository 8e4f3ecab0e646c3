/*
 * Bundles a string and a flags value with a kind that selects one of four rendering calls. When
 * invoked with a composer, it calls the selected one with the string, the composer and the result
 * of L.d_2.d0 on the flags with bit 1 set.
 */
package app.ui;

import app.archive.StoreUtils;
import app.common.AppHelpers;
import app.deals.util.GameDealUtils;
import app.deals.util.GameRecordUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DispatchAction implements Function2 {
    public final int $$changed;
    public final String $padding;
    public final int kind;

    /**
     * The parameter order differs from the field order: the first int is the flags value and the
     * second is kind.
     */
    public DispatchAction(int i, int i2, String str) {
        this.kind = i2;
        this.$padding = str;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Integer num = (Integer) obj2;
        num.intValue();
        switch (kind) {
            case 0:
                int updateChangedFlags = L.d_2.d0(this.$$changed | 1);
                GameDealUtils.Caption(this.$padding, (L.p_2) obj, updateChangedFlags);
                break;
            case 1:
                int updateChangedFlags2 = L.d_2.d0(this.$$changed | 1);
                GameRecordUiKt.ShowPlayTimeSection(this.$padding, (L.p_2) obj, updateChangedFlags2);
                break;
            case 2:
                int updateChangedFlags3 = L.d_2.d0(this.$$changed | 1);
                AppHelpers.showRegionName(this.$padding, (L.p_2) obj, updateChangedFlags3);
                break;
            // Any kind other than 0, 1 or 2 falls through to StoreUtils.SectionHeader, negative
            // values included.
            default:
                int updateChangedFlags4 = L.d_2.d0(this.$$changed | 1);
                StoreUtils.SectionHeader(this.$padding, (L.p_2) obj, updateChangedFlags4);
                break;
        }
        return Unit.INSTANCE;
    }
}
