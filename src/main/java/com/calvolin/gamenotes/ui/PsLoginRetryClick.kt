/*
 * Packs the five state holders that retryPsLogin needs into one object usable as a plain () ->
 * Unit callback.
 */
package com.calvolin.gamenotes.ui

import android.webkit.WebView
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

import com.calvolin.gamenotes.sync.PsLoginPageState

/**
 * Zero-argument callback that passes its captured states to retryPsLogin each time it runs.
 */
internal class PsLoginRetryClick(
    private val requestedUrlState: MutableState<String>,
    private val webState: MutableState<WebView?>,
    private val generationState: MutableIntState,
    private val loginState: MutableState<PsLoginPageState>,
    private val webReadyState: MutableState<Boolean>
) : () -> Unit {
    /**
     * The holders themselves are passed, not their values.
     */
    override fun invoke() =
        retryPsLogin(requestedUrlState, webState, generationState, loginState, webReadyState)
}
