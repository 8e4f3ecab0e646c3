/*
 * Continuation for GameRepository.loadGameItems. On resumption, invokeSuspend saves the incoming
 * result in state, sets the top bit of stateBits and calls loadGameItems again with itself.
 */
package app.sync2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableInvoke extends ContinuationImpl {
    public Object itemState;

    public Object state;

    public int stateBits;

    public final GameRepository owner;

    public ResumableInvoke(GameRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        state = obj;
        stateBits |= 0x80000000;
        return this.owner.loadGameItems(this);
    }
}
