/*
 * Renders one lazy-list item that holds a search and filter panel as a single column. From top to
 * bottom it draws a constraint-aware box, an optional search text field, a flow row of summary
 * content, and a scrollable container of chips, one per active filter value, ending with a
 * clear-all chip. After that come an optional hint line and, in compact mode, a footer supplied by
 * the caller. All inputs arrive through the constructor and are only read in invoke; the
 * MutableState delegates and most callbacks are passed on unchanged to BoxWithConstraintsContent2
 * and SummaryFlowRow. Each chip's click action wraps the toggle callback, the Filters object and
 * that chip's value.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import app.lansavel.DialogTextContent;
import app.ui.TextInputChangeHandler;
import app.input.KeyboardActions;
import app.input.KeyboardOptions;
import app.sync2.EditionType;
import app.sync2.FilterKind;
import app.persistent.ComposableLambda;
import app.persistent.ComposableLambdaKt;
import app.sync.ActionTask;
import app.sync.Filters;
import focus.FocusRequester;
import focus.ScrollStateHolder;
import functions.Action;
import functions.Function1;
import functions.Function3;
import graphics.Color;
import jvm.Intrinsics;
import app.collect.ComposeNodeHelper;
import kt.Unit;
import layout.ArrangementHolder;
import layout.BoxWithConstraintsKt;
import layout.ColumnKt;
import layout.ColumnMeasure;
import layout.ComposeLayout;
import layout.FlowLayoutKt;
import layout.HorizontalArrangement;
import layout.MeasurePolicy;
import layout.SpacedArrangement;
import material.AppSettings;
import material.ButtonShape;
import material.ColorScheme;
import material.FilterChipCompose;
import material.Text;
import material.TextField;
import material.TextFieldColors;
import material.TypographyDefaults;
import node.ComposeNodeKeys;
import node.ComposeSetter;
import node.ComposeUi;
import node.NodeFactory;
import regex.StringUtils;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.CompositionLocal;
import runtime.EmptySlot;
import runtime.LocalValues;
import runtime.MutableState;
import runtime.NodeUpdater;
import scrolling.ScrollModifiers;
import uicore.Alignment;
import uicore.ComposeHelper;
import uicore.Modifier2;
import uicore.Modifier3;
import units.Density;
import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * Acts as a three-argument function: a LazyItemScope receiver, the Composer and an int of change
 * flags, and it always returns Unit. The receiver is checked non-null under the name "$this$item"
 * but is otherwise unused.
 */
public final class FilterPanelItem implements Function3 {
    /**
     * Drives both which chips appear and the hasFilters test, and is also handed to the box
     * content and the summary flow row.
     */
    public final Filters $activeFilters;
    /**
     * When true, the column gets zero top padding instead of 8, the search field uses the
     * overridden compact colors, and the footer lambda is drawn at the bottom.
     */
    public final boolean $compact;
    /**
     * Forwarded untouched to SummaryFlowRow, as are the page, selected-filter and sort-order
     * delegates.
     */
    public final MutableState $displayMode$delegate;
    /**
     * Used only as the text color of the hint that search and filters apply together.
     */
    public final long $dividerColor;
    /**
     * Captured by every chip's click action, so all chip removals and the clear-all chip go
     * through this one callback.
     */
    public final Function1 $onItemToggle;
    public final Action $onMoreClick;
    public final Action $onPanelDismiss;
    public final Action $onReset;
    public final MutableState $pageState$delegate;
    public final boolean $panelEnabled;
    public final List $panelItems;
    public final float $panelTextGlowRadius;
    /**
     * Invoked only in compact mode, after every other part of the column.
     */
    public final ComposableLambda $panelTextPrimaryFooter;
    public final long $panelTextPrimarySticker;
    /**
     * Gates the search text field and the hint, and is also passed into the box content.
     */
    public final boolean $searchActive;
    /**
     * Serves as the cache key for the keyboard "done" handler, so a new holder yields a new
     * handler.
     */
    public final ScrollStateHolder $searchState;
    public final String $searchText;
    public final Function1 $searchTextState;
    public final MutableState $selectedFilter$delegate;
    /**
     * Passed to the box content together with $selectedIdsState; this class never reads it
     * otherwise.
     */
    public final long $selectedIds;
    public final Function1 $selectedIdsState;
    public final ButtonShape $selectedShape;
    public final long $selectedTextColor;
    public final MutableState $sortOrder$delegate;
    public final String $summaryText;
    /**
     * Attached to the search field's modifier so other code can move focus to the field.
     */
    public final FocusRequester $textSelected;
    public final Density $textState;

    /**
     * Draws a single chip whose two content slots are both built from DialogTextContent over the
     * same label, one with variant 1 and one with variant 2, and whose click runs onClick.
     * Constant labels are passed with flags 6 and computed labels with 0.
     */
    public static final void SectionItem(String label, Action onClick, Composer composer, int flags) {
        composer.V(107887277);
        FilterChipCompose.chip(onClick, ComposableLambdaKt.b(-682185148, new DialogTextContent(label, 1), composer), null, false, null, null, ComposableLambdaKt.b(1115005961, new DialogTextContent(label, 2), composer), null, null, null, null, null, composer, 12583302, 0);
        composer.p(false);
    }

    /**
     * The parameter order does not match the field order: focusRequester is stored in
     * $textSelected and density in $textState, so check the names when adding arguments.
     */
    public FilterPanelItem(boolean compact, boolean searchActive, ScrollStateHolder searchState, FocusRequester focusRequester, String searchText, Function1 onSearchTextChange, Filters filters, long dividerColor, ComposableLambda footer, float glowRadius, Density density, boolean panelEnabled, Function1 selectedIdsState, long selectedIds, Action onMoreClick, List panelItems, long stickerColor, ButtonShape selectedShape, String summaryText, MutableState selectedFilter, MutableState sortOrder, MutableState pageState, MutableState displayMode, Action onPanelDismiss, Action onReset, long selectedTextColor, Function1 onItemToggle) {
        this.$compact = compact;
        this.$searchActive = searchActive;
        this.$searchState = searchState;
        this.$textSelected = focusRequester;
        this.$searchText = searchText;
        this.$searchTextState = onSearchTextChange;
        this.$activeFilters = filters;
        this.$dividerColor = dividerColor;
        this.$panelTextPrimaryFooter = footer;
        this.$panelTextGlowRadius = glowRadius;
        this.$textState = density;
        this.$panelEnabled = panelEnabled;
        this.$selectedIdsState = selectedIdsState;
        this.$selectedIds = selectedIds;
        this.$onMoreClick = onMoreClick;
        this.$panelItems = panelItems;
        this.$panelTextPrimarySticker = stickerColor;
        this.$selectedShape = selectedShape;
        this.$summaryText = summaryText;
        this.$selectedFilter$delegate = selectedFilter;
        this.$sortOrder$delegate = sortOrder;
        this.$pageState$delegate = pageState;
        this.$displayMode$delegate = displayMode;
        this.$onPanelDismiss = onPanelDismiss;
        this.$onReset = onReset;
        this.$selectedTextColor = selectedTextColor;
        this.$onItemToggle = onItemToggle;
    }

    @Override // functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // When the flag test matches and composer.C() returns true, the whole body is skipped via
        // composer.P(); every other case rebuilds the panel.
        if ((intValue & 17) == 16 && composer.C()) {
            composer.P();
        } else {
            Modifier2 modifier2 = Modifier2.empty;
            // Only the top padding varies: 0 in compact mode and 8 otherwise, so the compact panel
            // sits flush under the item above.
            Modifier3 paddedModifier = androidx.compose.foundation.layout.a_2.n(modifier2, 0.0f, this.$compact ? (float) 0 : (float) 8, 0.0f, 0.0f, 13);
            ComposeLayout columnLayout = ColumnKt.a(ArrangementHolder.top, Alignment.p, composer, 0);
            int keyHash = composer.P;
            LocalValues locals = composer.m();
            Modifier3 columnModifier = ComposeHelper.materialize(composer, paddedModifier);
            ComposeUi.companion.getClass();
            // This node factory and the four setters fetched below are reused later for the chip
            // container, so both nodes are set up in the same sequence.
            NodeFactory nodeFactory = ComposeNodeKeys.create;
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            ComposeSetter measurePolicySetter = ComposeNodeKeys.measurePolicy;
            NodeUpdater.update(composer, measurePolicySetter, columnLayout);
            ComposeSetter localsSetter = ComposeNodeKeys.locals;
            NodeUpdater.update(composer, localsSetter, locals);
            ComposeSetter keyHashSetter = ComposeNodeKeys.keyHash;
            // The key hash is written only when composer.O is set or the value read back differs
            // from keyHash, which avoids rewriting an unchanged key.
            if (composer.O || !Intrinsics.areEqual(composer.L(), Integer.valueOf(keyHash))) {
                ComposeNodeHelper.applyKeyHash(keyHash, composer, keyHash, keyHashSetter);
            }
            ComposeSetter modifierSetter = ComposeNodeKeys.modifier;
            NodeUpdater.update(composer, modifierSetter, columnModifier);
            Modifier3 boxModifier = androidx.compose.foundation.layout.c_2.e(modifier2, 1.0f);
            Filters filters = this.$activeFilters;
            boolean compact = this.$compact;
            float glowRadius = this.$panelTextGlowRadius;
            Density density = this.$textState;
            boolean panelEnabled = this.$panelEnabled;
            Function1 selectedIdsState = this.$selectedIdsState;
            long selectedIds = this.$selectedIds;
            Action onMoreClick = this.$onMoreClick;
            boolean searchActive = this.$searchActive;
            // searchActive is read here into a local so that the same value feeds both the box
            // content and the text field condition below it.
            BoxWithConstraintsKt.a(boxModifier, null, false, ComposableLambdaKt.b(1273583412, new BoxWithConstraintsContent2(filters, compact, glowRadius, density, panelEnabled, selectedIdsState, selectedIds, onMoreClick, searchActive), composer), composer, 3078, 6);
            composer.V(-811022074);
            EmptySlot empty = ComposerEmpty.empty;
            String searchText = this.$searchText;
            if (searchActive) {
                // Built fresh on every pass with fixed arguments, while the keyboard actions below
                // wrap a cached handler.
                KeyboardOptions keyboardOptions = new KeyboardOptions(null, 0, 3, 119);
                composer.V(-811003682);
                ScrollStateHolder searchState = this.$searchState;
                boolean changed = composer.h(searchState);
                Object cached = composer.L();
                // The handler is rebuilt only when the search state changed or nothing is cached
                // yet; otherwise the object read back from composer.L() is reused, so the text
                // field sees the same instance across passes.
                if (changed || cached == empty) {
                    cached = new OAuthToken(searchState, 0);
                    composer.f0(cached);
                }
                Function1 onDone = (Function1) cached;
                composer.p(false);
                KeyboardActions keyboardActions = new KeyboardActions(47, onDone);
                // Stacks a width modifier, a top padding of 10 and the focus requester, so the
                // field sits 10 below the box and can be focused from outside.
                Modifier3 fieldModifier = androidx.compose.ui.focus.a_2.a(androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.e(modifier2, 1.0f), 0.0f, 10, 0.0f, 0.0f, 13), this.$textSelected);
                TextFieldColors colors;
                // Compact mode derives its colors from the current color scheme; the other mode
                // uses TypographyDefaults.colors with fixed arguments.
                if (compact) {
                    composer.V(-810996686);
                    TypographyDefaults defaults = TypographyDefaults.INSTANCE;
                    CompositionLocal localColorScheme = AppSettings.localColorScheme;
                    // Both container slots take the scheme's p color, while all remaining slots
                    // except k_3 take Color.h. For example, if Color.h were 16L, every one of
                    // those slots would fall back to the matching base value.
                    long containerColor = ((ColorScheme) composer.k(localColorScheme)).p;
                    long unfocusedContainerColor = ((ColorScheme) composer.k(localColorScheme)).p;
                    long overrideColor = Color.h;
                    TextFieldColors base = TypographyDefaults.colorsFor((ColorScheme) composer.k(localColorScheme), composer);
                    // 16L marks an unspecified color, which keeps the default value
                    colors = new TextFieldColors(
                            overrideColor != 16L ? overrideColor : base.a,
                            overrideColor != 16L ? overrideColor : base.b,
                            overrideColor != 16L ? overrideColor : base.c,
                            overrideColor != 16L ? overrideColor : base.d,
                            containerColor == 16L ? base.e : containerColor,
                            unfocusedContainerColor == 16L ? base.f : unfocusedContainerColor,
                            overrideColor != 16L ? overrideColor : base.g,
                            overrideColor != 16L ? overrideColor : base.h,
                            overrideColor != 16L ? overrideColor : base.i,
                            overrideColor != 16L ? overrideColor : base.j,
                            base.k_3,
                            overrideColor != 16L ? overrideColor : base.l,
                            overrideColor != 16L ? overrideColor : base.m,
                            overrideColor != 16L ? overrideColor : base.n,
                            overrideColor != 16L ? overrideColor : base.o,
                            overrideColor != 16L ? overrideColor : base.p,
                            overrideColor != 16L ? overrideColor : base.q,
                            overrideColor != 16L ? overrideColor : base.r,
                            overrideColor != 16L ? overrideColor : base.s,
                            overrideColor != 16L ? overrideColor : base.t,
                            overrideColor != 16L ? overrideColor : base.u,
                            overrideColor != 16L ? overrideColor : base.v,
                            overrideColor != 16L ? overrideColor : base.w,
                            overrideColor != 16L ? overrideColor : base.x,
                            overrideColor != 16L ? overrideColor : base.y,
                            overrideColor != 16L ? overrideColor : base.z,
                            overrideColor != 16L ? overrideColor : base.A,
                            overrideColor != 16L ? overrideColor : base.B,
                            overrideColor != 16L ? overrideColor : base.C,
                            overrideColor != 16L ? overrideColor : base.D,
                            overrideColor != 16L ? overrideColor : base.E,
                            overrideColor != 16L ? overrideColor : base.F,
                            overrideColor != 16L ? overrideColor : base.G,
                            overrideColor != 16L ? overrideColor : base.H,
                            overrideColor != 16L ? overrideColor : base.I,
                            overrideColor != 16L ? overrideColor : base.J,
                            overrideColor != 16L ? overrideColor : base.K,
                            overrideColor != 16L ? overrideColor : base.L,
                            overrideColor != 16L ? overrideColor : base.M,
                            overrideColor != 16L ? overrideColor : base.N,
                            overrideColor != 16L ? overrideColor : base.O,
                            overrideColor != 16L ? overrideColor : base.P,
                            overrideColor != 16L ? overrideColor : base.Q);
                    composer.p(false);
                } else {
                    composer.V(-810989175);
                    TypographyDefaults defaults = TypographyDefaults.INSTANCE;
                    colors = TypographyDefaults.colors(6, composer);
                    composer.p(false);
                }
                ComposableLambda placeholder = ContentSlots.placeholder;
                ComposableLambda leadingIcon = ContentSlots.leadingIcon;
                Function1 onSearchTextChange = this.$searchTextState;
                // The trailing content lambda captures the current text and change callback
                // through TextInputChangeHandler variant 1, so it is rebuilt with them on every
                // pass.
                TextField.render(searchText, onSearchTextChange, fieldModifier, false, false, null, null, placeholder, leadingIcon, ComposableLambdaKt.b(-119837840, new TextInputChangeHandler(1, searchText, onSearchTextChange), composer), null, null, null, false, null, keyboardOptions, keyboardActions, true, 0, 0, null, null, colors, composer, 918552576, 12779520, 0, 3964024);
            }
            composer.p(false);
            Modifier3 rowModifier = androidx.compose.foundation.layout.c_2.e(modifier2, 1.0f);
            HorizontalArrangement horizontalArrangement = ArrangementHolder.start;
            SpacedArrangement verticalArrangement = ArrangementHolder.spacedBy(4);
            // The summary row receives the panel items, colors, shape, summary text, all four
            // state delegates and the dismiss and reset actions; it is drawn whether or not any
            // filter is active.
            FlowLayoutKt.a(rowModifier, horizontalArrangement, verticalArrangement, 0, 0, null, ComposableLambdaKt.b(-431476221, new SummaryFlowRow(this.$panelItems, compact, this.$panelTextPrimarySticker, filters, this.$selectedShape, this.$summaryText, this.$selectedFilter$delegate, this.$sortOrder$delegate, this.$pageState$delegate, this.$displayMode$delegate, this.$onPanelDismiss, this.$onReset, this.$selectedTextColor), composer), composer, 1573302, 56);
            // True when at least one filter set is non-empty or an account id is set; for example,
            // a single tag gives true even if all other sets are empty. showHidden is deliberately
            // left out, so hidden-only filtering shows the chip container but not the hint further
            // down.
            boolean hasFilters = !((Collection) filters.recentYears).isEmpty() || !((Collection) filters.firstPlayedYears).isEmpty() || !((Collection) filters.completedYears).isEmpty() || !((Collection) filters.playFilters).isEmpty() || !((Collection) filters.releaseFilters).isEmpty() || !((Collection) filters.kinds).isEmpty() || !((Collection) filters.editions).isEmpty() || filters.accountId != null || !((Collection) filters.nintendoAccounts).isEmpty() || !((Collection) filters.tags).isEmpty() || !((Collection) filters.publishers).isEmpty() || !((Collection) filters.categories).isEmpty();
            composer.V(-810920315);
            boolean showHidden = filters.showHidden;
            // When nothing is active and showHidden is false, the scrollable chip container,
            // including the clear-all chip, is not emitted at all.
            if (hasFilters || showHidden) {
                Modifier3 scrollModifier = ScrollModifiers.scroll(androidx.compose.foundation.layout.c_2.e(modifier2, 1.0f), ScrollModifiers.rememberScrollState(composer), false, 14);
                // Chips are spaced 7 apart inside a container whose modifier adds scrolling with a
                // scroll state remembered across passes.
                MeasurePolicy rowPolicy = ColumnMeasure.policy(ArrangementHolder.spacedBy(7), Alignment.m, composer, 6);
                int rowKeyHash = composer.P;
                LocalValues rowLocals = composer.m();
                Modifier3 chipRowModifier = ComposeHelper.materialize(composer, scrollModifier);
                composer.Z();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.i0();
                }
                NodeUpdater.update(composer, measurePolicySetter, rowPolicy);
                NodeUpdater.update(composer, localsSetter, rowLocals);
                if (composer.O || !Intrinsics.areEqual(composer.L(), Integer.valueOf(rowKeyHash))) {
                    ComposeNodeHelper.applyKeyHash(rowKeyHash, composer, rowKeyHash, keyHashSetter);
                }
                NodeUpdater.update(composer, modifierSetter, chipRowModifier);
                composer.V(-1175760352);
                Function1 onFilterChange = this.$onItemToggle;
                // The chips appear in a fixed order: hidden, recently played years, first played
                // years, completed years, play values, release values, kinds, editions,
                // categories, tags, publishers, single account, account count, and finally
                // clear-all. This order differs from the order used in the hasFilters test.
                if (showHidden) {
                    composer.V(-1175759050);
                    // The hidden chip's action depends only on the callback and the filters, so it
                    // has no per-item key; variant 3 of SettingsStateAction selects its behaviour.
                    boolean changed = composer.f(onFilterChange) | composer.h(filters);
                    Object cached = composer.L();
                    if (changed || cached == empty) {
                        cached = new SettingsStateAction(onFilterChange, filters, 3);
                        composer.f0(cached);
                    }
                    composer.p(false);
                    // The label reads "hidden".
                    SectionItem("已隐藏", (Action) cached, composer, 6);
                }
                composer.p(false);
                composer.V(-1175755826);
                // The label reads "recently played in year", followed by the year; for example,
                // "2023" gives a label naming year 2023.
                for (String year : (Set<String>) filters.recentYears) {
                    StringBuilder sb = new StringBuilder("最近游玩 ");
                    sb.append(year);
                    sb.append(" 年");
                    String label = sb.toString();
                    composer.V(-1821356224);
                    // Each year's action is keyed on the callback, the filters and that year, so
                    // one changed year only rebuilds its own action. The trailing number passed to
                    // SettingsUpdateAction2 differs for each set (5, 6, 7, 0, 1, 2, 3, 4), so one
                    // class serves all the string-valued sets.
                    boolean changed = composer.f(onFilterChange) | composer.h(filters) | composer.f(year);
                    Object cached = composer.L();
                    if (changed || cached == empty) {
                        cached = new SettingsUpdateAction2(onFilterChange, filters, year, 5);
                        composer.f0(cached);
                    }
                    composer.p(false);
                    SectionItem(label, (Action) cached, composer, 0);
                }
                composer.p(false);
                composer.V(-1175748508);
                for (String year : (Set<String>) filters.firstPlayedYears) {
                    // The label reads "first played in year" followed by the value.
                    String label = "首次游玩 " + year + " 年";
                    composer.V(-1821348906);
                    boolean changed = composer.f(onFilterChange) | composer.h(filters) | composer.f(year);
                    Object cached = composer.L();
                    if (changed || cached == empty) {
                        cached = new SettingsUpdateAction2(onFilterChange, filters, year, 6);
                        composer.f0(cached);
                    }
                    composer.p(false);
                    SectionItem(label, (Action) cached, composer, 0);
                }
                composer.p(false);
                composer.V(-1175740612);
                for (String year : (Set<String>) filters.completedYears) {
                    // The label reads "completed in year" followed by the value.
                    String label = "通关 " + year + " 年";
                    composer.V(-1821341072);
                    boolean changed = composer.f(onFilterChange) | composer.h(filters) | composer.f(year);
                    Object cached = composer.L();
                    if (changed || cached == empty) {
                        cached = new SettingsUpdateAction2(onFilterChange, filters, year, 7);
                        composer.f0(cached);
                    }
                    composer.p(false);
                    SectionItem(label, (Action) cached, composer, 0);
                }
                composer.p(false);
                composer.V(-1175733078);
                for (String value : (Set<String>) filters.playFilters) {
                    // Play and release values are shown through TextFormats.label after a fixed
                    // prefix and a middle dot, rather than as raw values.
                    String label = "游玩 · ".concat(TextFormats.label(value));
                    composer.V(-1821332856);
                    boolean changed = composer.f(onFilterChange) | composer.h(filters) | composer.f(value);
                    Object cached = composer.L();
                    if (changed || cached == empty) {
                        cached = new SettingsUpdateAction2(onFilterChange, filters, value, 0);
                        composer.f0(cached);
                    }
                    composer.p(false);
                    SectionItem(label, (Action) cached, composer, 0);
                }
                composer.p(false);
                composer.V(-1175724872);
                for (String value : (Set<String>) filters.releaseFilters) {
                    String label = "发售 · ".concat(TextFormats.label(value));
                    composer.V(-1821324650);
                    boolean changed = composer.f(onFilterChange) | composer.h(filters) | composer.f(value);
                    Object cached = composer.L();
                    if (changed || cached == empty) {
                        cached = new SettingsUpdateAction2(onFilterChange, filters, value, 1);
                        composer.f0(cached);
                    }
                    composer.p(false);
                    SectionItem(label, (Action) cached, composer, 0);
                }
                composer.p(false);
                composer.V(-1175716528);
                // Kind and edition chips use the enum's own label field and build ActionTask with
                // variants 8 and 9, not SettingsUpdateAction2.
                for (FilterKind kind : (Set<FilterKind>) filters.kinds) {
                    String label = kind.label;
                    composer.V(-1821317050);
                    boolean changed = composer.f(onFilterChange) | composer.h(filters) | composer.f(kind);
                    Object cached = composer.L();
                    if (changed || cached == empty) {
                        cached = new ActionTask(onFilterChange, filters, kind, 8);
                        composer.f0(cached);
                    }
                    composer.p(false);
                    SectionItem(label, (Action) cached, composer, 0);
                }
                composer.p(false);
                composer.V(-1175709288);
                for (EditionType edition : (Set<EditionType>) filters.editions) {
                    String label = edition.label;
                    composer.V(-1821309810);
                    boolean changed = composer.f(onFilterChange) | composer.h(filters) | composer.f(edition);
                    Object cached = composer.L();
                    if (changed || cached == empty) {
                        cached = new ActionTask(onFilterChange, filters, edition, 9);
                        composer.f0(cached);
                    }
                    composer.p(false);
                    SectionItem(label, (Action) cached, composer, 0);
                }
                composer.p(false);
                composer.V(-1175701842);
                for (String category : (Set<String>) filters.categories) {
                    // A blank category, such as "" or "  ", is shown with the label
                    // "uncategorized" instead of empty text; the action still carries the original
                    // blank value.
                    String label = StringUtils.isBlank(category) ? "未分类" : category;
                    composer.V(-1821301558);
                    boolean changed = composer.f(onFilterChange) | composer.h(filters) | composer.f(category);
                    Object cached = composer.L();
                    if (changed || cached == empty) {
                        cached = new SettingsUpdateAction2(onFilterChange, filters, category, 2);
                        composer.f0(cached);
                    }
                    composer.p(false);
                    SectionItem(label, (Action) cached, composer, 0);
                }
                composer.p(false);
                composer.V(-1175693746);
                // Tags are used as their own label without a prefix.
                for (String tag : (Set<String>) filters.tags) {
                    composer.V(-1821294454);
                    boolean changed = composer.f(onFilterChange) | composer.h(filters) | composer.f(tag);
                    Object cached = composer.L();
                    if (changed || cached == empty) {
                        cached = new SettingsUpdateAction2(onFilterChange, filters, tag, 3);
                        composer.f0(cached);
                    }
                    composer.p(false);
                    SectionItem(tag, (Action) cached, composer, 0);
                }
                composer.p(false);
                composer.V(-1175686635);
                for (String publisher : (Set<String>) filters.publishers) {
                    // The label reads "publisher" followed by the name.
                    String label = "发行商 " + publisher;
                    composer.V(-1821287126);
                    boolean changed = composer.f(onFilterChange) | composer.h(filters) | composer.f(publisher);
                    Object cached = composer.L();
                    if (changed || cached == empty) {
                        cached = new SettingsUpdateAction2(onFilterChange, filters, publisher, 4);
                        composer.f0(cached);
                    }
                    composer.p(false);
                    SectionItem(label, (Action) cached, composer, 0);
                }
                composer.p(false);
                composer.V(-1175679387);
                // Only the presence of an account id is shown, not its value; the label reads
                // "single account".
                if (filters.accountId != null) {
                    composer.V(-1821281431);
                    boolean changed = composer.f(onFilterChange) | composer.h(filters);
                    Object cached = composer.L();
                    if (changed || cached == empty) {
                        cached = new SettingsStateAction(onFilterChange, filters, 0);
                        composer.f0(cached);
                    }
                    composer.p(false);
                    SectionItem("单独账号", (Action) cached, composer, 6);
                }
                composer.p(false);
                composer.V(-1175675095);
                if (!((Collection) filters.nintendoAccounts).isEmpty()) {
                    // Shows the size of the set rather than one chip per entry; for example, a set
                    // of 2 gives a label stating 2 accounts.
                    String label = "任天堂账号 " + ((Collection) filters.nintendoAccounts).size() + " 个";
                    composer.V(-1175670909);
                    boolean changed = composer.f(onFilterChange) | composer.h(filters);
                    Object cached = composer.L();
                    if (changed || cached == empty) {
                        cached = new SettingsStateAction(onFilterChange, filters, 1);
                        composer.f0(cached);
                    }
                    composer.p(false);
                    SectionItem(label, (Action) cached, composer, 0);
                }
                composer.p(false);
                composer.V(-1175664957);
                // The clear-all action is built like the other fixed chips, with
                // SettingsStateAction variant 2, and is always placed last inside the container.
                boolean changed = composer.f(onFilterChange) | composer.h(filters);
                Object cached = composer.L();
                if (changed || cached == empty) {
                    cached = new SettingsStateAction(onFilterChange, filters, 2);
                    composer.f0(cached);
                }
                Action onClear = (Action) cached;
                composer.p(false);
                ComposableLambda slot = ContentSlots.placeholder;
                FilterChipCompose.clearAllChip(onClear, null, false, null, null, null, null, null, null, null, composer, 48, 0);
                composer.p(true);
            }
            composer.p(false);
            composer.V(-810790450);
            // The hint needs all three conditions: the search field shown, non-blank text, and at
            // least one filter set active. A whitespace-only query therefore shows no hint.
            if (searchActive && !StringUtils.isBlank(searchText) && hasFilters) {
                // The hint uses a 12 sp font size and the divider color, so it reads as secondary
                // text.
                long fontSize = TextFormats.sp(12);
                Text.render("搜索与筛选同时生效", null, this.$dividerColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
            }
            composer.p(false);
            composer.V(-810786374);
            if (compact) {
                Integer zero = 0;
                // The footer is called with 0 as its flags argument.
                this.$panelTextPrimaryFooter.k(composer, zero);
            }
            composer.p(false);
            composer.p(true);
        }
        // Every path, including the skip path, returns Unit.
        return Unit.INSTANCE;
    }
}
