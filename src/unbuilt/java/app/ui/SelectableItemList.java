/*
 * Emits the list row for one index: the Entry at that index in items, a selection control whose
 * checked value comes from selectedIds, and a column with the entry's title and a platform line. h
 * is the per-index callback. Depending on changed and composer.C(), it either skips output through
 * composer.P() or emits a row node that holds a nested column node. Both nodes are built with the
 * same node factory and setter objects.
 */
package app.ui;

import app.data.Entry;
import app.data.EntryText;
import app.widgets.SettingsWidgets;
import java.util.List;
import java.util.Set;

/**
 * The three fields are fixed per instance and h reads them on every call, so a new list or new
 * state holders need a new instance.
 */
public final class SelectableItemList implements V2.g_2 {
    public final List items;
    public final L.c0_2 selectedIds;
    public final L.c0_2 doubleClickedIds;

    public SelectableItemList(List items, L.c0_2 selectedIds, L.c0_2 doubleClickedIds) {
        this.items = items;
        this.selectedIds = selectedIds;
        this.doubleClickedIds = doubleClickedIds;
    }

    @Override
    public final Object h(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.a_2 scope = (androidx.compose.foundation.lazy.a_2) scopeArg;
        int index = ((Number) indexArg).intValue();
        L.p_2 composer = (L.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        W2.k_2.f(scope, "$this$items");
        // Worked trace: with changed = 0 and composer.d(index) false, the value becomes 16, and 16
        // & 0x91 = 16, so the row is emitted. With changed = 144, the 0x30 bits already hold 16,
        // 144 & 0x91 = 144, and output is skipped only if composer.C() is also true.
        if ((((changed & 0x30) == 0 ? changed | (composer.d(index) ? 32 : 16) : changed) & 0x91) == 144
                && composer.C()) {
            composer.P();
        } else {
            // index must lie within items or List.get throws IndexOutOfBoundsException; an element
            // that is not an Entry fails the cast.
            Entry entry = (Entry) this.items.get(index);
            X.n_2 modifier = X.n_2.a;
            X.q_2 rowModifier = androidx.compose.foundation.layout.c_2.i(
                    androidx.compose.foundation.layout.c_2.e(modifier, 1.0F), 56, 0.0F, 2);
            X.h_2 verticalAlignment = X.b_2.n;
            t.j0_2 rowPolicy = t.h0_2.b(t.k_2.a, verticalAlignment, composer, 48);
            int rowKeyHash = composer.P;
            L.n0_2 rowLocals = composer.m();
            X.q_2 rowMaterialized = X.a_2.d(composer, rowModifier);
            w0.k_2.c.getClass();
            w0.i_2 nodeFactory = w0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            w0.h_2 setMeasurePolicy = w0.j_2.f;
            L.d_2.Z(composer, setMeasurePolicy, rowPolicy);
            w0.h_2 setLocals = w0.j_2.e;
            L.d_2.Z(composer, setLocals, rowLocals);
            w0.h_2 setKeyHash = w0.j_2.g;
            if (composer.O || !W2.k_2.b(composer.L(), rowKeyHash)) {
                k.s_2.q(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            w0.h_2 setModifier = w0.j_2.d;
            L.d_2.Z(composer, setModifier, rowMaterialized);
            t.l0_2 rowScope = t.l0_2.a;
            L.c0_2 selected = selectedIds;
            // Membership is tested by entry.id rather than by index, so the checked value follows
            // the entry if items is reordered; selectedIds must hold a Set or the cast throws.
            boolean isSelected = ((Set) selected.getValue()).contains(entry.id);
            // Checkbox callback is recreated only when the entry changes
            composer.V(-1121392348);
            boolean entryChanged = composer.h(entry);
            Object toggle = composer.L();
            if (entryChanged || toggle == L.l_2.a) {
                toggle = new SelectionToggle(entry, selected, 2);
                composer.f0(toggle);
            }
            V2.c_2 onCheckedChange = (V2.c_2) toggle;
            composer.p(false);
            // The fourth argument is the negated flag from doubleClickedIds: when readFlag returns
            // true, false is passed.
            I.K_2.a(isSelected, onCheckedChange, null, !SettingsWidgets.readFlag(this.doubleClickedIds), null, null,
                    composer, 0, 52);
            X.q_2 columnModifier = rowScope.b(1.0F, modifier, true);
            t.v_2 columnPolicy = t.u_2.a(t.k_2.c, X.b_2.p, composer, 0);
            int columnKeyHash = composer.P;
            L.n0_2 columnLocals = composer.m();
            X.q_2 columnMaterialized = X.a_2.d(composer, columnModifier);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            L.d_2.Z(composer, setMeasurePolicy, columnPolicy);
            L.d_2.Z(composer, setLocals, columnLocals);
            if (composer.O || !W2.k_2.b(composer.L(), columnKeyHash)) {
                k.s_2.q(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            L.d_2.Z(composer, setModifier, columnMaterialized);
            K0.k_2 titleWeight = K0.k_2.h;
            I.n2_2.b(entry.title, null, 0L, 0L, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 196608, 0, 131038);
            I.n2_2.b(EntryText.platformOrDefault(entry, "未填写平台"), null, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, ((I.s2_2) composer.k(I.t2_2.a)).l, composer, 0, 0, 65534);
            // These come in reverse order of the two composer.Z() openings: the column's first,
            // then the row's.
            composer.p(true);
            composer.p(true);
        }
        return I2.A_2.a;
    }
}
