/*
 * Wraps a CatalogEntry and three callbacks in a two-argument composable body that draws the entry
 * through StoreUtils, either as a card or as a row. k ignores the incoming changed value and
 * forwards the captured changed flags, with bit 1 set, through L.d_2.d0.
 */
package app.ui;

import data.CatalogEntry;
import app.archive.StoreUtils;

public final class ProductDetailSlot implements V2.e_2 {
    public final int variant;
    public final CatalogEntry entry;
    public final V2.a_2 primaryAction;
    public final V2.c_2 valueCallback;
    public final V2.a_2 secondaryAction;
    public final int changed;

    /**
     * variant 0 selects StoreUtils.entryCard, and any other value selects StoreUtils.entryRow.
     */
    public ProductDetailSlot(CatalogEntry entry, V2.a_2 primaryAction, V2.c_2 valueCallback, V2.a_2 secondaryAction, int changed, int variant) {
        this.variant = variant;
        this.entry = entry;
        this.primaryAction = primaryAction;
        this.valueCallback = valueCallback;
        this.secondaryAction = secondaryAction;
        this.changed = changed;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                {
                    L.p_2 composer = (L.p_2) composerArg;
                    ((Integer) changedArg).intValue();
                    // Both targets receive the same captured arguments and flags, so changing
                    // variant alters only which layout is drawn.
                    int updatedChanged = L.d_2.d0(this.changed | 1);
                    StoreUtils.entryCard(this.entry, this.primaryAction, this.valueCallback, this.secondaryAction, composer, updatedChanged);
                    return I2.A_2.a;
                }
            default:
                {
                    L.p_2 composer = (L.p_2) composerArg;
                    ((Integer) changedArg).intValue();
                    int updatedChanged = L.d_2.d0(this.changed | 1);
                    StoreUtils.entryRow(this.entry, this.primaryAction, this.valueCallback, this.secondaryAction, composer, updatedChanged);
                    return I2.A_2.a;
                }
        }
    }
}
