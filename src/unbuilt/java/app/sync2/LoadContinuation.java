/*
 * Suspension state for GameRepository.findMatchingAccountGroup. Its fields hold values across a
 * suspension, and invokeSuspend re-enters that method with this object as the continuation, so it
 * can resume from the stored state.
 */
package app.sync2;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public Object owner;
    public Object savedValue;
    public Collection pendingGames;
    public Collection pendingDays;
    public ArrayList collectedGames;
    public Object result;
    public int stateBits;
    public final GameRepository repository;

    public LoadContinuation(GameRepository repository, ContinuationImpl nextContinuation) {
        super(nextContinuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of stateBits before re-entering flags the call as a resume rather
        // than a fresh call.
        this.stateBits |= Integer.MIN_VALUE;
        return this.repository.findMatchingAccountGroup(null, null, null, this);
    }
}
