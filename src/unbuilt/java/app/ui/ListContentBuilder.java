/*
 * Serves two roles chosen by the constructor. Variant 0 fills a LazyColumn with an optional
 * header, an optional search item, an empty-list item, one row per game and a rules footer.
 * Variant 1 takes a picked Uri and hands a StatsSuspendTask to ProgressTasks.applyDefaultText
 * along with reading and failure messages. The same fields hold different types depending on
 * variant, and m casts them to match.
 */
package app.ui;

import android.net.Uri;

import app.countdown.StatsSuspendTask;
import app.meltebex.ItemKeyLambda;
import app.sync.RecsViewModel$updatePreferences$2$1$saveAllGenreWeights$1;
import app.sync2.GameRecord;
import app.sync2.Platform2;
import app.sync2.WallpaperFiles;

import java.util.List;

public final class ListContentBuilder implements V2.c_2 {
    public final L.c0_2 selectedState;
    public final L.c0_2 filterState;
    public final int variant;
    public final boolean showHeader;
    public final Object items;
    public final Object scope;
    public final L.c0_2 searchText;
    public final Object modeState;

    public ListContentBuilder(boolean z, List list, GameRecord gameRecord, L.c0_2 mutableState, Platform2 platform2, L.c0_2 mutableState2, L.c0_2 mutableState3) {
        this.variant = 0;
        this.showHeader = z;
        this.items = list;
        this.scope = gameRecord;
        this.searchText = mutableState;
        this.modeState = platform2;
        this.selectedState = mutableState2;
        this.filterState = mutableState3;
    }

    /**
     * The wallpaper form stores its selectedState argument in searchText and activeSlotState in
     * selectedState. Those two states reach StatsSuspendTask in that order.
     */
    public ListContentBuilder(WallpaperFiles wallpaperFileStorage, L.c0_2 selectedState, L.c0_2 activeSlotState, boolean z, m3.e_2 loginCredentialStore, L.c0_2 pendingAuth, L.c0_2 wallpaperImportState) {
        this.variant = 1;
        this.items = wallpaperFileStorage;
        this.searchText = selectedState;
        this.selectedState = activeSlotState;
        this.showHeader = z;
        this.scope = loginCredentialStore;
        this.filterState = pendingAuth;
        this.modeState = wallpaperImportState;
    }

    @Override
    public final Object m(Object arg) {
        switch (this.variant) {
            case 0:
                u.g_2 LazyColumn = (u.g_2) arg;
                W2.k_2.f(LazyColumn, "$this$LazyColumn");
                // The header item keyed "header:primary" is added only when showHeader is false,
                // built from the GameRecord held in scope.
                if (!this.showHeader) {
                    GameRecord overview = (GameRecord) this.scope;
                    GameDetailPage gameDetailPage = new GameDetailPage(overview, 6);
                    u.g_2.i(LazyColumn, "header:primary", new T.a_2(-494722025, gameDetailPage, true), 2);
                }
                if (!e3.l_2.j1((String) this.searchText.getValue())) {
                    RecsViewModel$updatePreferences$2$1$saveAllGenreWeights$1 recsViewModelUpdatePreferences211Saveallgenreweights11 = new RecsViewModel$updatePreferences$2$1$saveAllGenreWeights$1(16, this.searchText);
                    u.g_2.i(LazyColumn, null, new T.a_2(-1683858546, recsViewModelUpdatePreferences211Saveallgenreweights11, true), 3);
                }
                List filteredGames = (List) this.items;
                // An empty list adds the empty item, but the row call still runs with a size of 0
                // and the footer is still appended.
                if (filteredGames.isEmpty()) {
                    u.g_2.i(LazyColumn, null, ComposeSingletons.emptyListItem, 3);
                }
                UiLambda getGameId124WrappedBook = new UiLambda(6);
                int size = filteredGames.size();
                // Keys come from an ItemKeyLambda over UiLambda(6) and the list, and content types
                // from ItemGetter(4) over the list. Each row's ExportPreviewContent gets the same
                // list, the platform and the two states.
                ItemKeyLambda itemKey = new ItemKeyLambda(8, getGameId124WrappedBook, filteredGames);
                ItemGetter contentType = new ItemGetter(4, filteredGames);
                L.c0_2 pageState = this.selectedState;
                L.c0_2 deleteState = this.filterState;
                Platform2 localGames = (Platform2) this.modeState;
                ExportPreviewContent exportDirLauncher1 = new ExportPreviewContent(filteredGames, localGames, pageState, deleteState, 1);
                LazyColumn.j(size, itemKey, contentType, new T.a_2(-632812321, exportDirLauncher1, true));
                u.g_2.i(LazyColumn, "footer:rules", ComposeSingletons.rulesFooter, 2);
                return I2.A_2.a;
            default:
                Uri uri = (Uri) arg;
                // A null Uri returns without building a task.
                if (uri != null) {
                    L.c0_2 searchText = this.searchText;
                    StatsSuspendTask cacheSortMode = new StatsSuspendTask((WallpaperFiles) this.items, uri, searchText, this.selectedState, null);
                    ProgressTasks.applyDefaultText(this.showHeader, (m3.e_2) this.scope, this.filterState, (L.c0_2) this.modeState, "正在读取壁纸…", "无法读取这张图片，请重新选择。", cacheSortMode);
                }
                return I2.A_2.a;
        }
    }
}
