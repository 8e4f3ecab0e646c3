/*
 * Does nothing unless accessStyle is true; then it calls the three states in order, skipping
 * settingsState when it is null.
 */
package app.ui

suspend fun RefreshTask(
    accessStyle: Boolean,
    fetchFenState: u.t_2,
    watchAdCountState: c0.o_2,
    settingsState: x0.J0_2?,
) {
    if (!accessStyle) return
    u.t_2.f(fetchFenState)
    watchAdCountState.b()
    // The call needs settingsState to be an x0.h0_2 at runtime, because the cast throws otherwise.
    if (settingsState != null) (settingsState as x0.h0_2).b()
}
