/*
 * Lazy-list item content that renders one countdown game per index. invoke computes change bits
 * for the item scope and index and skips if neither changed. Otherwise it looks up the game,
 * checks whether its id is in the merged list, reads the countdown date, and remembers a dismiss
 * action and an open action. It passes all of these to AppUtils.showCountdownCard. Each remembered
 * action sits in its own replace group inside an outer group, and each group is closed in order.
 */
package app.ui;

import android.content.Context;

import app.account.AccountModel;
import app.actions.StateItemAction;
import app.countdown.CountdownGame;
import app.countdown.CountdownRepository;
import app.functions.Action;
import app.functions.SourceSaver;
import app.jvm.Intrinsics;
import app.jvm.Lambda;
import app.lang.Unit;
import app.runtime.Composer;
import app.runtime.ComposerEmpty;
import app.runtime.EmptyMarker;
import app.runtime.MutableState;
import app.util.AppUtils;

import java.time.LocalDate;
import java.util.List;

public final class UpcomingListItemContent extends Lambda implements SourceSaver {
    public final List items;
    public final AccountModel repository;
    public final CountdownRepository settings;
    public final MutableState expandedState;
    public final Context context;
    public final MutableState mergedAccounts;
    public final MutableState countdownDate;
    public final MutableState dismissState;
    public final MutableState visibleState;
    public final MutableState cacheState;
    public final MutableState sheetVisible;

    public UpcomingListItemContent(List items, AccountModel repository, CountdownRepository settings, MutableState expandedState, Context context, MutableState mergedAccounts, MutableState countdownDate, MutableState dismissState, MutableState visibleState, MutableState cacheState, MutableState sheetVisible) {
        // Arity 4 matches invoke's scope, index, composer and change-flag arguments.
        super(4);
        this.items = items;
        this.repository = repository;
        this.settings = settings;
        this.expandedState = expandedState;
        this.context = context;
        this.mergedAccounts = mergedAccounts;
        this.countdownDate = countdownDate;
        this.dismissState = dismissState;
        this.visibleState = visibleState;
        this.cacheState = cacheState;
        this.sheetVisible = sheetVisible;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o3, Object o4) {
        androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) o;
        int index = ((Number) o1).intValue();
        Composer composer = (Composer) o3;
        int changed = ((Number) o4).intValue();
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The scope slot uses 4/2 under mask 6 and the index slot uses 32/16 under mask 0x30.
        // Skipping needs the bits under 0x93 to equal 146: both unchanged, bit 128 set and bit
        // value 1 clear. For example, 2 + 16 + 128 = 146 skips.
        if ((((changed & 0x30) == 0 ? dirty | (composer.changed(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // index must lie within items, or get throws IndexOutOfBoundsException.
            CountdownGame item = (CountdownGame) items.get(index);
            composer.startReplaceGroup(-1712504970);
            boolean merged = ((List) this.mergedAccounts.getValue()).contains(item.id);
            LocalDate date = (LocalDate) countdownDate.getValue();
            // A null date from countdownDate throws here rather than reaching the card.
            Intrinsics.checkNotNullExpressionValue(date, "access$CountdownSheet$lambda$29(...)");
            composer.startReplaceGroup(914592279);
            boolean itemChanged = composer.changed(item);
            Object dismissAction = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            // The dismiss action is rebuilt only when the item differs from the last composition
            // or nothing is remembered yet; it wraps dismissState and the item with the constant
            // 1.
            if (itemChanged || dismissAction == empty) {
                MutableState dismissState = this.dismissState;
                dismissAction = new StateItemAction(1, dismissState, item);
                composer.updateRememberedValue(dismissAction);
            }
            Action onDismiss = (Action) dismissAction;
            composer.end(false);
            composer.startReplaceGroup(914592917);
            AccountModel repository = this.repository;
            // Rebuilds the open action when the repository, settings or context instance,
            // expandedState or the item changes. cacheState, sheetVisible, visibleState and
            // mergedAccounts are not keys, so the instances captured at the last build stay in
            // use.
            boolean invalid = composer.changedInstance(repository) | composer.changedInstance(this.settings) | composer.changed(this.expandedState) | composer.changedInstance(this.context) | composer.changed(item);
            Object openAction = composer.rememberedValue();
            if (invalid || openAction == empty) {
                MutableState cacheState = this.cacheState;
                MutableState expandedState = this.expandedState;
                MutableState sheetVisible = this.sheetVisible;
                MutableState visibleState = this.visibleState;
                Context context = this.context;
                CountdownRepository settings = this.settings;
                MutableState mergedAccounts = this.mergedAccounts;
                openAction = new OpenCountdownItemAction(item, repository, visibleState, context, settings, cacheState, mergedAccounts, expandedState, sheetVisible);
                composer.updateRememberedValue(openAction);
            }
            Action onOpen = (Action) openAction;
            composer.end(false);
            AppUtils.showCountdownCard(item, date, merged, onDismiss, onOpen, composer, 0);
            // Closes the outer group opened before the two inner ones, each of which was already
            // closed after its remembered action.
            composer.end(false);
        }
        return Unit.INSTANCE;
    }
}
