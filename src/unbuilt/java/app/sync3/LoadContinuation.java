/*
 * Suspension frame for GameLibrarySync.fetchSteamLibrary, bound to one owner instance; pending,
 * accountId and sync carry values across suspensions, and invokeSuspend stores the result, sets
 * the sign bit of label and resumes the call on owner.
 */
package app.sync3;

import O2.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {

    public Object pending;

    public String accountId;

    public GameLibrarySync sync;

    public Object result;

    public final GameLibrarySync owner;

    public int label;

    public LoadContinuation(GameLibrarySync gameLibrarySync, ContinuationImpl continuation) {
        super(continuation);
        this.owner = gameLibrarySync;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchSteamLibrary(null, null, this);
    }
}
