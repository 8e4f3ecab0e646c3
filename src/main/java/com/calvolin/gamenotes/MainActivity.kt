package com.calvolin.gamenotes

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import androidx.activity.ComponentActivity
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.lifecycle.lifecycleScope
import com.calvolin.gamenotes.data.AccountProvider
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.CompositionLocalProvider
import com.calvolin.gamenotes.ui.LocalReducedMotion
import com.calvolin.gamenotes.ui.rememberReducedMotion
import com.calvolin.gamenotes.lansavel.LansaVelRoute
import com.calvolin.gamenotes.sync.AccountSession
import com.calvolin.gamenotes.sync.SyncManager
import com.calvolin.gamenotes.sync.safeSyncError
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The launcher activity. It hosts GameNotesRoot and hands it the links it is opened with: a
 * countdown widget's tap opens the countdown sheet, an archive widget's tap returns to the
 * archive home; the Nintendo login's return connects the account.
 */
class MainActivity : ComponentActivity() {
    // The countdown sheet request: a request number, so the same game opens again, and the game
    // to focus (null when the widget showed none).
    internal val countdownRequest = mutableStateOf<Pair<Long, String?>?>(null)
    // The latest archive-widget request; 0 while none came.
    internal val archiveHomeRequest = mutableLongStateOf(0L)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated activity has shown its start link already.
        if (savedInstanceState == null) handleIntent(intent)
        // The flip cards and the banner follow the system's animation setting.
        setContent { CompositionLocalProvider(LocalReducedMotion provides rememberReducedMotion()) { GameNotesRoot(countdownRequest = countdownRequest.value, archiveHomeRequest = archiveHomeRequest.longValue) } }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent?) {
        intent ?: return
        val link = intent.dataString
        when {
            intent.getBooleanExtra("open_release_countdowns", false) ->
                countdownRequest.value = SystemClock.uptimeMillis() to intent.getStringExtra("release_countdown_id")?.takeIf { it.isNotBlank() }
            LansaVelRoute.isHomeLink(link) -> archiveHomeRequest.longValue = SystemClock.uptimeMillis()
            intent.data?.host == "auth" -> intent.data?.let { uri -> lifecycleScope.launch { nintendoAuthHandler(uri) } }
        }
    }

    // 处理任天堂账号连接回调，并提示连接结果。
    private suspend fun nintendoAuthHandler(uri: Uri) {
        val sync = SyncManager(this)
        // Only the connect call runs on IO; the toasts run back in the activity's context.
        runCatching { withContext(Dispatchers.IO) { sync.connectNintendo(uri) } }.onSuccess { report ->
            Toast.makeText(this, report, Toast.LENGTH_LONG).show()
        }.onFailure { throwable ->
            if (throwable is CancellationException) throw throwable
            // The pending login is dropped and its error kept for the Nintendo account sheet.
            sync.credentials.clearPending()
            sync.prefs.edit().putString("pendingError.${AccountProvider.NINTENDO.name}", safeSyncError(throwable)).apply()
            AccountSession.changed()
            Toast.makeText(this, "连接未完成，请查看任天堂账号页面的同步状态。", Toast.LENGTH_LONG).show()
        }
    }
}
