/*
 * Acts as the export button's click handler. It marks the sheet busy, takes the current choices,
 * and launches the export in the given scope. The export clears busy and sets any error message
 * when it ends.
 */
package com.calvolin.gamenotes.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import com.calvolin.gamenotes.data.AppTheme
import com.calvolin.gamenotes.data.GameRecord
import com.calvolin.gamenotes.data.SummaryChoice
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Export button action from GameSummarySheet.kt
class ExportSummaryAction(
    private val scope: CoroutineScope,
    private val choices: MutableState<List<SummaryChoice>>,
    private val error: MutableState<String?>,
    private val busy: MutableState<Boolean>,
    private val context: Context,
    private val theme: AppTheme,
    private val active: List<GameRecord>,
    private val title: String,
    private val avatar: String,
) : () -> Unit {
    override fun invoke() {
        busy.value = true
        // Reading the choices here fixes the list the export works from, so picks changed while it
        // runs do not alter it.
        val snapshot = choices.value
        scope.launch {
            exportSummary(context, theme, active, snapshot, title, avatar, error, busy)
        }
    }
}
