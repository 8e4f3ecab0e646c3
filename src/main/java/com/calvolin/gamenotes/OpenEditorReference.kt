/*
 * Binds grouping, filter and editing state once, so that a caller holding only a record can open
 * the editor through gameNotesRootOpenGameEditor.
 */
package com.calvolin.gamenotes

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.calvolin.gamenotes.data.GameRecord

internal class OpenEditorReference(
    private val autoGroups: List<List<GameRecord>>,
    private val mergeSamePlatform: State<Boolean>,
    private val filters: State<Filters>,
    private val editingGroupIds: MutableState<List<String>?>,
    private val all: State<List<GameRecord>>,
    private val editing: MutableState<GameRecord?>
) : (GameRecord) -> Unit {
    override fun invoke(record: GameRecord) {
        // autoGroups is a plain list fixed at construction. The state holders, by contrast, are
        // passed unread, so the helper sees their values at call time.
        gameNotesRootOpenGameEditor(autoGroups, mergeSamePlatform, filters, editingGroupIds, all, editing, record)
    }
}
