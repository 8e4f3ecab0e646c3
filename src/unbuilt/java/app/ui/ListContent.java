/*
 * Stores every argument of FilterDialogKt.showFilterPanel and replays that call when invoked with
 * a composer. The filter panel is rebuilt from the stored items, sections, config, game info and
 * three callbacks.
 */
package app.ui;

import app.functions.Action;
import app.functions.Function1;
import app.functions.Function2;
import app.lang.Unit;
import app.runtime.Composer;
import app.runtime.Updater;
import app.sync.Filters;
import app.sync2.Platform2;

import java.util.List;

public final class ListContent implements Function2 {
    public final List items;
    public final List sections;
    public final Filters config;
    public final Platform2 gameInfo;
    public final Function1 onSelect;
    public final Action onConfirm;
    public final Action onCancel;
    public final int changedFlags;

    public ListContent(List items, List sections, Filters config, Platform2 gameInfo, Function1 onSelect, Action onConfirm, Action onCancel, int changedFlags) {
        this.items = items;
        this.sections = sections;
        this.config = config;
        this.gameInfo = gameInfo;
        this.onSelect = onSelect;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // Only the cast of the second argument matters (a non-Integer throws ClassCastException);
        // its value is unused, and the flags are rebuilt from changedFlags with the value 1 ORed
        // in.
        int flags = Updater.updateChangedFlags(changedFlags | 1);
        FilterDialogKt.showFilterPanel(items, sections, config, gameInfo, onSelect, onConfirm, onCancel, composer, flags);
        return Unit.INSTANCE;
    }
}
