/*
 * Fills the LazyColumn receiver with keyed entries in a fixed order: "title", "selector",
 * "catalogs" only while catalogsVisible is true, "search", "toggles", "filters" only while
 * filtersVisible is true, "legend" only while legendVisible is true, "state", and then, for each
 * section, one keyed entry plus a lazyListScope.j call for its items. Each entry gets a content
 * object built from the fields, so one holder such as filterSelection or lastWeekState is shared
 * by several entries. The three visibility flags are read once per invoke, so a change shows only
 * when this runs again.
 */
package app.ui;

import java.util.Iterator;
import java.util.List;

import I2.Unit;
import V2.Function1;
import W2.Intrinsics;
import app.account.AccountModel;
import app.lansavel.ScreenContentLambda;
import app.cache.CaptureFunction;
import app.mirilio.CacheStamp;
import app.mirilio.MiriLioFilters;
import app.mirilio.MiriLioSection;
import app.mirilio.MiriLioSnapshot;
import app.meltebex.ItemIndexLambda;
import app.sync2.Platform2;

/**
 * Holds the state holders, callbacks and data the list needs; invoke reads a few flags itself and
 * otherwise passes these references straight into the per-entry content objects.
 */
public final class CatalogListContent implements Function1 {
    public final List sections;
    public final z.d_2 repository;
    public final L.c0_2 catalogsVisible;
    public final L.c0_2 searchText;
    public final L.c0_2 selectedTab;
    public final L.c0_2 sortOrder;
    public final L.g0_2 onSelect;
    public final c0.g_2 searchController;
    public final CacheStamp weekStats;
    public final L.c0_2 filterSelection;
    public final L.c0_2 lastWeekState;
    public final L.c0_2 todayState;
    public final L.c0_2 statsRange;
    public final L.g0_2 onSearch;
    public final L.g0_2 onToggle;
    public final AccountModel gameNavigator;
    public final u.t_2 scrollState;
    public final L.c0_2 toggleOn;
    public final L.c0_2 playedFlag;
    public final L.c0_2 filtersVisible;
    public final L.c0_2 legendVisible;
    public final MiriLioFilters filterOptions;
    public final MiriLioSnapshot catalogInfo;
    public final Platform2 legendItems;
    public final L.c0_2 loadingState;
    public final L.c0_2 errorState;

    /**
     * Arguments are stored strictly by position, and several parameter names differ from the field
     * they fill (brushHolder becomes repository, scrollStateHolder becomes searchController,
     * navController becomes scrollState), so match callers by position.
     */
    public CatalogListContent(List list, z.d_2 brushHolder, L.c0_2 mutableState, L.c0_2 mutableState2, L.c0_2 mutableState3, L.c0_2 mutableState4, L.g0_2 counter, c0.g_2 scrollStateHolder, CacheStamp cacheStamp, L.c0_2 mutableState5, L.c0_2 mutableState6, L.c0_2 mutableState7, L.c0_2 mutableState8, L.g0_2 counter2, L.g0_2 counter3, AccountModel accountModel, u.t_2 navController, L.c0_2 mutableState9, L.c0_2 mutableState10, L.c0_2 mutableState11, L.c0_2 mutableState12, MiriLioFilters miriLioFilters, MiriLioSnapshot miriLioSnapshot, Platform2 platform2, L.c0_2 mutableState13, L.c0_2 mutableState14) {
        this.sections = list;
        this.repository = brushHolder;
        this.catalogsVisible = mutableState;
        this.searchText = mutableState2;
        this.selectedTab = mutableState3;
        this.sortOrder = mutableState4;
        this.onSelect = counter;
        this.searchController = scrollStateHolder;
        this.weekStats = cacheStamp;
        this.filterSelection = mutableState5;
        this.lastWeekState = mutableState6;
        this.todayState = mutableState7;
        this.statsRange = mutableState8;
        this.onSearch = counter2;
        this.onToggle = counter3;
        this.gameNavigator = accountModel;
        this.scrollState = navController;
        this.toggleOn = mutableState9;
        this.playedFlag = mutableState10;
        this.filtersVisible = mutableState11;
        this.legendVisible = mutableState12;
        this.filterOptions = miriLioFilters;
        this.catalogInfo = miriLioSnapshot;
        this.legendItems = platform2;
        this.loadingState = mutableState13;
        this.errorState = mutableState14;
    }

    @Override
    public final Object invoke(Object obj) {
        u.g_2 lazyListScope = (u.g_2) obj;
        Intrinsics.f(lazyListScope, "$this$LazyColumn");
        u.g_2.i(lazyListScope, "title", FilterPanelContent.titleItem, 2);
        z.d_2 brushHolder = this.repository;
        L.c0_2 mutableState = this.catalogsVisible;
        L.c0_2 mutableState2 = this.searchText;
        L.c0_2 mutableState3 = this.sortOrder;
        // The selector content gets repository, the first four state holders and onSelect, with
        // mode 1; the same class is reused for the filters entry with mode 2.
        T.a_2 composableLambda = new T.a_2(180342349, new ComposeSectionContent(this.repository, this.catalogsVisible, this.searchText, this.selectedTab, this.sortOrder, (L.c0_2) this.onSelect, 1), true);
        u.g_2.i(lazyListScope, "selector", composableLambda, 2);
        // catalogsVisible is read once here; when false the catalogs entry is left out and the
        // later keys keep their order.
        boolean booleanValue = ((Boolean) mutableState.getValue()).booleanValue();
        L.c0_2 mutableState4 = this.filterSelection;
        L.c0_2 mutableState5 = this.lastWeekState;
        L.c0_2 mutableState6 = this.todayState;
        L.c0_2 mutableState7 = this.statsRange;
        c0.g_2 scrollStateHolder = this.searchController;
        L.c0_2 mutableState8 = this.toggleOn;
        if (booleanValue) {
            AccountModel accountModel = this.gameNavigator;
            u.t_2 navController = this.scrollState;
            L.c0_2 mutableState9 = this.playedFlag;
            CacheStamp cacheStamp = this.weekStats;
            L.c0_2 mutableState10 = this.selectedTab;
            // The catalogs content receives sixteen references, including both callbacks onSearch
            // and onToggle and the filter and stats holders that the filters entry also uses.
            u.g_2.i(lazyListScope, "catalogs", new T.a_2(356583793, new ExportDialogContent(brushHolder, mutableState2, mutableState, scrollStateHolder, mutableState10, cacheStamp, mutableState4, mutableState5, mutableState6, mutableState7, this.onSearch, this.onToggle, accountModel, navController, mutableState8, mutableState9), true), 2);
        }
        // The search and toggles entries are always present; toggles gets filtersVisible and
        // legendVisible, the two flags read just below.
        u.g_2.i(lazyListScope, "search", new T.a_2(-180117362, new ScreenContentLambda(scrollStateHolder, mutableState4, brushHolder, 5), true), 2);
        L.c0_2 mutableState12 = this.filtersVisible;
        L.c0_2 mutableState13 = this.legendVisible;
        u.g_2.i(lazyListScope, "toggles", new T.a_2(-540577073, new CollectionContent(mutableState12, mutableState13, 6), true), 2);
        // filtersVisible and legendVisible are read after the toggles entry is added, each once
        // per invoke, to decide whether filters and legend appear.
        if (((Boolean) mutableState12.getValue()).booleanValue()) {
            MiriLioFilters miriLioFilters = this.filterOptions;
            ComposeSectionContent composeSectionContent = new ComposeSectionContent(brushHolder, mutableState5, mutableState6, mutableState7, miriLioFilters, mutableState4, 2);
            u.g_2.i(lazyListScope, "filters", new T.a_2(2136503720, composeSectionContent, true), 2);
        }
        boolean booleanValue2 = ((Boolean) mutableState13.getValue()).booleanValue();
        MiriLioSnapshot miriLioSnapshot = this.catalogInfo;
        Platform2 platform2 = this.legendItems;
        if (booleanValue2) {
            u.g_2.i(lazyListScope, "legend", new T.a_2(1776044009, new ContentLambda2(6, miriLioSnapshot, platform2), true), 2);
        }
        L.c0_2 mutableState14 = this.loadingState;
        L.c0_2 mutableState15 = this.errorState;
        List list2 = this.sections;
        // The state entry receives the raw sections list, which may be null, plus sortOrder, the
        // loading, toggle and error holders and onSelect.
        T.a_2 composableLambda2 = new T.a_2(-901036784, new GameListScreen(miriLioSnapshot, list2, mutableState3, mutableState14, mutableState8, mutableState15, this.onSelect), true);
        u.g_2.i(lazyListScope, "state", composableLambda2, 2);
        // A null sections list is swapped for J2.w_2.d only for this loop, so the loop never
        // iterates null; the state entry above still got the original value.
        Iterable iterable = this.sections;
        if (iterable == null) {
            iterable = J2.w_2.d;
        }
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            MiriLioSection miriLioSection = (MiriLioSection) it.next();
            // The key joins the snapshot id and the section id, e.g. snapshot id "s1" and section
            // id "7" give "section:s1:7"; with no snapshot it becomes "section:null:7", and two
            // sections with the same id under one snapshot get the same key.
            StringBuilder sb = new StringBuilder("section:");
            MiriLioSnapshot miriLioSnapshot2 = this.catalogInfo;
            sb.append(miriLioSnapshot2 != null ? miriLioSnapshot2.id : null);
            sb.append(":");
            sb.append(miriLioSection.id);
            String sb2 = sb.toString();
            T.a_2 composableLambda3 = new T.a_2(-812126012, new ComposeContentLambda2(5, miriLioSection), true);
            u.g_2.i(lazyListScope, sb2, composableLambda3, 2);
            MiriLioSnapshot miriLioSnapshot3 = this.catalogInfo;
            // Item keys come from the snapshot through CaptureFunction mode 11 and content types
            // from UiLambda mode 13; both lambdas hold the same items list.
            CaptureFunction captureFunction = new CaptureFunction(11, miriLioSnapshot3);
            UiLambda uiLambda = new UiLambda(13);
            List list3 = miriLioSection.items;
            // size fixes how many item entries this section gets, e.g. a section with three items
            // adds three after its own entry.
            int size = list3.size();
            // Key and content-type lambdas for the section's items
            ItemIndexLambda keyLambda = new ItemIndexLambda(11, captureFunction, list3);
            ItemIndexLambda contentTypeLambda = new ItemIndexLambda(12, uiLambda, list3);
            // Each item's content gets the items list, the snapshot and legendItems, with mode 1.
            ListItem2 listItem = new ListItem2(list3, miriLioSnapshot3, platform2, 1);
            lazyListScope.j(size, keyLambda, contentTypeLambda, new T.a_2(-632812321, listItem, true));
        }
        return Unit.a;
    }
}
