/*
 * Renders one lazy-list row. It takes the LibraryEntry at the given index from items, reads the
 * current selection, layout and highlight values, and passes them with filter to GameRows.gameRow.
 * Two callbacks are attached to the row. ItemStateCallback and ItemEntryCallback are each reused
 * across calls until one of the inputs they are compared against reports a change. pendingKey is
 * handed to both, so the two callbacks share that holder.
 */
package app.ui;

import android.content.Context;

import app.data.FilterState;
import app.library.HighlightState;
import app.library.LayoutState;
import app.library.LibraryEntry;
import app.library.SelectionState;
import app.rows.GameRows;

import java.util.List;

public final class GameListItemContent extends W2.l_2 implements V2.g_2 {
    public final List items;
    public final FilterState filter;
    public final L.c0_2 selection;
    public final L.c0_2 layoutState;
    public final Context context;
    public final m3.e_2 repository;
    public final j2.w_2 listener;
    public final L.c0_2 highlight;
    public final L.c0_2 query;
    public final L.c0_2 pendingKey;

    public GameListItemContent(List items, FilterState filter, L.c0_2 selection, L.c0_2 layoutState, Context context, m3.e_2 repository, j2.w_2 listener, L.c0_2 highlight, L.c0_2 query, L.c0_2 pendingKey) {
        super(4);
        this.items = items;
        this.filter = filter;
        this.selection = selection;
        this.layoutState = layoutState;
        this.context = context;
        this.repository = repository;
        this.listener = listener;
        this.highlight = highlight;
        this.query = query;
        this.pendingKey = pendingKey;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.a_2 lazyItemScope = (androidx.compose.foundation.lazy.a_2) obj;
        int index = ((Number) obj2).intValue();
        L.p_2 composer = (L.p_2) obj3;
        int changedMask = ((Number) obj4).intValue();
        int dirty = changedMask;
        // The bits valued 6 concern the scope argument. When neither is set, 4 or 2 is added
        // according to composer.f(lazyItemScope). The bits valued 48 are handled the same way for
        // the index, adding 32 or 16.
        if ((changedMask & 6) == 0) {
            dirty |= composer.f(lazyItemScope) ? 4 : 2;
        }
        if ((changedMask & 48) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }
        // 147 is 128+16+2+1, and only the exact pattern 146 takes the short path. For example,
        // dirty 146 qualifies, while dirty 162 (index result 32) gives 162 & 147 = 130 and renders
        // fully.
        if ((dirty & 147) == 146 && composer.C()) {
            composer.P();
        } else {
            // index goes straight to List.get, so it must lie in 0..items.size()-1 or an
            // IndexOutOfBoundsException is thrown.
            LibraryEntry game = (LibraryEntry) this.items.get(index);
            composer.V(-1182867148);
            L.c0_2 selection = this.selection;
            SelectionState selectionValue = (SelectionState) selection.getValue();
            L.c0_2 layoutState = this.layoutState;
            LayoutState layoutValue = (LayoutState) layoutState.getValue();
            HighlightState highlightValue = (HighlightState) this.highlight.getValue();
            boolean isQueried = W2.k_2.b((String) this.query.getValue(), game.id);
            composer.V(-176701167);
            boolean statesChanged = composer.f(selection) | composer.f(layoutState);
            Context context = this.context;
            // The state callback is compared only against selection, layoutState and context.
            // pendingKey is captured but not compared, so a different pendingKey holder alone does
            // not produce a new ItemStateCallback.
            boolean stateCallbackInvalid = statesChanged | composer.h(context);
            Object stateCallback = composer.L();
            L.W_2 empty = L.l_2.a;
            if (stateCallbackInvalid || stateCallback == empty) {
                stateCallback = new ItemStateCallback(context, selection, layoutState, this.pendingKey);
                composer.f0(stateCallback);
            }
            W2.i_2 stateFunction = (W2.i_2) stateCallback;
            composer.p(false);
            V2.c_2 onStateChange = (V2.c_2) stateFunction;
            composer.V(-176700246);
            boolean selectionChanged = composer.f(selection);
            m3.e_2 repository = this.repository;
            // The entry callback also depends on repository, listener and the game itself, so a
            // row showing a different entry gets a new ItemEntryCallback. The query and pendingKey
            // holders are captured without being compared.
            boolean entryCallbackInvalid = selectionChanged | composer.h(repository) | composer.h(this.listener) | composer.h(context) | composer.h(game);
            Object entryCallback = composer.L();
            if (entryCallbackInvalid || entryCallback == empty) {
                ItemEntryCallback callback = new ItemEntryCallback(game, repository, this.query, selection, this.context, this.listener, this.pendingKey);
                composer.f0(callback);
                entryCallback = callback;
            }
            V2.c_2 onEntryAction = (V2.c_2) entryCallback;
            composer.p(false);
            // Both callbacks and the plain state values reach gameRow together. The following
            // composer.p(false) pairs with composer.V(-1182867148) above.
            GameRows.gameRow(game, selectionValue, layoutValue, highlightValue, this.filter, isQueried, onStateChange, onEntryAction, composer, 0);
            composer.p(false);
        }
        return I2.A_2.a;
    }
}
