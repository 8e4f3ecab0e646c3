/*
 * Immutable holder for one statistics result: the source list, a category-hours flag, the active
 * records, summary stats, a spending projection, sections and exchange state. Its equals, hashCode
 * and toString cover all seven fields.
 */
package app.ui;

import app.collect.ComposeNodeHelper;
import app.sync2.PurchaseExchangeState;
import app.sync2.SpendingProjection;
import app.sync2.SummaryStats;
import java.util.ArrayList;
import java.util.List;

public final class StatisticsSnapshot {
    public final List source;
    public final boolean categoryHours;
    public final ArrayList active;
    public final SummaryStats stats;
    public final SpendingProjection spending;
    public final List sections;
    public final PurchaseExchangeState exchange;

    /**
     * Only source and exchange are passed to W2.k_2.f with their names, and the other five are
     * stored as given. equals and hashCode call methods on active, stats, spending and sections,
     * so those must be non-null.
     */
    public StatisticsSnapshot(List source, boolean categoryHours, ArrayList active, SummaryStats stats, SpendingProjection spending, List sections, PurchaseExchangeState exchange) {
        W2.k_2.f(source, "source");
        W2.k_2.f(exchange, "exchange");
        this.source = source;
        this.categoryHours = categoryHours;
        this.active = active;
        this.stats = stats;
        this.spending = spending;
        this.sections = sections;
        this.exchange = exchange;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatisticsSnapshot)) {
            return false;
        }
        StatisticsSnapshot statisticsSnapshot = (StatisticsSnapshot) obj;
        return W2.k_2.b(this.source, statisticsSnapshot.source) && this.categoryHours == statisticsSnapshot.categoryHours && this.active.equals(statisticsSnapshot.active) && this.stats.equals(statisticsSnapshot.stats) && this.spending.equals(statisticsSnapshot.spending) && this.sections.equals(statisticsSnapshot.sections) && W2.k_2.b(this.exchange, statisticsSnapshot.exchange);
    }

    public final int hashCode() {
        // Folds the fields in declaration order, multiplying the running value by 31 before each
        // next field. The boolean and list steps are delegated to ComposeNodeHelper.
        return this.exchange.hashCode() + ComposeNodeHelper.addListHash(this.sections, (this.spending.hashCode() + ((this.stats.hashCode() + ((this.active.hashCode() + ComposeNodeHelper.addBooleanHash(this.source.hashCode() * 31, 31, this.categoryHours)) * 31)) * 31)) * 31, 31);
    }

    public final String toString() {
        return "StatisticsSnapshot(source=" + this.source + ", categoryHours=" + this.categoryHours + ", active=" + this.active + ", stats=" + this.stats + ", spending=" + this.spending + ", sections=" + this.sections + ", exchange=" + this.exchange + ")";
    }
}
