/*
 * Replays one call to GameDealUtils.SwipeActions with the arguments captured at construction,
 * using the composer it is given.
 */
package app.ui;

import app.deals.util.GameDealUtils;
import app.persistent.ComposableLambda;
import app.sync2.GameRecord;
import core.Unit;
import functions.Action;
import functions.Function1;
import functions.Function2;
import runtime.Composer;
import runtime.Updater;

public final class DialogWrapper implements Function2 {
    public final GameRecord state;
    public final boolean enabled;
    public final boolean visible;
    public final boolean readOnly;
    public final Function1 onChange;
    public final Action onSave;
    public final Action onCancel;
    public final Action onDismiss;
    public final ComposableLambda content;
    /**
     * Change flags of the captured call; the lowest bit is added on each replay before
     * Updater.updateChangedFlags processes them.
     */
    public final int changedFlags;

    public DialogWrapper(GameRecord state, boolean enabled, boolean visible, boolean readOnly, Function1 onChange, Action onSave, Action onCancel, Action onDismiss, ComposableLambda content, int changedFlags) { super();
        this.state = state;
        this.enabled = enabled;
        this.visible = visible;
        this.readOnly = readOnly;
        this.onChange = onChange;
        this.onSave = onSave;
        this.onCancel = onCancel;
        this.onDismiss = onDismiss;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).getClass();
        // The incoming flags value is never used; the cast only checks its type and throws for a
        // non-Integer, and getClass throws on null.
        GameDealUtils.SwipeActions(this.state, this.enabled, this.visible, this.readOnly, this.onChange, this.onSave, this.onCancel, this.onDismiss, this.content, composer, Updater.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
