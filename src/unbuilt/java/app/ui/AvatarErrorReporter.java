/*
 * Coroutine body that reports an avatar loading failure. invoke builds a fresh copy bound to the
 * given continuation through create and runs its body once with Unit. That body hands a message
 * built from the captured Throwable to the onError callback.
 */
package app.ui;

import core.ErrorMapper;
import core.Unit;
import coroutines.SuspendLambda;
import continuations.Continuation;
import functions.Function1;
import functions.Function2;
import concurrent.CoroutineScope;

public final class AvatarErrorReporter extends SuspendLambda implements Function2 {
    public final Function1 onError;
    public final Throwable error;

    public AvatarErrorReporter(Function1 function1, Throwable th, Continuation continuation) {
        super(2, continuation);
        this.onError = function1;
        this.error = th;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new AvatarErrorReporter(this.onError, this.error, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        AvatarErrorReporter reporter = (AvatarErrorReporter) this.create((Continuation) obj2, scope);
        Unit unit = Unit.INSTANCE;
        reporter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ErrorMapper.throwOnFailure(obj);
        // If the Throwable has no message, Java string concatenation appends the text null after
        // the fixed prefix.
        String message = "头像读取失败：" + this.error.getMessage();
        this.onError.invoke(message);
        return Unit.INSTANCE;
    }
}
