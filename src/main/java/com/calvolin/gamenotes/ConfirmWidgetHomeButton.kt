/*
 * A composable confirm button for the widget-home dialog. A click sets confirmWidgetHome to false,
 * and that is the only state it touches.
 */
package com.calvolin.gamenotes

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

private class ConfirmWidgetHomeButton(
    private val confirmWidgetHome: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        TextButton(onClick = { confirmWidgetHome.value = false }) { Text("确定") }
    }
}
