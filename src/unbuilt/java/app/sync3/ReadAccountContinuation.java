/*
 * Suspension frame for GameLibrarySync.fetchPlayStationLibrary, bound to one owner; its Object
 * slots, the two GameLibrarySync references, attempt and accountId hold the function's locals
 * between suspensions, and invokeSuspend stores the result, sets the sign bit of label and
 * re-enters the static function with owner and this frame.
 */
package app.sync3;

import O2.ContinuationImpl;

public final class ReadAccountContinuation extends ContinuationImpl {

    public Object pending;

    public Object current;

    public Object partial;

    public Object accumulated;

    public Object extra;

    public Object result;

    public GameLibrarySync sync;

    public GameLibrarySync target;

    public int attempt;

    public String accountId;

    public final GameLibrarySync owner;

    public int label;

    public ReadAccountContinuation(GameLibrarySync gameLibrarySync, ContinuationImpl continuation) {
        super(continuation);
        this.owner = gameLibrarySync;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return GameLibrarySync.fetchPlayStationLibrary(this.owner, null, null, null, null, this);
    }
}
