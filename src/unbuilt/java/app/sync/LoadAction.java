/*
 * Dismisses the update reminder through ReminderDialogs.dismiss with the held prefs and both
 * states. Branches 0 and 1 pass false, and every other branch passes true. ButtonRenderer builds
 * this class with branch 1 for its decline button and branch 2 for its confirm button.
 */
package app.sync;

import I2.Unit;
import L.MutableState;
import V2.Function0;
import app.reminder.ReminderDialogs;
import app.sync2.UpdateReminderPrefs;

public final class LoadAction implements Function0 {
    public final int branch;
    public final UpdateReminderPrefs prefs;
    public final MutableState dialogState;
    public final MutableState resultState;

    public LoadAction(UpdateReminderPrefs prefs, MutableState dialogState, MutableState resultState, int branch) {
        this.branch = branch;
        this.prefs = prefs;
        this.dialogState = dialogState;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke() {
        switch (branch) {
                case 0 -> {
                    ReminderDialogs.dismiss(prefs, dialogState, resultState, false);
                    return Unit.INSTANCE;
                }
                case 1 -> {
                    ReminderDialogs.dismiss(prefs, dialogState, resultState, false);
                    return Unit.INSTANCE;
                }
                default -> {
                    // Any branch other than 0 or 1, including a negative value, reaches this case
                    // and dismisses with true.
                    ReminderDialogs.dismiss(prefs, dialogState, resultState, true);
                    return Unit.INSTANCE;
                }
        }
    }
}
