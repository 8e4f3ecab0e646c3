/*
 * Holds six filter settings for upcoming items: store, region, query text, period, price state and
 * order. The constructor rejects null for each through W2.k_2.f. equals, hashCode and toString all
 * use the same six fields.
 */
package app.ui;

import app.catalog.Region;
import app.catalog.Store;

public final class UpcomingFilterSpec {
    public final Store store;
    public final Region region;
    public final String query;
    public final UpcomingPeriod period;
    public final PriceState priceState;
    public final UpcomingOrder order;

    public UpcomingFilterSpec(Store store, Region region, String query, UpcomingPeriod period, PriceState priceState, UpcomingOrder order) {
        W2.k_2.f(store, "store");
        W2.k_2.f(region, "region");
        W2.k_2.f(query, "query");
        W2.k_2.f(period, "period");
        W2.k_2.f(priceState, "priceState");
        W2.k_2.f(order, "order");
        this.store = store;
        this.region = region;
        this.query = query;
        this.period = period;
        this.priceState = priceState;
        this.order = order;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpcomingFilterSpec)) {
            return false;
        }
        UpcomingFilterSpec other = (UpcomingFilterSpec) obj;
        // Every field except query is compared by identity with !=, so two specs match only when
        // they hold the very same store, region, period, priceState and order objects. query goes
        // through W2.k_2.b.
        if (this.store != other.store) {
            return false;
        }
        if (this.region != other.region) {
            return false;
        }
        if (!W2.k_2.b(this.query, other.query)) {
            return false;
        }
        if (this.period != other.period) {
            return false;
        }
        if (this.priceState != other.priceState) {
            return false;
        }
        return this.order == other.order;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the order store, region, query, period, priceState, order, with the
        // running value multiplied by 31 before each next field. query is combined through
        // A.j0_2.c.
        int storeHash = this.store.hashCode() * 31;
        int queryHash = A.j0_2.c((this.region.hashCode() + storeHash) * 31, 31, this.query);
        int periodHash = (this.period.hashCode() + queryHash) * 31;
        int priceHash = (this.priceState.hashCode() + periodHash) * 31;
        return this.order.hashCode() + priceHash;
    }

    @Override
    public final String toString() {
        return "UpcomingFilterSpec(store=" + this.store + ", region=" + this.region + ", query=" + this.query + ", period=" + this.period + ", priceState="
                + this.priceState + ", order=" + this.order + ")";
    }
}
