/*
 * Fills either a dropdown menu body or a lazy-list item each time i is called with a scope, an
 * L.p_2 and an int of flags, and always returns I2.A_2.a. Variant 0 lists platform filters derived
 * from platformState, and variant 1 lists SortOrder entries. Any other variant shows an
 * empty-state text with a reset button. Every clickable entry gets an action object that is stored
 * with composer.f0 and rebuilt only when a checked argument reports a change or when composer.L()
 * still returns L.l_2.a. The three states held here are what those actions receive.
 */
package app.ui;

import app.archive.StoreUtils;
import app.lansavel.DialogTextContent;
import app.sync.ActionTask;
import app.sync.ContentLambda;
import app.sync.ResetStatesAction;
import deals.PlatformInfo;
import java.util.ArrayList;
import java.util.Iterator;

public final class DropdownMenuContent implements V2.f_2 {
    /**
     * 0 builds platform filters, 1 builds sort orders, and any other value builds the empty-state
     * item.
     */
    public final int variant;
    /**
     * Read and cast to PlatformInfo in variants 0 and 1 to decide which entries appear.
     */
    public final L.c0_2 platformState;
    public final L.c0_2 selectedState;
    public final L.c0_2 expandedState;

    public DropdownMenuContent(L.c0_2 platformState, L.c0_2 selectedState, L.c0_2 expandedState, int variant) {
        this.variant = variant;
        this.platformState = platformState;
        this.selectedState = selectedState;
        this.expandedState = expandedState;
    }

    @Override
    public final Object i(Object o, Object o1, Object o3) {
        switch (this.variant) {
            case 0:
                t.w_2 menuScope = (t.w_2) o;
                L.p_2 composer = (L.p_2) o1;
                int changed = ((Number) o3).intValue();
                W2.k_2.f(menuScope, "$this$DropdownMenu");
                // The body runs when changed & 17 is not exactly 16 or when composer.C() is false;
                // otherwise composer.P() runs instead. With changed 16 the outcome depends on C(),
                // while 17 or 0 always run the body.
                if ((changed & 17) != 16 || !composer.C()) {
                    // The list is "all" followed by two platform keys: switch2 and switch when the
                    // platform is NINTENDO, otherwise ps5 and ps4. Any other or null platform
                    // value therefore gets the second pair.
                    for (String str : (ArrayList<String>) J2.o_2.H1(J2.p_2.H0("all"),
                            (PlatformInfo) this.platformState.getValue() == PlatformInfo.NINTENDO
                                    ? J2.p_2.I0(new String[]{"switch2", "switch"})
                                    : J2.p_2.I0(new String[]{"ps5", "ps4"}))) {
                        T.a_2 itemText = T.f_2.b(-1836676370, new DialogTextContent(str, 5), composer);
                        composer.V(-584181347);
                        // The non-short-circuit | makes both composer.f calls run on every pass,
                        // even when the first one already returns true.
                        boolean stateChanged = composer.f(this.selectedState) | composer.f(str);
                        Object remembered = composer.L();
                        if (stateChanged || remembered == L.l_2.a) {
                            // The new action captures this option string together with
                            // selectedState and expandedState, as SelectionAction variant 1.
                            remembered = new SelectionAction(str, this.selectedState, this.expandedState, 1);
                            composer.f0(remembered);
                        }
                        V2.a_2 onClick = (V2.a_2) remembered;
                        composer.p(false);
                        I.n_2.b(itemText, onClick, null, null, null, false, null, null, null, composer, 6, 508);
                    }
                    break;
                } else {
                    composer.P();
                    break;
                }
            case 1:
                t.w_2 menuScope2 = (t.w_2) o;
                L.p_2 composer2 = (L.p_2) o1;
                int changed2 = ((Number) o3).intValue();
                W2.k_2.f(menuScope2, "$this$DropdownMenu");
                if ((changed2 & 17) != 16 || !composer2.C()) {
                    J2.e_2 entries = SortOrder.ENTRIES;
                    // Entries are first copied into a new list that keeps ENTRIES order, and the
                    // menu items are emitted from that copy.
                    ArrayList arrayList = new ArrayList<>();
                    for (Object entry : entries) {
                        // The release-date order is only offered for Nintendo
                        if (!((SortOrder) entry == SortOrder.RELEASE
                                && (PlatformInfo) this.platformState.getValue() != PlatformInfo.NINTENDO)) {
                            arrayList.add(entry);
                        }
                    }
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        SortOrder sortOrder = (SortOrder) it.next();
                        T.a_2 itemText2 = T.f_2.b(-1135997072, new ContentLambda(5, sortOrder), composer2);
                        composer2.V(-584145865);
                        // The same caching rule as variant 0 applies, keyed on selectedState and
                        // the current SortOrder, and the rebuilt action is ActionTask variant 11.
                        boolean stateChanged2 = composer2.f(this.selectedState) | composer2.f(sortOrder);
                        Object remembered2 = composer2.L();
                        if (stateChanged2 || remembered2 == L.l_2.a) {
                            remembered2 = new ActionTask(sortOrder, this.selectedState, this.expandedState, 11);
                            composer2.f0(remembered2);
                        }
                        V2.a_2 onClick2 = (V2.a_2) remembered2;
                        composer2.p(false);
                        I.n_2.b(itemText2, onClick2, null, null, null, false, null, null, null, composer2, 6, 508);
                    }
                    break;
                } else {
                    composer2.P();
                    break;
                }
            default:
                androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) o;
                L.p_2 composer3 = (L.p_2) o1;
                int changed3 = ((Number) o3).intValue();
                W2.k_2.f(itemScope, "$this$item");
                if ((changed3 & 17) != 16 || !composer3.C()) {
                    // The text says no upcoming games match the current conditions and suggests
                    // clearing the search or loosening the filters.
                    StoreUtils.EmptyStateText("当前条件没有待发售游戏，可清除搜索或放宽筛选。", composer3, 6);
                    composer3.V(-176711501);
                    // All three states are checked, since the reset action captures all of them,
                    // and the | operator again keeps every check running.
                    boolean stateChanged3 = composer3.f(this.platformState) | composer3.f(this.selectedState) | composer3.f(this.expandedState);
                    Object remembered3 = composer3.L();
                    if (stateChanged3 || remembered3 == L.l_2.a) {
                        // ResetStatesAction variant 2 receives the states in the same order as
                        // this object's fields.
                        remembered3 = new ResetStatesAction(this.platformState, this.selectedState, this.expandedState, 2);
                        composer3.f0(remembered3);
                    }
                    V2.a_2 onClick3 = (V2.a_2) remembered3;
                    composer3.p(false);
                    I.x1_2.i(onClick3, null, false, null, null, null, null, null, null,
                            ComposableSingletons4.f3lambda$1671282591$app_release, composer3, 805306368, 510);
                    break;
                } else {
                    composer3.P();
                    break;
                }
        }
        return I2.A_2.a;
    }
}
