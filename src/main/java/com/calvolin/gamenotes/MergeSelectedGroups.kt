package com.calvolin.gamenotes

import androidx.compose.runtime.MutableState
import com.calvolin.gamenotes.data.GameRecord

private class MergeSelectedGroups(
    private val model: MainViewModel,
    private val primary: GameRecord,
    private val mergingGroupIds: MutableState<List<String>>,
    private val mergingHoursEdited: MutableState<Boolean>,
    private val merging: MutableState<GameRecord?>,
    private val editing: MutableState<GameRecord?>,
    private val editingGroupIds: MutableState<List<String>>,
    private val message: MutableState<String>,
) {
    suspend operator fun invoke(secondaryIds: List<String>) {
        // With at most one group id, a plain merge runs; two or more ids go through the
        // same-platform group save-and-merge path.
        if (mergingGroupIds.value.size <= 1) {
            model.mergeGames(
                primary,
                secondaryIds,
                mergingHoursEdited.value,
            )
        } else {
            model.saveAndMergeSamePlatformGroup(
                primary,
                mergingGroupIds.value,
                secondaryIds,
                mergingHoursEdited.value,
            )
        }
        // The reset runs only after the merge call returns. A thrown exception skips it and leaves
        // the merge and edit state in place.
        merging.value = null
        mergingGroupIds.value = emptyList()
        editing.value = null
        editingGroupIds.value = emptyList()
        message.value = "已合并，各平台后续同步将更新同一张卡片"
    }
}
