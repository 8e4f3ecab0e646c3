/*
 * Renders one row of a grid inside a lazy list. h receives the item scope, the row index, an L.p_2
 * and change flags, opens a row node, and fills it with this.columns cells read from items
 * starting at columns * row. Each filled cell shows LibraryUtils.GameCard with handlers that are
 * rebuilt only when their inputs change, and it adds a selection overlay while selectionMode holds
 * true. A missing item becomes an empty cell built with the same rowScope.b(1.0f, ...) modifier as
 * a filled one. The four L.c0_2 holders are shared by every row built from the same instance.
 */
package app.ui;

import app.screen.ScreenActionHandler;
import app.sync2.GameRecord;
import app.sync2.LibraryUtils;
import java.util.List;
import java.util.Set;

public final class LazyPageItems implements V2.g_2 {
    /**
     * Chooses the row's t.k_2.g spacing argument: 8 when true, 10 when false.
     */
    public final boolean compact;
    /**
     * Cells per row, and also the stride into items: row r reads indices columns * r through
     * columns * r + columns - 1.
     */
    public final int columns;
    public final List items;
    public final boolean flag;
    public final long color;
    public final V2.c_2 onPrimary;
    public final V2.c_2 onSecondary;
    public final V2.c_2 onTertiary;
    public final V2.c_2 onToggle;
    /**
     * Read as a Boolean. While it is false, GameCard receives true as notSelecting; while it is
     * true, every filled cell gets the overlay.
     */
    public final L.c0_2 selectionMode;
    /**
     * Holds one id as a String. A cell counts as focused when this value equals the record's id,
     * and the focus handler and the three action handlers all receive this holder.
     */
    public final L.c0_2 focusedId;
    /**
     * Read as a Set of ids; whether it contains the record's id sets the overlay's checked state.
     */
    public final L.c0_2 selectedIds;
    /**
     * Only passed on, to ActionRunner2 and ScreenActionHandler.
     */
    public final L.c0_2 secondaryState;

    public LazyPageItems(boolean compact,
                         int columns,
                         List items,
                         boolean flag,
                         long color,
                         V2.c_2 onPrimary,
                         V2.c_2 onSecondary,
                         V2.c_2 onTertiary,
                         V2.c_2 onToggle,
                         L.c0_2 selectionMode,
                         L.c0_2 focusedId,
                         L.c0_2 selectedIds,
                         L.c0_2 secondaryState) {
        this.compact = compact;
        this.columns = columns;
        this.items = items;
        this.flag = flag;
        this.color = color;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
        this.onToggle = onToggle;
        this.selectionMode = selectionMode;
        this.focusedId = focusedId;
        this.selectedIds = selectedIds;
        this.secondaryState = secondaryState;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.a_2 lazyItemScope = (androidx.compose.foundation.lazy.a_2) obj;
        int row = ((Number) obj2).intValue();
        L.p_2 composer = (L.p_2) obj3;
        int changedFlags = ((Number) obj4).intValue();
        W2.k_2.f(lazyItemScope, "$this$items");
        // The row is built unless the flag test matches and C() returns true. When changedFlags &
        // 48 is 0, the code adds 32 or 16 depending on d(row). For example, flags 0 with d(row)
        // false become 16, and 16 & 145 = 16 differs from 144, so the row is built.
        if ((((changedFlags & 48) == 0 ? changedFlags | (composer.d(row) ? 32 : 16) : changedFlags) & 145) != 144 || !composer.C()) {
            int column = 0;
            X.n_2 modifier = X.n_2.a;
            X.q_2 fillWidthModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f);
            t.c_2 arrangement = t.k_2.a;
            t.j0_2 rowMeasurePolicy = t.h0_2.b(t.k_2.g(this.compact ? 8 : 10), X.b_2.m, composer, 0);
            int rowHash = composer.P;
            L.n0_2 rowLocals = composer.m();
            X.q_2 rowModifier = X.a_2.d(composer, fillWidthModifier);
            w0.k_2.c.getClass();
            w0.i_2 nodeFactory = w0.j_2.b;
            composer.Z();
            // When O is true a new node is made from nodeFactory; otherwise i0 is called. Each
            // filled cell repeats this pattern for its own node.
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            L.d_2.Z(composer, w0.j_2.f, rowMeasurePolicy);
            L.d_2.Z(composer, w0.j_2.e, rowLocals);
            w0.h_2 hashSetter = w0.j_2.g;
            // The hash setter runs only when O is true or the stored L() value differs from
            // rowHash, so an unchanged hash is not written again.
            if (composer.O || !W2.k_2.b(composer.L(), rowHash)) {
                k.s_2.q(rowHash, composer, rowHash, hashSetter);
            }
            L.d_2.Z(composer, w0.j_2.d, rowModifier);
            t.l0_2 rowScope = t.l0_2.a;
            composer.V(-810685617);
            while (column < this.columns) {
                // The index is columns * row + column; for example, with 3 columns, row 2 reads 6,
                // 7 and 8. A null result takes the empty-cell branch.
                GameRecord gameRecord = (GameRecord) J2.o_2.w1((this.columns * row) + column, this.items);
                if (gameRecord == null) {
                    // Empty slot keeps the row's column widths
                    composer.V(-1175543141);
                    t.d_2.b(composer, rowScope.b(1.0f, modifier, true));
                    composer.p(false);
                } else {
                    composer.V(-1175540256);
                    X.q_2 cellModifier = rowScope.b(1.0f, modifier, true);
                    u0.H_2 boxMeasurePolicy = t.p_2.e(X.b_2.d, false);
                    int cellHash = composer.P;
                    L.n0_2 cellLocals = composer.m();
                    X.q_2 boxModifier = X.a_2.d(composer, cellModifier);
                    w0.k_2.c.getClass();
                    w0.i_2 cellNodeFactory = w0.j_2.b;
                    composer.Z();
                    if (composer.O) {
                        composer.l(cellNodeFactory);
                    } else {
                        composer.i0();
                    }
                    L.d_2.Z(composer, w0.j_2.f, boxMeasurePolicy);
                    L.d_2.Z(composer, w0.j_2.e, cellLocals);
                    w0.h_2 cellHashSetter = w0.j_2.g;
                    if (composer.O || !W2.k_2.b(composer.L(), cellHash)) {
                        k.s_2.q(cellHash, composer, cellHash, cellHashSetter);
                    }
                    L.d_2.Z(composer, w0.j_2.d, boxModifier);
                    androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                    L.c0_2 selectionMode = this.selectionMode;
                    float gap = ContentBuilder.GAP;
                    // notSelecting and isFocused are computed from the current holder values each
                    // time the row is built.
                    boolean notSelecting = !(Boolean) selectionMode.getValue();
                    L.c0_2 focusedId = this.focusedId;
                    String focused = (String) focusedId.getValue();
                    String id = gameRecord.id;
                    boolean isFocused = W2.k_2.b(focused, id);
                    composer.V(-1821138040);
                    boolean recordChanged = composer.h(gameRecord);
                    Object focusLambda = composer.L();
                    L.W_2 empty = L.l_2.a;
                    // Every handler below follows the same rule. It is rebuilt and stored with f0
                    // when h or f return true for its inputs, or when L() still holds L.l_2.a;
                    // otherwise the stored object is reused. The focus handler is checked against
                    // the record alone.
                    if (recordChanged || focusLambda == empty) {
                        focusLambda = new FieldUpdateLambda(gameRecord, focusedId, 0);
                        composer.f0(focusLambda);
                    }
                    V2.c_2 onFocus = (V2.c_2) focusLambda;
                    composer.p(false);
                    composer.V(-1821135419);
                    V2.c_2 onPrimary = this.onPrimary;
                    boolean primaryChanged = composer.f(onPrimary) | composer.h(gameRecord);
                    Object primaryLambda = composer.L();
                    if (primaryChanged || primaryLambda == empty) {
                        // The three action handlers share one class and differ only in the
                        // callback and the final argument 0, 1 or 2.
                        primaryLambda = new ClearAndMutateAction(onPrimary, gameRecord, focusedId, 0);
                        composer.f0(primaryLambda);
                    }
                    V2.a_2 primaryAction = (V2.a_2) primaryLambda;
                    composer.p(false);
                    composer.V(-1821132881);
                    V2.c_2 onSecondary = this.onSecondary;
                    boolean secondaryChanged = composer.f(onSecondary) | composer.h(gameRecord);
                    Object secondaryLambda = composer.L();
                    if (secondaryChanged || secondaryLambda == empty) {
                        secondaryLambda = new ClearAndMutateAction(onSecondary, gameRecord, focusedId, 1);
                        composer.f0(secondaryLambda);
                    }
                    V2.a_2 secondaryAction = (V2.a_2) secondaryLambda;
                    composer.p(false);
                    composer.V(-1821129936);
                    V2.c_2 onTertiary = this.onTertiary;
                    boolean tertiaryChanged = composer.f(onTertiary) | composer.h(gameRecord);
                    Object tertiaryLambda = composer.L();
                    if (tertiaryChanged || tertiaryLambda == empty) {
                        tertiaryLambda = new ClearAndMutateAction(onTertiary, gameRecord, focusedId, 2);
                        composer.f0(tertiaryLambda);
                    }
                    V2.a_2 tertiaryAction = (V2.a_2) tertiaryLambda;
                    composer.p(false);
                    composer.V(-1821128216);
                    boolean recordChanged2 = composer.h(gameRecord);
                    V2.c_2 onToggle = this.onToggle;
                    // Only the record and onToggle are checked. The holders passed along are final
                    // fields, so they are the same objects for every row of this instance.
                    boolean toggleChanged = recordChanged2 | composer.f(onToggle);
                    Object toggleLambda = composer.L();
                    L.c0_2 selectedIds = this.selectedIds;
                    L.c0_2 secondaryState = this.secondaryState;
                    if (toggleChanged || toggleLambda == empty) {
                        toggleLambda = new ActionRunner2(gameRecord, onToggle, selectionMode, selectedIds, secondaryState, 0);
                        composer.f0(toggleLambda);
                    }
                    V2.a_2 toggleAction = (V2.a_2) toggleLambda;
                    composer.p(false);
                    long color = this.color;
                    LibraryUtils.GameCard(gameRecord, this.flag, color, notSelecting, isFocused, onFocus, primaryAction, secondaryAction, tertiaryAction, toggleAction, composer, 0);
                    composer.V(-1821122639);
                    // The overlay appears only while selectionMode is true. Its checked state is
                    // whether selectedIds contains this record's id, and its handler is a
                    // ScreenActionHandler of kind 4, rebuilt when the record changes.
                    if ((Boolean) selectionMode.getValue()) {
                        boolean isSelected = ((Set) selectedIds.getValue()).contains(id);
                        composer.V(-1821118583);
                        boolean checkChanged = composer.h(gameRecord);
                        Object checkLambda = composer.L();
                        if (checkChanged || checkLambda == empty) {
                            checkLambda = new ScreenActionHandler(gameRecord, selectedIds, secondaryState, 4);
                            composer.f0(checkLambda);
                        }
                        V2.c_2 onCheckedChange = (V2.c_2) checkLambda;
                        composer.p(false);
                        I.K_2.a(isSelected, onCheckedChange,
                                androidx.compose.foundation.a_2.b(boxScope.a(modifier, X.b_2.f),
                                e0.u_2.b(0.9f, ((I.d0_2) composer.k(I.f0_2.a)).p), z.e_2.a), false, null, null, composer, 0, 56);
                    }
                    // Runs on every filled cell after the optional overlay, so the cell's closing
                    // calls happen whether or not the overlay was added.
                    A.j0_2.p(composer, false, true, false);
                }
                column++;
            }
            // The same p(false) follows each V(...) elsewhere in this method; here it follows the
            // V called before the loop.
            composer.p(false);
            composer.p(true);
        } else {
            // Reached only when the flag test matches and C() returns true.
            composer.P();
        }
        return I2.A_2.a;
    }
}
