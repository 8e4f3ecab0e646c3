/*
 * Shows a full-width outlined button only while the pending list has entries. Tapping it clears
 * pendingPrompt and sets pendingVisible to true.
 */
package com.calvolin.gamenotes

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.calvolin.gamenotes.data.GameRecord

internal class PendingPromptButton(
    private val pending: State<List<GameRecord>>,
    private val pendingPrompt: MutableState<GameRecord?>,
    private val pendingVisible: MutableState<Boolean>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // With an empty list nothing is composed, so the button takes no space at all.
        if (pending.value.isNotEmpty()) {
            OutlinedButton(
                onClick = {
                    pendingPrompt.value = null
                    pendingVisible.value = true
                },
                modifier = Modifier.fillMaxWidth()
            ) {
                // The label carries the list size. For example, three pending records give "待查看 ·
                // 3 款", and it updates on recomposition as the list changes.
                Text(text = "待查看 · ${pending.value.size} 款")
            }
        }
    }
}
