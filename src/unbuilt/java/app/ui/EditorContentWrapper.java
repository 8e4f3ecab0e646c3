/*
 * Replays one call to OnboardingScreens.showOnboarding with the state, the two flags and the four
 * actions captured at construction. Both caseIndex values make the identical call, so the index
 * has no effect on the outcome. On every replay the lowest bit is added to the captured change
 * flags before they pass through Updater.updateChangedFlags.
 */
package app.ui;

import app.sync2.Platform2;
import core.Unit;
import functions.Action;
import functions.Function2;
import runtime.Composer;
import runtime.Updater;

public final class EditorContentWrapper implements Function2 {
    public final int caseIndex;
    public final Platform2 state;
    public final boolean enabled;
    public final boolean visible;
    public final Action onEdit;
    public final Action onDelete;
    public final Action onShare;
    public final Action onClose;
    /**
     * Flags of the captured call, reused on each replay with only the lowest bit added.
     */
    public final int changedFlags;

    public EditorContentWrapper(Platform2 state, boolean enabled, boolean visible, Action onEdit, Action onDelete, Action onShare, Action onClose, int changedFlags, int caseIndex) { super();
        this.caseIndex = caseIndex;
        this.state = state;
        this.enabled = enabled;
        this.visible = visible;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onShare = onShare;
        this.onClose = onClose;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch(this.caseIndex) {
            case 0: {
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                // The incoming flags are ignored; the cast only checks the type and throws on null
                // or on a non-Integer.
                OnboardingScreens.showOnboarding(this.state, this.enabled, this.visible, this.onEdit, this.onDelete, this.onShare, this.onClose, composer, Updater.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                OnboardingScreens.showOnboarding(this.state, this.enabled, this.visible, this.onEdit, this.onDelete, this.onShare, this.onClose, composer, Updater.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
