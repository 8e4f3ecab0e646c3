/*
 * Suspension frame for executeRequest on one owning GameLibrarySync; key is kept across
 * suspensions, and invokeSuspend stores the result, sets the sign bit of label and re-enters
 * executeRequest on owner.
 */
package app.sync3;

import O2.ContinuationImpl;

public final class SyncFlagContinuation extends ContinuationImpl {

    public String key;

    public Object result;

    public final GameLibrarySync owner;

    public int label;

    public SyncFlagContinuation(GameLibrarySync gameLibrarySync, ContinuationImpl continuation) {
        super(continuation);
        this.owner = gameLibrarySync;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.executeRequest(null, null, false, this);
    }
}
