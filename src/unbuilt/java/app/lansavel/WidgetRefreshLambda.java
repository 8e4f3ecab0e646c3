/*
 * A suspend lambda that redraws every app widget from the application context. invoke builds a
 * fresh copy bound to the given continuation, runs its body directly and returns Unit; the body
 * never suspends.
 */
package app.lansavel;

import android.content.Context;

import core.ErrorMapper;
import core.Unit;
import coroutines.Continuation;
import functions.Function2;
import app.common.AppHelpers;
import model.AccountModel;
import suspend.SuspendLambda;

public final class WidgetRefreshLambda extends SuspendLambda implements Function2 {
    public final Context context;

    public WidgetRefreshLambda(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new WidgetRefreshLambda(this.context, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        WidgetRefreshLambda lambda = (WidgetRefreshLambda) create((Continuation) completion, receiver);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result passed in on resumption is rethrown before any widget work starts.
        ErrorMapper.throwOnFailure(result);
        AccountModel accountModel = LansaVelProvider.scope;
        // The application context is used so the update does not depend on a shorter-lived context
        // that was captured.
        Context applicationContext = this.context.getApplicationContext();
        AppHelpers.updateAllWidgets(applicationContext);
        return Unit.INSTANCE;
    }
}
