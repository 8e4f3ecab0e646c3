/*
 * Captures one record together with the undo, grouping, filter and editing state, so that a
 * no-argument callback can hand all of them to gameNotesRootConfirmRecordWithGroupUndo.
 */
package com.calvolin.gamenotes

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.calvolin.gamenotes.data.GameRecord

class RecordConfirmAction(
    private val record: GameRecord,
    private val undoGroup: MutableState<List<GameRecord>?>,
    private val autoGroups: List<List<GameRecord>>,
    private val mergeSamePlatform: State<Boolean>,
    private val filters: State<Filters>,
    private val editingGroupIds: MutableState<List<String>?>,
    private val all: State<List<GameRecord>>,
    private val editing: MutableState<GameRecord?>
) : () -> Unit {
    override fun invoke() {
        // The record is bound at construction, so each record needs its own instance. The state
        // holders are passed unread, so the helper reads their values at click time.
        gameNotesRootConfirmRecordWithGroupUndo(
            record,
            undoGroup,
            autoGroups,
            mergeSamePlatform,
            filters,
            editingGroupIds,
            all,
            editing
        )
    }
}
