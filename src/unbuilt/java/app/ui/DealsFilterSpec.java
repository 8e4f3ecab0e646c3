/*
 * Holds one immutable set of deals filter choices: store, region, query text, platform, minimum
 * discount, publisher and sort order. equals, hashCode and toString are all built from these seven
 * fields.
 */
package app.ui;

import deals.ItemInfo;
import deals.PlatformInfo;

public final class DealsFilterSpec {
    public final PlatformInfo store;
    public final ItemInfo region;
    public final String query;
    public final String platform;
    public final int minimumDiscount;
    public final String publisher;
    public final DealsSortOrder order;

    /**
     * Each of the six reference arguments is passed with its own name to W2.k_2.f before any field
     * is set. minimumDiscount is a primitive and is stored as given, including zero or negative
     * values.
     */
    public DealsFilterSpec(PlatformInfo store, ItemInfo region, String query, String platform, int minimumDiscount, String publisher, DealsSortOrder order) {
        W2.k_2.f(store, "store");
        W2.k_2.f(region, "region");
        W2.k_2.f(query, "query");
        W2.k_2.f(platform, "platform");
        W2.k_2.f(publisher, "publisher");
        W2.k_2.f(order, "order");
        this.store = store;
        this.region = region;
        this.query = query;
        this.platform = platform;
        this.minimumDiscount = minimumDiscount;
        this.publisher = publisher;
        this.order = order;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DealsFilterSpec)) {
            return false;
        }
        DealsFilterSpec dealsFilterSpec = (DealsFilterSpec) obj;
        // store, region and order are compared by reference, while query, platform and publisher
        // go through W2.k_2.b. The checks stop at the first field that differs.
        if (this.store != dealsFilterSpec.store) {
            return false;
        }
        if (this.region != dealsFilterSpec.region) {
            return false;
        }
        if (!W2.k_2.b(this.query, dealsFilterSpec.query)) {
            return false;
        }
        if (!W2.k_2.b(this.platform, dealsFilterSpec.platform)) {
            return false;
        }
        if (this.minimumDiscount != dealsFilterSpec.minimumDiscount) {
            return false;
        }
        if (!W2.k_2.b(this.publisher, dealsFilterSpec.publisher)) {
            return false;
        }
        return this.order == dealsFilterSpec.order;
    }

    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, as
        // ((((((store*31+region)*31+query)*31+platform)*31+minimumDiscount)*31+publisher)*31+order),
        // in int arithmetic that wraps on overflow. For example, if every hash is 1 the result is
        // 31^6+31^5+…+31+1 = 917087137.
        return this.order.hashCode() + ((this.publisher.hashCode() + ((Integer.hashCode(this.minimumDiscount) + ((this.platform.hashCode() + ((this.query.hashCode() + ((this.region.hashCode() + (this.store.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        // Lists every field by name in declaration order, matching the order used by equals and
        // hashCode.
        return "DealsFilterSpec(store=" + this.store + ", region=" + this.region + ", query=" + this.query + ", platform=" + this.platform + ", minimumDiscount=" + this.minimumDiscount + ", publisher=" + this.publisher + ", order=" + this.order + ")";
    }
}
