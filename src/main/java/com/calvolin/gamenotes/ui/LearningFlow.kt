/*
 * Shows the onboarding UI: a one-time welcome or release-notes dialog, in-page tip popups
 * coordinated through a LearningSession, and a fixed manual sheet. LearningFlow builds a
 * LearningProgressStore from the context and runs its migrate step with two flags. It then picks
 * the welcome page or the release cards, and calls onFinished at once if neither applies.
 * LearningContextTip draws its hint only while the session's activeFeature equals the hint id, the
 * page is ready and no other dialog is open. Otherwise it calls defer or tryShow on the session.
 * Hint and card text lives in two top-level collections.
 */
package com.calvolin.gamenotes.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.calvolin.gamenotes.data.AppTheme

const val LEARNING_REVISION = "2026-10-04"

val currentLearningCards = listOf(
    LearningCard("upcoming", "待发售与倒计时", "在实验功能中查看待发售游戏；长按加入倒计时列表，再长按列表游戏选择桌面预览。"),
    LearningCard("compact-detail", "更快查看游戏资料", "游戏详情先显示小封面、游玩时长和个人评分；点击封面查看大图。"),
    LearningCard("mc-score", "自选评分外观", "可在设置中开启 MC 风格分数框；评分数值不会改变。")
)

/**
 * Each key equals its card's id, so the map key and hint.id name the same tip when compared with
 * session.activeFeature.
 */
val learningContextHints = mapOf(
    "library-search" to LearningCard("library-search", "快速查找", "在最近记录旁搜索；详细与简略卡片可切换，简略卡片还能翻面编辑或隐藏。"),
    "detail-cover" to LearningCard("detail-cover", "封面与资料", "点击小封面可查看大图；长按可保存。编辑页可调整封面位置和缩放。"),
    "experimental-tabs" to LearningCard("experimental-tabs", "实验功能", "三个标签分别是小组件、折扣功能和待发售；长按待发售游戏可加入倒计时列表。"),
    "countdown-select" to LearningCard("countdown-select", "选择桌面预览", "收藏不会自动显示在桌面。长按列表游戏加入预览，再长按可取消。"),
)

@Composable
internal fun LearningContextTip(
    session: LearningSession,
    hint: LearningCard,
    pageReady: Boolean,
    anotherDialogOpen: Boolean,
    modifier: Modifier = Modifier,
) {
    // Read from the session on each composition, so it is only current because the effect below
    // also keys on activeFeature.
    val active = session.activeFeature == hint.id
    // Keyed on session and hint.id, so switching this slot to another hint disposes the old effect
    // first and defers the old id.
    DisposableEffect(session, hint.id) {
        onDispose {
            // Defer the tip when it leaves composition without an explicit close.
            session.defer(hint.id)
        }
    }
    // activeFeature and shownCount are keys, so any change to them reruns this block and the tip
    // calls defer or tryShow again.
    LaunchedEffect(hint.id, pageReady, anotherDialogOpen, session.activeFeature, session.shownCount) {
        // For example, when active is true and another dialog opens, defer is called. When active
        // is false, tryShow receives the same two flags so the session can decide.
        if (active && (!pageReady || anotherDialogOpen)) session.defer(hint.id)
        else if (!active) session.tryShow(hint.id, pageReady, anotherDialogOpen)
    }
    // Uses the same conditions as the effect, so an active tip disappears in the frame where the
    // page becomes unready, before defer has run.
    if (!active || !pageReady || anotherDialogOpen) return
    Surface(modifier = modifier, shape = RoundedCornerShape(18.dp), color = MaterialTheme.colorScheme.surface, tonalElevation = 0.dp, shadowElevation = 6.dp) {
        Row(Modifier.fillMaxWidth().padding(start = 16.dp, top = 12.dp, end = 8.dp, bottom = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(3.dp)) {
                Text(hint.title, fontWeight = FontWeight.SemiBold)
                Text(hint.description, style = MaterialTheme.typography.bodySmall)
            }
            Spacer(Modifier.width(8.dp))
            // Explicit close; the dispose block above still calls defer when this composable later
            // leaves composition.
            TextButton(onClick = { session.close(hint.id) }) { Text("知道了") }
        }
    }
}

@Composable
fun LearningFlow(
    theme: AppTheme,
    migrateA: Boolean,
    migrateB: Boolean,
    onAdd: () -> Unit,
    onConnect: () -> Unit,
    onRestore: () -> Unit,
    onFinished: () -> Unit,
) {
    val context = LocalContext.current
    // Remembered per context, so migrate runs once when the store is created, not on every
    // recomposition.
    val store = remember(context) { LearningProgressStore(context).also { it.migrate(migrateA, migrateB) } }
    // Not remembered: it is read again on each recomposition.
    val welcome = store.needsWelcome()
    // The welcome path never loads release cards.
    val releaseCards = remember(store, welcome) { if (welcome) emptyList() else store.releaseCards() }
    // Nothing to show, so onFinished is called once from an effect rather than during composition,
    // and no dialog is drawn.
    if (!welcome && releaseCards.isEmpty()) {
        LaunchedEffect(Unit) { onFinished() }
        return
    }
    // Dismissing the dialog ends it the same way as next().
    IOSFullScreenDialog(theme = theme, dismiss = {
        if (welcome) finishWelcome(store, onFinished) {} else { store.acknowledgeCards(releaseCards); onFinished() }
    }) {
        // On the release path only the cards that were shown are acknowledged. On the welcome path
        // the empty action means only the store update and onFinished run.
        fun next() { if (welcome) finishWelcome(store, onFinished) {} else { store.acknowledgeCards(releaseCards); onFinished() } }
        SheetTopBar(if (welcome) "欢迎使用游戏笔记" else "本次更新", { next() }, true)
        Column(
            modifier = Modifier.weight(1f).fillMaxWidth().verticalScroll(rememberScrollState()).padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            if (welcome) {
                Text(
                    "记录喜欢的游戏，也可以连接平台账号或恢复现有备份。你可以先看看，之后随时添加。",
                )
                // Every welcome button passes its callback through finishWelcome, so the store
                // marks the welcome done before the chosen action starts.
                Button(onClick = { finishWelcome(store, onFinished, onAdd) }, modifier = Modifier.fillMaxWidth()) { Text("手动添加第一款游戏") }
                OutlinedButton(onClick = { finishWelcome(store, onFinished, onConnect) }, modifier = Modifier.fillMaxWidth()) { Text("连接平台账号") }
                OutlinedButton(onClick = { finishWelcome(store, onFinished, onRestore) }, modifier = Modifier.fillMaxWidth()) { Text("恢复 JSON 备份") }
                OutlinedButton(onClick = { finishWelcome(store, onFinished) {} }, modifier = Modifier.fillMaxWidth()) { Text("进入空游戏库") }
            } else {
                Text("本次新增的功能", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
                releaseCards.forEach { card -> Text(card.title, fontWeight = FontWeight.SemiBold); Text(card.description, style = MaterialTheme.typography.bodyMedium) }
                Button(onClick = { next() }, modifier = Modifier.fillMaxWidth()) { Text("完成") }
            }
        }
    }
}

/**
 * Order matters: the store is updated and onFinished is called before action runs. For example,
 * onAdd runs only after the flow has reported itself finished.
 */
private fun finishWelcome(store: LearningProgressStore, onFinished: () -> Unit, action: () -> Unit) {
    store.finishWelcome()
    onFinished()
    action()
}

/**
 * Static text only; unlike LearningFlow, this sheet reads and writes no progress store.
 */
@Composable
fun LearningManualSheet(theme: AppTheme, dismiss: () -> Unit) = IOSFullScreenDialog(theme = theme, dismiss = dismiss) {
    SheetTopBar("使用教学", dismiss, true)
    Column(Modifier.weight(1f).fillMaxWidth().verticalScroll(rememberScrollState()).padding(20.dp), verticalArrangement = Arrangement.spacedBy(14.dp), horizontalAlignment = Alignment.Start) {
        Text("开始使用", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
        Text("可以手动添加游戏、连接平台账号、恢复 JSON / ZIP 备份，或先浏览空游戏库。")
        Text("游戏库", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
        Text("最近记录可搜索和筛选；详细与简略模式可切换。简略卡片可翻面，编辑或隐藏不会自动改变同步来源。")
        Text("个人记录", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
        Text("点击封面查看大图，长按封面保存。编辑页可调整左右、上下位置和缩放；设置中的 MC 分数框只改变显示外观。")
        Text("导出与备份", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
        Text("底栏“导出”用于将图片保存到相册；JSON 备份与恢复在设置中。")
        Text("实验功能", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
        Text("开启后可进入小组件、折扣功能、待发售三个标签。待发售长按加入倒计时列表；在列表再次长按可选择或取消桌面预览。人民币价格只是参考。")
        Text("账号连接", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
        Text("Nintendo、PlayStation、Steam 的分步说明在各自的连接页面。Steam 需注意公开游戏详情和网络环境；登录凭证不会进入备份。")
    }
}
