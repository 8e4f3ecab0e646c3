/*
 * Coroutine body that shows message as a long Android toast using context. invoke makes a fresh
 * copy through j with the given continuation and runs that copy's invokeSuspend directly.
 * invokeSuspend passes the incoming result to ResultKt.e before the toast is shown, then returns
 * Unit.a.
 */
package app.ui;

import I2.ResultKt;
import I2.Unit;
import M2.Continuation;
import O2.SuspendLambda;
import V2.Function2;
import android.content.Context;
import android.widget.Toast;
import h3.CoroutineScope;

public final class ToastLambda extends SuspendLambda implements Function2 {

    public final Context context;
    public final String message;

    public ToastLambda(Context context, String message, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.message = message;
    }

    @Override
    public Continuation j(Continuation completion, Object scope) {
        return new ToastLambda(context, message, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // The copy carries the completion passed in, so each run gets its own continuation instead
        // of reusing this instance's.
        ToastLambda copy = (ToastLambda) j((Continuation) completion, coroutineScope);
        Unit unit = Unit.a;
        copy.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(Object object) { ResultKt.e(object);  Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    return Unit.a;
    }
}
