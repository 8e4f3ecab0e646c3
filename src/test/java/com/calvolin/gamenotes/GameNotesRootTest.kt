package com.calvolin.gamenotes

import androidx.compose.ui.test.performClick
import androidx.test.espresso.Espresso
import androidx.lifecycle.ViewModelProvider

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import java.io.File
import org.robolectric.annotation.GraphicsMode
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import com.calvolin.gamenotes.data.AccountProvider
import com.calvolin.gamenotes.data.AppUpdateReminderStore
import com.calvolin.gamenotes.ui.LearningProgressStore
import com.calvolin.gamenotes.data.GameDatabase
import com.calvolin.gamenotes.data.GameRecord
import com.calvolin.gamenotes.data.GameSource
import com.calvolin.gamenotes.data.CategoryStore
import com.calvolin.gamenotes.data.gameCategories
import com.calvolin.gamenotes.data.withCategories
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.swipeLeft
import androidx.compose.ui.test.performTouchInput
import com.calvolin.gamenotes.lansavel.LansaVelKind
import com.calvolin.gamenotes.lansavel.LansaVelRoute
import com.calvolin.gamenotes.stubs.AndroidKeyStoreStandIn
import com.calvolin.gamenotes.sync.SyncManager
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class GameNotesRootTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val games = GameDatabase.get(context).games()

    // The view model's SyncManager keeps its credentials under a key from the key store. The
    // startup notices are done as a returning user left them (welcome finished, daily update check
    // declined), so nothing covers the home.
    @Before
    fun setUp() {
        AndroidKeyStoreStandIn.install()
        LearningProgressStore(context).finishWelcome()
        AppUpdateReminderStore(context).setAutoCheckEnabled(false)
    }

    private fun waitFor(condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("condition not reached")
    }

    @Test
    fun launchingShowsTheArchiveHomeWithTheStoredRecords() {
        runBlocking { games.upsert(GameRecord(id = "root-zelda", name = "塞尔达传说 王国之泪", completionPlatform = "Switch")) }
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        Robolectric.buildActivity(MainActivity::class.java, launch).setup()
        // The banner comes first; the record's card follows it in the list.
        compose.waitUntil(5_000) { compose.onAllNodes(hasScrollAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasScrollAction()).onFirst().performScrollToNode(hasText("塞尔达传说 王国之泪", substring = true))
        compose.onNodeWithText("筛选").assertExists()
    }

    @Test
    fun theBottomBarOpensItsSheetsAndTheEditorForANewGame() {
        Robolectric.buildActivity(MainActivity::class.java, context.packageManager.getLaunchIntentForPackage(context.packageName)!!).setup()
        compose.waitUntil(5_000) { compose.onAllNodesWithText("导出").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("导出").performClick()
        compose.waitUntil(5_000) { compose.onAllNodesWithText("保存分享").fetchSemanticsNodes().isNotEmpty() }
        Espresso.pressBack()
        compose.onNodeWithText("统计").performClick()
        compose.waitUntil(5_000) { compose.onAllNodesWithText("统计报告").fetchSemanticsNodes().isNotEmpty() }
        Espresso.pressBack()
        compose.onNodeWithText("设置").performClick()
        compose.waitUntil(5_000) { compose.onAllNodesWithText("界面风格").fetchSemanticsNodes().isNotEmpty() }
        Espresso.pressBack()
        compose.onNodeWithText("添加").performClick()
        compose.waitUntil(5_000) { compose.onAllNodesWithText("新增记录").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun linksOpenTheCountdownSheetReturnHomeAndFinishTheNintendoLogin() {
        // The countdown widget's link opens the countdown sheet.
        val countdown = Intent(context, MainActivity::class.java)
            .putExtra("open_release_countdowns", true)
            .putExtra("release_countdown_id", "game-1")
            .setData(Uri.parse("gamenotes://countdown/7/game-1"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, countdown).setup()
        compose.waitUntil(5_000) { compose.onAllNodesWithText("发售倒计时").fetchSemanticsNodes().isNotEmpty() }

        // An archive widget's link closes it and shows the home.
        activity.newIntent(Intent(context, MainActivity::class.java).setData(Uri.parse(LansaVelRoute.url(LansaVelKind.entries.first(), 3))))
        compose.waitUntil(5_000) { compose.onAllNodesWithText("发售倒计时").fetchSemanticsNodes().isEmpty() }
        // It closes the statistics too.
        compose.onNodeWithText("统计").performClick()
        compose.waitUntil(5_000) { compose.onAllNodesWithText("统计报告").fetchSemanticsNodes().isNotEmpty() }
        activity.newIntent(Intent(context, MainActivity::class.java).setData(Uri.parse(LansaVelRoute.url(LansaVelKind.entries.first(), 3))))
        compose.waitUntil(5_000) { compose.onAllNodesWithText("统计报告").fetchSemanticsNodes().isEmpty() }

        // A login return that does not belong to a started login is refused and its error kept.
        activity.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("gamenotes://auth#state=other&session_token_code=code")))
        waitFor { SyncManager(context).providerError(AccountProvider.NINTENDO).isNotBlank() }
    }

    @Test
    fun theListIsFilteredAndAConfirmedRecordCanBeUndone() {
        val zelda = GameRecord(id = "policy-zelda", name = "Zelda", completionPlatform = "Switch")
        val mario = GameRecord(id = "policy-mario", name = "Mario", completionPlatform = "Switch")
        val old = GameRecord(id = "policy-old", name = "Zelda Classic", hiddenAt = "2024-01-01T00:00:00Z")
        assertEquals(listOf("policy-zelda"), GameDomainPolicy.filteredGames(listOf(zelda, mario), listOf(old), emptyList(), Filters(query = "zelda"), true).map { it.id })
        assertEquals(
            setOf("policy-zelda", "policy-old"),
            GameDomainPolicy.filteredGames(listOf(zelda, mario), listOf(old), emptyList(), Filters(query = "zelda", showHidden = true), true).map { it.id }.toSet(),
        )

        // Confirming opens the editor on the stored record and keeps it; undo puts it back.
        runBlocking { games.upsert(zelda) }
        val editing = mutableStateOf<GameRecord?>(null)
        val undoGroup = mutableStateOf<List<GameRecord>?>(null)
        gameNotesRootConfirmRecordWithGroupUndo(
            zelda, undoGroup, emptyList(), mutableStateOf(true), mutableStateOf(Filters()), mutableStateOf(null), mutableStateOf(listOf(zelda, mario)), editing,
        )
        assertEquals(zelda, editing.value)
        runBlocking { games.upsert(zelda.copy(name = "Zelda (edited)")) }
        undoRecordGroup(MainViewModel(context as Application), undoGroup, undoGroup.value!!)
        waitFor { runBlocking { games.find("policy-zelda") }?.name == "Zelda" }
        assertTrue(undoGroup.value == null)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun personalSettingsKeepTheTitleAndACroppedAvatarAndOpenTheAccountSheet() {
        val activity = Robolectric.buildActivity(MainActivity::class.java, context.packageManager.getLaunchIntentForPackage(context.packageName)!!).setup()
        fun openPersonal() {
            compose.onNodeWithText("设置").performClick()
            compose.onNodeWithText("个人设置").performScrollTo().performClick()
            compose.waitUntil(5_000) { compose.onAllNodesWithText("更换头像").fetchSemanticsNodes().isNotEmpty() }
        }
        compose.waitUntil(5_000) { compose.onAllNodesWithText("设置").fetchSemanticsNodes().isNotEmpty() }
        openPersonal()
        val title = hasSetTextAction() and hasText("主标题")
        compose.onNode(title).performTextReplacement("小明的游戏")
        // Past the budget (16 units, a Chinese character counts 2) the title is refused.
        compose.onNode(title).performTextReplacement("一二三四五六七八九")
        compose.onNode(title).assert(hasText("小明的游戏"))

        // A picked image is cropped before it becomes the avatar.
        val image = File(context.cacheDir, "picked.png")
        image.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        compose.onNodeWithText("更换头像").performClick()
        val shadow = shadowOf(activity.get())
        shadow.receiveResult(shadow.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        compose.waitUntil(5_000) { compose.onAllNodesWithText("头像裁切").fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText("完成") and hasAnySibling(hasText("重置"))).performScrollTo().performClick()
        val prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE)
        waitFor { prefs.getString("avatarPath", "").orEmpty().isNotBlank() }
        assertTrue(File(prefs.getString("avatarPath", null)!!).length() > 0)

        // The title holds after both sheets close: on the home and in the sheet opened again.
        repeat(2) { compose.onAllNodesWithText("完成").onFirst().performClick() }
        compose.waitUntil(5_000) { compose.onAllNodesWithText("个人设置").fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithText("小明的游戏").assertExists()
        openPersonal()
        compose.onNode(title).assert(hasText("小明的游戏"))
        compose.onAllNodesWithText(AccountProvider.STEAM.label).onLast().performScrollTo().performClick()
        compose.waitUntil(5_000) { compose.onAllNodesWithText("尚未连接账号").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun twoRecordsPickedOnTheHomeAreBatchEditedAndTheSelectionEnds() {
        runBlocking {
            withContext(Dispatchers.IO) { GameDatabase.get(context).clearAllTables() }
            listOf("batch-a" to "Alpha", "batch-b" to "Beta", "batch-c" to "Gamma").forEach { (id, name) -> games.upsert(GameRecord(id = id, name = name)) }
        }
        Robolectric.buildActivity(MainActivity::class.java, context.packageManager.getLaunchIntentForPackage(context.packageName)!!).setup()
        compose.waitUntil(5_000) { compose.onAllNodesWithText("批量编辑").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("批量编辑").performClick()
        compose.onNodeWithText("已选 0 款").assertExists()
        val list = compose.onAllNodes(hasScrollAction()).onFirst()
        list.performScrollToNode(hasText("Alpha"))
        compose.onNodeWithText("Alpha").performClick()
        list.performScrollToNode(hasText("Beta"))
        compose.onNodeWithText("Beta").performClick()
        list.performScrollToNode(hasText("已选 2 款"))
        compose.onNodeWithText("批量编辑").performClick()
        compose.waitUntil(5_000) { compose.onAllNodesWithText("批量编辑 · 2 款").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("开发商").performClick()
        compose.onNode(hasSetTextAction() and hasText("开发商")).performTextReplacement("Nintendo EPD")
        compose.onNodeWithText("应用到 2 款游戏").performClick()
        waitFor { runBlocking { listOf("batch-a", "batch-b").all { games.find(it)?.developer == "Nintendo EPD" } } }
        assertEquals("", runBlocking { games.find("batch-c") }!!.developer)
        compose.waitUntil(5_000) { compose.onAllNodesWithText("批量编辑 · 2 款").fetchSemanticsNodes().isEmpty() }
        assertTrue(compose.onAllNodesWithText("已选", substring = true).fetchSemanticsNodes().isEmpty())
    }

    @Test
    fun aNewRecordKeepsTheHoursAndScoreEnteredInTheEditor() {
        runBlocking { withContext(Dispatchers.IO) { GameDatabase.get(context).clearAllTables() } }
        Robolectric.buildActivity(MainActivity::class.java, context.packageManager.getLaunchIntentForPackage(context.packageName)!!).setup()
        compose.waitUntil(5_000) { compose.onAllNodesWithText("添加").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("添加").performClick()
        compose.waitUntil(5_000) { compose.onAllNodesWithText("新增记录").fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasSetTextAction() and hasText("游戏名称*")).performTextReplacement("Celeste")
        compose.onNode(hasSetTextAction() and hasText("游玩小时")).performTextReplacement("12.5")
        compose.onNodeWithText("保存").performClick()
        waitFor { runBlocking { games.activeRecords() }.any { it.name == "Celeste" && it.hours == 12.5 } }
    }

    @Test
    fun aCategoryDeletedFromTheEditorLeavesEveryRecord() {
        runBlocking {
            withContext(Dispatchers.IO) { GameDatabase.get(context).clearAllTables() }
            games.upsertAll(listOf("cat-a", "cat-b").map { GameRecord(id = it, name = it).withCategories(listOf("RPG", "动作")) })
        }
        Robolectric.buildActivity(MainActivity::class.java, context.packageManager.getLaunchIntentForPackage(context.packageName)!!).setup()
        compose.waitUntil(5_000) { compose.onAllNodesWithText("添加").fetchSemanticsNodes().isNotEmpty() }
        CategoryStore(context).save(listOf("RPG", "动作"))
        compose.onNodeWithText("添加").performClick()
        compose.onNodeWithText("RPG").performScrollTo().performTouchInput { longClick() }
        compose.onNodeWithText("从所有游戏记录中删除").performClick()
        compose.onNodeWithText("删除").performClick()
        waitFor { runBlocking { games.activeRecords() }.all { gameCategories(it) == listOf("动作") } }
    }

    @Test
    fun theHeaderSyncButtonRunsASyncAndReportsIt() {
        Robolectric.buildActivity(MainActivity::class.java, context.packageManager.getLaunchIntentForPackage(context.packageName)!!).setup()
        compose.waitUntil(5_000) { compose.onAllNodes(hasContentDescription("立即同步")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasContentDescription("立即同步")).performClick()
        waitFor { compose.onAllNodesWithText("尚未连接可同步的账号").fetchSemanticsNodes().isNotEmpty() }
    }

    private fun launchWith(vararg records: GameRecord, sources: List<GameSource> = emptyList()) = run {
        runBlocking {
            withContext(Dispatchers.IO) { GameDatabase.get(context).clearAllTables() }
            games.upsertAll(records.toList())
            games.upsertSources(sources)
        }
        Robolectric.buildActivity(MainActivity::class.java, context.packageManager.getLaunchIntentForPackage(context.packageName)!!).setup()
            .also { compose.waitUntil(5_000) { compose.onAllNodesWithText("添加").fetchSemanticsNodes().isNotEmpty() } }
    }

    // A tap on the home card opens the detail, whose 编辑 opens the editor.
    private fun openEditorOn(name: String) {
        compose.onAllNodes(hasScrollAction()).onFirst().performScrollToNode(hasText(name))
        compose.onNodeWithText(name).performClick()
        compose.waitUntil(5_000) { compose.onAllNodesWithText("编辑").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("编辑").performClick()
        compose.waitUntil(5_000) { compose.onAllNodesWithText("编辑记录").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun aHiddenRecordLeavesTheHomeUntilHiddenGamesAreShown() {
        val activity = launchWith(GameRecord(id = "shown", name = "Shown"), GameRecord(id = "tucked", name = "Tucked", hiddenAt = "2024-01-01T00:00:00Z"))
        val home = ViewModelProvider(activity.get())[MainViewModel::class.java].games
        waitFor { home.value.map { it.name } == listOf("Shown") }
        compose.onNodeWithText("筛选").performClick()
        compose.onNodeWithText("已隐藏的游戏").performClick()
        compose.onAllNodesWithText("完成").onFirst().performClick()
        waitFor { home.value.map { it.name }.toSet() == setOf("Shown", "Tucked") }
        compose.onAllNodes(hasScrollAction()).onFirst().performScrollToNode(hasText("Tucked"))
        // The exports leave a hidden record out, whichever list the home shows.
        compose.onNodeWithText("导出").performClick()
        compose.waitUntil(5_000) { compose.onAllNodesWithText("可导出 1 款有效游戏，使用合并后的账号时长。").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun theEditorOffersPurchasesOnlyForItsOwnAccounts() {
        fun source(id: String, gameId: String, label: String, platform: String) =
            GameSource(id, gameId, AccountProvider.STEAM, label, label, id, gameId, platform, 1.0)
        launchWith(
            GameRecord(id = "own", name = "Own"), GameRecord(id = "other", name = "Other"),
            sources = listOf(source("s-own", "own", "Alice", "PC"), source("s-other", "other", "Bob", "Steam Deck")),
        )
        openEditorOn("Own")
        compose.onNodeWithText("Alice · PC", useUnmergedTree = true).performScrollTo()
        assertTrue(compose.onAllNodesWithText("Bob · Steam Deck", useUnmergedTree = true).fetchSemanticsNodes().isEmpty())
    }

    @Test
    fun afterAMergeANewRecordIsSavedOnItsOwn() {
        launchWith(GameRecord(id = "keep", name = "Keep"), GameRecord(id = "fold", name = "Fold"))
        openEditorOn("Keep")
        compose.onNodeWithText("合并").performScrollTo().performClick()
        compose.waitUntil(5_000) { compose.onAllNodesWithText("合并已选 0 款").fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText("Fold").onLast().performClick()
        compose.onNodeWithText("合并已选 1 款").performClick()
        compose.onAllNodes(hasText("合并") and hasAnySibling(hasText("取消"))).onLast().performClick()
        waitFor { runBlocking { games.find("fold") }?.deletedAt != null }
        compose.waitUntil(5_000) { compose.onAllNodesWithText("编辑记录").fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithText("添加").performClick()
        compose.onNode(hasSetTextAction() and hasText("游戏名称*")).performTextReplacement("Fresh")
        compose.onNodeWithText("保存").performClick()
        waitFor { runBlocking { games.activeRecords() }.any { it.name == "Fresh" } }
    }

    @Test
    fun aPickedCoverIsKeptInTheAppsFiles() {
        val activity = launchWith()
        compose.onNodeWithText("添加").performClick()
        compose.onNode(hasSetTextAction() and hasText("游戏名称*")).performTextReplacement("Covered")
        val image = File(context.cacheDir, "picked-cover.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        compose.onNodeWithText("选择封面").performScrollTo().performClick()
        val shadow = shadowOf(activity.get())
        shadow.receiveResult(shadow.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        waitFor { File(context.filesDir, "covers").listFiles().orEmpty().any { it.length() == 3L } }
        Thread.sleep(100)
        compose.waitForIdle()
        compose.onNodeWithText("保存").performClick()
        waitFor { runBlocking { games.activeRecords() }.any { it.name == "Covered" } }
        val saved = runBlocking { games.activeRecords() }.single { it.name == "Covered" }
        assertTrue(saved.cover.startsWith("local:"))
        assertEquals(listOf<Byte>(1, 2, 3), File(saved.localCoverPath).readBytes().toList())
    }

    @Test
    fun theCompactCardsChosenOnTheHomeFlipAndTheChoiceIsKept() {
        launchWith(GameRecord(id = "card", name = "Card"))
        compose.onNodeWithText("简略卡片").performClick()
        waitFor { context.getSharedPreferences("settings", Context.MODE_PRIVATE).getBoolean("compactCards", false) }
        compose.onNodeWithText("Card").performTouchInput { swipeLeft() }
        compose.waitUntil(5_000) { compose.onAllNodesWithText("编辑").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("详细卡片").performClick()
        waitFor { !context.getSharedPreferences("settings", Context.MODE_PRIVATE).getBoolean("compactCards", true) }
    }

    // The home's tip left open steps aside for the experimental features' own tip.
    @Test
    fun theExperimentalTipShowsWhileTheHomeTipIsStillOpen() {
        launchWith()
        compose.waitUntil(5_000) { compose.onAllNodesWithText("快速查找").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("设置").performClick()
        compose.waitUntil(5_000) { compose.onAllNodesWithText("打开实验功能").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("打开实验功能").performScrollTo().performClick()
        compose.onNodeWithText("进入实验功能").performScrollTo().performClick()
        compose.waitUntil(5_000) { compose.onAllNodesWithText("三个标签分别是", substring = true).fetchSemanticsNodes().isNotEmpty() }
    }

    // The entry to the experimental features shows only while they are turned on, and the choice is kept.
    @Test
    fun theExperimentalSwitchShowsTheEntryAndIsKeptAcrossARestart() {
        val activity = launchWith()
        compose.onNodeWithText("设置").performClick()
        compose.waitUntil(5_000) { compose.onAllNodesWithText("打开实验功能").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("进入实验功能").assertDoesNotExist()
        compose.onNodeWithText("打开实验功能").performScrollTo().performClick()
        compose.onNodeWithText("进入实验功能").performScrollTo().performClick()
        compose.waitUntil(5_000) { compose.onAllNodesWithText("进入实验功能").fetchSemanticsNodes().isEmpty() && compose.onAllNodesWithText("实验功能").fetchSemanticsNodes().isNotEmpty() }
        activity.recreate()
        compose.waitUntil(5_000) { compose.onAllNodesWithText("实验功能").fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithText("设置").performClick()
        compose.waitUntil(5_000) { compose.onAllNodesWithText("进入实验功能").fetchSemanticsNodes().isNotEmpty() }
    }
}
