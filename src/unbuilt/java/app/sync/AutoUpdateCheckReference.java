/*
 * Adapts a one-argument callback into a call to Button.setAutoUpdateCheck. The Boolean it receives
 * is passed on together with the preference store and the two state holders captured at
 * construction.
 */
package app.sync;

import app.widgets.Button;
import app.sync2.UpdateReminderPrefs;

public final class AutoUpdateCheckReference extends W2.i_2 implements V2.c_2 {
    public final UpdateReminderPrefs store;
    public final L.c0_2 firstState;
    public final L.c0_2 secondState;

    public AutoUpdateCheckReference(UpdateReminderPrefs updateReminderPrefs, L.c0_2 firstState, L.c0_2 secondState) {
        // Hands the base reference its arity of 1, the owning class, the target method's name and
        // its JVM descriptor. The descriptor ends in a boolean parameter, which matches the single
        // Boolean that m unboxes.
        super(1, W2.j_2.class, "setAutoUpdateCheck", "GameNotesRoot$setAutoUpdateCheck(Lcom/example/gamenotes/data/AppUpdateReminderStore;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Z)V", 0);
        this.store = updateReminderPrefs;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object m(Object value) {
        // Unboxing throws ClassCastException for a non-Boolean argument and NullPointerException
        // for null, so callers must always pass a Boolean.
        boolean enabled = ((Boolean) value).booleanValue();
        L.c0_2 secondState = this.secondState;
        Button.setAutoUpdateCheck(this.store, this.firstState, secondState, enabled);
        // Returns the same I2.A_2.a value whatever the input, because the forwarded call returns
        // nothing.
        return I2.A_2.a;
    }
}
