/*
 * Redraws every countdown widget when the midnight worker runs, using the worker's application
 * context.
 */
package app.countdown

import com.calvolin.gamenotes.countdown.CountdownMidnightWorker
import com.calvolin.gamenotes.countdown.CountdownWidget

internal suspend fun midnightWorker(worker: CountdownMidnightWorker) {
    CountdownWidget.helper.updateAllWidgets(worker.appContext)
}
