/*
 * Serves as a single Function1 with two bodies chosen by variant. Variant 0 replaces the second
 * half of the pair at one list index, joins the list with newlines and passes the text to a
 * callback. Any other variant is a deal predicate checking source, minimum score, category and a
 * text query.
 */
package app.ui;

import java.io.Serializable;
import app.deals.util.GameDealUtils;
import app.util2.CollectionUtils;
import deals.DealItem;
import functions.Function1;
import jvm.Intrinsics;
import kt.Pair;
import kt.Unit;
import regex.StringUtils;
import snapshots.ItemList;

public final class SearchLambda implements Function1 {
    // selects which of the two lambda bodies runs
    public final int variant;
    /**
     * Holds the ItemList for variant 0 or the wanted source for the predicate, and the number is
     * an index or a minimum score.
     */
    public final Object target;
    public final int number;
    public final Serializable category;
    public final Object extra;

    public SearchLambda(Object target, int number, Serializable category, Object extra, int variant) {
        this.variant = variant;
        this.target = target;
        this.number = number;
        this.category = category;
        this.extra = extra;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                String value = (String) obj;
                Intrinsics.checkNotNullParameter(value, "value");
                Pair pair = (Pair) this.category;
                // Keeps the pair's first value and replaces only the second, so the key of the
                // edited line is kept.
                Pair updated = new Pair(pair.first, value);
                int index = this.number;
                ItemList itemList = (ItemList) this.target;
                itemList.set(index, updated);
                // The list is written back before joining, so the joined text already includes the
                // new value.
                String joined = CollectionUtils.joinToString(itemList, "\n", null, null, new LineTransform(7), 30);
                ((Function1) this.extra).invoke(joined);
                return Unit.INSTANCE;
            default:
                DealItem dealItem = (DealItem) obj;
                Intrinsics.checkNotNullParameter(dealItem, "it");
                String wantedSource = (String) this.target;
                // "all" acts as a wildcard that matches any source; the category check below uses
                // the same rule.
                boolean anySource = wantedSource.equals("all");
                boolean matches = false;
                // The score bound is inclusive: with number 60, a score of 60 passes.
                if ((anySource || Intrinsics.areEqual(dealItem.source, wantedSource)) && dealItem.score >= this.number) {
                    String wantedCategory = (String) this.category;
                    boolean anyCategory = wantedCategory.equals("all");
                    String itemCategory = dealItem.category;
                    if (anyCategory || Intrinsics.areEqual(itemCategory, wantedCategory)) {
                        String query = (String) this.extra;
                        // A blank query accepts the item; otherwise the query must appear in the
                        // normalized title or category. A null category is treated as "".
                        if (StringUtils.isBlank(query) || StringUtils.containsText(GameDealUtils.normalize(dealItem.title), query, false) || StringUtils.containsText(GameDealUtils.normalize(itemCategory == null ? "" : itemCategory), query, false)) {
                            matches = true;
                        }
                    }
                }
                return Boolean.valueOf(matches);
        }
    }
}
