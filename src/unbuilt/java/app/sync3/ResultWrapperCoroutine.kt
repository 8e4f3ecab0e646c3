/*
 * Runs the delegate once, wrapping its result, null included, in WrappedResult.
 */
package app.sync3

internal class ResultWrapperCoroutine(
    private val delegate: suspend () -> Any?,
) {
    suspend fun run(): WrappedResult = WrappedResult(delegate())
}
