/*
 * Provides one Comparator whose behaviour is chosen by mode. Each case casts both arguments to the
 * type it expects, derives a key from each, and passes the two keys to o0.c_2.q. Modes 0 to 4 read
 * DealItem, 5 and 6 read File, 7 reads I2.j_2, 8 reads ReviewRun, and 9, 10, 11 and any other
 * value read UpcomingItem. A list must therefore hold the matching type, or compare throws
 * ClassCastException.
 */
package app.ui;

import java.io.File;
import java.util.Comparator;
import app.archive.StoreUtils;
import app.sync2.ReviewRun;
import app.deals.util.GameDealUtils;
import deals.DealItem;
import deals.Offer;
import deals.UpcomingItem;

public final class PageSortComparator implements Comparator {
    public final int mode;

    public PageSortComparator(int i) {
        this.mode = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // The key is whether saleEndsAt is null, so only its presence counts, not its
                // value.
                return o0.c_2.q(((DealItem) obj).saleEndsAt == null, ((DealItem) obj2).saleEndsAt == null);
            case 1:
                return o0.c_2.q(((DealItem) obj).price, ((DealItem) obj2).price);
            case 2:
                // Modes 2, 3 and 11 pass obj2's key first, the reverse of every other mode.
                return o0.c_2.q(((DealItem) obj2).discountPercent, ((DealItem) obj).discountPercent);
            case 3:
                String str = ((DealItem) obj2).releaseDate;
                // A null release date on either side becomes an empty string here.
                String str2 = "";
                if (str == null) {
                    str = "";
                }
                String str3 = ((DealItem) obj).releaseDate;
                if (str3 != null) {
                    str2 = str3;
                }
                return o0.c_2.q(str, str2);
            case 4:
                return o0.c_2.q(GameDealUtils.sortKey(((DealItem) obj).title), GameDealUtils.sortKey(((DealItem) obj2).title));
            case 5:
                return o0.c_2.q(((File) obj).lastModified(), ((File) obj2).lastModified());
            case 6:
                return o0.c_2.q(((File) obj).lastModified(), ((File) obj2).lastModified());
            case 7:
                return o0.c_2.q((String) ((I2.j_2) obj).e, (String) ((I2.j_2) obj2).e);
            case 8:
                return o0.c_2.q(((ReviewRun) obj).location, ((ReviewRun) obj2).location);
            case 9:
                String str4 = ((UpcomingItem) obj).releaseDate;
                // A null release date on either side is replaced by the string 9999 before the
                // call.
                String str5 = "9999";
                if (str4 == null) {
                    str4 = "9999";
                }
                String str6 = ((UpcomingItem) obj2).releaseDate;
                if (str6 != null) {
                    str5 = str6;
                }
                return o0.c_2.q(str4, str5);
            case 10:
                Double d = ((UpcomingItem) obj).price;
                if (d == null) {
                    // A null price becomes positive infinity; for example, null against 5.0 passes
                    // Infinity and 5.0.
                    d = Double.valueOf(Double.POSITIVE_INFINITY);
                }
                Double d3 = ((UpcomingItem) obj2).price;
                if (d3 == null) {
                    d3 = Double.valueOf(Double.POSITIVE_INFINITY);
                }
                return o0.c_2.q(d, d3);
            case 11:
                Offer offer = ((UpcomingItem) obj2).offer;
                // A missing offer and a null discountPercent both count as 0.0.
                Double d4 = offer != null ? offer.discountPercent : null;
                if (d4 == null) {
                    d4 = Double.valueOf(0.0d);
                }
                Offer offer2 = ((UpcomingItem) obj).offer;
                Double d5 = offer2 != null ? offer2.discountPercent : null;
                if (d5 == null) {
                    d5 = Double.valueOf(0.0d);
                }
                return o0.c_2.q(d4, d5);
            default:
                // Any mode below 0 or above 11 lands here and compares the titles after
                // StoreUtils.normalizeText.
                return o0.c_2.q(StoreUtils.normalizeText(((UpcomingItem) obj).title), StoreUtils.normalizeText(((UpcomingItem) obj2).title));
        }
    }
}
