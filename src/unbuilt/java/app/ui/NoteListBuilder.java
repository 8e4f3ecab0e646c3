/*
 * When called with lazyColumn, adds one leading entry through u.g_2.i and then one entry per
 * element of $items through lazyColumn.j. The leading entry's content is ComposeSectionContent
 * over $header, $model, the list and all three delegates. The per-element side uses the same list
 * in three places: o.u_2 with ItemKeySelector, ItemGetter, and ExportPreviewContent, which also
 * gets $onSelect, $onRefresh and $onAdd but not $onSearch.
 */
package app.ui;

import java.util.List;

public final class NoteListBuilder implements V2.c_2 {
    public final List $items;
    public final V2.c_2 $header;
    public final m3.e_2 $model;
    public final L.c0_2 $onAdd$delegate;
    public final L.c0_2 $onSearch$delegate;
    public final L.c0_2 $onRefresh$delegate;
    public final V2.c_2 $onSelect;

    public NoteListBuilder(List list, V2.c_2 header, m3.e_2 model,
                    L.c0_2 mutableState, L.c0_2 mutableState2,
                    L.c0_2 mutableState3, V2.c_2 onSelect) {
        this.$items = list;
        this.$header = header;
        this.$model = model;
        this.$onAdd$delegate = mutableState;
        this.$onSearch$delegate = mutableState2;
        this.$onRefresh$delegate = mutableState3;
        this.$onSelect = onSelect;
    }

    @Override
    public final Object m(Object obj) {
        u.g_2 lazyColumn = (u.g_2) obj;
        W2.k_2.f(lazyColumn, "$this$LazyColumn");

        Integer p = 0;
        m3.e_2 model = this.$model;
        V2.c_2 header = this.$header;

        List list = this.$items;
        L.c0_2 onAdd = this.$onAdd$delegate;
        L.c0_2 onSearch = this.$onSearch$delegate;
        L.c0_2 onRefresh = this.$onRefresh$delegate;
        ComposeSectionContent content = new ComposeSectionContent(header, model, list, onAdd, onSearch, onRefresh, 4);
        u.g_2.i(lazyColumn, p, new T.a_2(1552211064, content, true), 2);

        ItemKeySelector keySelector = new ItemKeySelector(19);
        // count is read from the list at call time, so the entries match its current size; an
        // empty list adds only the leading entry.
        int count = list.size();

        o.u_2 provider = new o.u_2(13, keySelector, list);
        ItemGetter itemGetter = new ItemGetter(6, list);
        V2.c_2 onSelect = this.$onSelect;
        // Both content objects share the onAdd and onRefresh delegate instances, so they read the
        // same state.
        ExportPreviewContent itemContent = new ExportPreviewContent(list, onSelect, onRefresh, onAdd, 2);
        lazyColumn.j(count, provider, itemGetter, new T.a_2(-632812321, itemContent, true));
        return I2.A_2.a;
    }
}
