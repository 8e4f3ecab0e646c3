/*
 * A Compose text button labelled "确定" that confirms an archive home prompt. Tapping it clears a
 * shared flag and copies the request number it was built with into a shared long state.
 */
package com.calvolin.gamenotes

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState

internal class ArchiveHomeButton(
    private val archiveHomeRequest: Long,
    private val confirmWidgetHome: MutableState<Boolean>,
    private val confirmedWidgetHomeRequest: MutableLongState
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The click handler does two things: it sets confirmWidgetHome to false, and it writes
        // archiveHomeRequest into confirmedWidgetHomeRequest. Any reader of that long state can
        // then tell which request was accepted.
        TextButton(
            onClick = {
                confirmWidgetHome.value = false
                confirmedWidgetHomeRequest.longValue = archiveHomeRequest
            },
            content = { Text("确定") }
        )
    }
}
