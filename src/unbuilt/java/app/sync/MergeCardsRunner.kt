/*
 * Forwards a merge to viewModel.syncAccount, always passing the id of the constructor's primary
 * record rather than primaryCard's id.
 */
package app.sync

import app.sync2.GameRecord

class MergeCardsRunner(
    private val viewModel: EditorViewModel,
    private val primary: GameRecord
) {
    suspend operator fun invoke(primaryCard: GameRecord, mergeIntoPrimary: Boolean, selectedCard: GameRecord) =
        viewModel.syncAccount(primary.id, primaryCard, mergeIntoPrimary, selectedCard)
}
