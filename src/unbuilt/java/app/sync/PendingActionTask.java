/*
 * Deferred action whose behavior depends on kind. Kind 0 clears a boolean state and stores token
 * in a long state; other kinds run their check only if a counter still equals token. For example,
 * token 5 with requestCounter at 6 returns FALSE without calling check.
 */
package app.sync;

import base.Unit;
import app.sync3.CounterSnapshot;
import functions.Action;
import runtime.MutableLongState;
import runtime.MutableState;
import app.xbox.CacheRefiller;
import app.xbox.XboxSyncManager;

public final class PendingActionTask implements Action {
    public final int kind;
    public final long token;
    public final Object state;
    public final Object action;

    /**
     * Always builds kind 0; the second constructor accepts any kind.
     */
    public PendingActionTask(long j, MutableState mutableState, MutableLongState mutableLongState) {
        this.kind = 0;
        this.token = j;
        this.state = mutableState;
        this.action = mutableLongState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((MutableState) state).setValue(Boolean.FALSE);
                ((MutableLongState) action).set(token);
                return Unit.INSTANCE;
            case 1:
                if (((XboxSyncManager)this.state).requestCounter.get() ==
                        this.token) {
                    return ((Boolean)((CounterSnapshot)this.action).check()).booleanValue();
                }
                return Boolean.FALSE;
            default:
                // Any kind other than 0 or 1 compares CacheRefiller.generation with token before
                // invoking the stored action.
                if (((CacheRefiller)this.state).generation.get() ==
                        this.token) {
                    return ((Boolean)((Action)this.action).invoke()).booleanValue();
                }
                return Boolean.FALSE;
        }
    }

    public PendingActionTask(Object state, long token, Action action, int kind) {
        this.kind = kind;
        this.state = state;
        this.token = token;
        this.action = action;
    }
}
