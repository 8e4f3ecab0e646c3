/*
 * Captures the arguments for StoreUtils.StoreProductCard and replays them whenever k is called.
 * The constructor stores nine values, and k forwards the first eight unchanged, together with the
 * L.p_2 it is given and a value derived from changed. Nothing else is stored, so calling k again
 * repeats the same call with the same captured data.
 */
package app.ui;

import app.archive.StoreUtils;
import app.sync2.Platform2;
import deals.DealsExchange;
import deals.ImportInfo;
import deals.ItemInfo;
import deals.UpcomingItem;

public final class ContentInvoker2 implements V2.e_2 {
    public final UpcomingItem upcomingItem;
    public final ImportInfo importInfo;
    public final ItemInfo itemInfo;
    public final DealsExchange dealsExchange;
    public final Platform2 platform;
    public final boolean flag;
    public final V2.c_2 onAction;
    public final V2.c_2 onSecondaryAction;
    public final int changed;

    public ContentInvoker2(UpcomingItem upcomingItem,
                           ImportInfo importInfo,
                           ItemInfo itemInfo,
                           DealsExchange dealsExchange,
                           Platform2 platform,
                           boolean flag,
                           V2.c_2 onAction,
                           V2.c_2 onSecondaryAction,
                           int changed) {
        this.upcomingItem = upcomingItem;
        this.importInfo = importInfo;
        this.itemInfo = itemInfo;
        this.dealsExchange = dealsExchange;
        this.platform = platform;
        this.flag = flag;
        this.onAction = onAction;
        this.onSecondaryAction = onSecondaryAction;
        this.changed = changed;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        // obj must be an L.p_2 and obj2 an Integer. The second is only unboxed and its value is
        // ignored, so a wrong type throws ClassCastException and a null throws
        // NullPointerException before the call.
        L.p_2 composer = (L.p_2) obj;
        ((Integer) obj2).intValue();
        // Sets the lowest bit of changed before L.d_2.d0: a stored 6 goes in as 7, and a stored 7
        // stays 7.
        int updatedChanged = L.d_2.d0(this.changed | 1);
        StoreUtils.StoreProductCard(
                this.upcomingItem,
                this.importInfo,
                this.itemInfo,
                this.dealsExchange,
                this.platform,
                this.flag,
                this.onAction,
                this.onSecondaryAction,
                composer,
                updatedChanged);
        return I2.A_2.a;
    }
}
