/*
 * Acts as a two-argument composable body whose output depends on a mode fixed by the constructor
 * used. The GameRecord constructor sets mode 0, which passes a new CoverEditorContent, built from
 * the same fields, to a single wrapping call. The Filters constructor sets mode 1, which builds a
 * padded column with a heading, one clickable row per GameSortOrder, a hint text and a footer row
 * holding a control bound to enabled. The state and content fields change type with the mode, so
 * each read casts them to what that mode's constructor stored.
 */
package app.ui;

import java.util.Iterator;

import app.collect.ComposeNodeHelper;
import app.keys.GameListUtils;
import app.sync.ActionTask;
import app.sync.Filters;
import app.sync2.GameRecord;
import app.sync2.GameSortOrder;

public final class RankingContent implements V2.e_2 {
    public final I2.e_2 content;
    public final boolean enabled;
    public final int mode;
    public final V2.c_2 onSelect;
    /**
     * Holds a GameRecord in mode 0 and a Filters in mode 1; content likewise holds the mode-0
     * content lambda or the mode-1 onToggle callback.
     */
    public final Object state;

    /**
     * Mode-0 constructor: mode is set to 0 so k takes the first case, and content is later cast
     * back to V2.a_2 when handed to CoverEditorContent.
     */
    public RankingContent(boolean enabled, GameRecord gameRecord, V2.c_2 onSelect, V2.a_2 content) {
        this.mode = 0;
        this.enabled = enabled;
        this.state = gameRecord;
        this.onSelect = onSelect;
        this.content = content;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                L.p_2 composer = (L.p_2) obj;
                // When the low two bits of the change flags equal 2 and composer.C() is true, P()
                // is called and nothing is emitted; any other flag value, such as 0 or 3, takes
                // the else branch and emits the content.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                    composer.P();
                } else {
                    // The lambda argument wraps a CoverEditorContent built with selector 1 and
                    // this object's record, onSelect, content and enabled; a new instance is
                    // created on every pass through this branch.
                    t.d_2.a(androidx.compose.foundation.layout.c_2.e(X.n_2.a, 1.0f), null, false, T.f_2.b(568489720, new CoverEditorContent(1, (GameRecord) this.state, this.onSelect, (V2.a_2) this.content, this.enabled), composer), composer, 3078, 6);
                }
                return I2.A_2.a;
            default:
                L.p_2 composer2 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.C()) {
                    composer2.P();
                } else {
                    // Outer column holding the sort options and the compact-card switch
                    X.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.j(X.n_2.a, 18);
                    t.v_2 columnLayout = t.u_2.a(t.k_2.g(10), X.b_2.p, composer2, 6);
                    int keyHash = composer2.P;
                    L.n0_2 compositionContext = composer2.m();
                    X.q_2 modifierMaterialize = X.a_2.d(composer2, paddedModifier);
                    w0.i_2 nodeFactory = w0.j_2.b;
                    // The column node opened by Z() stays open while the heading, every sort row,
                    // the hint, the I.x1_2.f call and the footer row are emitted into it, and is
                    // closed only by the last p(true); each later Z() is paired the same way with
                    // its own p(true).
                    composer2.Z();
                    if (composer2.O) {
                        composer2.l(nodeFactory);
                    } else {
                        composer2.i0();
                    }
                    // Measure policy, composition context, key hash and materialized modifier are
                    // applied in this same order for each node in this method; the key hash is
                    // applied again only when O is set or the value from L() no longer matches
                    // keyHash.
                    L.d_2.Z(composer2, w0.j_2.f, columnLayout);
                    L.d_2.Z(composer2, w0.j_2.e, compositionContext);
                    w0.h_2 composeSetter = w0.j_2.g;
                    if (composer2.O || !W2.k_2.b(composer2.L(), keyHash)) {
                        ComposeNodeHelper.reconcileNode(keyHash, composer2, keyHash, composeSetter);
                    }
                    L.d_2.Z(composer2, w0.j_2.d, modifierMaterialize);
                    I.n2_2.b("排序", null, 0L, 0L, null, K0.k_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 196614, 0, 131038);
                    // Opens a group around the whole loop, closed by the p(false) after it;
                    // inside, each row opens group -818718651 for its click action and group
                    // -2017808815 for its direction label, each closed by p(false), plus its own
                    // node closed by p(true), so adding a call without its partner unbalances
                    // them.
                    composer2.V(1990821923);
                    Iterator it = GameSortOrder.all.iterator();
                    while (it.hasNext()) {
                        GameSortOrder gameSortOrder = (GameSortOrder) it.next();
                        t.l0_2 columnScope = t.l0_2.a;
                        X.n_2 modifier = X.n_2.a;
                        X.q_2 rowModifier = androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 48, 0.0f, 2);
                        composer2.V(-818718651);
                        V2.c_2 function1 = this.onSelect;
                        boolean selectChanged = composer2.f(function1);
                        Object stateValue = this.state;
                        Filters filters = (Filters) stateValue;
                        // The non-short-circuit | makes all three checks on onSelect, filters and
                        // gameSortOrder run on every pass; if any is true, or L() returns L.l_2.a,
                        // a new ActionTask is built and stored with f0, otherwise the stored one
                        // is reused.
                        boolean anyChanged = composer2.h(filters) | selectChanged | composer2.f(gameSortOrder);
                        Object objRememberedValue = composer2.L();
                        if (anyChanged || objRememberedValue == L.l_2.a) {
                            objRememberedValue = new ActionTask(function1, filters, gameSortOrder, 19);
                            composer2.f0(objRememberedValue);
                        }
                        composer2.p(false);
                        // The row's click handler is the remembered ActionTask cast to V2.a_2, so
                        // its identity changes only when the checks above rebuild it.
                        X.q_2 clickableModifier = androidx.compose.foundation.a_2.e(rowModifier, false, null, (V2.a_2) objRememberedValue, 7);
                        t.j0_2 rowMeasurePolicy = t.h0_2.b(t.k_2.a, X.b_2.n, composer2, 48);
                        int rowKeyHash = composer2.P;
                        L.n0_2 compositionContext2 = composer2.m();
                        X.q_2 modifierMaterialize2 = X.a_2.d(composer2, clickableModifier);
                        w0.i_2 nodeFactory2 = w0.j_2.b;
                        composer2.Z();
                        if (composer2.O) {
                            composer2.l(nodeFactory2);
                        } else {
                            composer2.i0();
                        }
                        L.d_2.Z(composer2, w0.j_2.f, rowMeasurePolicy);
                        L.d_2.Z(composer2, w0.j_2.e, compositionContext2);
                        w0.h_2 composeSetter2 = w0.j_2.g;
                        if (composer2.O || !W2.k_2.b(composer2.L(), rowKeyHash)) {
                            ComposeNodeHelper.reconcileNode(rowKeyHash, composer2, rowKeyHash, composeSetter2);
                        }
                        L.d_2.Z(composer2, w0.j_2.d, modifierMaterialize2);
                        I.n2_2.b(gameSortOrder.label, columnScope.b(1.0f, modifier, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131068);
                        composer2.V(-2017808815);
                        // The active sort also shows its direction
                        if (filters.sort == gameSortOrder) {
                            // The direction text comes from GameListUtils.sortLabel with
                            // filters.sortAscending and appears only on the row whose order is the
                            // same object as filters.sort; if filters.sort matches no entry of
                            // GameSortOrder.all, no row shows a direction.
                            I.n2_2.b(GameListUtils.sortLabel(gameSortOrder, filters.sortAscending), null, ((I.d0_2) composer2.k(I.f0_2.a)).a, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131066);
                        }
                        composer2.p(false);
                        composer2.p(true);
                    }
                    composer2.p(false);
                    I.n2_2.b("再次点击当前排序可反向；自动保存，清除筛选时保留。未填写的资料排在最后。", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((I.s2_2) composer2.k(I.t2_2.a)).l, composer2, 6, 0, 65534);
                    I.x1_2.f(null, 0.0f, 0L, composer2, 0, 7);
                    // The footer row repeats the node sequence of a sort row but with a plain
                    // modifier, so the row itself has no click handler.
                    t.j0_2 rowMeasurePolicy2 = t.h0_2.b(t.k_2.a, X.b_2.n, composer2, 48);
                    int footerKeyHash = composer2.P;
                    L.n0_2 compositionContext3 = composer2.m();
                    X.q_2 modifierMaterialize3 = X.a_2.d(composer2, X.n_2.a);
                    w0.i_2 nodeFactory3 = w0.j_2.b;
                    composer2.Z();
                    if (composer2.O) {
                        composer2.l(nodeFactory3);
                    } else {
                        composer2.i0();
                    }
                    L.d_2.Z(composer2, w0.j_2.f, rowMeasurePolicy2);
                    L.d_2.Z(composer2, w0.j_2.e, compositionContext3);
                    w0.h_2 composeSetter3 = w0.j_2.g;
                    if (composer2.O || !W2.k_2.b(composer2.L(), footerKeyHash)) {
                        ComposeNodeHelper.reconcileNode(footerKeyHash, composer2, footerKeyHash, composeSetter3);
                    }
                    L.d_2.Z(composer2, w0.j_2.d, modifierMaterialize3);
                    I.n2_2.b("简略卡片", t.l0_2.a.b(1.0f, X.n_2.a, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131068);
                    // The control's value is this.enabled and its callback is content cast to
                    // V2.c_2, which in mode 1 is the onToggle given to the second constructor.
                    androidx.compose.material3.a_2.a(this.enabled, (V2.c_2) this.content, null, null, false, null, null, composer2, 0, 124);
                    // The first p(true) closes the footer row and the second closes the outer
                    // column opened before the heading.
                    composer2.p(true);
                    composer2.p(true);
                }
                return I2.A_2.a;
        }
    }

    /**
     * Mode-1 constructor: filters becomes state, read for the active sort and its direction, and
     * onToggle becomes content, wired to the footer control.
     */
    public RankingContent(V2.c_2 onSelect, Filters filters, boolean enabled, V2.c_2 onToggle) {
        this.mode = 1;
        this.onSelect = onSelect;
        this.state = filters;
        this.enabled = enabled;
        this.content = onToggle;
    }
}
