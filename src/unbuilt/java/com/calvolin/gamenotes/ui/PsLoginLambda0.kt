package com.calvolin.gamenotes.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/**
 * Zero-argument callback that passes its captured states to lambdaBody each time it runs.
 */
private class PsLoginLambda0(
    private val requestedUrlState: MutableState<*>,
    private val webState: MutableState<*>,
    private val generationState: MutableIntState,
    private val loginState: MutableState<*>,
    private val webReadyState: MutableState<*>
) : Function0<Any?> {
    override fun invoke(): Any? =
        lambdaBody(requestedUrlState, webState, generationState, loginState, webReadyState)
}
