/*
 * Exposes whether the system animator duration scale is off, as Compose state that follows changes
 * to the setting. The value is read when the state is first remembered and read again after the
 * observer is registered. It is also read on each change notification, delivered on the main
 * looper. On dispose, the observer is unregistered only if registration succeeded.
 */
package com.calvolin.gamenotes.ui

import android.content.ContentResolver
import android.database.ContentObserver
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalContext

/**
 * Reads false wherever no value is provided.
 */
val LocalReducedMotion = staticCompositionLocalOf { false }

/**
 * Only a finite scale of zero or less counts. For example, 0 gives true, while 0.5 or NaN gives
 * false.
 */
fun reducedMotionEnabled(durationScale: Float): Boolean =
    durationScale.isFinite() && durationScale <= 0f

@Composable
fun rememberReducedMotion(): Boolean {
    val resolver = LocalContext.current.contentResolver
    // Keyed on the resolver, so a new resolver gets fresh state and a fresh observer.
    val enabled = remember(resolver) { mutableStateOf(resolver.readAnimatorDurationScale()) }
    DisposableEffect(resolver) {
        val handler = Handler(Looper.getMainLooper())
        val observer = object : ContentObserver(handler) {
            override fun onChange(selfChange: Boolean) {
                enabled.value = resolver.readAnimatorDurationScale()
            }
        }
        // Registration failures are swallowed. The state then keeps its last read.
        val registered = runCatching {
            resolver.registerContentObserver(
                Settings.Global.getUriFor(Settings.Global.ANIMATOR_DURATION_SCALE), false, observer
            )
        }.isSuccess
        // Re-reading catches a change made between the first read and registration.
        enabled.value = resolver.readAnimatorDurationScale()
        onDispose { if (registered) resolver.unregisterContentObserver(observer) }
    }
    return enabled.value
}

/**
 * A missing setting or a failed read falls back to 1, meaning motion is not reduced.
 */
private fun ContentResolver.readAnimatorDurationScale(): Boolean = reducedMotionEnabled(
    runCatching {
        Settings.Global.getFloat(this, Settings.Global.ANIMATOR_DURATION_SCALE, 1f)
    }.getOrDefault(1f)
)
