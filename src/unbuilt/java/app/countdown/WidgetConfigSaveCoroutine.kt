/*
 * Records which key a configured widget shows, then redraws that one widget from the configuration
 * activity's context.
 */
package app.countdown

import android.appwidget.AppWidgetManager
import com.calvolin.gamenotes.countdown.CountdownWidget
import com.calvolin.gamenotes.countdown.CountdownWidgetConfiguration

internal suspend fun saveWidgetConfig(widgetKey: String?, configActivity: CountdownWidgetConfiguration, appWidgetId: Int) {
    // A null key skips binding, so the widget is redrawn without its binding being changed.
    if (widgetKey != null) {
        val repository = CountdownRepository(configActivity)
        repository.bindWidget(appWidgetId, widgetKey)
    }
    CountdownWidget.helper.updateWidget(
        context = configActivity,
        appWidgetManager = AppWidgetManager.getInstance(configActivity),
        appWidgetId = appWidgetId
    )
}
