/*
 * App widget receiver that turns system broadcasts into widget refreshes. Updates and option
 * changes redraw the widgets directly, while clock, zone and app-replacement broadcasts queue one
 * unique background refresh job. It also holds a shared coroutine scope built on the IO dispatcher
 * context.
 */
package app.lansavel;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.calvolin.gamenotes.lansavel.LansaVelRefreshWorker;

import app.common.AppHelpers;
import launch.CoroutineLauncher;
import launch.DispatcherHolder;
import model.AccountModel;
import requests.WorkRequestBuilder;
import requests.WorkRequestSpec;
import app.util2.CollectionUtils;
import app.util2.SetUtils;
import work.WorkManagerInstance;

public abstract class LansaVelProvider extends AppWidgetProvider {
    public static final AccountModel scope = CoroutineLauncher.createScope(AppHelpers.plusContext(CoroutineLauncher.getCoroutineContext(), DispatcherHolder.IO));

    @Override
    public void onUpdate(Context context, AppWidgetManager manager, int[] appWidgetIds) {
        AppHelpers.refreshWidgetsAsync(context);
        LansaVelRenderer.enqueueRefresh(context);
        LansaVelRenderer.enqueuePeriodicRefresh(context);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The superclass call comes first so the standard widget broadcasts still reach onUpdate
        // and the other callbacks.
        super.onReceive(context, intent);
        // Date, time, zone and app updates change what the widgets show
        if (CollectionUtils.contains((Iterable) SetUtils.asSet(new String[]{"android.intent.action.DATE_CHANGED", "android.intent.action.TIME_SET", "android.intent.action.TIMEZONE_CHANGED", "android.intent.action.MY_PACKAGE_REPLACED"}), intent.getAction()) && AppHelpers.getAllLansaVelIds(context).length != 0) {
            WorkManagerInstance.getInstance(context).enqueueUniqueWork("archive-widget-refresh", 1, (WorkRequestSpec) new WorkRequestBuilder(LansaVelRefreshWorker.class).build());
        }
    }

    @Override
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager manager, int appWidgetId, Bundle newOptions) {
        AppHelpers.refreshWidgetsAsync(context);
    }
}
