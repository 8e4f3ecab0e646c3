/*
 * Composable slot that forwards one game record, six actions, a theme, an option list, a selection
 * set, a flag, two maps and three callbacks, unchanged, to ShowEditDialog along with the Composer
 * it is called with.
 */
package app.ui;

import java.util.List;
import java.util.Map;
import java.util.Set;
import functions.Action;
import functions.Function1;
import functions.Function2;
import functions.Function3;
import runtime.Composer;
import runtime.Updater;
import core.Unit;
import app.deals.util.GameRecordUiKt;
import app.sync2.GameRecord;
import app.sync2.Platform2;

public final class ScreenSlot implements Function2 {
    public final GameRecord state;
    public final Action onBack;
    public final Action onConfirm;
    public final Action onCancel;
    public final Action onRetry;
    public final Action onRefresh;
    public final Platform2 theme;
    public final Action onDismiss;
    public final List options;
    public final Set selected;
    public final boolean enabled;
    public final Map labels;
    public final Function1 onSelect;
    public final Map extras;
    public final Function1 onItem;
    public final Function3 content;
    public final int flags;
    public final int changed;

    /**
     * Arguments map to fields strictly by position: the six Action parameters in order become
     * onBack, onConfirm, onCancel, onRetry, onRefresh and onDismiss, with the theme between the
     * fifth and the sixth.
     */
    public ScreenSlot(GameRecord gameRecord, Action action, Action action2, Action action3, Action action4, Action action5, Platform2 platform2, Action action6, List list, Set set, boolean z, Map map, Function1 function1, Map map2, Function1 function12, Function3 function3, int i, int i2) {
        this.state = gameRecord;
        this.onBack = action;
        this.onConfirm = action2;
        this.onCancel = action3;
        this.onRetry = action4;
        this.onRefresh = action5;
        this.theme = platform2;
        this.onDismiss = action6;
        this.options = list;
        this.selected = set;
        this.enabled = z;
        this.labels = map;
        this.onSelect = function1;
        this.extras = map2;
        this.onItem = function12;
        this.content = function3;
        this.flags = i;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // flags gets bit 1 forced on before updateChangedFlags, while changed is passed through as
        // is; the two results go as the last two arguments.
        int n = Updater.updateChangedFlags(this.flags | 1);
        int changedFlags = Updater.updateChangedFlags(this.changed);
        GameRecord state = this.state;
        Function1 onItem = this.onItem;
        Function3 content = this.content;
        // Arguments follow field declaration order, and the dialog receives the same object
        // references the slot holds.
        GameRecordUiKt.ShowEditDialog(state, onBack, onConfirm, onCancel, onRetry, onRefresh, theme, onDismiss, options, selected, enabled, labels, onSelect, extras, onItem, content, composer, n, changedFlags);
        return Unit.INSTANCE;
    }
}
