/*
 * Persists a LansaVelSnapshot inside a coroutine. invokeSuspend writes the snapshot through a new
 * ArchiveStore built on the Application. Only when saveSnapshot returns true does it store the
 * snapshot in snapshotRef.d and call AppHelpers.refreshWidgetsAsync; a false result leaves both
 * untouched. j makes a fresh copy bound to the given continuation, and invoke runs that copy's
 * body directly.
 */
package app.sync;

import android.app.Application;
import app.archive.ArchiveStore;
import app.lansavel.LansaVelProvider;
import app.lansavel.LansaVelSnapshot;
import app.common.AppHelpers;
import h3.CoroutineScope;
import I2.Unit;
import M2.Continuation;
import O2.SuspendLambda;
import V2.Function2;

public final class ApplyPrefsCoroutine extends SuspendLambda implements Function2 {

    public final Application application;

    public final LansaVelSnapshot settings;

    public final W2.v_2 snapshotRef;

    public ApplyPrefsCoroutine(Application application, LansaVelSnapshot settings, W2.v_2 snapshotRef, Continuation continuation) {
        super(2, continuation);
        this.application = application;
        this.settings = settings;
        this.snapshotRef = snapshotRef;
    }

    @Override
    public final Continuation j(Continuation continuation, Object value) {
        LansaVelSnapshot settings = this.settings;
        W2.v_2 holder = this.snapshotRef;
        return new ApplyPrefsCoroutine(application, settings, holder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // invoke discards whatever invokeSuspend returns and always hands back Unit.
        ApplyPrefsCoroutine coroutine = (ApplyPrefsCoroutine) j((Continuation) obj2, scope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        I2.a_2.e(result);
        Application app;
        final ArchiveStore store = new ArchiveStore(app = application);
        LansaVelSnapshot snapshot = settings;
        // This coroutine sets snapshotRef.d only after a successful save, so it never publishes a
        // snapshot whose save reported failure.
        if (store.saveSnapshot(snapshot)) {
            snapshotRef.d = snapshot;
            m3.e_2 scope = LansaVelProvider.scope;
            AppHelpers.refreshWidgetsAsync(app);
        }
        return Unit.INSTANCE;
    }
}
