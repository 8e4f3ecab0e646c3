package com.calvolin.gamenotes.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.calvolin.gamenotes.sync.isPsNpssoPage

/**
 * Label for the retry button, chosen from the requested URL.
 */
private class PsLoginRetryLabel(
    private val requestedUrlState: MutableState<String>
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        if ((changed and 17) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -515064813,
                    changed,
                    -1,
                    "com.calvolin.gamenotes.ui.InAppPsLogin.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PlayStationWebLogin.kt:241)"
                )
            }
            // On the credential page a retry means signing in again; on any other page it means
            // reloading. Reading requestedUrlState here makes the label recompose when the URL
            // changes.
            Text(
                if (isPsNpssoPage(requestedUrlState.value)) "重新登录" else "重试页面",
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                0,
                0,
                131070
            )
            if (isTraceInProgress()) traceEventEnd()
        }
    }
}
