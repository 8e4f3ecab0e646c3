/*
 * Shows a full-screen sheet where the user pastes a SteamGridDB API key, saves it through
 * SteamGridDbManager, and then prepares, restores or removes square covers. The screen keeps its
 * own state: the key being typed, a revision counter, a running flag and a notice line. Each
 * action sets running to disable the buttons and show progress. It then bumps revision so the
 * manager's status is read again. The shared refresh helper starts the background preparation
 * after a save and from the retry button.
 */
package com.calvolin.gamenotes.ui

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import com.calvolin.gamenotes.data.AppTheme
import com.calvolin.gamenotes.sync.SteamGridDbManager
import com.calvolin.gamenotes.sync.safeSyncError
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun SteamGridDbSheet(theme: AppTheme, dismiss: () -> Unit) {
    val context = LocalContext.current
    // Keyed on context, so the manager is created again only if the composition's context changes.
    val steamGridDb = remember(context) { SteamGridDbManager(context) }
    val scope = rememberCoroutineScope()
    val apiKey = remember { mutableStateOf("") }
    // Bumping this is the only way the screen picks up new status after save, refresh, restore or
    // disconnect.
    val revision = remember { mutableIntStateOf(0) }
    // Status is re-read whenever the revision counter is bumped
    val status = remember(revision.intValue) { steamGridDb.status() }
    val running = remember { mutableStateOf(false) }
    val notice = remember { mutableStateOf("") }
    IOSFullScreenDialog(theme, dismiss) {
        SheetTopBar("SteamGridDB 高清封面", dismiss, true)
        Column(
            Modifier.weight(1f).fillMaxWidth().verticalScroll(rememberScrollState()).padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Text("绑定教程", style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
            Text(
                "1. 登录 SteamGridDB 官网，在 API 设置页生成密钥。\n" +
                    "2. 将密钥粘贴到下方，点击“保存并准备封面”。\n" +
                    "3. 仅处理具有数字 Steam AppID 的游戏，只使用 1024×1024、静态且非 NSFW 的方形封面。"
            )
            OutlinedButton(
                onClick = {
                    runCatching {
                        // runCatching turns a failed launch, such as having no app able to open
                        // the link, into a notice instead of a crash.
                        context.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://www.steamgriddb.com/profile/preferences/api")
                            )
                        )
                    }.onFailure { notice.value = "无法打开浏览器" }
                },
                modifier = Modifier.fillMaxWidth()
            ) { Text("打开 SteamGridDB API 设置") }
            Surface(
                shape = RoundedCornerShape(18.dp),
                color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.4f),
                modifier = Modifier.fillMaxWidth()
            ) {
                Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    Text("安全说明", fontWeight = FontWeight.Bold)
                    Text("API Key 仅保存在本机加密存储中，不进入 JSON / ZIP 备份，也不会发送给开发者。", style = MaterialTheme.typography.bodySmall)
                    // The typed key lives only in apiKey and is masked on screen. It is cleared
                    // once saveKey returns without throwing.
                    OutlinedTextField(
                        value = apiKey.value,
                        onValueChange = { apiKey.value = it },
                        singleLine = true,
                        visualTransformation = PasswordVisualTransformation(),
                        modifier = Modifier.fillMaxWidth(),
                        label = { Text("API Key") }
                    )
                    Button(
                        onClick = {
                            runCatching { steamGridDb.saveKey(apiKey.value); apiKey.value = "" }
                                .onSuccess { revision.intValue++; refresh(scope, running, steamGridDb, notice, revision) }
                                .onFailure { notice.value = it.message ?: "密钥格式无效" }
                        },
                        enabled = apiKey.value.isNotBlank() && !running.value,
                        modifier = Modifier.fillMaxWidth()
                    ) { Text("保存并准备封面") }
                }
            }
            Text("处理状态", style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
            if (running.value) LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
            // Branch order matters: while a job runs, the progress text wins over the connected
            // summary.
            Text(when {
                running.value -> "正在读取方形封面…"
                status.connected -> "已绑定；上次准备 ${status.updated} 款"
                else -> "尚未绑定"
            })
            if (status.error.isNotBlank()) Text(status.error, color = MaterialTheme.colorScheme.error)
            if (notice.value.isNotBlank()) Text(notice.value)
            if (status.connected) {
                OutlinedButton(
                    onClick = { refresh(scope, running, steamGridDb, notice, revision) },
                    enabled = !running.value,
                    modifier = Modifier.fillMaxWidth()
                ) { Text("立即准备高清封面") }
            }
            // The restore button appears only when status reports a managed count above zero.
            if (status.managed > 0) {
                OutlinedButton(
                    onClick = {
                        running.value = true
                        scope.launch {
                            // restoreOriginals returns a count, which is shown on success. Any
                            // failure message, or a fallback, goes to the notice.
                            runCatching { steamGridDb.restoreOriginals() }
                                .onSuccess { notice.value = "已恢复 $it 款原始封面" }
                                .onFailure { notice.value = it.message ?: "恢复失败" }
                            // This runs after the result is handled, so the button re-enables and
                            // status is re-read whether restore succeeded or failed.
                            running.value = false
                            revision.intValue++
                        }
                    },
                    enabled = !running.value,
                    modifier = Modifier.fillMaxWidth()
                ) { Text("恢复原始封面") }
            }
            if (status.connected) {
                TextButton(
                    onClick = {
                        steamGridDb.disconnect()
                        revision.intValue++
                        notice.value = "已删除本机 SteamGridDB 密钥"
                    },
                    enabled = !running.value,
                    modifier = Modifier.fillMaxWidth()
                ) { Text("删除本机 API 密钥") }
            }
            Text(
                "已手动选择封面、修改网址或调整过裁切的游戏会自动跳过。高清封面下载仍使用现有本地封面缓存，普通账号同步不会重复下载。",
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}

/**
 * Both the save button and the retry button call this helper. The caller passes the screen's own
 * state holders, so the helper updates the same running flag, notice and revision the UI reads.
 */
private fun refresh(
    scope: CoroutineScope,
    running: MutableState<Boolean>,
    steamGridDb: SteamGridDbManager,
    notice: MutableState<String>,
    revision: MutableIntState
) {
    running.value = true
    scope.launch {
        // The returned count picks the message: 0 reports that nothing needed replacing, and for
        // example 5 reports five covers prepared.
        runCatching { steamGridDb.refresh() }
            .onSuccess { notice.value = if (it == 0) "未发现需要替换的封面" else "已准备 $it 款高清封面" }
            .onFailure {
                // runCatching also catches CancellationException, so it is rethrown to let
                // cancellation of the composition's scope end the coroutine instead of appearing
                // as an error.
                if (it is CancellationException) throw it
                notice.value = safeSyncError(it)
            }
        // Clearing running and bumping revision re-enables the buttons and re-reads status. This
        // shows the new updated count or error.
        running.value = false
        revision.intValue++
    }
}
