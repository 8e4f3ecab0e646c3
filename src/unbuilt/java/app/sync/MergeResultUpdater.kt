/*
 * Applies a merge result. With at most one note it calls loadNotes, otherwise saveArchive with the
 * current notes. It then clears the merge selections and posts a success message.
 */
package app.sync

import app.observe.MutableState
import app.sync2.GameRecord

class MergeResultUpdater(
    private val viewModel: EditorViewModel,
    private val card: GameRecord,
    private val notes: MutableState<List<String>>,
    private val mergeIntoPrimary: MutableState<Boolean>,
    private val saveCardA: MutableState<GameRecord?>,
    private val saveCardB: MutableState<GameRecord?>,
    private val coverMergeState: MutableState<List<CoverMergeChoice>>,
    private val syncMessage: MutableState<String?>
) {
    suspend operator fun invoke(updated: List<String>) {
        // Checked before notes is emptied below, so zero or one note takes the loadNotes path.
        if (notes.value.size <= 1) {
            viewModel.loadNotes(card, updated, mergeIntoPrimary.value, saveCardA.value)
        } else {
            viewModel.saveArchive(card, notes.value, updated, mergeIntoPrimary.value, saveCardA.value)
        }
        // This reset runs only if the view model call above returns normally.
        saveCardB.value = null
        notes.value = emptyList()
        saveCardA.value = null
        coverMergeState.value = emptyList()
        syncMessage.value = "已合并，各平台后续同步将更新同一张卡片"
    }
}
