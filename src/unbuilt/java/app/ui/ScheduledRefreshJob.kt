/*
 * Calls the static u.t_2.f on listState and does nothing more.
 */
package app.ui

suspend fun ScheduledRefreshJob(listState: u.t_2) {
    u.t_2.f(listState)
}
