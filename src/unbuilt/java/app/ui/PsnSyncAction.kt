/*
 * Runs an account sync for one platform as a coroutine block. It builds an AccountLoginFlow from
 * the user fields and the view model's syncer, then runs AccountConnectFlow over it on the IO
 * dispatcher. On success it clears messageState to an empty string and sets a completion text,
 * which is longer for PlayStation. Failures go to errorState through
 * AppHelpers.formatErrorMessage, and loadingState is set to false on every path.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.sync.MainViewModel
import app.sync2.Platform
import app.sync3.AccountConnectFlow
import app.sync3.AccountLoginFlow
import app.common.AppHelpers
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 单个平台同步 Action。
 *
 * 实例字段承载外部传入的数据，invoke 表示执行过程。
 */
internal class PsnSyncAction(
    private val viewModel: MainViewModel,
    private val platform: Platform,
    private val userId: String,
    private val userName: String,
    private val autoConnect: Boolean,
    private val messageState: MutableState<String?>,
    private val statusMessage: MutableState<String?>,
    private val errorState: MutableState<String?>,
    private val loadingState: MutableState<Boolean>,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            try {
                // The same syncer object is passed both as the login flow's console and to
                // AccountConnectFlow.
                val bodyCallback = viewModel.syncer
                val loginFlow = AccountLoginFlow(
                    nodeConfig = null,
                    userId = userId,
                    userName = userName,
                    platform = platform,
                    console = bodyCallback,
                    autoConnect = autoConnect,
                )
                withContext(Dispatchers.IO, AccountConnectFlow(loginFlow, bodyCallback))
                messageState.value = ""
                statusMessage.value = if (platform == Platform.PLAYSTATION) {
                    "已自动识别并连接本人 PSN 账号，账号名称显示在下方。同步完成，新导入游戏可在首页待确认列表补全。"
                } else {
                    "同步完成，新导入游戏可在首页待确认列表补全。"
                }
            } catch (e: CancellationException) {
                // This is rethrown so a cancelled sync stops instead of becoming an error text.
                throw e
            } catch (e: Exception) {
                // 统一转成用户可读文案。
                errorState.value = AppHelpers.formatErrorMessage(e)
            }
        } finally {
            loadingState.value = false
        }
    }
}
