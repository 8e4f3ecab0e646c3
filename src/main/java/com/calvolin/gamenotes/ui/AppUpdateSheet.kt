/*
 * Shows a full-screen sheet that reports the installed version, runs an update check and renders
 * the result, and lets the user turn daily automatic checks on or off or re-run the check by hand.
 * The check result lives in local state, where null means a check is running. A LaunchedEffect
 * keyed on a counter fills that state, and the recheck button bumps the counter. When the feed
 * reports a newer release, a button hands its download URL to the system through an ACTION_VIEW
 * intent and shows any launch failure inline. The auto-check setting is not stored here; the
 * caller passes in its value and a setter.
 */
package com.calvolin.gamenotes.ui

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calvolin.gamenotes.data.AppTheme
import com.calvolin.gamenotes.data.UpdateFeedState
import com.calvolin.gamenotes.data.checkAppUpdate
import com.calvolin.gamenotes.data.isNewerAppUpdate

@Composable
fun AppUpdateSheet(
    theme: AppTheme,
    autoCheckEnabled: Boolean,
    setAutoCheckEnabled: (Boolean) -> Unit,
    dismiss: () -> Unit,
) {
    val context = LocalContext.current
    // Its value means nothing beyond being the effect key. Each increment starts a fresh check,
    // and only the recheck button makes one.
    var checkNumber by remember { mutableIntStateOf(0) }
    // Null is the loading state. It selects the spinner branch and keeps the recheck button
    // disabled until checkAppUpdate returns one of the UpdateFeedState cases.
    var updateFeedState by remember { mutableStateOf<UpdateFeedState?>(null) }
    // Records whether the most recent download-button press failed. Starting a new check does not
    // clear it.
    var openError by remember { mutableStateOf(false) }
    // Re-runs the check each time the manual check button bumps checkNumber.
    LaunchedEffect(checkNumber) {
        // Clearing first returns the sheet to its loading state for a recheck. On the first run
        // the key is 0 and the state is already null. If checkNumber changes mid-check, the
        // running coroutine is cancelled and started again.
        updateFeedState = null
        updateFeedState = checkAppUpdate()
    }
    IOSFullScreenDialog(theme, dismiss) {
        SheetTopBar("获取最新版本", dismiss, isDone = true)
        Column(
            Modifier
                .weight(1f)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 20.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(18.dp),
        ) {
            Text("当前安装版本", style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
            Text("v2.1.18", fontWeight = FontWeight.Black, fontSize = 30.sp)
            HorizontalDivider()
            // Binding the state to a local val lets the Published branch smart-cast, which a
            // delegated var would not allow.
            when (val update = updateFeedState) {
                null -> Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
                    CircularProgressIndicator(Modifier.size(22.dp), strokeWidth = 2.dp)
                    Text("正在检查更新…")
                }
                UpdateFeedState.NotPublished -> {
                    Text("暂未发布线上版本信息", style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
                    Text("今后的安卓版更新会在这里显示版本号、更新内容和下载入口。线上更新信息尚未启用，请留意后续发布。")
                }
                UpdateFeedState.Unavailable -> {
                    Text("暂时无法检查更新", style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
                    Text("请检查网络连接后重试。这不代表当前已是最新版本。")
                }
                UpdateFeedState.Invalid -> {
                    Text("线上更新信息暂不可用", style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
                    Text("更新信息尚未正确配置，请稍后重试。这不代表当前已是最新版本。")
                }
                is UpdateFeedState.Published -> {
                    // The heading and the details below both depend on this result. When it is
                    // false, only the published version is named and no download button appears.
                    val newer = isNewerAppUpdate(update.update, 64)
                    Text(if (newer) "发现新版本 v${update.update.versionName}" else "暂无更新", style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
                    if (!newer) {
                        Text("线上已发布 v${update.update.versionName}，当前安装版本不低于线上版本。")
                    }
                    if (newer) {
                        // A blank date is left out rather than shown as an empty line.
                        if (update.update.publishedAt.isNotBlank()) Text("发布日期：${update.update.publishedAt}", color = MaterialTheme.colorScheme.onSurfaceVariant)
                        Text("更新内容", fontWeight = FontWeight.Bold)
                        Text(update.update.notes.ifBlank { "此版本暂无详细更新说明。" })
                        // Keyed on context and the published update, so a recheck that returns a
                        // different release rebuilds the lambda with the new download URL.
                        val onDownload = remember(context, update.update) {
                            {
                                // runCatching turns any exception from parsing or launching, such
                                // as no app handling the URL, into openError = true. A successful
                                // launch sets it back to false.
                                openError = runCatching {
                                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(update.update.downloadUrl)))
                                }.isFailure
                            }
                        }
                        Button(onDownload, Modifier.fillMaxWidth()) {
                            Text("打开下载页面")
                        }
                        if (openError) Text("无法打开下载页面，请检查是否安装或启用了浏览器。", color = MaterialTheme.colorScheme.error)
                    }
                }
            }
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    Text("每天自动检查", fontWeight = FontWeight.SemiBold)
                    Text(
                        "仅在联网且获得你的允许后检查；关闭后仍可手动检查。",
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                }
                // The switch shows the caller's value and only reports changes through
                // setAutoCheckEnabled. It flips only once the caller passes in the updated
                // autoCheckEnabled.
                Switch(checked = autoCheckEnabled, onCheckedChange = setAutoCheckEnabled)
            }
            // Disabled while updateFeedState is null, so presses cannot pile up during a running
            // check.
            OutlinedButton({ checkNumber += 1 }, Modifier.fillMaxWidth(), enabled = updateFeedState != null) {
                Text("重新检查")
            }
            HorizontalDivider()
            Text("更新说明", style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
            Text(
                "这里仅检查并展示安卓版的新版本。下载将交由浏览器处理，安装仍需你在 Android 系统中确认；应用不会静默安装。更新前建议先在“首页”导出完整备份。",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
            Text(
                "更新信息来源：游戏笔记官方支持站",
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
    }
}
