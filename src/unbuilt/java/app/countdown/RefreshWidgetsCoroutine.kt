/*
 * Redraws all countdown widgets, passing the application context instead of the given context.
 */
package app.countdown

import android.content.Context
import com.calvolin.gamenotes.countdown.CountdownWidget

internal suspend fun refreshWidgets(context: Context) {
    val appContext = context.applicationContext
    CountdownWidget.helper.updateAllWidgets(appContext)
}
