/*
 * Picks the retry control's text from the requested URL: one label when isPsNpssoPage accepts it,
 * the other otherwise.
 */
package com.calvolin.gamenotes.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.calvolin.gamenotes.sync.isPsNpssoPage

internal class PsLoginRetryLabel(
    private val requestedUrlState: MutableState<String>
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Text(if (isPsNpssoPage(requestedUrlState.value)) "重新登录" else "重试页面")
    }
}
