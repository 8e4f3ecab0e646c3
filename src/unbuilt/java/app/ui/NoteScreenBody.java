/*
 * Builds a screen body as a column that fills the available size, takes insets from $theme and a
 * background from ThemeBackground.apply, then stacks a tappable full-width header above a list.
 * The header content is NoteSectionContent, and a tap on its area runs $onClose. The list is
 * driven by $listState and $contentPadding, passes 16 to t.k_2.g for its spacing, and gets its
 * content lambda from a NoteListContent kept across calls until one of the sixteen values it
 * captures changes. When the flags and composer.C() allow, the whole body is skipped.
 */
package app.ui;

import androidx.compose.foundation.layout.FillElement;
import app.deals.util.ModifierExtensions;
import app.sync2.GameRecord;
import app.sync2.Platform2;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class NoteScreenBody implements V2.e_2 {
    public final t.o0_2 $theme;
    public final Platform2 $category;
    public final V2.a_2 $onClose;
    public final u.t_2 $listState;
    public final ListContentPadding $contentPadding;
    public final boolean $isRefreshing;
    public final V2.a_2 $onSearch;
    public final L.c0_2 $showSortMenu$delegate;
    public final GameRecord $note;
    public final L.c0_2 $filterText$delegate;
    public final V2.f_2 $cardContent;
    public final L.c0_2 $onFilterTypes$delegate;
    public final List $items;
    public final Set $selectedIds;
    public final boolean $selectionMode;
    public final Map $lookupMap;
    public final V2.c_2 $onLookup;
    public final Map $groups;
    public final V2.c_2 $onEdit;
    public final V2.a_2 $onAdd;
    public final V2.a_2 $onBack;
    public final V2.a_2 $onSort;
    public final L.c0_2 $sortPeriod$delegate;
    public final V2.a_2 $onMore;

    public NoteScreenBody(
        t.o0_2 theme, Platform2 category, V2.a_2 onClose,
        u.t_2 listState, ListContentPadding contentPadding, boolean z,
        V2.a_2 onSearch, L.c0_2 mutableState, GameRecord gameRecord,
        L.c0_2 mutableState2, V2.f_2 function3, L.c0_2 mutableState3,
        List list, Set set, boolean z2, Map map, V2.c_2 function1,
        Map map2, V2.c_2 function12, V2.a_2 function0,
        V2.a_2 function02, V2.a_2 function03, L.c0_2 mutableState4, V2.a_2 function04) {
        this.$theme = theme;
        this.$category = category;
        this.$onClose = onClose;
        this.$listState = listState;
        this.$contentPadding = contentPadding;
        this.$isRefreshing = z;
        this.$onSearch = onSearch;
        this.$showSortMenu$delegate = mutableState;
        this.$note = gameRecord;
        this.$filterText$delegate = mutableState2;
        this.$cardContent = function3;
        this.$onFilterTypes$delegate = mutableState3;
        this.$items = list;
        this.$selectedIds = set;
        this.$selectionMode = z2;
        this.$lookupMap = map;
        this.$onLookup = function1;
        this.$groups = map2;
        this.$onEdit = function12;
        this.$onAdd = function0;
        this.$onBack = function02;
        this.$onSort = function03;
        this.$sortPeriod$delegate = mutableState4;
        this.$onMore = function04;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        L.p_2 composer = (L.p_2) obj;
        // composer.P() replaces the body when the low two bits of the second argument equal 2 and
        // composer.C() is true; e.g. 2 qualifies, while 1 or 3 always draws.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
            composer.P();
        } else {
            X.n_2 modifierCompanion = X.n_2.a;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            // The sides value passed with $theme to t.Y_2 is t.d_2.g with bit 0x10 ORed in.
            int sides = t.d_2.g | 0x10;
            t.o0_2 theme = this.$theme;
            X.q_2 insetsModifier = t.v0_2.a(fillMaxSize, new t.Y_2(theme, sides));
            Platform2 palmSunset = Platform2.PALM_SUNSET;
            // The flag given to ThemeBackground.apply is true only when $category is the
            // PALM_SUNSET constant; 156 is passed unchanged.
            X.q_2 backgroundModifier = ThemeBackground.apply(156, insetsModifier, this.$category == palmSunset);
            t.v_2 columnPolicy = t.u_2.a(t.k_2.c, X.b_2.p, composer, 0);
            int compoundKey = composer.P;
            L.n0_2 compositionContext = composer.m();
            X.q_2 materialized = X.a_2.d(composer, backgroundModifier);
            w0.k_2.c.getClass();
            w0.i_2 constructor = w0.j_2.b;
            // Node setup follows the shared sequence: Z(), then l or i0 depending on composer.O,
            // then policy, context, compound key and modifier.
            composer.Z();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.i0();
            }
            L.d_2.Z(composer, w0.j_2.f, columnPolicy);
            L.d_2.Z(composer, w0.j_2.e, compositionContext);
            w0.h_2 setCompoundKey = w0.j_2.g;
            if (composer.O || !W2.k_2.b(composer.L(), compoundKey)) {
                k.s_2.q(compoundKey, composer, compoundKey, setCompoundKey);
            }
            L.d_2.Z(composer, w0.j_2.d, materialized);
            t.w_2 columnScope = t.w_2.a;
            // The header fills the width and runs $onClose through ModifierExtensions.onTap.
            X.q_2 topBarModifier = ModifierExtensions.onTap(androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0F), this.$onClose, composer, 6);
            GameRecord note = this.$note;
            V2.a_2 onBack = this.$onBack;
            V2.a_2 onSort = this.$onSort;
            L.c0_2 sortPeriod = this.$sortPeriod$delegate;
            V2.a_2 onSearch = this.$onSearch;
            V2.a_2 onAdd = this.$onAdd;
            V2.a_2 onMore = this.$onMore;
            // sortPeriod and onFilterTypes go to both NoteSectionContent and NoteListContent, so
            // header and list share the same delegate instances.
            L.c0_2 onFilterTypes = this.$onFilterTypes$delegate;
            t.d_2.a(topBarModifier, null, false, T.f_2.b(-551606120, new NoteSectionContent(onBack, onSort, sortPeriod, onSearch, onAdd, note, onMore, onFilterTypes), composer), composer, 3072, 6);
            // The list modifier combines columnScope.b(modifierCompanion, true) with full width.
            X.q_2 modifierT = androidx.compose.foundation.layout.c_2.e(columnScope.b(modifierCompanion, true), 1.0F);
            t.h_2 vertical2 = t.k_2.g(16);
            composer.V(-375784797);
            boolean isRefreshing = this.$isRefreshing;
            // The non-short-circuit | makes every composer check run on each pass in this fixed
            // order: booleans go through g, the note and collections through h, and lambdas and
            // delegates through f.
            boolean changed = composer.g(isRefreshing) | composer.f(onSearch);
            L.c0_2 showSortMenu = this.$showSortMenu$delegate;
            changed = changed | composer.f(showSortMenu) | composer.h(note);
            L.c0_2 filterText = this.$filterText$delegate;
            changed = changed | composer.f(filterText);
            V2.f_2 cardContent = this.$cardContent;
            changed = changed | composer.f(cardContent) | composer.f(onFilterTypes) | composer.f(sortPeriod);
            List items = this.$items;
            changed = changed | composer.h(items);
            Set selectedIds = this.$selectedIds;
            changed = changed | composer.h(selectedIds);
            boolean selectionMode = this.$selectionMode;
            changed = changed | composer.g(selectionMode);
            Map lookupMap = this.$lookupMap;
            changed = changed | composer.h(lookupMap);
            V2.c_2 onLookup = this.$onLookup;
            changed = changed | composer.f(onLookup);
            Map groups = this.$groups;
            changed = changed | composer.h(groups);
            V2.c_2 onEdit = this.$onEdit;
            changed = changed | composer.f(onEdit) | composer.f(onAdd);
            // The checks cover exactly the sixteen values handed to NoteListContent; a new
            // constructor argument must join them, or a stored instance keeps serving the old
            // value.
            Object objRememberedValue = composer.L();
            if (changed || objRememberedValue == L.l_2.a) {
                objRememberedValue = new NoteListContent(note, items, isRefreshing, onSearch, showSortMenu, filterText, cardContent, onFilterTypes, sortPeriod, selectedIds, selectionMode, lookupMap, onLookup, groups, onEdit, onAdd);
                composer.f0(objRememberedValue);
            }
            V2.c_2 function1 = (V2.c_2) objRememberedValue;
            composer.p(false);
            // function1 is the stored NoteListContent, so a pass with no changes hands the list
            // the same lambda object.
            s.g_2.a(modifierT, this.$listState, this.$contentPadding, false, vertical2, null, null, false, function1, composer, 24576);
            // Closes the column opened before the header.
            composer.p(true);
        }
        return I2.A_2.a;
    }
}
