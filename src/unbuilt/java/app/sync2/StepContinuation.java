/*
 * Suspension state for GameRepository.runStep. On resume, it saves the delivered value in input,
 * sets the resumed flag in state and re-enters runStep with itself. It returns whatever runStep
 * returns.
 */
package app.sync2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepContinuation extends ContinuationImpl {
    public Object saved;
    public Object input;
    public String label;
    public final GameRepository owner;
    public int state;

    public StepContinuation(GameRepository gameRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = gameRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // mark this call as a resumption of the suspended function
        this.state |= Integer.MIN_VALUE;
        return this.owner.runStep(null, this);
    }
}
