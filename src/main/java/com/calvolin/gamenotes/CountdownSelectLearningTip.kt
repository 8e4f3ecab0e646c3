/*
 * Shows the countdown-select learning hint through LearningContextTip. It works out whether the
 * page is ready and whether something else is on screen from shared state, reading that state
 * again on each recomposition.
 */
package com.calvolin.gamenotes

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.calvolin.gamenotes.ui.LearningContextTip
import com.calvolin.gamenotes.ui.LearningSession
import com.calvolin.gamenotes.ui.learningContextHints

internal class CountdownSelectLearningTip(
    private val learningSession: LearningSession,
    private val pendingNoticeReady: MutableState<Boolean>,
    private val showVersionNotice: MutableState<Boolean>,
    private val updateConsentDecided: MutableState<Boolean>,
    private val syncing: State<Boolean>,
    private val backupBusy: MutableState<Boolean>,
    private val message: MutableState<String>,
) {
    @Composable
    operator fun invoke(countdownChanged: Boolean) {
        LearningContextTip(
            session = learningSession,
            hint = learningContextHints.getValue("countdown-select"),
            pageReady = pendingNoticeReady.value &&
                !showVersionNotice.value &&
                updateConsentDecided.value &&
                !syncing.value,
            anotherDialogOpen = countdownChanged || backupBusy.value || message.value.isNotBlank(),
        )
    }
}
