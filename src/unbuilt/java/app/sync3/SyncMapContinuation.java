/*
 * Suspension frame for GameLibrarySync.fetchNintendoLibrary, bound to one owner. Besides the
 * account, profile and token values it saves the titles map, an Iterator and the collected
 * results, so a loop keeps its iterator position across suspensions; invokeSuspend stores the
 * result, sets the sign bit of label and re-enters fetchNintendoLibrary.
 */
package app.sync3;

import O2.ContinuationImpl;
import V2.Function1;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import w3.JsonObject;

public final class SyncMapContinuation extends ContinuationImpl {

    public GameLibrarySync sync;

    public String accountId;

    public Object pending;

    public JsonObject profile;

    public w3.e_2 element;

    public String token;

    public String titleId;

    public Object result;

    public Map titles;

    public Iterator iterator;

    public Function1 callback;

    public Collection collected;

    public final GameLibrarySync owner;

    public int label;

    public SyncMapContinuation(GameLibrarySync gameLibrarySync, ContinuationImpl continuation) {
        super(continuation);
        this.owner = gameLibrarySync;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return GameLibrarySync.fetchNintendoLibrary(this.owner, null, null, null, this);
    }
}
