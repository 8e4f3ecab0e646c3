/*
 * Composes the learning tip for the experimental-tabs hint from two conditions built out of the
 * caller's shared state. Each input is a State whose value is read inside invoke, so Compose
 * recomposes the tip whenever any one of them changes. The class holds no state of its own; it
 * only combines flags into the pageReady and anotherDialogOpen inputs.
 */
package com.calvolin.gamenotes

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.calvolin.gamenotes.data.GameRecord
import com.calvolin.gamenotes.ui.LearningContextTip
import com.calvolin.gamenotes.ui.LearningSession
import com.calvolin.gamenotes.ui.learningContextHints

internal class LearningTipHost(
    private val learningSession: LearningSession,
    private val pendingNoticeReady: MutableState<Boolean>,
    private val showVersionNotice: MutableState<Boolean>,
    private val updateConsentDecided: MutableState<Boolean>,
    private val syncing: State<Boolean>,
    private val countdownVisible: MutableState<Boolean>,
    private val settings: MutableState<Boolean>,
    private val homeSettings: MutableState<Boolean>,
    private val editing: MutableState<GameRecord?>,
    private val detail: MutableState<GameRecord?>,
    private val merging: MutableState<GameRecord?>,
    private val batchEditing: MutableState<List<GameRecord>?>,
    private val backupBusy: MutableState<Boolean>,
    private val message: MutableState<String>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The tip waits until startup notices are done and stays hidden while any dialog, editor or message is open.
        LearningContextTip(
            session = learningSession,
            hint = learningContextHints.getValue("experimental-tabs"),
            pageReady = pendingNoticeReady.value &&
                !showVersionNotice.value &&
                updateConsentDecided.value &&
                !syncing.value,
            anotherDialogOpen = countdownVisible.value ||
                settings.value ||
                homeSettings.value ||
                editing.value != null ||
                detail.value != null ||
                merging.value != null ||
                batchEditing.value != null ||
                backupBusy.value ||
                message.value.isNotBlank()
        )
    }
}
