/*
 * Coroutine body that redraws every rotation widget with no stored display mode, using the last
 * snapshot saved in shared preferences. It reads and decodes the stored JSON once and collects the
 * qualifying widget ids. It then updates each one through AppHelpers.updateWidget with that same
 * snapshot, which may be null. A failure updating one widget is absorbed so the rest are still
 * updated, while errors from the other steps propagate. The body finishes by returning a
 * CoverWorkSuccess.
 */
package app.lansavel;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.SharedPreferences;

import app.common.AppHelpers;
import app.data.DbQuery;
import app.model.AccountModel;
import app.psn.PsnHelpers;
import app.screen.IntFactory;
import app.util.CoverWorkSuccess;

import com.calvolin.gamenotes.lansavel.LansaVelRotationWorker;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class LansaVelRotationWorkerSuspendLambda extends SuspendLambda implements Function2 {
    public final LansaVelRotationWorker worker;

    public LansaVelRotationWorkerSuspendLambda(LansaVelRotationWorker worker, Continuation completion) {
        super(2, completion);
        this.worker = worker;
    }

    /**
     * Builds a fresh instance tied to the same worker for each start; the value argument is not
     * stored because the body needs only the worker.
     */
    @Override
    public final Continuation j(Continuation completion, Object value) {
        return new LansaVelRotationWorkerSuspendLambda(worker, completion);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        CoroutineScope scope = (CoroutineScope) o;
        // Each invoke creates a new instance and runs its body at once with Unit as the resume
        // value, so no state carries over between runs.
        return ((LansaVelRotationWorkerSuspendLambda) j((Continuation) o1, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // Rethrows if the body was resumed with a failure instead of a value.
            ResultKt.throwOnFailure(result);
            AccountModel scope = LansaVelProvider.scope;
            var appWidgetManager = (AppWidgetManager) null;
            Context context = worker.context;
            Intrinsics.e(context, "getApplicationContext(...)");
            appWidgetManager = AppWidgetManager.getInstance(context);
            context.getFilesDir().getCanonicalPath();
            String separator = File.separator;

            // Mode 0 is Context.MODE_PRIVATE.
            SharedPreferences sharedPreferences = context.getSharedPreferences("archive_widget_public", 0);
            var dbQuery = DbQuery.build(new IntFactory(6));
            Object boxedError;
            try {
                // A missing key yields null, and a decode exception is boxed as a failure. Both
                // cases end as a null snapshot below, so widgets are still updated when nothing
                // valid was stored.
                String snapshotJson = sharedPreferences.getString("snapshot", null);
                if (snapshotJson != null) {
                    Object object = dbQuery.b(snapshotJson, LansaVelSnapshot.Companion.serializer());
                    boxedError = (LansaVelSnapshot) object;
                } else {
                    boxedError = null;
                }
            } catch (Throwable throwable) {
                Throwable error = throwable;
                boxedError = ResultKt.createFailure(error);
            }
            // Example: stored text that fails to decode gives a Result.Failure here, which becomes
            // null rather than being thrown.
            boxedError = boxedError instanceof Result.Failure ? (LansaVelSnapshot) null : (LansaVelSnapshot) boxedError;
            LansaVelSnapshot snapshot = (LansaVelSnapshot) boxedError;
            int[] ids = AppHelpers.getRotationWidgetIds(context);
            var arrayList = new ArrayList();
            int num = ids.length;
            int index = 0;
            // Only widgets with no stored display mode are collected; ids that have a saved mode
            // are skipped here.
            while (index < num) {
                int widgetId = ids[index];
                String mode = PsnHelpers.loadWidgetDisplayMode(context, widgetId);
                if (mode == null) {
                    arrayList.add(widgetId);
                }
                index++;
            }
            Iterator iterator = arrayList.iterator();
            while (iterator.hasNext()) {
                int targetId = ((Number) iterator.next()).intValue();
                AccountModel scope2 = LansaVelProvider.scope;
                // Each update has its own catch, so an exception on one widget id is dropped and
                // the loop moves on to the next id.
                try {
                    Intrinsics.checkNotNull(appWidgetManager);
                    AppHelpers.updateWidget(context, appWidgetManager, targetId, snapshot);
                } catch (Throwable throwable) {
                    Throwable error2 = throwable;
                    Object failureResult = ResultKt.createFailure(error2);
                }
            }
            return new CoverWorkSuccess();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as the IOException of getCanonicalPath) without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
