/*
 * Builds the shared sheet that shows the Android app's privacy policy or its feedback and contact
 * page, along with a segmented theme picker and a drawing modifier that thickens text. The theme
 * picker holds no state of its own: the caller passes the current AppTheme and gets each tap back
 * through select. AndroidInformationSheet places a top bar above a scrollable, selectable column
 * inside IOSFullScreenDialog, and the title passed in decides which page the column shows. The
 * feedback page tries to open an email app and copies the support address if no email app can take
 * the request.
 */
package com.calvolin.gamenotes.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.calvolin.gamenotes.data.AppTheme

// Simulates a heavier font weight by redrawing the content shifted slightly left and right.
fun Modifier.archiveTitleWeight(): Modifier =
    drawWithContent {
        // The unshifted pass keeps the content at its real position, and the two shifted copies
        // widen each stroke by the same amount on both sides, so the text looks bolder without
        // moving.
        drawContent()
        // The offset is set in dp and turned into pixels for the current density. At a density of
        // 3, it is about 0.66px, so strokes widen by about 1.32px in total.
        val offset = 0.22.dp.toPx()
        translate(
            left = offset,
            top = 0f
        ) { this@drawWithContent.drawContent() }
        // This mirrors the first copy to the left so the thickening stays centred horizontally.
        translate(
            left = -offset,
            top = 0f
        ) { this@drawWithContent.drawContent() }
    }

/**
 * Shows one segment for each AppTheme entry, in declaration order. selectableGroup together with
 * Role.RadioButton tells accessibility services that the segments form a single radio group.
 */
@Composable
fun ThemeSegmentControl(
    theme: AppTheme,
    select: (AppTheme) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(MaterialTheme.colorScheme.surfaceVariant)
            .padding(4.dp)
            .selectableGroup(),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Every segment has weight(1f), so all segments get equal widths. A new AppTheme entry
        // adds a segment with no other change.
        AppTheme.entries.forEach { item ->
            val selected = theme == item
            Box(
                modifier = Modifier
                    .weight(1f)
                    .heightIn(min = 44.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(
                        if (selected) {
                            // The selected segment is filled with the surface colour so it stands
                            // out against the surfaceVariant track. Unselected segments stay
                            // transparent and show the track.
                            MaterialTheme.colorScheme.surface
                        } else {
                            Color.Transparent
                        }
                    )
                    .selectable(
                        selected = selected,
                        role = Role.RadioButton,
                        onClick = { select(item) }
                    )
                    .padding(horizontal = 4.dp, vertical = 10.dp),
                contentAlignment = Alignment.Center
            ) {
                // Only FROSTED gets the first label, and every other entry gets the second.
                // maxLines = 1, together with the 44dp minimum height, keeps the segments from
                // growing to different heights.
                Text(
                    text = if (item == AppTheme.FROSTED) "白色磨砂" else "暗夜霓虹",
                    fontSize = TextUnit.Unspecified,
                    fontWeight = if (selected) FontWeight.Bold else FontWeight.Medium,
                    maxLines = 1
                )
            }
        }
    }
}

/**
 * Draws one of two pages, chosen by comparing title with a literal string. dismiss is passed both
 * to the dialog and to the top bar's close action.
 */
@Composable
fun AndroidInformationSheet(
    title: String,
    theme: AppTheme,
    dismiss: () -> Unit
) {
    // The clipboard and context are read here during composition because the click lambdas below
    // are not composable and cannot read composition locals.
    val clipboard = LocalClipboardManager.current
    val context = LocalContext.current

    IOSFullScreenDialog(theme, dismiss) {
        SheetTopBar(
            title,
            dismiss,
            true
        )

        // SelectionContainer lets users select and copy any text on the page. weight(1f) limits
        // the region to the space left in the dialog layout, and verticalScroll needs that limit
        // to scroll instead of measuring endlessly.
        SelectionContainer(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(20.dp)
        ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Text(
                          "游戏笔记 · Android 版",
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium
            )

            // This is an exact string match. Any other title, including a slightly different
            // spelling, falls through to the feedback and contact page.
            if (title == "隐私政策") {
                Text(
                    "更新日期：2026 年 9 月 29 日。本说明适用于游戏笔记 Android 版。"
                )

                InfoSection(
                    "1. 本机保存的资料",
                    "游戏名称、游玩时长、评分、简评、状态、账号来源、每日活动，以及你选择的头像、封面和裁切参数保存在本机，用于展示、统计和编辑。"
                )

                InfoSection(
                    "2. 平台连接与网络请求",
                    "仅在你连接 Nintendo、Steam 或 PlayStation 后读取该平台可提供的账号与游戏资料。同步会向对应平台发送认证信息；只有在你另行绑定 SteamGridDB 后，才会向其接口请求 Steam 方形封面。封面下载会访问封面来源或你填写的网址，服务提供方可接收到 IP 地址及必要请求信息，其数据处理适用各自政策。已连接账号可能进行后台或前台过期刷新。"
                )

                InfoSection(
                    "3. 登录凭证",
                    "平台令牌、NPSSO、Steam API Key 等凭证仅用于连接与同步，保存在 Android Keystore 支持的本机加密存储中，不纳入本应用 JSON/ZIP 备份。请勿将凭证发送给开发者或放进反馈截图。"
                )

                InfoSection(
                    "4. 图片与权限",
                    "头像和封面通过系统选择器读取你选择的文件。导出图片会写入相册；旧版 Android 可能请求存储权限。拒绝相关权限会影响相应导出功能，不影响本地文字记录。"
                )

                InfoSection(
                    "5. 备份与分享",
                    "本版本没有开发者云同步，不使用 iCloud 或 CloudKit。备份由你主动导出，可能包含游戏资料、账号来源名称、每日活动及封面；分享图片包含你选择导出的内容。保存或发送给第三方后，请自行管理这些副本。本应用已关闭 Android 系统自动备份。"
                )

                InfoSection(
                    "6. 删除与退出",
                    "退出账号会删除对应本机连接和凭证，保留已导入游戏及编辑；不会删除平台真实账号。删除游戏会从有效列表与相关每日统计排除，并保留防止普通同步复活的删除标记。主动重连可重新导入平台当前提供的游戏，但不会找回已删的个人评分和简评。清除应用存储或卸载可移除本机应用数据；已导出文件需另行删除。"
                )

                InfoSection(
                    "7. 联系与更新",
                    "如需反馈隐私或数据问题，请查看应用内“联系开发者”。只有在你同意“每天自动检查”后，应用才会在联网时每天首次启动或返回前台后台访问开发者的 Cloudflare Pages，检查一次安卓版更新；你可以在“获取最新版本”中随时关闭。你主动打开该页面或点击“重新检查”时也会访问该站点。请求不上传游戏记录或登录凭证；站点服务提供方可能记录 IP 地址及必要请求信息。发现新版本时仅在首页显示可关闭的提醒，下载更新仍需你主动打开外部页面并确认安装。"
                )

                InfoSection(
                    "8. 自愿打赏",
                    "打赏入口仅展示开发者提供的收款码，不接入支付 SDK，不自动发起支付或读取交易结果。若你选择使用支付宝付款，收款方核对、金额确认及支付信息处理均在支付宝中完成，适用其相关政策。打赏不解锁应用功能。"
                )
            } else {
                // The version is a literal string, so it changes only when this text is edited.
                Text(
                    "应用版本：2.1.18（64）"
                )

                InfoSection(
                    "反馈 Android 版问题",
                    "请提供手机型号、Android 版本、问题发生步骤、预期结果与实际结果。同步问题请说明平台、账号地区和错误提示；布局问题请说明字体大小并附截图。"
                )

                InfoSection(
                    "隐私提醒",
                    "请遮挡邮箱、账号标识和个人资料。不要发送登录密码、访问令牌、NPSSO、Steam API Key 或包含私人资料的完整备份。"
                )

                InfoSection(
                    "支持邮箱",
                    "support@gamenotes.example\n此页面不会自动上传资料或提交反馈。邮件主题建议注明“游戏笔记 Android 版”。"
                )

                // ACTION_SENDTO with a mailto URI limits the chooser to email apps. If no app can
                // handle it, startActivity throws, runCatching turns the throw into a failed
                // result, and the fallback copies the support address and shows a long toast.
                Button(
                    onClick = {
                        val intent = Intent(Intent.ACTION_SENDTO).apply {
                            data = Uri.parse("mailto:support@gamenotes.example")
                            putExtra(
                                Intent.EXTRA_SUBJECT,
                                "游戏笔记 Android 版反馈"
                            )
                        }
                        val sent = runCatching {
                            context.startActivity(intent)
                        }.isSuccess
                        if (!sent) {
                            clipboard.setText(AnnotatedString("support@gamenotes.example"))
                            Toast.makeText(
                                context,
                                "未找到邮件应用，邮箱已复制",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    },
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text("发送邮件反馈")
                }

                // This copies the same support address as the fallback path above, but shows no
                // toast.
                OutlinedButton(
                    onClick = {
                        clipboard.setText(AnnotatedString("support@gamenotes.example"))
                    },
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text("复制邮箱")
                }
            }
        }
        }
    }
}

/**
 * Shows a bold heading above a bodyMedium paragraph, with a 6dp gap between them. The sheet's
 * column adds 16dp between sections.
 */
@Composable
private fun InfoSection(
    title: String,
    body: String
) {
    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Text(title, fontWeight = FontWeight.Bold)
        Text(body, style = MaterialTheme.typography.bodyMedium)
    }
}
