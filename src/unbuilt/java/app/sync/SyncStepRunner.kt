/*
 * Runs one card action chosen by caseIndex: refresh, remove account, or clear, resolve or prefetch
 * the cover.
 */
package app.sync

import app.sync2.GameRecord

class SyncStepRunner(
    private val viewModel: EditorViewModel,
    private val card: GameRecord,
    private val caseIndex: Int
) {
    /**
     * Only case 0 returns the refresh result; the other cases return Unit, and any index outside 0
     * to 3 prefetches.
     */
    suspend operator fun invoke(): Any = when (caseIndex) {
        0 -> viewModel.repository.refresh(card.id)
        1 -> {
            viewModel.removeAccount(card.id)
            Unit
        }
        2 -> {
            viewModel.repository.clearCover(card)
            Unit
        }
        3 -> {
            viewModel.repository.resolveCover(card)
            Unit
        }
        else -> {
            viewModel.repository.prefetchCover(card)
            Unit
        }
    }
}
