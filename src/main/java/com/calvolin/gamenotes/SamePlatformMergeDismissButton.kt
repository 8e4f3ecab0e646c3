package com.calvolin.gamenotes

import android.content.SharedPreferences
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource

// 关闭按钮：把当前提示的账号记入 samePlatformMergePrompted，关闭同平台合并提示并清空提示状态。
@Composable
fun SamePlatformMergeDismissButton(
    prefs: SharedPreferences,
    vm: MainViewModel,
    prompt: MutableState<String?>
) {
    // Builds a new set with prompted + … instead of changing the one getStringSet returned. The
    // account is saved before prompt is cleared, because clearing first would lose it.
    TextButton(
        onClick = {
            val prompted = prefs.getStringSet("samePlatformMergePrompted", emptySet()) ?: emptySet()
            prefs.edit()
                .putStringSet(
                    "samePlatformMergePrompted",
                    prompted + (prompt.value ?: "")
                )
                .apply()
            vm.setSamePlatformMerge(false)
            prompt.value = null
        }
    ) {
        Text(stringResource(R.string.gamenotes_samePlatformMergeDismiss))
    }
}
