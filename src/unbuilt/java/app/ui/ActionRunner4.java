/*
 * Renders a game banner when invoked with a Composer. It passes the stored record, enabled flag,
 * delay, force flag and flags to PsnHelpers.drawGameBanner, then returns Unit.
 */
package app.ui;

import app.psn.PsnHelpers;
import app.sync2.GameRecord;
import core.Unit;

public final class ActionRunner4 implements functions.Function2 {
    public final GameRecord store;
    public final boolean enabled;
    public final long delayMillis;
    public final boolean force;
    public final int flags;

    public ActionRunner4(GameRecord gameRecord, boolean z,
            long j, boolean z2, int i2) {
        store = gameRecord;
        enabled = z;
        delayMillis = j;
        force = z2;
        flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Bit 1 is set on the captured flags and the result passes through updateChangedFlags
        // before becoming the last argument.
        PsnHelpers.drawGameBanner(store, enabled, delayMillis, force, (runtime.Composer) obj, runtime.Updater.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
