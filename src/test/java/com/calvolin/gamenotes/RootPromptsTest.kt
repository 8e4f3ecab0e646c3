package com.calvolin.gamenotes

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.calvolin.gamenotes.data.AccountProvider
import com.calvolin.gamenotes.data.BackupArchive
import com.calvolin.gamenotes.data.GameDatabase
import com.calvolin.gamenotes.data.GameRecord
import com.calvolin.gamenotes.data.GameRepository
import com.calvolin.gamenotes.data.GameSource
import com.calvolin.gamenotes.stubs.AndroidKeyStoreStandIn
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import com.calvolin.gamenotes.data.AppUpdateReminderStore
import com.calvolin.gamenotes.ui.LearningProgressStore
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The archive home's root dialogs (the new-games notice, the same-platform merge prompt, the backup
// restore) and the account filter that follows the sources.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class RootPromptsTest {
    /**
     * createEmptyComposeRule starts nothing itself. It only finds the Compose hierarchy of the
     * activity that launch() builds, so node queries must come after launch().
     */
    @get:Rule val compose = createEmptyComposeRule()
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * The tests expect rows written through this DAO after launch to reach the running home, as
     * the first test's notice waits on an upsert made while the home is showing.
     */
    private val database = GameDatabase.get(context)
    private val games = database.games()
    /**
     * The merge test reads this same preferences file to check which account sets were recorded as
     * prompted.
     */
    private val prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE)

    @Before
    fun setUp() {
        // The view model's SyncManager keeps its credentials under a key from the key store.
        AndroidKeyStoreStandIn.install()
        // Room rejects clearAllTables on the main thread, so it runs on Dispatchers.IO. Without
        // it, rows left by another test would raise prompts or change counts.
        runBlocking { withContext(Dispatchers.IO) { database.clearAllTables() } }
        // A returning user: the welcome is finished and the daily update check declined.
        LearningProgressStore(context).finishWelcome()
        // With the automatic check off, the update consent prompt cannot cover the dialogs these
        // tests look for.
        AppUpdateReminderStore(context).setAutoCheckEnabled(false)
    }

    /**
     * setup() takes the activity through create, start and resume. The wait then holds until the
     * home's 筛选 text appears, and throws after 5000 ms.
     */
    private fun launch() = Robolectric.buildActivity(MainActivity::class.java, context.packageManager.getLaunchIntentForPackage(context.packageName)!!).setup()
        .also { compose.waitUntil(5_000) { shown("筛选") } }

    /**
     * fetchSemanticsNodes does not fail on zero matches, so this returns false instead of
     * throwing, which makes it usable inside waitUntil. Substring matching also finds the text
     * inside a longer label.
     */
    private fun shown(text: String) = compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun aSyncImportedRecordRaisesTheNewGamesNoticeOnceAndItsChoiceOpensTheEditor() {
        // The activity launches before the record exists, so the record arrives as a change while
        // the home is showing.
        launch()
        runBlocking { games.upsert(GameRecord(id = "new-a", name = "新游戏甲", pendingReview = true)) }
        compose.waitUntil(5_000) { shown("发现新游戏") }
        compose.onNodeWithText("新游戏甲", substring = true).assertExists()
        // Dismissing with 稍后 leaves new-a pending. The assertion at the end shows its
        // pendingReview is still true.
        compose.onNodeWithText("稍后").performClick()
        compose.waitUntil(5_000) { !shown("发现新游戏") }

        // A later import raises the notice for the new record alone; the one announced before stays quiet.
        runBlocking { games.upsert(GameRecord(id = "new-b", name = "新游戏乙", pendingReview = true)) }
        compose.waitUntil(5_000) { shown("发现新游戏") }
        compose.onNodeWithText("新游戏甲", substring = true).assertDoesNotExist()
        // 编辑资料 opens the editor on the announced record, which is new-b alone.
        compose.onNodeWithText("编辑资料").performClick()
        compose.waitUntil(5_000) { shown("编辑记录") }
        // performScrollTo comes first, because the save button may lie below the visible part of
        // the 891dp-high screen.
        compose.onNodeWithText("保存").performScrollTo().performClick()
        // This polls the database rather than the UI, because the save lands asynchronously. new-a
        // stays pending because it was never edited.
        compose.waitUntil(5_000) { runBlocking { games.find("new-b") }?.pendingReview == false }
        assertEquals(true, runBlocking { games.find("new-a") }?.pendingReview)
        compose.onNodeWithText("发现新游戏").assertDoesNotExist()
    }

    @Test
    fun theMergePromptAsksOncePerAccountSetAndKeepsEitherChoice() {
        // Each call adds one Switch record of the same title and one Nintendo source under its own
        // account, so each call grows the set of accounts that hold this game.
        fun play(id: String, account: String) = runBlocking {
            games.upsert(GameRecord(id = id, name = "马力欧赛车 8", completionPlatform = "Switch"))
            games.upsertSource(GameSource("src-$id", id, AccountProvider.NINTENDO, account, account, "mk8", "马力欧赛车 8", "Switch", 10.0))
        }
        // Both accounts exist before launch, so the prompt is raised at startup for the set
        // account-1|account-2.
        play("mk-1", "account-1")
        play("mk-2", "account-2")
        // The setting is read from the activity's view model: its preferences may be another test's
        // application's, as the view model factory outlives a test here.
        val vm = ViewModelProvider(launch().get())[MainViewModel::class.java]
        compose.waitUntil(5_000) { shown("合并同一款任天堂游戏？") }
        compose.onNodeWithText("分别显示").performClick()
        compose.waitUntil(5_000) { !shown("合并同一款任天堂游戏？") }
        // 分别显示 keeps the entries apart, so the setting reads false.
        assertEquals(false, vm.samePlatformMergeEnabled.value)

        // A change to the library does not bring it back for the same accounts.
        runBlocking { games.upsert(GameRecord(id = "other", name = "喷射战士 3")) }
        // Scrolling the first scrollable node to the new title proves the list has taken in the
        // change before the prompt's absence is checked. runCatching turns a failed scroll into
        // another try.
        compose.waitUntil(5_000) { runCatching { compose.onAllNodes(hasScrollAction()).onFirst().performScrollToNode(hasText("喷射战士 3")) }.isSuccess }
        compose.onNodeWithText("合并同一款任天堂游戏？").assertDoesNotExist()

        // A third account is a new set: it asks again, and merging turns the merged view on.
        play("mk-3", "account-3")
        compose.waitUntil(5_000) { shown("合并同一款任天堂游戏？") }
        compose.onNodeWithText("合并显示").performClick()
        compose.waitUntil(5_000) { !shown("合并同一款任天堂游戏？") }
        assertEquals(true, vm.samePlatformMergeEnabled.value)
        // Each answered set is stored as its account ids joined by |. The two-account set stays
        // recorded next to the three-account one.
        assertEquals(setOf("account-1|account-2", "account-1|account-2|account-3"), prefs.getStringSet("samePlatformMergePrompted", null))
    }

    @Test
    fun theStatisticsCountAMergedSamePlatformGroupOnceWithItsAccountsHours() {
        // Marking the two-account set as already prompted keeps the merge prompt from covering the
        // statistics screen.
        prefs.edit().putStringSet("samePlatformMergePrompted", setOf("account-1|account-2")).apply()
        runBlocking {
            listOf("account-1", "account-2").forEachIndexed { index, account ->
                games.upsert(GameRecord(id = "stat-$index", name = "马力欧赛车 8", completionPlatform = "Switch"))
                games.upsertSource(GameSource("src-stat-$index", "stat-$index", AccountProvider.NINTENDO, account, account, "mk8", "马力欧赛车 8", "Switch", 10.0))
            }
        }
        val vm = ViewModelProvider(launch().get())[MainViewModel::class.java]
        // runOnIdle applies the setting once the UI is idle. With merging on, the two records are
        // expected to count as one game.
        compose.runOnIdle { vm.setSamePlatformMerge(true) }
        compose.onNodeWithText("统计").performClick()
        compose.waitUntil(5_000) { shown("统计报告") }
        // Both texts must sit on the same node: 1 款 for the single merged game, and 20 hours from
        // the two sources' 10.0 each.
        compose.onNode(hasText("游戏总数") and hasText("1 款")).assertExists()
        compose.onNode(hasText("总游玩时长") and hasText("20", substring = true)).assertExists()
    }

    @Test
    fun restoringABackupKeepsTheCurrentEditByDefaultAndOverwritesOnRequest() {
        runBlocking { games.upsert(GameRecord(id = "zelda", name = "塞尔达传说")) }
        // The export runs before the rename, so the backup holds 塞尔达传说 while the database holds
        // the edited name.
        val backup = runBlocking { GameRepository(context).exportBackup() }
        runBlocking { games.upsert(GameRecord(id = "zelda", name = "塞尔达传说（已编辑）")) }
        val activity = launch()
        fun restore(choice: String) {
            compose.onNodeWithText("设置").performClick()
            compose.onNodeWithText("从备份恢复").performScrollTo().performClick()
            val shadow = shadowOf(activity.get())
            // This answers the picker intent that the activity just started with the backup file's
            // Uri, as if the user had picked it.
            shadow.receiveResult(shadow.nextStartedActivityForResult.intent, android.app.Activity.RESULT_OK, Intent().setData(Uri.fromFile(backup)))
            compose.waitUntil(5_000) { shown("导入备份") }
            // choice selects the import mode in the 导入备份 dialog. The asserts below expect 导入 to
            // keep the local edit and 覆盖匹配记录 to replace the matching record.
            compose.onNodeWithText(choice).performClick()
            compose.waitUntil(5_000) { shown("备份已合并") }
            // The settings sheet closes and the message with it, so the next restore starts from the home.
            compose.onNodeWithText("完成").performClick()
            compose.onNodeWithText("关闭").performClick()
            compose.waitUntil(5_000) { !shown("备份已合并") }
        }
        restore("导入")
        assertEquals("塞尔达传说（已编辑）", runBlocking { games.find("zelda") }?.name)
        restore("覆盖匹配记录")
        assertEquals("塞尔达传说", runBlocking { games.find("zelda") }?.name)
    }

    // The picker's file is written through a file descriptor; the backup reads back as the archive.
    @Test
    fun theJsonBackupIsWrittenToThePickedFileWithoutAFailure() {
        runBlocking { games.upsert(GameRecord(id = "zelda", name = "塞尔达传说")) }
        val activity = launch()
        compose.onNodeWithText("设置").performClick()
        compose.onNodeWithText("导出 JSON 备份").performScrollTo().performClick()
        // Deleting any file left by an earlier run keeps the wait below from passing on stale
        // content.
        val picked = File(context.cacheDir, "游戏笔记备份.json").apply { delete() }
        val shadow = shadowOf(activity.get())
        shadow.receiveResult(shadow.nextStartedActivityForResult.intent, android.app.Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        // The write finishes off the main thread, and a partly written file fails to decode, so
        // the wait lasts until the whole archive parses.
        compose.waitUntil(5_000) { runCatching { BackupArchive.decode(picked.readText()) }.isSuccess }
        assertEquals(listOf("塞尔达传说"), BackupArchive.decode(picked.readText()).records.map { it.name })
        // The test passes only if 导出失败 never shows within one second. waitUntil then throws its
        // timeout, and runCatching reports a failure.
        assertFalse(runCatching { compose.waitUntil(1_000) { shown("导出失败") } }.isSuccess)
    }

    @Test
    fun theAccountFilterIsDroppedOnceItsAccountIsGone() {
        runBlocking {
            games.upsert(GameRecord(id = "owned", name = "宝可梦"))
            games.upsertSource(GameSource("src-owned", "owned", AccountProvider.NINTENDO, "account-1", "甲", "pkmn", "宝可梦", "Switch", 3.0))
        }
        // The view model is built directly, with no activity or UI, so the main looper has to be
        // pumped by hand.
        val vm = MainViewModel(context as android.app.Application)
        // This checks the condition up to 200 times, idling the main looper and sleeping 25 ms
        // whenever it is false, for about 5 s at most. It never fails on its own, so the assertion
        // after the last wait does the checking.
        fun waitFor(condition: () -> Boolean) = repeat(200) { if (!condition()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) } }
        waitFor { vm.sources.value.isNotEmpty() }
        // The filter names the only source's account, written as the provider and the account id
        // joined by a colon.
        vm.setFilters(Filters(accountId = "NINTENDO:account-1"))
        // Deleting the only source of account-1 leaves the filter pointing at an account that no
        // longer exists.
        runBlocking { games.deleteSource("src-owned") }
        waitFor { vm.currentFilters.value.accountId == null }
        assertEquals(null, vm.currentFilters.value.accountId)
    }
}
