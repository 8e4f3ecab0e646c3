/*
 * Holds every argument of GameListComponents.GameListScreen, including the composable top-bar
 * actions, and repeats that call when invoked with a composer. This lets the screen be called
 * again with identical inputs. The five changed words are stored as passed and run through
 * L.d_2.d0 on each invoke; only the first is ORed with 1 beforehand.
 */
package app.ui;

import android.graphics.Bitmap;
import java.util.List;
import I2.Unit;
import V2.Function0;
import V2.Function1;
import V2.Function2;
import app.sync2.Platform2;
import app.sync2.WeeklyPlay;

public final class ScreenContent implements Function2 {
    public final List items;
    public final List groups;
    public final h2.f_2 filters;
    public final Platform2 platform;
    public final String title;
    public final String subtitle;
    public final Function0 onBack;
    public final Function0 onSearch;
    public final boolean searchVisible;
    public final String searchText;
    public final Function1 onSearchTextChange;
    public final Function0 onRefresh;
    public final Function0 onOpenFilters;
    public final Function0 onOpenSort;
    public final Function0 onOpenSettings;
    public final Function0 onAdd;
    public final Function1 onItemClick;
    /**
     * The only field of type T.a_2; it is passed along unchanged.
     */
    public final T.a_2 topBarActions;
    public final Function1 onItemLongClick;
    /**
     * The current, previous and next WeeklyPlay values are held separately and all three are
     * passed on; this class never compares them.
     */
    public final WeeklyPlay weeklyPlay;
    public final boolean loading;
    public final Function1 onPlatformSelect;
    public final Function1 onFilterSelect;
    public final Function1 onSortSelect;
    public final int selectedIndex;
    public final FilterVisibility filterVisibility;
    public final WeeklyPlay previousWeeklyPlay;
    public final WeeklyPlay nextWeeklyPlay;
    /**
     * The week index and the three labels are forwarded exactly as given; no formatting happens
     * here.
     */
    public final int weekIndex;
    public final String weekLabel;
    public final String totalLabel;
    public final String averageLabel;
    public final Function0 onPreviousWeek;
    public final Function0 onNextWeek;
    public final boolean dialogVisible;
    public final Function1 onDialogConfirm;
    public final String dialogText;
    public final Function0 onDialogDismiss;
    public final Function0 onDialogCancel;
    public final String errorText;
    public final Function0 onErrorRetry;
    public final Function0 onErrorDismiss;
    public final Function1 onShare;
    public final boolean sharing;
    public final Function0 onShareDismiss;
    /**
     * Passed through by reference together with shareVisible. This class neither reads its pixels
     * nor recycles it.
     */
    public final Bitmap shareBitmap;
    public final boolean shareVisible;
    /**
     * Five flag words for GameListScreen's last five int parameters. They keep their constructor
     * order and are never combined with one another.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int changed3;
    public final int changed4;

    /**
     * The constructor only stores its arguments. Its parameter order mirrors the call in invoke,
     * so a parameter added to GameListScreen must be added at the same position in both lists.
     */
    public ScreenContent(List items, List groups, h2.f_2 filters, Platform2 platform, String title, String subtitle, Function0 onBack, Function0 onSearch, boolean searchVisible, String searchText,
            Function1 onSearchTextChange, Function0 onRefresh, Function0 onOpenFilters, Function0 onOpenSort, Function0 onOpenSettings, Function0 onAdd, Function1 onItemClick, T.a_2 topBarActions, Function1 onItemLongClick, WeeklyPlay weeklyPlay,
            boolean loading, Function1 onPlatformSelect, Function1 onFilterSelect, Function1 onSortSelect, int selectedIndex, FilterVisibility filterVisibility, WeeklyPlay previousWeeklyPlay, WeeklyPlay nextWeeklyPlay, int weekIndex, String weekLabel,
            String totalLabel, String averageLabel, Function0 onPreviousWeek, Function0 onNextWeek, boolean dialogVisible, Function1 onDialogConfirm, String dialogText, Function0 onDialogDismiss, Function0 onDialogCancel,
            String errorText, Function0 onErrorRetry, Function0 onErrorDismiss, Function1 onShare, boolean sharing, Function0 onShareDismiss, Bitmap shareBitmap, boolean shareVisible, int changed,
            int changed1, int changed2, int changed3, int changed4) {
        this.items = items;
        this.groups = groups;
        this.filters = filters;
        this.platform = platform;
        this.title = title;
        this.subtitle = subtitle;
        this.onBack = onBack;
        this.onSearch = onSearch;
        this.searchVisible = searchVisible;
        this.searchText = searchText;
        this.onSearchTextChange = onSearchTextChange;
        this.onRefresh = onRefresh;
        this.onOpenFilters = onOpenFilters;
        this.onOpenSort = onOpenSort;
        this.onOpenSettings = onOpenSettings;
        this.onAdd = onAdd;
        this.onItemClick = onItemClick;
        this.topBarActions = topBarActions;
        this.onItemLongClick = onItemLongClick;
        this.weeklyPlay = weeklyPlay;
        this.loading = loading;
        this.onPlatformSelect = onPlatformSelect;
        this.onFilterSelect = onFilterSelect;
        this.onSortSelect = onSortSelect;
        this.selectedIndex = selectedIndex;
        this.filterVisibility = filterVisibility;
        this.previousWeeklyPlay = previousWeeklyPlay;
        this.nextWeeklyPlay = nextWeeklyPlay;
        this.weekIndex = weekIndex;
        this.weekLabel = weekLabel;
        this.totalLabel = totalLabel;
        this.averageLabel = averageLabel;
        this.onPreviousWeek = onPreviousWeek;
        this.onNextWeek = onNextWeek;
        this.dialogVisible = dialogVisible;
        this.onDialogConfirm = onDialogConfirm;
        this.dialogText = dialogText;
        this.onDialogDismiss = onDialogDismiss;
        this.onDialogCancel = onDialogCancel;
        this.errorText = errorText;
        this.onErrorRetry = onErrorRetry;
        this.onErrorDismiss = onErrorDismiss;
        this.onShare = onShare;
        this.sharing = sharing;
        this.onShareDismiss = onShareDismiss;
        this.shareBitmap = shareBitmap;
        this.shareVisible = shareVisible;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.changed3 = changed3;
        this.changed4 = changed4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L.p_2 composer = (L.p_2) obj;
        ((Integer) obj2).getClass();
        // Only the first word gets | 1; for example, a stored 6 becomes 7 before d0. The words
        // changed1 to changed4 go in unmodified.
        int iUpdateChangedFlags = L.d_2.d0(this.changed | 1);
        int iUpdateChangedFlags2 = L.d_2.d0(this.changed1);
        int iUpdateChangedFlags3 = L.d_2.d0(this.changed2);
        int iUpdateChangedFlags4 = L.d_2.d0(this.changed3);
        int iUpdateChangedFlags5 = L.d_2.d0(this.changed4);
        T.a_2 composableLambda = this.topBarActions;
        Bitmap bitmap = this.shareBitmap;
        boolean z = this.shareVisible;
        // Fields are passed in declaration order, with the composer after shareVisible and the
        // five converted flag words last.
        GameListComponents.GameListScreen(this.items, this.groups, this.filters, this.platform, this.title, this.subtitle, this.onBack, this.onSearch, this.searchVisible, this.searchText,
                this.onSearchTextChange, this.onRefresh, this.onOpenFilters, this.onOpenSort, this.onOpenSettings, this.onAdd, this.onItemClick, composableLambda, this.onItemLongClick, this.weeklyPlay,
                this.loading, this.onPlatformSelect, this.onFilterSelect, this.onSortSelect, this.selectedIndex, this.filterVisibility, this.previousWeeklyPlay, this.nextWeeklyPlay, this.weekIndex, this.weekLabel,
                this.totalLabel, this.averageLabel, this.onPreviousWeek, this.onNextWeek, this.dialogVisible, this.onDialogConfirm, this.dialogText, this.onDialogDismiss, this.onDialogCancel,
                this.errorText, this.onErrorRetry, this.onErrorDismiss, this.onShare, this.sharing, this.onShareDismiss, bitmap, z, composer,
                iUpdateChangedFlags, iUpdateChangedFlags2, iUpdateChangedFlags3, iUpdateChangedFlags4, iUpdateChangedFlags5);
        return Unit.INSTANCE;
    }
}
