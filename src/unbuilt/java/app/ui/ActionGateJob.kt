/*
 * When enabled, starts collecting a flow in the given scope with a callable bound to statusText.
 */
package app.ui

import app.util.AppUtils

internal class ActionGateJob(
    private val scope: ApplicationScope,
    private val enabled: Boolean,
    private val statusText: MutableState<String?>
) {
    suspend fun run() {
        if (enabled) {
            AppUtils.collectFlow(scope, StringArgCallable(statusText, null))
        }
    }
}
