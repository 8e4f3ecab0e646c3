/*
 * Does nothing unless enabled with non-null items; otherwise it may restore from startDate and
 * endDate, then runs the L.d_2 chain.
 */
package app.ui

import androidx.compose.runtime.MutableState

/**
 * Restores the saved position once, then keeps tracking it.
 */
suspend fun ReminderSyncJob(enabled: Boolean, items: List<*>?, listState: u.t_2, loading: MutableState<Boolean>, startDate: L.g0_2, endDate: L.g0_2) {
    if (!enabled || items == null) return
    // Setting loading to false after listState.j means the restore runs only once.
    if (loading.value) {
        val start = startDate.f()
        val end = endDate.f()
        listState.j(start, end)
        loading.value = false
    }
    L.d_2.a0(StateValueSupplier(listState, 2))
        .d(ArgCollector(11, startDate, endDate))
}
