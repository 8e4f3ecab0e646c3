/*
 * Finishes the widget configuration screen by saving the binding off the main thread, then
 * returning the widget id to the host and closing, or showing a toast and staying open on failure.
 */
package app.countdown

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.calvolin.gamenotes.countdown.CountdownWidgetConfiguration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun confirmConfig(configActivity: CountdownWidgetConfiguration, appWidgetId: Int, loadingState: MutableState<Boolean>, widgetKey: String?) {
    loadingState.value = true
    try {
        // Runs on the IO dispatcher; setResult and finish follow only after the save returns
        // without throwing.
        withContext(Dispatchers.IO) { saveWidgetConfig(widgetKey, configActivity, appWidgetId) }
        configActivity.setResult(Activity.RESULT_OK, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId))
        configActivity.finish()
    } catch (e: Exception) {
        Toast.makeText(configActivity, "配置未保存，请重试", Toast.LENGTH_LONG).show()
    } finally {
        // Cleared in finally so the loading indicator resets on success and failure alike.
        loadingState.value = false
    }
}
