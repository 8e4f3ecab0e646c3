/*
 * Suspension frame for GameLibrarySync.loginPlayStation, bound to the store instance; it keeps a
 * Function0 check, the SyncRequest, a q3.a_2 lock and partial values across suspensions, and
 * invokeSuspend stores the result, sets the sign bit of label and re-enters loginPlayStation.
 */
package app.sync3;

import O2.ContinuationImpl;
import V2.Function0;

public final class SyncAccountContinuation extends ContinuationImpl {
    public GameLibrarySync sync;
    public Function0 check;
    public SyncRequest request;
    public Object pending;
    public Object partial;
    public q3.a_2 lock;
    public Object result;

    public final GameLibrarySync store;

    public int label;

    public SyncAccountContinuation(GameLibrarySync gameLibrarySync, ContinuationImpl continuation) {
        super(continuation);
        this.store = gameLibrarySync;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return GameLibrarySync.loginPlayStation(this.store, null, null, this);
    }
}
