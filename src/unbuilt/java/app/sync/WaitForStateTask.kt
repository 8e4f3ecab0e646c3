package app.sync

class WaitForStateTask(
    private val repository: EditorViewModel,
) {
    // Collecting a state flow never completes normally.
    suspend fun run(): Nothing {
        // This call only ends by an exception, such as cancellation of the caller.
        repository.state.collect(StateCollector(1, repository))
    }
}
