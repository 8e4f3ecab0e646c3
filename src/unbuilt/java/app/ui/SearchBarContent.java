/*
 * Draws one icon with a content description. isHidden selects the close or the search variant,
 * isEmptyQuery adds a size-20 modifier, and modifierSpacing is passed as the tint.
 */
package app.ui;

import app.deals.util.GameRecordUiKt;

public final class SearchBarContent implements V2.e_2 {
    public final boolean isHidden;
    public final boolean isEmptyQuery;
    /**
     * Although named as spacing, this long is passed to I.u0_2.b in the tint position.
     */
    public final long modifierSpacing;

    public SearchBarContent(boolean isHidden, boolean isEmptyQuery, long modifierSpacing) {
        this.isHidden = isHidden; this.isEmptyQuery = isEmptyQuery; this.modifierSpacing = modifierSpacing;
    }

    @Override
    public final Object k(Object o, Object o1) {
        L.p_2 composer = (L.p_2) o;
        // Drawing is skipped only when the low two bits equal 2 and composer.C() returns true;
        // then only composer.P() runs.
        if ((((Number) o1).intValue() & 3) != 2 || !composer.C()) {
            k0.f_2 icon;
            boolean closing;
            // closing mirrors isHidden, so icon and label always match. true gives the close icon
            // with "关闭搜索", and false gives the search icon with "搜索游戏".
            if (this.isHidden) {
                closing = true;
                icon = GameRecordUiKt.getCloseIcon();
            } else {
                closing = false;
                icon = GameRecordUiKt.getSearchIcon();
            }

            String label;
            if (closing) {
                label = "关闭搜索";
            } else {
                label = "搜索游戏";
            }

            X.q_2 modifier;
            // The header passes its compact flag here, so a compact header gets the size-20 icon.
            if (this.isEmptyQuery) {
                X.n_2 base = X.n_2.a;
                modifier = androidx.compose.foundation.layout.c_2.n(base, 20);
            } else {
                modifier = X.n_2.a;
            }

            long tint = this.modifierSpacing;
            I.u0_2.b(icon, label, modifier, tint, composer, 0, 0);
        } else {
            composer.P();
        }

        return I2.A_2.a;
    }
}
