/*
 * Shows the detail-cover learning hint through LearningContextTip. It uses the same readiness rule
 * as the countdown tip but a different hint key and a different trigger flag.
 */
package com.calvolin.gamenotes

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.calvolin.gamenotes.ui.LearningContextTip
import com.calvolin.gamenotes.ui.LearningSession
import com.calvolin.gamenotes.ui.learningContextHints

internal class DetailCoverLearningTip(
    private val learningSession: LearningSession,
    private val pendingNoticeReady: MutableState<Boolean>,
    private val showVersionNotice: MutableState<Boolean>,
    private val updateConsentDecided: MutableState<Boolean>,
    private val syncing: State<Boolean>,
    private val backupBusy: MutableState<Boolean>,
    private val message: MutableState<String>,
) {
    @Composable
    operator fun invoke(pickingCover: Boolean) {
        LearningContextTip(
            session = learningSession,
            hint = learningContextHints.getValue("detail-cover"),
            pageReady = pendingNoticeReady.value &&
                !showVersionNotice.value &&
                updateConsentDecided.value &&
                !syncing.value,
            anotherDialogOpen = pickingCover || backupBusy.value || message.value.isNotBlank(),
        )
    }
}
