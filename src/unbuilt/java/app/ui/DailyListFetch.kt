/*
 * Runs buildDailyList on J_2.a and, once it returns, stores the list in result.
 */
package app.ui

import app.countdown.WidgetSize
import app.sync2.Platform2
import h3.J_2
import java.time.LocalDate
import kotlinx.coroutines.withContext
import L.p0_2

internal suspend fun DailyListFetch(
    result: p0_2<Any>,
    items: List<Any?>,
    index: Int,
    isInitialLoad: Int,
    widgetSize: WidgetSize,
    platform: Platform2,
    loadingState: LocalDate,
    factor: Float
) {
    result.setValue(withContext(J_2.a) {
        buildDailyList(items, index, isInitialLoad, widgetSize, platform, loadingState, factor)
    })
}
