/*
 * Wraps one list, one platform, one action and one selection callback. On k it forwards them, with
 * the L.p_2 argument and a value derived from changed, to one of two screens chosen by kind: 0
 * goes to GameUtils.GameListEditor and any other value to AppUtils.showPreviewSheet.
 */
package app.ui;

import java.util.List;
import app.sync2.Platform2;
import app.util.AppUtils;

public final class ContentLambdaWrapper implements V2.e_2 {
    public final int kind;
    public final List items;
    public final Platform2 platform;
    public final V2.a_2 action;
    public final V2.c_2 onSelect;
    public final int changed;

    /**
     * kind is the last parameter but decides the target. Both targets receive the same arguments
     * in the same order, with the lowest bit of changed set first.
     */
    public ContentLambdaWrapper(List list, Platform2 platform, V2.a_2 action, V2.c_2 onSelect, int changed, int kind) {
        this.kind = kind;
        this.items = list;
        this.platform = platform;
        this.action = action;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                L.p_2 composer = (L.p_2) obj;
                ((Integer) obj2).intValue();
                int updatedChanged = L.d_2.d0(this.changed | 1);
                GameUtils.GameListEditor(this.items, this.platform, this.action, this.onSelect, composer, updatedChanged);
                return I2.A_2.a;
            default:
                L.p_2 composer2 = (L.p_2) obj;
                ((Integer) obj2).intValue();
                int updatedChanged2 = L.d_2.d0(this.changed | 1);
                AppUtils.showPreviewSheet(this.items, this.platform, this.action, this.onSelect, composer2, updatedChanged2);
                return I2.A_2.a;
        }
    }
}
