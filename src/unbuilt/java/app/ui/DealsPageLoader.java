/*
 * Coroutine body that filters and orders a DealsSnapshot's entries using the current values of the
 * store, query, platform, publisher, order and date states plus an integer from pagerState.
 * Invoking it copies itself through j with the same captures and returns the list produced by n,
 * rather than Unit. n narrows the entries in two stages, first with a date predicate and then with
 * a FocusTarget built from platform, that integer, publisher and the normalized query. It then
 * picks a comparator chain by the ordinal of the chosen SortOrder, with a two-name store order fed
 * into some of the chains.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import comparators.Function2Wrapper;
import app.countdown.GameOrderComparator;
import deals.DealsSnapshot;
import deals.PlatformInfo;

import java.time.OffsetDateTime;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import predicates.CaptureFunction8;
import app.deals.util.GameDealUtils;

public final class DealsPageLoader extends O2.i_2 implements Function2 {
  public final DealsSnapshot snapshot;
  public final MutableState storeState;
  public final MutableState queryState;
  public final MutableState platformState;
  public final L.g0_2 pagerState;
  public final MutableState publisherState;
  public final MutableState orderState;
  public final MutableState dateState;
  public DealsPageLoader(DealsSnapshot snapshot, MutableState storeState, MutableState queryState, MutableState platformState, L.g0_2 pagerState, MutableState publisherState, MutableState orderState, MutableState dateState, Continuation completion) {
    super(2, completion);
    this.snapshot = snapshot;
    this.storeState = storeState;
    this.queryState = queryState;
    this.platformState = platformState;
    this.pagerState = pagerState;
    this.publisherState = publisherState;
    this.orderState = orderState;
    this.dateState = dateState;
  }

  @Override
  public final Continuation j(Continuation completion, Object value) {
    DealsSnapshot snapshot = this.snapshot;
    MutableState store = this.storeState;
    MutableState query = this.queryState;
    MutableState platform = this.platformState;
    L.g0_2 count = this.pagerState;
    MutableState publisher = this.publisherState;
    MutableState order = this.orderState;
    MutableState date = this.dateState;
    return new DealsPageLoader(snapshot, store, query, platform, count, publisher, order, date, completion);
  }

  @Override
  public final Object invoke(Object scopeArg, Object completionArg) {
    CoroutineScope scope = (CoroutineScope)scopeArg;
    // Unlike the other coroutine bodies here, the value of n is returned, so the caller receives
    // the ordered list.
    return ((DealsPageLoader)this.j((Continuation)completionArg, (Object)scope)).n(Unit.INSTANCE);
  }

  @Override
  public final Object n(Object result) {
    ResultKt.throwOnFailure(result);
    // All inputs are read once at the start, so state changes during the run do not affect this
    // result.
    PlatformInfo store = (PlatformInfo)storeState.getValue();
    String query = (String)queryState.getValue();
    String platform = (String)platformState.getValue();
    int page = pagerState.f();
    String publisher = (String)publisherState.getValue();
    // The order is turned into its enum name here and parsed back below, so the later lookup works
    // on a plain string.
    String orderName = ((SortOrder)orderState.getValue()).name();
    OffsetDateTime date = (OffsetDateTime)this.dateState.getValue();
    // Throws if the date state holds null; the store, query, platform, publisher and order values
    // are checked the same way just after.
    Intrinsics.checkNotNullExpressionValue(date, "access$DealsPage$lambda$85(...)");
    DealsSnapshot snapshot = this.snapshot;
    Intrinsics.checkNotNullParameter(snapshot, "snapshot");
    Intrinsics.checkNotNullParameter(store, "store");
    Intrinsics.checkNotNullParameter(query, "query");
    Intrinsics.checkNotNullParameter(platform, "platform");
    Intrinsics.checkNotNullParameter(publisher, "publisher");
    Intrinsics.checkNotNullParameter(orderName, "order");
    // Matching uses the normalized query, not the raw text from queryState.
    String normalizedQuery = GameDealUtils.normalizeQuery(query);
    J2.n_2 entries = J2.o_2.m1(snapshot.entries);
    CaptureFunction8 datePredicate = new CaptureFunction8(8, date);
    // Date filtering is applied first and its output feeds the FocusTarget stage, so an entry
    // stays in matches only if it passes both conditions.
    d3.h_2 datedEntries = new d3.h_2(entries, true, datePredicate);
    FocusTarget filter = new FocusTarget(platform, page, publisher, normalizedQuery, 1);
    List matches = d3.k_2.Y(new d3.h_2(datedEntries, true, filter));
    List storeOrder;
    // NINTENDO selects the pair switch2, switch and every other store value selects ps5, ps4; this
    // order is passed on only for ordinals 0 and 1.
    if (store == PlatformInfo.NINTENDO) {
      storeOrder = J2.p_2.I0(new String[]{"switch2", "switch"});
    } else {
      storeOrder = J2.p_2.I0(new String[]{"ps5", "ps4"});
    }
    Object parsedOrder;
    // A name that SortOrder.valueOf rejects is captured as a Result failure instead of
    // propagating.
    try {
      parsedOrder = SortOrder.valueOf(orderName);
    } catch (Throwable error) {
      parsedOrder = ResultKt.createFailure(error);
    }
    SortOrder fallbackOrder = SortOrder.PLATFORM;
    // A failed parse falls back to SortOrder.PLATFORM; otherwise the parsed constant's ordinal
    // chooses the case below.
    int ordinal = ((SortOrder)(parsedOrder instanceof Result.Failure ? fallbackOrder : parsedOrder)).ordinal();
    List sorted;
    // Ordinals 0 to 5 each pick a comparator setup, ordinals 2 to 5 ignore storeOrder, and any
    // other ordinal throws NoWhenBranchMatchedException.
    switch(ordinal) {
      case 0:
      {
        // Ordinal 0 nests the store order inside two further Function2Wrapper layers before it
        // reaches J2.o_2.O1.
        Function2Wrapper byStore = new Function2Wrapper(16, storeOrder);
        Function2Wrapper thenBy = new Function2Wrapper(21, byStore);
        sorted = J2.o_2.O1(matches, new Function2Wrapper(17, thenBy));
        break;
      }
      case 1:
      {
        PageSortComparator comparator = new PageSortComparator(2);
        // Ordinal 1 combines a PageSortComparator with the store order in a GameOrderComparator,
        // wrapped once more before use.
        GameOrderComparator ordered = new GameOrderComparator(comparator, storeOrder, 1);
        sorted = J2.o_2.O1(matches, new Function2Wrapper(18, ordered));
        break;
      }
      case 2:
      {
        PageSortComparator comparator = new PageSortComparator(0);
        Function2Wrapper wrapped = new Function2Wrapper(19, comparator);
        sorted = J2.o_2.O1(matches, new Function2Wrapper(22, wrapped));
        break;
      }
      case 3:
      {
        PageSortComparator comparator = new PageSortComparator(1);
        sorted = J2.o_2.O1(matches, new Function2Wrapper(23, comparator));
        break;
      }
      case 4:
      {
        PageSortComparator comparator = new PageSortComparator(3);
        sorted = J2.o_2.O1(matches, new Function2Wrapper(20, comparator));
        break;
      }
      case 5:
        sorted = J2.o_2.O1(matches, new PageSortComparator(4));
        break;
      default:
        throw new NoWhenBranchMatchedException();
    }
    return sorted;
  }
}
