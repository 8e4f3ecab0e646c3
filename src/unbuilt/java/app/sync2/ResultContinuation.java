/*
 * Suspension state for GameRepository.fetchUri. When resumed, it stores the delivered value, flags
 * the state as resumed and calls fetchUri again with itself. A result that did not suspend is
 * passed to the I2.m_2 constructor.
 */
package app.sync2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public final GameRepository owner;
    public int state;

    public ResultContinuation(GameRepository gameRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = gameRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark this call as a resumption of the suspended function
        this.state |= Integer.MIN_VALUE;
        Object objFetchUri = this.owner.fetchUri(null, false, this);
        if (objFetchUri == CoroutineSingletons.COROUTINE_SUSPENDED) {
            // The suspension marker is passed up unchanged so the caller also stays suspended.
            return objFetchUri;
        }
        return new I2.m_2(objFetchUri);
    }
}
