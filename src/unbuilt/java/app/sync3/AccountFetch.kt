/*
 * Runs one profile fetch through the client for the given request and path. Ordinary exceptions
 * become a failed Result, while CancellationException is rethrown so that coroutine cancellation
 * still propagates.
 */
package app.sync3

import app.messages.NintendoClient
import app.nintendo.NintendoProfile
import java.util.concurrent.CancellationException

class AccountFetch(
    private val client: NintendoClient,
    private val request: NintendoHistoryRequest,
    private val path: String,
) {
    suspend fun run(): Result<NintendoProfile> = try {
        Result.success(client.fetch(request, path))
    } catch (cancelled: CancellationException) {
        throw cancelled
    } catch (error: Exception) {
        Result.failure(error)
    }
}
