/*
 * Renders one of three Compose bodies, chosen by kind, for picking Steam games whose covers are
 * restored. All three are built from one list of game names and two state holders fixed at
 * construction. kind 0 fills a dropdown with a fixed first item and then one item per name. kind 1
 * lays out a header row with a button, a count of the names and a conditional reset button. Any
 * other kind shows an intro line and, for a non-empty list, a restore button. Each click handler
 * is cached in the slot read by L() and rebuilt only when its keys change or the slot still holds
 * L.l_2.a.
 */
package app.ui;

import I2.Unit;
import java.util.List;
import state.StateValues;
import sync.DialogUiState;
import app.sync.DualStateUpdater;
import app.sync.Filters;
import app.lansavel.DialogTextContent;

/**
 * Each invoke casts its first two arguments to the scope and composer types of the chosen branch,
 * so passing the wrong scope for kind throws ClassCastException.
 */
public final class CoverRestoreContent implements V2.Function3 {
    /**
     * Selects the invoke branch: 0, 1, or any other value for the intro; the constructor that
     * takes the list first always sets 2.
     */
    public final int kind;
    public final L.c0_2 selectedState;
    /**
     * Iterated as List<String> in kind 0; when it is empty, the intro text changes and the restore
     * button is not built.
     */
    public final List gameNames;
    /**
     * kind 1 casts its value to Filters, while the intro branch reads it through
     * StateValues.getBooleanValue and disables the restore button when that is true, so the state
     * type must match kind.
     */
    public final L.c0_2 coverState;

    public CoverRestoreContent(L.c0_2 selectedState, List list, L.c0_2 mutableState, int i) {
        this.kind = i;

        this.selectedState = selectedState;
        this.gameNames = list;
        this.coverState = mutableState;
    }

    /**
     * The list comes first in this argument order, and kind is fixed at 2, so this instance always
     * runs the intro branch.
     */
    public CoverRestoreContent(List list, L.c0_2 selectedState, L.c0_2 mutableState) {
        this.kind = 2;

        this.gameNames = list;
        this.selectedState = selectedState;
        this.coverState = mutableState;
    }

    // kind 0: dropdown menu items, 1: list header row, otherwise: cover restore intro
    @Override
    public final Object invoke(Object accountSectionScope, Object composer, Object i) {
        Unit unit = Unit.INSTANCE;
        // With mask 17, only a result of 16 (for example changed = 16) lets the branch call just
        // P() when C() is true; changed = 17 or 0 runs the full body.
        int changed = ((Number) i).intValue();
        switch (kind) {
            case 0: {
                t.w_2 DropdownMenu2 = (t.w_2) accountSectionScope;
                L.p_2 Composer2 = (L.p_2) composer;
                W2.Intrinsics.checkNotNullParameter(DropdownMenu2, "$this$DropdownMenu");
                if ((changed & 17) == 16 && Composer2.C()) {
                    Composer2.P();
                } else {
                    T.a_2 firstItemText = StyleKeys.key5;
                    Composer2.V(260737152);
                    L.c0_2 selectedState = this.selectedState;
                    // The first item's handler is keyed on selectedState only; coverState is
                    // captured but is not a key, so a new coverState with the same selectedState
                    // keeps the earlier DualStateUpdater.
                    boolean selectedChanged = Composer2.f(selectedState);
                    Object remembered = Composer2.L();
                    L.W_2 empty = L.l_2.a;
                    L.c0_2 coverState = this.coverState;
                    if (selectedChanged || remembered == empty) {
                        remembered = new DualStateUpdater(selectedState, coverState, 11);
                        Composer2.f0(remembered);
                    }
                    V2.Function0 onFirstClick = (V2.Function0) remembered;
                    Composer2.p(false);
                    I.n_2.b(firstItemText, onFirstClick, null, null, null, false, null, null, null, Composer2, 6, 508);
                    // Each name gets its own V(-584125857) group and a ResetStateAction2 that is
                    // rebuilt when selectedState or that name g changes.
                    for (String g : (List<String>) this.gameNames) {
                        T.a_2 RegularDropdownMenuItem2 = T.f_2.b(-1487459895, new DialogTextContent(g, 6), Composer2);
                        Composer2.V(-584125857);
                        boolean i5 = Composer2.f(selectedState) | Composer2.f(g);
                        Object itemRemembered = Composer2.L();
                        if (i5 || itemRemembered == empty) {
                            itemRemembered = new ResetStateAction2(g, selectedState, coverState, 2);
                            Composer2.f0(itemRemembered);
                        }
                        V2.Function0 onItemClick = (V2.Function0) itemRemembered;
                        Composer2.p(false);
                        I.n_2.b(RegularDropdownMenuItem2, onItemClick, null, null, null, false, null, null, null, Composer2, 6, 508);
                    }
                }
                return unit;
            }
            case 1: {
                androidx.compose.foundation.lazy.a_2 LazyColumn = (androidx.compose.foundation.lazy.a_2) accountSectionScope;
                L.p_2 Composer2 = (L.p_2) composer;
                W2.Intrinsics.checkNotNullParameter(LazyColumn, "$this$item");
                if ((changed & 17) == 16 && Composer2.C()) {
                    Composer2.P();
                } else {
                    X.n_2 modifierCompanion = X.n_2.a;
                    X.q_2 Modifier2 = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f);
                    X.h_2 verticalAlignment = X.b_2.n;
                    t.j0_2 RowLayout4 = t.h0_2.b(t.k_2.a, verticalAlignment, Composer2, 48);
                    int compositeKeyHash = Composer2.P;
                    L.n0_2 W = Composer2.m();
                    X.q_2 viewModifier = X.a_2.d(Composer2, Modifier2);
                    w0.k_2.c.getClass();
                    w0.i_2 pComposeNode = w0.j_2.b;
                    Composer2.Z();
                    if (Composer2.O) {
                        Composer2.l(pComposeNode);
                    } else {
                        Composer2.i0();
                    }
                    L.d_2.Z(Composer2, w0.j_2.f, RowLayout4);
                    L.d_2.Z(Composer2, w0.j_2.e, W);
                    w0.h_2 updateState2 = w0.j_2.g;
                    if (Composer2.O || !W2.Intrinsics.areEqual(Composer2.L(), compositeKeyHash)) {
                        k.s_2.q(compositeKeyHash, Composer2, compositeKeyHash, updateState2);
                    }
                    L.d_2.Z(Composer2, w0.j_2.d, viewModifier);
                    t.l0_2 rowScope = t.l0_2.a;
                    Composer2.V(255483812);
                    L.c0_2 selectedState = this.selectedState;
                    boolean i_f = Composer2.f(selectedState);
                    Object L2 = Composer2.L();
                    L.W_2 empty = L.l_2.a;
                    if (i_f || L2 == empty) {
                        L2 = new FlagSetter(15, selectedState);
                        Composer2.f0(L2);
                    }
                    V2.Function0 onClick = (V2.Function0) L2;
                    Composer2.p(false);
                    // Only the onClick FlagSetter is cached; the button content lambda around
                    // DialogUiState(17, selectedState) is built again on every invoke.
                    I.x1_2.i(onClick, null, false, null, null, null, null, null, null, T.f_2.b(430632759, new DialogUiState(17, selectedState), Composer2), Composer2, 805306368, 510);
                    X.q_2 Modifier10 = rowScope.b(1.0f, modifierCompanion, true);
                    // Shows the list size followed by the counter 款; for example, three names give
                    // "3 款".
                    I.n2_2.b(this.gameNames.size() + " \u6b3e", Modifier10, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, Composer2, 0, 0, 131068);
                    Composer2.V(255489074);
                    L.c0_2 coverState = this.coverState;
                    // The reset button appears only while coverState differs from a fresh
                    // Filters(null, null, false, null, 131071); because Intrinsics.areEqual is
                    // used, a null value also counts as different.
                    if (!W2.Intrinsics.areEqual((Filters) coverState.getValue(), new Filters(null, null, false, null, 131071))) {
                        Composer2.V(255490172);
                        Object L4 = Composer2.L();
                        // There is no key check here: the FlagSetter is built once while the slot
                        // is empty and then reused, even if coverState is replaced.
                        if (L4 == empty) {
                            L4 = new FlagSetter(16, coverState);
                            Composer2.f0(L4);
                        }
                        V2.Function0 onReset = (V2.Function0) L4;
                        Composer2.p(false);
                        I.x1_2.i(onReset, null, false, null, null, null, null, null, null, DealsComposableSingletons.composableContent14, Composer2, 805306374, 510);
                    }
                    // Closes the V(255489074) group on both paths of the reset check; p(true) then
                    // closes the row node opened above.
                    Composer2.p(false);
                    Composer2.p(true);
                }
                return unit;
            }
            default: {
                androidx.compose.foundation.lazy.a_2 LazyColumn2 = (androidx.compose.foundation.lazy.a_2) accountSectionScope;
                L.p_2 Composer3 = (L.p_2) composer;
                W2.Intrinsics.checkNotNullParameter(LazyColumn2, "$this$item");
                if ((changed & 17) == 16 && Composer3.C()) {
                    Composer3.P();
                } else {
                    List gameNames = this.gameNames;
                    // The text reads "No Steam covers can be restored." for an empty list and
                    // "Choose the Steam games whose covers to restore." otherwise.
                    I.n2_2.b(gameNames.isEmpty() ? "没有可恢复的 Steam 封面。" : "选择要恢复封面的 Steam 游戏。", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, Composer3, 0, 0, 131070);
                    if (!gameNames.isEmpty()) {
                        Composer3.V(1306582438);
                        // Keyed with h(gameNames) and not on selectedState, so a different
                        // selectedState paired with the same list keeps the earlier
                        // SelectionUpdater.
                        boolean i_f2 = Composer3.h(gameNames);
                        Object L3 = Composer3.L();
                        L.c0_2 selectedState = this.selectedState;
                        if (i_f2 || L3 == L.l_2.a) {
                            L3 = new SelectionUpdater(gameNames, selectedState, 2);
                            Composer3.f0(L3);
                        }
                        V2.Function0 onRestore = (V2.Function0) L3;
                        Composer3.p(false);
                        // Enabled only while StateValues.getBooleanValue(coverState) is false; the
                        // FilterPanel(gameNames, selectedState, 5) content is rebuilt on every
                        // invoke.
                        I.x1_2.i(onRestore, null, !StateValues.getBooleanValue(this.coverState), null, null, null, null, null, null, T.f_2.b(-1807261915, new FilterPanel(gameNames, selectedState, 5), Composer3), Composer3, 805306368, 506);
                    }
                }
                return unit;
            }
        }
    }
}
