/*
 * Binds the view model and four feedback states once, then forwards each call to
 * gameNotesRootToggleRecord with a record and its favorite flag. The states are passed as
 * MutableState holders, so the helper can write them.
 */
package com.calvolin.gamenotes

import androidx.compose.runtime.MutableState
import com.calvolin.gamenotes.data.GameRecord

class RecordToggleAction(
    private val model: MainViewModel,
    private val favoriteFeedback: MutableState<GameRecord?>,
    private val recentFeedback: MutableState<GameRecord?>,
    private val exitFavoriteGroup: MutableState<GameRecord?>,
    private val exitRecentGroup: MutableState<GameRecord?>
) : (GameRecord, Boolean) -> Unit {
    override fun invoke(
        record: GameRecord,
        favorite: Boolean
    ) {
        gameNotesRootToggleRecord(model, favoriteFeedback, recentFeedback, exitFavoriteGroup, exitRecentGroup, record, favorite)
    }
}
