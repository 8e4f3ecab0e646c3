package com.calvolin.gamenotes

import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.calvolin.gamenotes.countdown.CountdownSheet
import com.calvolin.gamenotes.data.AppTheme
import java.time.LocalDate

/**
 * The archive home and the overlays opened from it. countdownRequest (request number, game id)
 * opens the countdown sheet focused on that game; a new archiveHomeRequest closes the overlays.
 */
@Composable
fun GameNotesRoot(countdownRequest: Pair<Long, String?>?, archiveHomeRequest: Long) {
    val context = LocalContext.current
    val prefs = remember { context.getSharedPreferences("settings", Context.MODE_PRIVATE) }
    val theme = remember {
        mutableStateOf(runCatching { AppTheme.valueOf(prefs.getString("theme", null).orEmpty()) }.getOrDefault(AppTheme.FROSTED))
    }
    val today = remember { mutableStateOf(LocalDate.now()) }
    val connectivity = remember { context.getSystemService(ConnectivityManager::class.java)!! }
    val networkAvailable = remember { mutableStateOf(hasInternetConnection(connectivity)) }
    val countdownVisible = remember { mutableStateOf(false) }
    val countdownFocus = remember { mutableStateOf<String?>(null) }

    LaunchedEffect(countdownRequest) {
        countdownRequest ?: return@LaunchedEffect
        countdownFocus.value = countdownRequest.second
        countdownVisible.value = true
    }
    LaunchedEffect(archiveHomeRequest) {
        if (archiveHomeRequest == 0L) return@LaunchedEffect
        countdownVisible.value = false
    }

    // Today's date and the online flag follow date, time-zone and clock changes, the network and
    // each return to the app.
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    DisposableEffect(lifecycle) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                today.value = LocalDate.now()
                networkAvailable.value = hasInternetConnection(connectivity)
            }
        }
        lifecycle.addObserver(observer)
        val receiver = DateChangeReceiver(today)
        context.registerReceiver(receiver, IntentFilter().apply {
            addAction("android.intent.action.DATE_CHANGED")
            addAction("android.intent.action.TIMEZONE_CHANGED")
            addAction("android.intent.action.TIME_SET")
        })
        val callback = NetworkStateCallback(Handler(Looper.getMainLooper()), connectivity, networkAvailable)
        connectivity.registerDefaultNetworkCallback(callback)
        NetworkReceiverDisposable(lifecycle, observer, context, receiver, connectivity, callback)
    }

    Box(Modifier.fillMaxSize().background(if (theme.value == AppTheme.NEON) Color(0xFF05060A) else Color(0xFFF4F5F8))) {
        if (countdownVisible.value) {
            CountdownSheet(theme.value, { countdownVisible.value = false }, countdownFocus.value)
        }
    }
}

// Online means the active network reaches the internet.
internal fun hasInternetConnection(connectivity: ConnectivityManager): Boolean =
    connectivity.getNetworkCapabilities(connectivity.activeNetwork)
        ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
