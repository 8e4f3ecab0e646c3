/*
 * Fills a lazy column. It adds one header item built from headers, items and expanded, then one
 * item for each GameRecord in items that o0.c_2.E accepts for the current query text. Last, it
 * adds an empty-results item when no record is accepted. The matching list is rebuilt from
 * queryState on every invoke, and the per-item renderer receives that list together with expanded
 * and filter.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import I2.Unit;
import L.MutableState;
import V2.Function1;
import W2.Intrinsics;
import app.sync2.GameRecord;
import app.sync2.Platform2;
import app.lansavel.ScreenContentLambda;

public final class LazyListBuilder implements Function1 {
    public final MutableState expanded;
    public final ArrayList headers;
    public final Platform2 filter;
    public final MutableState queryState;
    public final List items;

    public LazyListBuilder(List items, ArrayList headers, MutableState mutableState, MutableState mutableState2, Platform2 platform2) {
        this.items = items;
        this.headers = headers;
        this.expanded = mutableState;
        this.queryState = mutableState2;
        this.filter = platform2;
    }

    @Override
    public final Object invoke(Object obj) {
        u.g_2 lazyListScope = (u.g_2) obj;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        final List list = this.items;
        ScreenContentLambda screenContentLambda = new ScreenContentLambda(this.headers, list, this.expanded, 3);
        u.g_2.i(lazyListScope, null, new T.a_2(852193135, screenContentLambda, true), 3);
        ArrayList arrayList = new ArrayList();
        // Matches are appended in the same order as items, so the rendered order follows the
        // source list.
        Iterator it = list.iterator();
        while (true) {
            boolean zHasNext = it.hasNext();
            MutableState mutableState = this.queryState;
            if (zHasNext) {
                Object next = it.next();
                if (o0.c_2.E((GameRecord) next, (String) mutableState.getValue())) {
                    arrayList.add(next);
                }
            } else {
                UiLambda uiLambda = new UiLambda(12);
                int size = arrayList.size();
                final MutableState mutableState2 = this.expanded;
                final Platform2 platform2 = this.filter;
                final UiLambda uiLambda2 = uiLambda;
                // The count is the size of the filtered copy, and the other lambdas capture that
                // same arrayList, so the count and their indexing agree.
                lazyListScope.j(size, new o.u_2(10, uiLambda2, arrayList), new A.g_2(6, arrayList), new T.a_2(-632812321, new ListItemRenderer(arrayList, mutableState2, platform2, 0), true));
                // The empty-results item is only added when no item matches the query
                Iterator it2 = list.iterator();
                // Returns on the first match, so the trailing item is added only when this loop
                // finds none. With an empty items list it is always added.
                while (it2.hasNext()) {
                    if (o0.c_2.E((GameRecord) it2.next(), (String) mutableState.getValue())) {
                        return Unit.INSTANCE;
                    }
                }
                u.g_2.i(lazyListScope, null, ItemKeys.itemKeyP, 3);
                return Unit.INSTANCE;
            }
        }
    }
}
