/*
 * Coroutine body that renders the widget bitmap for one snapshot. It captures the snapshot, the
 * owning CardContent, the target width and height, and the Platform2 settings. It returns whatever
 * LansaVelRenderer.renderWidgetBitmap returns, after rethrowing if it was resumed with a failure.
 */
package app.lansavel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.sync2.Platform2;

public final class LansaVelSuspendLambda extends SuspendLambda implements Function2 {
    public final LansaVelSnapshot snapshot;
    public final CardContent owner;
    public final int width;
    public final int height;
    public final Platform2 settings;

    public LansaVelSuspendLambda(LansaVelSnapshot snapshot, CardContent owner, int width,
                                      int height, Platform2 settings, Continuation completion) {
        super(2, completion);
        this.snapshot = snapshot;
        this.owner = owner;
        this.width = width;
        this.height = height;
        this.settings = settings;
    }

    @Override
    public final Continuation j(Continuation completion, Object value) {
        int h = this.height;
        Platform2 s = this.settings;
        return new LansaVelSuspendLambda(snapshot, owner, width, h, s, completion);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        CoroutineScope scope = (CoroutineScope) o;
        return ((LansaVelSuspendLambda) j((Continuation) o1, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // A fixed 2.0f is passed as the last argument on every render.
        return LansaVelRenderer.INSTANCE.renderWidgetBitmap(snapshot, owner, width, height, settings, 2.0f);
    }
}
