/*
 * Robolectric Compose tests drive SettingsSheet inside a host that keeps its settings in
 * remembered state and appends each action callback's name to calls. tap and reopen work the sheet
 * through its visible texts, and reset closes whatever was opened over it. The first test checks
 * that choices survive closing and reopening. The second checks that each entry opens its sheet or
 * hands its action to the host in tap order, while a local UpdateFeedServer runs.
 */
package com.calvolin.gamenotes.ui

import androidx.activity.ComponentActivity
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import com.calvolin.gamenotes.data.AccountProvider
import com.calvolin.gamenotes.data.AppTheme
import com.calvolin.gamenotes.stubs.AndroidKeyStoreStandIn
import com.calvolin.gamenotes.stubs.UpdateFeedServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h2400dp")
class SettingsSheetTest {
    @get:Rule(order = 0) val activity = ComponentActivityRegistration()
    @get:Rule(order = 1) val compose = createAndroidComposeRule<ComponentActivity>()

    /**
     * Removes the property the second test sets, so the feed origin does not carry over to later
     * tests in the same JVM.
     */
    @After fun clearFeed() { System.clearProperty("gamenotes.updates") }

    private val calls = mutableListOf<String>()
    /**
     * Snapshot state read by key(round) in showSettings: reset() bumps it, and Compose then
     * discards and rebuilds everything inside that key, closing any sheet opened over the settings
     * while the values remembered above the key survive.
     */
    private var round by mutableIntStateOf(0)

    /** The settings sheet as the root holds it: the settings it keeps live here, across openings. */
    private fun showSettings() = compose.setContent {
        // These remember calls sit above both if (open) and key(round), so neither closing the
        // sheet nor a reset recreates them.
        var open by remember { mutableStateOf(true) }
        var theme by remember { mutableStateOf(AppTheme.FROSTED) }
        var merge by remember { mutableStateOf(false) }
        var autoCheck by remember { mutableStateOf(false) }
        var experimental by remember { mutableStateOf(false) }
        if (open) key(round) {
            SettingsSheet(
                theme, { theme = it }, merge, { merge = it }, autoCheck, { autoCheck = it }, experimental, { experimental = it },
                { calls += "exportJson" }, { calls += "restoreBackup" }, { calls += "exportBackup" }, { calls += "clearRecords" },
                { calls += "personal" }, { calls += "account ${it.name}" }, { calls += "support" }, { calls += "experimental" },
                { open = false },
            )
        } else TextButton({ open = true }) { Text("打开设置") }
    }

    private fun tap(text: String) = compose.onNodeWithText(text).performScrollTo().performClick()
    /**
     * 完成 runs the last callback, open = false, which removes the sheet from composition; the next
     * click composes a new sheet fed from the remembered values.
     */
    private fun reopen() { compose.onNodeWithText("完成").performClick(); compose.onNodeWithText("打开设置").performClick() }
    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()
    /** Drops the sheets opened over the settings sheet. */
    private fun reset() { compose.runOnIdle { round++ }; compose.waitForIdle() }

    @Test
    fun settingsChangedInTheSheetHoldAfterItCloses() {
        showSettings()
        tap("暗夜霓虹")
        tap("MC 风格分数框")
        tap("同平台多账号合并显示")
        reopen()
        compose.onNode(hasText("暗夜霓虹")).assertIsSelected()
        compose.onNode(hasText("MC 风格分数框") and isToggleable()).assertIsOn()
        compose.onNode(hasText("同平台多账号合并显示") and isToggleable()).assertIsOn()
        // No callback given to the sheet carries this switch, so the setting is checked through
        // mcScoreEnabled on the application Context.
        assertTrue(mcScoreEnabled(ApplicationProvider.getApplicationContext()))
        tap("MC 风格分数框")
        reopen()
        compose.onNode(hasText("MC 风格分数框") and isToggleable()).assertIsOff()
    }

    @Test
    fun eachEntryOpensItsSheetOrHandsTheActionToTheRoot() {
        AndroidKeyStoreStandIn.install()
        UpdateFeedServer().use { feed ->
            System.setProperty("gamenotes.updates", feed.origin)
            showSettings()
            val sheets = listOf(
                "获取最新版本" to "每天自动检查", "使用教学" to "开始使用", "隐私政策" to "1. 本机保存的资料",
                "联系开发者" to "发送邮件反馈", "SteamGridDB 高清封面" to "绑定教程",
            )
            sheets.forEach { (entry, content) ->
                tap(entry)
                // Polls shown for up to 10,000 ms instead of asserting at once, giving each sheet
                // time to fill in its content.
                compose.waitUntil(10_000) { shown(content) }
                reset()
            }
            // The update sheet's switch is the root's auto check setting.
            val autoCheck = isToggleable() and !hasText("MC 风格分数框") and !hasText("同平台多账号合并显示") and !hasText("打开实验功能")
            tap("获取最新版本")
            compose.onNode(autoCheck).performClick()
            reset()
            tap("获取最新版本")
            // reset discarded the update sheet, so a switch found on after it reopens must come
            // from the autoCheck value remembered in the host.
            compose.onNode(autoCheck).assertIsOn()
            reset()

            tap("打开实验功能")
            listOf("个人设置", AccountProvider.NINTENDO.label, "导出 JSON 备份", "从备份恢复", "导出完整备份", "进入实验功能", "打赏开发者").forEach(::tap)
            tap("隐藏全部游戏")
            // The first confirmation is cancelled and records nothing; only the second, confirmed
            // with 隐藏, adds clearRecords.
            compose.onNodeWithText("取消").performClick()
            tap("隐藏全部游戏")
            compose.onNodeWithText("隐藏").performClick()
            // Opening the five sheets and flipping the auto check switch added nothing, so calls
            // holds exactly the tap order above.
            assertEquals(
                listOf("personal", "account NINTENDO", "exportJson", "restoreBackup", "exportBackup", "experimental", "support", "clearRecords"),
                calls,
            )
        }
    }
}
