/*
 * Renders a scrollable, full-screen guide explaining how to connect an account for the given
 * provider, picking a fixed set of titled text sections through a when over the provider, with
 * link buttons added only for STEAM. PlatformBindingGuide owns one remembered error string and
 * passes it to every Link. A Link that fails to start a browser writes a message into that string,
 * and the guide shows the message after all sections. Section and Link are private helpers that
 * emit their content straight into the caller's Column. dismiss is handed to both the dialog and
 * its top bar.
 */
package com.calvolin.gamenotes.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.calvolin.gamenotes.data.AccountProvider
import com.calvolin.gamenotes.data.AppTheme

@Composable
fun PlatformBindingGuide(
    provider: AccountProvider,
    theme: AppTheme,
    dismiss: () -> Unit
) {
    val context = LocalContext.current
    // Starts empty, so the error line at the bottom stays hidden. remember keeps any message
    // across recompositions for as long as the guide stays composed, and all links share this one
    // state object.
    val errorState = remember { mutableStateOf("") }
    IOSFullScreenDialog(theme = theme, dismiss = dismiss) {
        SheetTopBar("${provider.label}连接指南", dismiss, true)
        // weight(1f) gives the column the height left under the top bar, so only the body scrolls;
        // weight needs the scope that the dialog's content lambda provides. Padding comes after
        // verticalScroll, so the 20dp inset is part of the scrolled content and moves with it.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp)
        ) {
            Text("实验性开发：只连接你本人的账号。请先读完以下步骤，再回到账号页连接或刷新。", style = MaterialTheme.typography.bodyMedium)
            // Each branch lists numbered sections for one provider; only the STEAM branch places
            // Link buttons, each right after the section it supports.
            when (provider) {
                AccountProvider.NINTENDO -> {
                    Section(
                        "1. 连接本人账号",
                        "在账号页点击“连接任天堂账号”，浏览器完成官方登录与授权，然后返回游戏笔记。可连接多个账号；账号凭证加密保存在本机，不进入 JSON 或 ZIP 备份。不要向任何人发送密码、验证码或会话链接。"
                    )
                    Section(
                        "2. 核对同步结果",
                        "连接后查看各账号的最近成功时间、同步详情和已读取记录数，再与首页待确认列表中的实际导入数对照。多个账号的同款游戏可能合并显示，所以读取数不一定等于首页新增卡片数。普通刷新会保留评分、简评、手动修改和已删记录的规则。"
                    )
                    Section(
                        "3. 如果记录不完整",
                        "任天堂官方记录可能延迟；隐私设置、地区与旧游戏资料的覆盖也可能让名称、封面或部分游玩记录缺失。港服名称和封面优先采用可信繁体资料；不要仅因名称缺失反复重新连接。请先查看账号页的同步状态、失败阶段和诊断信息，稍后重试。反馈时不要提供密码或会话凭证。"
                    )
                    Section(
                        "4. 每日游玩",
                        "七日与每周统计只使用平台实际返回的可靠逐日记录。没有返回的日期显示缺失，不会根据累计时长猜测每日数据。"
                    )
                }
                AccountProvider.STEAM -> {
                    Section(
                        "1. SteamID64 是什么",
                        "SteamID64 是 Steam 账号的 17 位数字标识，不是昵称、登录名、好友代码或游戏 AppID。打开个人资料，地址中的 /profiles/ 后面就是数字 ID。若使用自定义 URL，可到编辑个人资料中临时清空自定义 URL 输入框查看数字地址，复制后恢复原值；不要填写 /id/ 后的自定义名称。"
                    )
                    Link(
                        context = context,
                        errorState = errorState,
                        label = "Steam 官方帮助：查找 SteamID",
                        url = "https://help.steampowered.com/zh-cn/faqs/view/2816-BE67-5B69-0FEC"
                    )
                    Section(
                        "2. 获取 Web API Key",
                        "在 Steam 社区的官方页面登录本人账号，按页面说明申请或查看密钥。只登录 Steam 商店或客户端不等于社区网页也已登录；若社区无法打开，可检查网络，必要时使用支持网页和社区访问的加速工具，网络正常时不需要加速。API Key 不是密码，但仍是敏感密钥，不要发给客服、开发者或第三方查号网站。"
                    )
                    Link(
                        context = context,
                        errorState = errorState,
                        label = "打开 Steam 官方 API Key 页面",
                        url = "https://steamcommunity.com/dev/apikey"
                    )
                    Section(
                        "3. 隐私设置",
                        "请在 Steam 社区的个人资料隐私页检查“游戏详情”公开范围，并确认没有隐藏总游戏时间。设为公开后，其他人也可能看到游戏库和游玩信息，不只是本 App。不愿公开可以改用手动记录；单独设为私密的游戏也可能无法读取。"
                    )
                    Link(
                        context = context,
                        errorState = errorState,
                        label = "Steam 官方帮助：资料隐私",
                        url = "https://help.steampowered.com/zh-cn/faqs/view/588C-C67D-0251-C276"
                    )
                    Section(
                        "4. 数据与凭证",
                        "API Key 使用 Android Keystore 支持的本机加密存储，不进入 JSON 或 ZIP 备份。同步时 API Key 和 SteamID64 会发送给 Steam 官方接口。SteamID64 作为游戏来源标识可能进入记录备份。Steam 只提供本 App 可用的累计时长，不能生成可靠的每日游玩柱状图。"
                    )
                }
                AccountProvider.PLAYSTATION -> {
                    Section(
                        "1. Online ID 是什么",
                        "Online ID 是你的 PSN 公开昵称（在线 ID），不是登录邮箱、密码或游戏笔记里的名称。打开 PlayStation App，点击自己的头像进入个人资料，查看当前在线 ID。获取凭证时登录的是哪个 PSN 账号，就填写那个账号的 Online ID，不需要改名。\n\n当前为实验性 PSN 读取，不是 Sony 授权给本 App 的官方一键登录。请使用要同步的本人 PSN 账号；填写的 Online ID 与网页登录账号不一致时，连接会被拒绝。"
                    )
                    Section(
                        "2. 获取 NPSSO",
                        "在账号同步页点击“浏览器登录并获取凭证”，选择一个浏览器。第 1 步完成 Sony 官方账号及验证码登录，第 2 步在同一浏览器打开凭证页。出现 npsso 的 JSON 表示成功，不是报错；复制整段文字，返回游戏笔记点击“粘贴凭证”，再点击“安全填入同步页”。外部浏览器不会自动回填或自动返回。也可选择应用内网页登录，但必须在该网页内重新完成登录，不能借用浏览器、PS App 或主机的登录状态。"
                    )
                    Section(
                        "3. 奖杯与旧平台",
                        "奖杯同步取决于账号奖杯隐私设置及平台实际返回的资料。PS3、PS Vita 游戏有时只能从奖杯记录补充；这不代表能获知准确游玩时长或日期，应用不会凭奖杯虚构这些数据。没有返回的奖杯会保持缺失。"
                    )
                    Section(
                        "4. 登录故障",
                        "Sony 未识别到有效的网页登录状态。请在同一个网页环境登录要同步的 PSN 账号，再打开 NPSSO 页面。应用内网页与浏览器不能混用；PS App 或主机登录不能代替网页登录。 若凭证页返回 Invalid login 或 error_code 20，不代表游戏数据被删除，也不能仅凭该提示判定密码错误。请返回该浏览器重新登录，必要时切换浏览器从第 1 步开始。应用内网页失败时优先改用浏览器，不要反复刷新错误凭证页。"
                    )
                    Section(
                        "5. 凭证边界",
                        "NPSSO 是高敏感凭证，只用于换取令牌，本 App 不持久保存 NPSSO。后续刷新令牌使用 Android Keystore 支持的本机加密存储，不进入备份。不要公开凭证截图或将其发送给任何人。PlayStation 不能提供本 App 所需的可靠逐日游玩记录。"
                    )
                }
            }
            // Sits outside the when, so it is shown for whichever provider was chosen above.
            Section(
                "为什么使用这种方式",
                "数据由设备直接请求平台，不经过开发者的账号中转服务器，也不要求你在本 App 中输入平台密码。这减少了开发者接触密码和集中保存凭证的机会；步骤较多来自平台接口限制，并不意味着天然比官方 OAuth 登录更安全。"
            )
            // isNotBlank rather than isNotEmpty, so a whitespace-only value also keeps the line
            // hidden; the text only becomes non-blank after a Link fails to launch.
            if (errorState.value.isNotBlank()) Text(errorState.value, color = MaterialTheme.colorScheme.error)
        }
    }
}

/**
 * Emits two sibling Texts with no wrapper, so inside the guide's Column the spacedBy(14dp) gap
 * also separates a title from its own body.
 */
@Composable
private fun Section(title: String, body: String) {
    Text(title, style = MaterialTheme.typography.titleMedium)
    Text(body, style = MaterialTheme.typography.bodyMedium)
}

@Composable
private fun Link(
    context: Context,
    errorState: MutableState<String>,
    label: String,
    url: String
) {
    // Keyed on context and url, so the lambda is rebuilt only when either changes. errorState is
    // not a key because the guide passes the same remembered object on every composition.
    val open: () -> Unit = remember(context, url) {
        {
            // startActivity throws ActivityNotFoundException when no app handles ACTION_VIEW for
            // the URI. runCatching turns that, or any other throwable, into the shared error
            // message instead of letting it escape the click handler.
            runCatching {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }.onFailure {
                errorState.value = "无法打开浏览器，请先安装或启用浏览器"
            }
        }
    }
    TextButton(onClick = open) { Text(label) }
}
