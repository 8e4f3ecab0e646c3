package com.calvolin.gamenotes

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import com.calvolin.gamenotes.lansavel.LansaVelRoute

/**
 * The launcher activity. It hosts GameNotesRoot and hands it the links it is opened with: a
 * countdown widget's tap opens the countdown sheet, an archive widget's tap returns to the
 * archive home.
 */
class MainActivity : ComponentActivity() {
    // The countdown sheet request: a request number, so the same game opens again, and the game
    // to focus (null when the widget showed none).
    internal val rootPair = mutableStateOf<Pair<Long, String?>?>(null)
    // The latest archive-widget request; 0 while none came.
    internal val rootState = mutableLongStateOf(0L)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated activity has shown its start link already.
        if (savedInstanceState == null) handleIntent(intent)
        setContent { GameNotesRoot(rootPair.value, rootState.longValue) }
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
                rootPair.value = SystemClock.uptimeMillis() to intent.getStringExtra("release_countdown_id")?.takeIf { it.isNotBlank() }
            LansaVelRoute.isHomeLink(link) -> rootState.longValue = SystemClock.uptimeMillis()
        }
    }
}
