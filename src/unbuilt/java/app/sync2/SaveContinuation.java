/*
 * Suspension state for GameRepository.importGames. Its fields carry the owner, a pending list and
 * the resumed result across a suspension, and invokeSuspend re-enters importGames with this object
 * as the continuation.
 */
package app.sync2;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveContinuation extends ContinuationImpl {
    public GameRepository owner;
    public List pendingList;
    public Object result;
    public int stateBits;
    public final GameRepository repository;

    public SaveContinuation(GameRepository repository, ContinuationImpl nextContinuation) {
        super(nextContinuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of stateBits before re-entering flags the call as a resume rather
        // than a fresh call.
        this.stateBits |= Integer.MIN_VALUE;
        return this.repository.importGames(null, false, null, false, null, null, this);
    }
}
