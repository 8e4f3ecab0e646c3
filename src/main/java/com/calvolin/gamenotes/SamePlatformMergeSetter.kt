/*
 * Adapts viewModel.setSamePlatformMerge to a (Boolean) -> Unit callback, passing each value
 * through unchanged.
 */
package com.calvolin.gamenotes

internal class SamePlatformMergeSetter(
    private val viewModel: MainViewModel,
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        viewModel.setSamePlatformMerge(enabled)
    }
}
