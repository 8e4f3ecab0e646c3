/*
 * Coroutine body that sets a shared counter to 1. invoke builds a fresh copy through create, bound
 * to the given continuation, runs its body at once and returns Unit without suspending.
 */
package app.ui;

import concurrent.CoroutineScope;
import core.ErrorMapper;
import core.Unit;
import coroutines.Continuation;
import runtime.Counter;

public final class ProgressRefresher extends suspension.SuspendLambda implements functions.Function2 {
    public final Counter refresher;

    public ProgressRefresher(Counter counter, Continuation continuation) {
        super(2, continuation);
        refresher = counter;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Each call makes a new instance holding the same counter, so repeated launches all write
        // to one counter.
        return new ProgressRefresher(refresher, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ProgressRefresher progressRefresher = (ProgressRefresher) create((Continuation) obj2,
                (CoroutineScope) obj);
        Unit unit = Unit.INSTANCE;
        progressRefresher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value is a failure result, so the counter is left unchanged in
        // that case.
        ErrorMapper.throwOnFailure(obj);
        refresher.setValue(1);
        return Unit.INSTANCE;
    }
}
