/*
 * Coroutine body that recomputes a filtered, ordered game list from a snapshot and five state
 * holders. j copies the captured values with a new continuation, and invoke runs that copy's n
 * with Unit. n reads each holder once, so its result reflects their values at that moment. It
 * derives the local date in the snapshot's zone, splits the query into words, filters
 * snapshot.games through release, query and price checks in that order, and returns the list
 * ordered by the chosen SortOrder.
 */
package app.ui;

import app.archive.StoreUtils;
import app.common.BoundFunction;
import app.sort.DelegatingComparator;
import app.sync.GameQueryFilter;
import app.sync2.RecordPredicate;
import deals.UpcomingSnapshot;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class UpcomingFilterCoroutine extends O2.i_2 implements Function2 {

    public final L.c0_2 queryState;
    public final L.c0_2 periodState;
    public final UpcomingSnapshot snapshot;
    public final L.c0_2 dateState;
    public final L.c0_2 orderState;
    public final L.c0_2 priceState;

    public UpcomingFilterCoroutine(final UpcomingSnapshot snapshot, final L.c0_2 queryState, final L.c0_2 periodState, final L.c0_2 priceState, final L.c0_2 orderState, final L.c0_2 dateState, final M2.d_2 continuation) {
super(2, continuation);
this.snapshot = snapshot;
this.queryState = queryState;
this.periodState = periodState;
this.priceState = priceState;
this.orderState = orderState;
this.dateState = dateState;
    }

    @Override
    public final M2.d_2 j(final M2.d_2 continuation, final Object o) {
return new UpcomingFilterCoroutine(this.snapshot, this.queryState, this.periodState, this.priceState, this.orderState, this.dateState, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object obj) {
final h3.y_2 scope = (h3.y_2)o;
return ((UpcomingFilterCoroutine)this.j((M2.d_2)obj, scope)).n(Unit.INSTANCE);
    }

    @Override
    public final Object n(final Object o) {
ResultKt.throwOnFailure(o);
final String s = (String)this.queryState.getValue();
final UpcomingPeriod period = (UpcomingPeriod)this.periodState.getValue();
final PriceFilter priceFilter = (PriceFilter)this.priceState.getValue();
final SortOrder order = (SortOrder)this.orderState.getValue();
final Instant instant = (Instant)this.dateState.getValue();
Intrinsics.checkNotNullExpressionValue(instant, "access$UpcomingPage$lambda$82(...)");
final UpcomingSnapshot snapshot = this.snapshot;
Intrinsics.checkNotNullParameter(snapshot, "snapshot");

Intrinsics.checkNotNullParameter(s, "query");
Intrinsics.checkNotNullParameter(period, "period");
Intrinsics.checkNotNullParameter(priceFilter, "priceState");
Intrinsics.checkNotNullParameter(order, "order");
// ZoneId.of throws for an invalid snapshot.zoneId, and n does not catch that. The query window
// ends 90 days after this local date.
final LocalDate localDate = instant.atZone(ZoneId.of(snapshot.zoneId)).toLocalDate();
final LocalDate plusDays = localDate.plusDays(90L);
final String normalizeText = StoreUtils.normalizeText(s);
final Pattern compile = Pattern.compile("\\s+");
Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
Intrinsics.checkNotNullParameter(normalizeText, "input");
int n = 0;
e3.l_2.t1(0);
final Matcher matcher = compile.matcher(normalizeText);
Iterable singletonListOf;
// The normalized query is split on runs of whitespace, keeping empty pieces at the ends. For
// example, " a  b" yields "", "a" and "b", and the loop below drops the empty one, so a
// whitespace-only query ends with no words.
if (!matcher.find()) {
    singletonListOf = J2.p_2.H0(normalizeText.toString());
}
else {
    final ArrayList list = new ArrayList(10);
    do {
        list.add(normalizeText.subSequence(n, matcher.start()).toString());
        n = matcher.end();
    } while (matcher.find());
    list.add(normalizeText.subSequence(n, normalizeText.length()).toString());
    singletonListOf = list;
}

final ArrayList list2 = new ArrayList();
for (final Object word : singletonListOf) {
    if (((String)word).length() > 0) {
        list2.add(word);
    }
}
final J2.n_2 games = J2.o_2.m1(snapshot.games);
// The release check gets the raw instant and the local date. GameQueryFilter gets the words, the
// period, the window end, the local date and 5.
final RecordPredicate releasePredicate = new RecordPredicate(15, instant, localDate);
final d3.h_2 released = new d3.h_2(games, true, releasePredicate);
final GameQueryFilter queryFilter = new GameQueryFilter(list2, period, plusDays, localDate, 5);
final d3.h_2 matching = new d3.h_2(released, true, queryFilter);
final BoundFunction priceMatch = new BoundFunction(17, priceFilter);
final List filtered = d3.k_2.Y(new d3.h_2(matching, true, priceMatch));
final PageSortComparator pageSort = new PageSortComparator(9);
final DelegatingComparator baseComparator = new DelegatingComparator(25, pageSort);
// Dispatch is by ordinal, so reordering SortOrder's constants changes which comparator each one
// selects. Ordinal 0 uses baseComparator alone, and 1 and 2 pair PageSortComparator(10) or (11)
// with it through L2.b_2. Ordinal 3 uses PageSortComparator(12) without baseComparator, and any
// other ordinal throws A2.v_2.
final int ordinal = order.ordinal();
List sorted;
if (ordinal != 0) {
    if (ordinal != 1) {
        if (ordinal != 2) {
            if (ordinal != 3) {
                throw new A2.v_2();
            }
            sorted = J2.o_2.O1(filtered, new PageSortComparator(12));
        }
        else {
            final PageSortComparator primary = new PageSortComparator(11);
            sorted = J2.o_2.O1(filtered, new L2.b_2(primary, baseComparator));
        }
    }
    else {
        final PageSortComparator primary = new PageSortComparator(10);
        sorted = J2.o_2.O1(filtered, new L2.b_2(primary, baseComparator));
    }
}
else {
    sorted = J2.o_2.O1(filtered, baseComparator);
}
return sorted;
    }
}
