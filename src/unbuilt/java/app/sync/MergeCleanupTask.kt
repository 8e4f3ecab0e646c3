/*
 * Clears everything in the view model's repository when run.
 */
package app.sync

class MergeCleanupTask(
    private val repository: EditorViewModel
) {
    suspend fun run() {
        repository.repository.clearAll()
    }
}
