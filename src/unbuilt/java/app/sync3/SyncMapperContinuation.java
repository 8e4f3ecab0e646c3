/*
 * Suspension frame for GameLibrarySync.fetchPlayStationTrophies on one owner. Along with byId,
 * entries, callback and several Object slots it saves a w3.b_2 array and an int index across
 * suspensions; invokeSuspend stores the result, sets the sign bit of label and re-enters that
 * function with owner and this frame.
 */
package app.sync3;

import O2.ContinuationImpl;
import V2.Function1;
import java.util.List;
import java.util.Map;

public final class SyncMapperContinuation extends ContinuationImpl {

    public Map byId;

    public List entries;

    public Function1 callback;

    public GameLibrarySync sync;

    public String accountId;

    public Object pending;

    public Object current;

    public Object partial;

    public Object accumulated;

    public Object extra;

    public Object result;

    public w3.b_2 array;

    public int index;

    public final GameLibrarySync owner;

    public int label;

    public SyncMapperContinuation(GameLibrarySync gameLibrarySync, ContinuationImpl continuation) {
        super(continuation);
        this.owner = gameLibrarySync;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return GameLibrarySync.fetchPlayStationTrophies(this.owner, null, null, null, this);
    }
}
