package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.countdown.CountdownRepository
import app.util.AppUtils
import app.countdown.CountdownWidgetHelper

/**
 * Saves the countdown, refreshes the widget and reports any failure in [errorMessage].
 */
suspend fun CountdownWidgetUpdateJob(context: Context, repository: CountdownRepository, startTime: MutableState<Any?>, endTime: MutableState<Any?>, title: MutableState<Any?>, loading: MutableState<Any?>, errorMessage: MutableState<String?>) {
    // A failed save returns early, so the widget is never refreshed.
    try {
        AppUtils.refreshGameState(repository, startTime, endTime, title)
    } catch (e: Exception) {
        errorMessage.value = e.message
        loading.value = null
        return
    }
    try {
        CountdownWidgetHelper.requestUpdate(context)
        // Loading is cleared once the widget update finishes, whether or not it succeeds.
        loading.value = null
    } catch (e: Exception) {
        errorMessage.value = e.message
        loading.value = null
    }
}
