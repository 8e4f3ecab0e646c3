/*
 * Renders one of two buttons in a composable, chosen by branch. Branch 0 wires a LoadAction with
 * branch 1 to ComposableSingletons.declineButtonContent. Any other branch wires a LoadAction with
 * branch 2 to confirmButtonContent. Both LoadActions act on the same UpdateReminderPrefs and the
 * two MutableStates. In LoadAction, branch 1 dismisses the reminder with false and branch 2
 * dismisses it with true.
 */
package app.sync;

import I2.Unit;
import L.MutableState;
import V2.Function0;
import V2.Function2;
import app.sync2.UpdateReminderPrefs;

public final class ButtonRenderer implements Function2 {
    public final int branch;
    public final UpdateReminderPrefs prefs;
    public final MutableState dialogState;
    public final MutableState resultState;

    public ButtonRenderer(UpdateReminderPrefs prefs, MutableState dialogState, MutableState resultState, int i) {
        this.branch = i;
        this.prefs = prefs;
        this.dialogState = dialogState;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedFlags) {
        switch (branch) {
            case 0 -> {
                L.p_2 composer = (L.p_2) composerArg;
                // skip when nothing changed and the composer allows skipping
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.C()) {
                    composer.P();
                } else {
                    composer.V(162203917);
                    UpdateReminderPrefs it = prefs;
                    boolean changed = composer.h(it);
                    Object value = composer.L();
                    // A new LoadAction is built and passed to f0 only when h(prefs) returns true
                    // or the value read from L() equals L.l_2.a. Otherwise the object read back is
                    // used as the click action, so the same instance is kept between calls.
                    if (changed || value == L.l_2.a) {
                        value = new LoadAction(it, dialogState, resultState, 1);
                        composer.f0(value);
                    }
                    Function0 actionInvoke = (Function0) value;
                    composer.p(false);
                    // The LoadAction is passed as the click handler and the singleton as the
                    // button content. The other arguments are fixed nulls, false and flag values.
                    I.x1_2.i(actionInvoke, null, false, null, null, null, null, null, null, ComposableSingletons.declineButtonContent, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            default -> {
                L.p_2 composer = (L.p_2) composerArg;
                // skip when nothing changed and the composer allows skipping
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.C()) {
                    composer.P();
                } else {
                    composer.V(162200748);
                    UpdateReminderPrefs it = prefs;
                    boolean changed = composer.h(it);
                    Object value = composer.L();
                    // Same rebuild rule as the decline branch. Only the LoadAction branch (2,
                    // dismiss with true) and the button content differ.
                    if (changed || value == L.l_2.a) {
                        value = new LoadAction(it, dialogState, resultState, 2);
                        composer.f0(value);
                    }
                    Function0 actionInvoke = (Function0) value;
                    composer.p(false);
                    I.x1_2.i(actionInvoke, null, false, null, null, null, null, null, null, ComposableSingletons.confirmButtonContent, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
