/*
 * Fills a lazy game list by adding sections to the list scope in a fixed order: a header, a
 * toolbar, a footer unless the list is embedded, a keyed selection-actions block while selection
 * mode is on, and then either an empty-state block or the games. In grid mode the games become one
 * item per row; otherwise each game is its own item. The constructor captures every value the
 * sections need, and invoke passes those values on to new section objects. The state holders are
 * shared with those sections by reference; of them, invoke itself reads only selectionMode.
 */
package app.ui;

import app.lists.ItemKeyLambda;
import app.sync.Filters;
import app.sync2.SwitchLambda;
import app.sync2.WeeklyPlay;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GameListContent implements Function1 {
    /**
     * When true, embedded suppresses the footer section; it is also passed to the toolbar and to
     * the grid rows.
     */
    public final boolean embedded;
    public final List games;
    public final boolean gridMode;
    /**
     * Read only in grid mode, where it must be positive because it divides the row count.
     */
    public final int columns;
    public final List headerItems;
    public final WeeklyPlay weeklyPlay;
    public final boolean showDetails;
    public final long accentColor;
    public final int headerMode;
    public final WeeklyPlay weeklyPlayStart;
    public final WeeklyPlay weeklyPlayEnd;
    public final boolean showSearch;
    public final c0.g_2 searchOptions;
    public final c0.o_2 searchActions;
    public final String query;
    public final Function1 onQueryChange;
    public final Filters filters;
    public final T.a_2 footerContent;
    public final float cornerRadius;
    public final R0.b_2 density;
    public final Function1 onFilterChange;
    public final long backgroundColor;
    public final Function0 onClearFilters;
    public final long textColor;
    public final I.p_2 gridState;
    public final String emptyMessage;
    /**
     * These L.c0_2 holders go by reference to several sections, so the toolbar, the selection
     * block and every row or item see the same selection, expansion and pending-delete objects.
     */
    public final L.c0_2 selectionMode;
    public final L.c0_2 expandedState;
    public final L.c0_2 selectedIds;
    public final L.c0_2 pendingDelete;
    public final Function0 onSelectAll;
    public final Function0 onClearSelection;
    public final long highlightColor;
    public final Function1 onSortChange;
    public final Function0 onDeleteSelected;
    public final Function1 onMoveSelected;
    public final Function1 onItemLongClick;
    public final L.c0_2 actionMenuState;
    public final Function1 onItemClick;
    public final Function1 onItemEdit;
    public final Function1 onItemDelete;
    public final L.c0_2 itemMenuState;

    public GameListContent(boolean embedded, List games, boolean gridMode, int columns, List headerItems, WeeklyPlay weeklyPlay,
            boolean showDetails, long accentColor, int headerMode, WeeklyPlay weeklyPlayStart, WeeklyPlay weeklyPlayEnd,
            boolean showSearch, c0.g_2 searchOptions, c0.o_2 searchActions, String query, Function1 onQueryChange,
            Filters filters, T.a_2 footerContent, float cornerRadius, R0.b_2 density, Function1 onFilterChange,
            long backgroundColor, Function0 onClearFilters, long textColor, I.p_2 gridState, String emptyMessage,
            L.c0_2 selectionMode, L.c0_2 expandedState, L.c0_2 selectedIds, L.c0_2 pendingDelete,
            Function0 onSelectAll, Function0 onClearSelection, long highlightColor, Function1 onSortChange,
            Function0 onDeleteSelected, Function1 onMoveSelected, Function1 onItemLongClick, L.c0_2 actionMenuState,
            Function1 onItemClick, Function1 onItemEdit, Function1 onItemDelete, L.c0_2 itemMenuState) {
        this.embedded = embedded;
        this.games = games;
        this.gridMode = gridMode;
        this.columns = columns;
        this.headerItems = headerItems;
        this.weeklyPlay = weeklyPlay;
        this.showDetails = showDetails;
        this.accentColor = accentColor;
        this.headerMode = headerMode;
        this.weeklyPlayStart = weeklyPlayStart;
        this.weeklyPlayEnd = weeklyPlayEnd;
        this.showSearch = showSearch;
        this.searchOptions = searchOptions;
        this.searchActions = searchActions;
        this.query = query;
        this.onQueryChange = onQueryChange;
        this.filters = filters;
        this.footerContent = footerContent;
        this.cornerRadius = cornerRadius;
        this.density = density;
        this.onFilterChange = onFilterChange;
        this.backgroundColor = backgroundColor;
        this.onClearFilters = onClearFilters;
        this.textColor = textColor;
        this.gridState = gridState;
        this.emptyMessage = emptyMessage;
        this.selectionMode = selectionMode;
        this.expandedState = expandedState;
        this.selectedIds = selectedIds;
        this.pendingDelete = pendingDelete;
        this.onSelectAll = onSelectAll;
        this.onClearSelection = onClearSelection;
        this.highlightColor = highlightColor;
        this.onSortChange = onSortChange;
        this.onDeleteSelected = onDeleteSelected;
        this.onMoveSelected = onMoveSelected;
        this.onItemLongClick = onItemLongClick;
        this.actionMenuState = actionMenuState;
        this.onItemClick = onItemClick;
        this.onItemEdit = onItemEdit;
        this.onItemDelete = onItemDelete;
        this.itemMenuState = itemMenuState;
    }

    @Override
    public final Object invoke(Object obj) {
        u.g_2 listScope = (u.g_2) obj;
        // The check names the argument "<this>", treating the scope as the receiver; a null throws
        // before any section is added.
        Intrinsics.checkNotNullParameter(listScope, "<this>");
        ListHeaderContent listHeaderContent = new ListHeaderContent(this.headerItems, this.weeklyPlay, this.showDetails, this.accentColor, this.headerMode, this.weeklyPlayStart, this.weeklyPlayEnd);
        u.g_2.i(listScope, null, new T.a_2(-968127759, listHeaderContent, true), 3);
        ListToolbarContent listToolbarContent = new ListToolbarContent(this.embedded, this.showSearch, this.searchOptions, this.searchActions, this.query, this.onQueryChange, this.filters, this.accentColor, this.footerContent, this.cornerRadius, this.density, this.gridMode, this.onFilterChange, this.backgroundColor, this.onClearFilters, this.games, this.textColor, this.gridState, this.emptyMessage, this.selectionMode, this.expandedState, this.selectedIds, this.pendingDelete, this.onSelectAll, this.onClearSelection, this.highlightColor, this.onSortChange);
        u.g_2.i(listScope, null, new T.a_2(1185010280, listToolbarContent, true), 3);
        // An embedded list adds no footer here, but footerContent still reaches the toolbar.
        if (!this.embedded) {
            ListFooterContent listFooterContent = new ListFooterContent(0, this.footerContent);
            u.g_2.i(listScope, null, new T.a_2(1691913100, listFooterContent, true), 3);
        }
        float spacing = ListDefaults.spacing;
        // The state value is cast and unboxed, so a null here throws NullPointerException; it is
        // read once per invoke, so the selection block appears or disappears only when this
        // builder runs again.
        boolean selecting = (Boolean) this.selectionMode.getValue();
        if (selecting) {
            SelectionActionsContent selectionActionsContent = new SelectionActionsContent(this.onDeleteSelected, this.games, this.onMoveSelected, this.onItemLongClick, this.selectedIds, this.pendingDelete, this.selectionMode, this.expandedState, this.actionMenuState, 0);
            // This is the only section given an explicit key, "selection-actions".
            u.g_2.l(listScope, "selection-actions", new T.a_2(1736278726, selectionActionsContent, true));
        }
        List list = this.games;
        // With no games, only the empty-state block follows; it receives the query, filters,
        // header items and gridState.
        if (list.isEmpty()) {
            EmptyListContent emptyListContent = new EmptyListContent(this.query, this.filters, this.headerItems, this.backgroundColor, this.onQueryChange, this.gridState);
            u.g_2.i(listScope, null, new T.a_2(-939954684, emptyListContent, true), 3);
        } else {
            if (this.gridMode) {
                // One lazy item per row of `columns` games.
                int size = list.size();
                int columnCount = this.columns;
                // Ceiling division: 7 games in 3 columns give (7 + 3 - 1) / 3 = 3 rows, the last
                // holding one game; a columns value of 0 throws ArithmeticException.
                int rows = (size + columnCount - 1) / columnCount;
                // RowKeyProvider keys the rows, and GameRowContent builds each row; both use the
                // same list and column count, so they agree on which games fall in each row.
                RowKeyProvider rowKeyProvider = new RowKeyProvider(columnCount, 0, list);
                GameRowContent gameRowContent = new GameRowContent(this.embedded, columnCount, list, this.showDetails, this.accentColor, this.onItemClick, this.onItemEdit, this.onItemLongClick, this.onItemDelete, this.selectionMode, this.itemMenuState, this.selectedIds, this.pendingDelete);
                u.g_2.k(listScope, rows, rowKeyProvider, new T.a_2(1624604022, gameRowContent, true));
            } else {
                // In list mode each game gets a key from ItemKeyLambda, which wraps SwitchLambda
                // over the list, and a content type from ContentTypeProvider; GameItemContent
                // draws each entry.
                SwitchLambda switchLambda = new SwitchLambda(25);
                int size = list.size();
                ItemKeyLambda itemKeyLambda = new ItemKeyLambda(2, switchLambda, list);
                ContentTypeProvider contentTypeProvider = new ContentTypeProvider(0, list);
                GameItemContent gameItemContent = new GameItemContent(list, this.showDetails, this.onItemClick, this.onItemEdit, this.onItemLongClick, this.selectionMode, this.itemMenuState, this.accentColor, this.onItemDelete, this.selectedIds, this.pendingDelete);
                listScope.j(size, itemKeyLambda, contentTypeProvider, new T.a_2(-632812321, gameItemContent, true));
            }
        }
        return Unit.INSTANCE;
    }
}
