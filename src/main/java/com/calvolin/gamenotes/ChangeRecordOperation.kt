/*
 * Runs a record change, then records a local save; a failure in either step, other than
 * cancellation, sets errors and saveFailure to the same message.
 */
package com.calvolin.gamenotes

import java.util.concurrent.CancellationException

internal suspend fun MainViewModel.changeRecordOperation(
    operation: suspend () -> Unit,
    failure: String,
) {
    try {
        operation()
        recordLocalSave()
    } catch (exception: CancellationException) {
        throw exception
    } catch (exception: Exception) {
        val message = exception.message ?: failure
        errors.value = message
        saveFailure.value = message
    }
}
