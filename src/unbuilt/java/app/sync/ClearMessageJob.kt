package app.sync

import concurrency.CoroutineLauncher
import regex.StringUtils
import report.parseSyncReport
import state.StateCell

/** Clears the status message after ten seconds unless it is blank or reports a failure. */
suspend fun clearMessageJob(
    statusText: StateCell<String>
) {
    val report = parseSyncReport(statusText.value)
    if (StringUtils.isBlank(statusText.value) || report.failed) return
    CoroutineLauncher.pause(10000L)
    // Clears without checking whether the text changed during the pause.
    statusText.value = ""
}
