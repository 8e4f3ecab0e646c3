/*
 * Holds a shared Compose date state that NetworkReceiverDisposable later unregisters.
 */
package com.calvolin.gamenotes

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import java.time.LocalDate

// ---- 跨日/时区时钟刷新 ----
// 收到广播时把 today 刷新为当前日期。
class DateChangeReceiver(
    private val today: MutableState<LocalDate>
): BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // Context and intent are ignored, so any registered broadcast resets today using the
        // default time zone.
        today.value = LocalDate.now()
    }
}
