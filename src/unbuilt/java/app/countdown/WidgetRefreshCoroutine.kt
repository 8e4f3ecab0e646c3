/*
 * Redraws all countdown widgets as the asynchronous work of a broadcast receiver.
 */
package app.countdown

import android.content.BroadcastReceiver
import android.content.Context
import com.calvolin.gamenotes.countdown.CountdownWidget

internal suspend fun refreshWidget(
    context: Context,
    pendingResult: BroadcastReceiver.PendingResult
) {
    try {
        context.applicationContext.let {
            CountdownWidget.helper.updateAllWidgets(it)
        }
    } finally {
        // Finishing in finally ends the broadcast even when a redraw throws.
        pendingResult.finish()
    }
}
