/*
 * Builds a WeekSummary from the daily entries in a window that ends on the selected date and
 * starts on the Monday of the previous week. n reads the daily list, the AccountProvider's games
 * and sources, and the date from their states. It filters the entries by date and then through
 * Statistics.filterEntries, and summarises them by game, by source and by day. j makes a fresh
 * instance with the same states and accounts, and k calls j and then n.
 */
package app.sync;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import model.DailyEntry;
import model.Statistics;
import model.WeekSummary;

public final class WeekRecordsLoader extends O2.i_2 implements V2.e_2 {
    public final L.c0_2 date;
    public final L.c0_2 daily;
    public final Set accounts;
    public final L.c0_2 source;

    public WeekRecordsLoader(Set set, L.c0_2 mutableState, L.c0_2 mutableState2, L.c0_2 mutableState3, M2.d_2 d2_2) {
        super(2, d2_2);
        this.accounts = set;
        this.daily = mutableState;
        this.source = mutableState2;
        this.date = mutableState3;
    }

    @Override
    public final M2.d_2 j(M2.d_2 d2_2, Object obj) {
        L.c0_2 mutableState = this.source;
        L.c0_2 mutableState2 = this.date;
        L.c0_2 mutableState3 = this.daily;
        // The states are passed in constructor order (daily, source, date), so the copy reads the
        // same values.
        return new WeekRecordsLoader(accounts, mutableState3, mutableState, mutableState2, d2_2);
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        h3.y_2 scope = (h3.y_2) obj;
        return ((WeekRecordsLoader) j((M2.d_2) obj2, scope)).n(I2.A_2.a);
    }

    @Override
    public final Object n(Object obj) {
        I2.a_2.e(obj);
        Iterable iterable = (List) this.daily.getValue();
        L.W0_2 mutableState = this.source;
        List games = ((AccountProvider) mutableState.getValue()).games;
        List sources = ((AccountProvider) mutableState.getValue()).sources;
        LocalDate value = (LocalDate) this.date.getValue();
        W2.k_2.e(value, "access$GameNotesRoot$lambda$111(...)");
        W2.k_2.f(iterable, "daily");
        W2.k_2.f(games, "games");
        Set set = this.accounts;
        W2.k_2.f(set, "accounts");
        W2.k_2.f(sources, "sources");
        // entries from the Monday of the previous week up to the selected day
        String weekStart = value.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).minusWeeks(1L).toString();
        W2.k_2.e(weekStart, "toString(...)");
        String today = value.toString();
        W2.k_2.e(today, "toString(...)");
        ArrayList arrayList = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            DailyEntry entry = (DailyEntry) next;
            // Dates are compared as strings, which sorts correctly only while entry dates use the
            // same yyyy-MM-dd form that LocalDate.toString produces. Both ends of the window are
            // inclusive.
            if (entry.date.compareTo(weekStart) >= 0 && entry.date.compareTo(today) <= 0) {
                arrayList.add(next);
            }
        }
        // All three summaries share these entries and the selected date; they differ only in the
        // grouping passed to Statistics.summarize.
        ArrayList entries = Statistics.filterEntries(arrayList, games, set, sources);
        return new WeekSummary(
                Statistics.summarize(value, entries, set, Statistics.byGame(entries, games, value, sources)),
                Statistics.summarize(value, entries, set, Statistics.bySource(entries, games, value, sources)),
                Statistics.summarize(value, entries, set, Statistics.byDay(entries, games, value, sources)));
    }
}
