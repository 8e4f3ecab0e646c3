/*
 * Suspension frame for GameLibrarySync.disconnect on one owner; platform, accountId, the q3.a_2
 * lock and sync survive suspensions, and invokeSuspend stores the result, sets the sign bit of
 * label and re-enters disconnect on owner with this frame.
 */
package app.sync3;

import O2.ContinuationImpl;
import app.sync2.Platform;

public final class SyncLoopContinuation extends ContinuationImpl {

    public Platform platform;

    public String accountId;

    public q3.a_2 lock;

    public GameLibrarySync sync;

    public Object result;

    public final GameLibrarySync owner;

    public int label;

    public SyncLoopContinuation(GameLibrarySync gameLibrarySync, ContinuationImpl continuation) {
        super(continuation);
        this.owner = gameLibrarySync;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.disconnect(null, null, this);
    }
}
