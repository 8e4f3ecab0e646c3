/*
 * Each pass finds the entry matching the first one, and the loop ends when there is none or its d
 * flag is false. The callback fires only after a locked-in downward drag whose final total passes
 * this.H(80).
 */
package app.ui

import kotlin.math.abs

// Follows the first pointer from a press near the top edge and fires the action
// once it has been dragged down far enough.
suspend fun q0.A_2.ScrollTrackTask(
    currentMonthState: L.c0_2<() -> Unit>,
) {
    val job = q.g1_2.b(this, false, q0.i_2.Initial)
    if (d0.c_2.e(job.c) > this.H(12)) return

    val minOffsetPx = this.e().a()
    var isAnalyzing = false
    var currentOffsetY = d0.c_2.e(job.c)

    while (true) {
        val visibleItems = this.b(q0.i_2.Initial)
        // Entries are matched to the first one through q0.q_2.a on their a fields.
        val currentStatsData = visibleItems.a.find {
            q0.q_2.a(it.a, job.a)
        }

        if (currentStatsData == null) {
            break
        }

        currentOffsetY = d0.c_2.e(currentStatsData.c)

        if (currentStatsData.d) {
            val totalDeltaY = currentOffsetY - d0.c_2.e(job.c)
            val deltaX = abs(d0.c_2.f(currentStatsData.c) - d0.c_2.f(job.c))

            if (!isAnalyzing) {
                // Locks in when totalDeltaY beats minOffsetPx and 1.25 times deltaX. For example,
                // with minOffsetPx 8, totalDeltaY 20 and deltaX 10, 20 > 8 and 20 > 12.5, so it
                // locks.
                if (totalDeltaY > minOffsetPx && totalDeltaY > 1.25f * deltaX) {
                    isAnalyzing = true
                } else if (
                    totalDeltaY < -minOffsetPx ||
                    (deltaX > minOffsetPx && deltaX > abs(totalDeltaY))
                ) {
                    // An upward move, or a mostly sideways one, past minOffsetPx ends tracking
                    // with isAnalyzing still false, so nothing fires.
                    break
                }
            }
            if (isAnalyzing) {
                currentStatsData.a()
            }
            continue
        }
        break
    }

    val totalOffsetPx = currentOffsetY - d0.c_2.e(job.c)
    // Uses the offset from the last matched entry, and reads the callback from currentMonthState
    // only at this point.
    val isReadyToShow = isAnalyzing && totalOffsetPx > this.H(80)
    if (isReadyToShow) {
        currentMonthState.value.invoke()
    }
}
