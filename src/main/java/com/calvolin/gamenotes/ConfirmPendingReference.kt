/*
 * Adapts MainViewModel.confirmPending into a suspend function value, so it can only be called from
 * a coroutine.
 */
package com.calvolin.gamenotes

internal class ConfirmPendingReference(private val receiver: MainViewModel) : suspend (List<String>) -> Unit {
    override suspend fun invoke(ids: List<String>) {
        receiver.confirmPending(ids)
    }
}
