/*
 * Builds the item shown when a game list has nothing to display. Inside a column filling the
 * item's width, it shows one message chosen from the query, the showHidden filter and whether
 * games is empty. Under the same query condition as the not-found message, it adds a button whose
 * click handler wraps onSearchChange in a ResetValueAction, labelled with clearSearchLabel.
 */
package app.ui;

import app.sync.Filters;

import java.util.List;

public final class EmptyStateItem implements V2.f_2 {
    public final String query;
    public final Filters filters;
    public final List games;
    public final long timestamp;
    public final V2.c_2 onSearchChange;
    public final I.p_2 modifier;

    public EmptyStateItem(String str, Filters filters, List list, long j, V2.c_2 function1, I.p_2 buttonShape) {
        this.query = str;
        this.filters = filters;
        this.games = list;
        this.timestamp = j;
        this.onSearchChange = function1;
        this.modifier = buttonShape;
    }

    @Override
    public final Object i(Object scope, Object composerObj, Object changedFlags) {
        androidx.compose.foundation.lazy.a_2 $this$item = (androidx.compose.foundation.lazy.a_2) scope;
        L.p_2 $composer = (L.p_2) composerObj;
        int i = ((Number) changedFlags).intValue();
        W2.k_2.f($this$item, "$this$item");
        if ((i & 6) == 0) {
            i |= $composer.f($this$item) ? 4 : 2;
        }
        if ((i & 19) == 18 && $composer.C()) {
            $composer.P();
            return I2.A_2.a;
        }
        X.q_2 fillMaxWidth = androidx.compose.foundation.layout.c_2.e($this$item.a(), 1.0f);
        t.v_2 columnMeasure = t.u_2.a(t.k_2.e, X.b_2.q, $composer, 54);
        int compoundKeyHash = $composer.P;
        L.n0_2 compositionContext = $composer.m();
        X.q_2 modifierChain = X.a_2.d($composer, fillMaxWidth);
        w0.k_2.c.getClass();
        w0.i_2 constructor = w0.j_2.b;
        $composer.Z();
        if ($composer.O) {
            $composer.l(constructor);
        } else {
            $composer.i0();
        }
        L.d_2.Z($composer, w0.j_2.f, columnMeasure);
        L.d_2.Z($composer, w0.j_2.e, compositionContext);
        w0.h_2 setCompositeKeyHash = w0.j_2.g;
        // The composite key hash is pushed again when $composer.O is set or when the value from
        // L() no longer equals the hash read at the start.
        if ($composer.O || !W2.k_2.b($composer.L(), compoundKeyHash)) {
            k.s_2.q(compoundKeyHash, $composer, compoundKeyHash, setCompositeKeyHash);
        }
        L.d_2.Z($composer, w0.j_2.d, modifierChain);
        String query = this.query;
        // The query is tested first. If e3.l_2.j1(query) is false, the not-found text shows even
        // when showHidden is set or games is empty. Otherwise showHidden gives the no-hidden-games
        // text, an empty list gives the two-line start-recording prompt, and anything else gives
        // the generic no-match text.
        I.n2_2.b(!e3.l_2.j1(query) ? "没有找到符合条件的游戏" : this.filters.showHidden ? "没有已隐藏的游戏" : this.games.isEmpty() ? "还没有游戏记录\n点击 ＋ 开始记录" : "没有符合条件的游戏", null, this.timestamp, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131066);
        $composer.V(-810702203);
        if (!e3.l_2.j1(query)) {
            $composer.V(-810701008);
            V2.c_2 onSearchChange = this.onSearchChange;
            boolean changed = $composer.f(onSearchChange);
            Object value = $composer.L();
            // A new ResetValueAction is built and stored with f0 only when $composer.f reports
            // onSearchChange changed or the stored value is L.l_2.a. Otherwise the object from L()
            // is reused, so the click handler keeps its identity across passes.
            if (changed || value == L.l_2.a) {
                value = new ResetValueAction(1, onSearchChange);
                $composer.f0(value);
            }
            V2.a_2 onClick = (V2.a_2) value;
            $composer.p(false);
            T.a_2 buttonLabel = ComposableLambdas2.clearSearchLabel;
            I.x1_2.i(onClick, null, false, null, this.modifier, null, null, null, null, buttonLabel, $composer, 805306368, 494);
        }
        $composer.p(false);
        $composer.p(true);
        return I2.A_2.a;
    }
}
