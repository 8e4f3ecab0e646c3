/*
 * Re-invokes the ShowScoreInput composable with the width, enabled flag, Platform2 state, change
 * callback and changed flags captured when the object was built.
 */
package app.ui;

import app.base.Unit;
import app.deals.util.GameRecordUiKt;
import app.functions.Function1;
import app.functions.Function2;
import app.runtime.Composer;
import app.runtime.Updater;
import app.sync2.Platform2;

public final class SettingsRow implements Function2 {
    public final float width;
    public final boolean enabled;
    public final Platform2 state;
    public final Function1 onChange;
    public final int flags;

    public SettingsRow(float width, boolean enabled, Platform2 state, Function1 onChange, int flags) {
        this.width = width;
        this.enabled = enabled;
        this.state = state;
        this.onChange = onChange;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The caller's changed argument is unboxed but not used. The stored flags with bit 1 set
        // go through updateChangedFlags instead.
        GameRecordUiKt.ShowScoreInput(this.width, this.enabled, this.state, this.onChange, composer, Updater.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
