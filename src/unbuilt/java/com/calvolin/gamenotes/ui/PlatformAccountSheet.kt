package com.calvolin.gamenotes.ui

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.calvolin.gamenotes.MainViewModel
import com.calvolin.gamenotes.R
import com.calvolin.gamenotes.data.AccountProvider
import com.calvolin.gamenotes.data.AppTheme
import com.calvolin.gamenotes.sync.safeSyncError
import java.text.DateFormat
import java.util.Date
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

@Composable
fun PlatformAccountSheet(
    provider: AccountProvider,
    theme: AppTheme,
    vm: MainViewModel,
    dismiss: () -> Unit
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val syncingState = vm.isSyncing.collectAsState()
    val syncing by syncingState
    val progress = vm.syncProgress.collectAsState()
    val accountRevision by vm.accountRevision.collectAsState()
    val games = vm.games.collectAsState()
    val sources = vm.sources.collectAsState()
    val allGames = vm.allGames.collectAsState()
    // The list is re-read when the provider changes, when the account revision changes, or when
    // syncing starts or stops, so accounts added by a finished sync appear without reopening the
    // sheet.
    val accounts = remember(provider, accountRevision, syncing) { vm.sync.accounts(provider) }
    // The first field uses plain remember, not rememberSaveable, so its value (SteamID64, NPSSO or
    // code) is lost when the activity is recreated. The second field survives that. Both reset
    // when the provider changes.
    val firstInput = remember(provider) { mutableStateOf("") }
    val secondInput = rememberSaveable(provider) { mutableStateOf("") }
    val busy = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf("") }
    val feedback = remember { mutableStateOf("") }
    val overwriteDialog = remember { mutableStateOf(false) }
    val guideVisible = remember { mutableStateOf(false) }
    val psnWebLoginVisible = rememberSaveable { mutableStateOf(false) }
    val removalTarget = remember { mutableStateOf<String?>(null) }
    val isNintendo = provider == AccountProvider.NINTENDO
    val isSteam = provider == AccountProvider.STEAM

    IOSFullScreenDialog(theme = theme, dismiss = dismiss) {
        with(
            PlatformAccountSheetContent(
                provider, dismiss, accounts, guideVisible, isNintendo, isSteam, firstInput, secondInput, context, psnWebLoginVisible,
                syncingState, busy, error, overwriteDialog, vm, progress, feedback, sources, allGames, games, scope, removalTarget
            )
        ) { Content() }
    }

    val currentGuideVisible = guideVisible.value
    if (currentGuideVisible) {
        PlatformBindingGuide(provider, theme) { guideVisible.value = false }
    }
    if (psnWebLoginVisible.value) {
        // The NPSSO only fills the first field and does not connect. The user still has to check
        // the Online ID and press connect.
        PlayStationWebLogin(theme, { psnWebLoginVisible.value = false }) { npsso ->
            firstInput.value = npsso
            psnWebLoginVisible.value = false
            feedback.value = "NPSSO 已安全填入，请确认 Online ID 后连接"
        }
    }
    if (overwriteDialog.value) {
        AlertDialog(
            onDismissRequest = { overwriteDialog.value = false },
            confirmButton = {
                PlatformAccountSheetActions(isNintendo, context, vm, scope, provider, firstInput, secondInput, overwriteDialog, error, feedback, busy)
            },
            title = { Text("覆盖同步") },
            text = { Text("将覆盖此前由该平台同步的游戏与平台，本地编辑内容会保留。") }
        )
    }

    // Copied to a local so the null check smart-casts. The launched coroutine then removes the
    // account that was confirmed, even if the state changes later.
    val target = removalTarget.value
    if (target != null) {
        AlertDialog(
            onDismissRequest = { removalTarget.value = null },
            confirmButton = {
                TextButton(onClick = {
                    scope.launch {
                        // The dialog stays open until removeAccount returns. Only then are the
                        // target cleared and the feedback set.
                        vm.sync.removeAccount(provider, target)
                        removalTarget.value = null
                        feedback.value = "账号已退出并移除平台登录凭证。其他平台与本地编辑内容保留。"
                    }
                }) { Text("退出") }
            },
            dismissButton = { TextButton(onClick = { removalTarget.value = null }) { Text("取消") } },
            // A blank target means the whole platform rather than a single account.
            title = { Text(if (target.isBlank()) "退出 ${provider.label}" else "移除账号") },
            text = {
                Text("确定退出并删除${if (target.isBlank()) "此平台" else "此账号"}在本机保存的所有登录凭证吗？已导入的游戏记录和编辑内容将保留。不会删除平台真实账号，也不会影响其他平台。")
            }
        )
    }
}

/**
 * Takes epoch milliseconds and formats them as a short date and time in the default locale and
 * time zone.
 */
internal fun formatSyncTime(value: Long): String =
    DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(Date(value))

/**
 * Shared tinted card for the input controls. The content runs in a ColumnScope with 12 dp spacing.
 */
@Composable internal fun AccountSection(content: @Composable ColumnScope.() -> Unit) {
    Surface(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(18.dp), color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.35f)) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp), content = content)
    }
}

/** Optional donation sheet showing the developer's Alipay receive code. */
@Composable
fun DeveloperSupportSheet(
    theme: AppTheme,
    dismiss: () -> Unit
) {
    IOSFullScreenDialog(theme = theme, dismiss = dismiss) {
        SheetTopBar("打赏开发者", dismiss, isDone = true)
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Text("感谢支持游戏笔记", fontWeight = FontWeight.Bold)
            Text(
                "打赏完全自愿，不解锁功能，也不影响使用。请在支付宝确认收款方和金额后再付款；本应用不会自动发起或确认支付。"
            )
            Image(
                painter = painterResource(R.drawable.developer_support_code),
                contentDescription = "开发者提供的支付宝收款码",
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(0.6671875f),
                contentScale = ContentScale.Fit
            )
            Text(
                "可截图后在支付宝中选择扫一扫、从相册识别。",
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
