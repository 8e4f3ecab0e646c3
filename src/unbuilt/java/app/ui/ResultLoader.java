/*
 * Builds a StatisticsSnapshot from a list of items: n reads the enabled flag, builds entries, then
 * derives a summary, per-key totals, a projection through the filter and sections from them. k
 * runs one pass by making a fresh copy through j and calling n on it.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import app.sync2.PurchaseExchangeState;
import app.sync2.ReportBuilder;
import app.sync2.SpendingProjection;
import app.sync2.SummaryStats;

public final class ResultLoader extends O2.i_2 implements V2.e_2 {
    public final List items;
    public final app.sync2.PurchaseExchangeState filter;
    public final L.c0_2 enabledState;

    public ResultLoader(List list, app.sync2.PurchaseExchangeState purchaseExchangeState, L.c0_2 mutableState, M2.d_2 continuation) {
        super(2, continuation);
        this.items = list;
        this.filter = purchaseExchangeState;
        this.enabledState = mutableState;
    }

    @Override
    public final Object n(Object result) {

        I2.a_2.e(result);
        // The flag is read when n runs, so the snapshot uses its value at that moment, not at
        // construction.
        boolean enabled = (Boolean) this.enabledState.getValue();
        List items = this.items;
        ArrayList invoked = ReportBuilder.buildEntries(items);
        SummaryStats sections = ReportBuilder.summarize(invoked);
        TreeMap pie = ReportBuilder.totalsByKey(invoked);
        PurchaseExchangeState filter = this.filter;
        // The per-key totals go through filter; the sections get the raw entries, the flag and
        // filter.
        SpendingProjection platformPie = filter.toProjection(pie);
        List sectionList = ReportBuilder.buildSections(invoked, enabled, filter);
        return new app.ui.StatisticsSnapshot(items, enabled, invoked, sections, platformPie, sectionList, filter);
    }

    @Override
    public final M2.d_2 j(M2.d_2 continuation, Object obj) {
        PurchaseExchangeState filter = this.filter;
        L.c0_2 enabledState = this.enabledState;
        return new app.ui.ResultLoader(this.items, filter, enabledState, continuation);
    }

    @Override
    public final Object k(Object obj, Object continuation) {
        h3.y_2 scope = (h3.y_2) obj;
        return ((app.ui.ResultLoader) j((M2.d_2) continuation, scope)).n(I2.A_2.a);
    }
}
