/*
 * Returns the repository catalog, with no caching or error handling.
 */
package app.sync

class ReloadCardsJob(private val viewModel: EditorViewModel) {
    suspend operator fun invoke() = viewModel.repository.catalog()
}
