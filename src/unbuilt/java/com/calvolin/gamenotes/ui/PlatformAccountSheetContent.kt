package com.calvolin.gamenotes.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.calvolin.gamenotes.MainViewModel
import com.calvolin.gamenotes.data.AccountProvider
import com.calvolin.gamenotes.data.GameRecord
import com.calvolin.gamenotes.data.GameSource
import com.calvolin.gamenotes.sync.SyncManager
import kotlinx.coroutines.CoroutineScope

// Body of the full-screen account sync dialog: top bar plus the scrollable sections.
internal class PlatformAccountSheetContent(
    private val provider: AccountProvider,
    private val dismiss: () -> Unit,
    private val accounts: List<SyncManager.AccountStatus>,
    private val guide: MutableState<Boolean>,
    private val nintendo: Boolean,
    private val steam: Boolean,
    private val first: MutableState<String>,
    private val second: MutableState<String>,
    private val context: Context,
    private val psWeb: MutableState<Boolean>,
    private val syncing: State<Boolean>,
    private val busy: MutableState<Boolean>,
    private val error: MutableState<String>,
    private val confirmImport: MutableState<Boolean>,
    private val vm: MainViewModel,
    private val progress: State<String>,
    private val feedback: MutableState<String>,
    private val sources: State<List<GameSource>>,
    private val all: State<List<GameRecord>>,
    private val visible: State<List<GameRecord>>,
    private val scope: CoroutineScope,
    private val remove: MutableState<String?>
) {

    /**
     * The ColumnScope receiver is what allows weight() below, so this must be called inside a
     * Column.
     */
    @Composable
    fun ColumnScope.Content() {
        // PlayStation uses a fixed short title; every other provider takes its label.
        SheetTopBar(
            title = if (provider == AccountProvider.PLAYSTATION) "PS 账号同步" else "${provider.label}账号同步",
            dismiss = dismiss,
            true
        )
        // weight(1f) gives the scroll area only the height left under the top bar, so the bar
        // stays fixed; verticalScroll needs that bounded height, and padding applied after it
        // scrolls with the content.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp)
        ) {
            Text("实验性开发", fontWeight = FontWeight.Bold)
            // Only raises the guide flag; whatever observes it shows the guide.
            OutlinedButton(onClick = { guide.value = true }, modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 48.dp)) { AccountButtonLabel(provider) }
            AccountSection {
                AccountLoginContent(
                    nintendo, steam, first, second, context, psWeb, syncing, busy, error, confirmImport
                )
            }
            Text("同步状态", fontWeight = FontWeight.Bold)
            AccountSection {
                AccountSection(
                    vm, provider, busy, syncing, progress, feedback, accounts, error, sources, all, visible
                )
            }
            // One section per account, in the order of accounts; an empty list adds no rows.
            accounts.forEach { status ->
                AccountSection {
                    PlatformAccountSyncActions(
                        status, vm, provider, scope, syncing, busy, error, feedback, remove
                    )(this)
                }
            }
            Text("同步规则", fontWeight = FontWeight.Bold)
            AccountSection { PlatformAccountSyncHelp(nintendo, steam)(this) }
            // The clear action is offered only when at least one account exists.
            if (accounts.isNotEmpty()) {
                TextButton(onClick = { remove.value = "" }, modifier = Modifier.fillMaxWidth()) {
                    ClearAccountsLabel()
                }
            }
            // The PlayStation warning sits last, below the rules, and only for that provider.
            if (provider == AccountProvider.PLAYSTATION) {
                Text(
                    "PS读取仅为试验性功能，稳定性待验证。",
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
        }
    }
}

/** Label of the guide button: the provider's connection guide. */
@Composable
internal fun AccountButtonLabel(provider: AccountProvider) {
    Text("${provider.label}连接指南")
}

/** Label of the action that removes every account of the provider. */
@Composable
internal fun ClearAccountsLabel() {
    Text("清除平台登录凭证")
}

/**
 * The login fields. The connect button only raises confirmImport; the choice between replacing and
 * keeping the imported data then connects.
 */
@Composable
internal fun ColumnScope.AccountLoginContent(
    nintendo: Boolean,
    steam: Boolean,
    first: MutableState<String>,
    second: MutableState<String>,
    context: Context,
    psWeb: MutableState<Boolean>,
    syncing: State<Boolean>,
    busy: MutableState<Boolean>,
    error: MutableState<String>,
    confirmImport: MutableState<Boolean>,
) {
    if (!nintendo) {
        OutlinedTextField(
            value = first.value,
            onValueChange = { first.value = it },
            singleLine = true,
            visualTransformation = if (steam) VisualTransformation.None else PasswordVisualTransformation(),
            label = { Text(if (steam) "Steam Web API Key" else "NPSSO Cookie") },
            modifier = Modifier.fillMaxWidth()
        )
        if (!steam) {
            OutlinedButton(onClick = { psWeb.value = true }, modifier = Modifier.fillMaxWidth(), enabled = !busy.value && !syncing.value) {
                Text("应用内打开 PlayStation 登录")
            }
        }
        OutlinedTextField(
            value = second.value,
            onValueChange = { second.value = it },
            singleLine = true,
            label = { Text(if (steam) "SteamID64" else "Online ID") },
            modifier = Modifier.fillMaxWidth()
        )
    }
    // Steam needs only the first field here; connect itself refuses a blank or malformed
    // SteamID64. PlayStation needs both. Nintendo needs none, because login happens in the browser.
    Button(
        onClick = { confirmImport.value = true },
        enabled = !busy.value && !syncing.value && (nintendo || if (steam) first.value.isNotBlank() else first.value.isNotBlank() && second.value.isNotBlank()),
        modifier = Modifier.fillMaxWidth()
    ) {
        // The spinner reflects both this sheet's own request and any sync in progress elsewhere.
        if (busy.value || syncing.value) CircularProgressIndicator(Modifier.size(18.dp), strokeWidth = 2.dp)
        Text(
            when {
                nintendo -> "登录并同步"
                steam -> "保存 Key 并同步"
                else -> "连接并同步"
            }
        )
    }
}
