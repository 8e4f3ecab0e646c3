/*
 * Drives the release countdown sheet through MainActivity under Robolectric, reaching it from
 * settings by way of the experimental-features page. The first test seeds six games straight into
 * CountdownStore, then adds, edits, deletes and previews games through the UI. It checks the
 * results by polling the store rather than the screen. The second test creates a CountdownWidget
 * and follows the activity its tap starts. It then checks that this link, and a later link
 * delivered as a new intent, each open the named game's editor.
 */
package com.calvolin.gamenotes.countdown

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import com.calvolin.gamenotes.MainActivity
import com.calvolin.gamenotes.R
import com.calvolin.gamenotes.data.AppUpdateReminderStore
import com.calvolin.gamenotes.stubs.AndroidKeyStoreStandIn
import com.calvolin.gamenotes.ui.LearningProgressStore
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class CountdownSheetTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val store = CountdownStore(context)
    /**
     * Thirty days ahead, so every seeded game is still upcoming whenever the test runs.
     */
    private val soon = LocalDate.now().plusDays(30).toString()

    // A returning user with the experimental features switched on (进入实验功能 shows only then).
    @Before
    fun setUp() {
        AndroidKeyStoreStandIn.install()
        LearningProgressStore(context).finishWelcome()
        AppUpdateReminderStore(context).setAutoCheckEnabled(false)
        context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putBoolean("experimentalEnabled", true).commit()
    }

    /**
     * Polls the semantics tree for up to five seconds until any node shows the text.
     */
    private fun waitForText(text: String) = compose.waitUntil(5_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
    /**
     * Polls the store's contents for up to five seconds, so checks wait on what was persisted
     * rather than on the screen.
     */
    private fun waitForStore(condition: (List<CountdownGame>) -> Boolean) = compose.waitUntil(5_000) { condition(store.read()) }
    /**
     * Finds the editable node whose text matches the field's label and replaces all of its
     * content.
     */
    private fun fill(label: String, value: String) = compose.onNode(hasSetTextAction() and hasText(label)).performTextReplacement(value)

    @Test
    fun countdownsAreAddedEditedDeletedAndPreviewedUpToSix() {
        (1..6).forEach { store.save(CountdownGame(id = "seed-$it", name = "预设 $it", platform = "Switch", releaseDate = soon)) }
        // Starts from the package's launch intent and drives the activity through create, start
        // and resume.
        Robolectric.buildActivity(MainActivity::class.java, context.packageManager.getLaunchIntentForPackage(context.packageName)!!).setup()
        waitForText("设置")
        compose.onNodeWithText("设置").performClick()
        compose.onNodeWithText("进入实验功能").performScrollTo().performClick()
        waitForText("打开发售倒计时")
        compose.onNodeWithText("打开发售倒计时").performScrollTo().performClick()
        waitForText("预设 1")

        // An empty name is refused with the store's own message; two games are then added.
        compose.onNodeWithText("新增").performClick()
        // Saving with no name shows the refusal and leaves the editor open, so the fields below
        // are filled in place.
        compose.onNodeWithText("保存").performClick()
        compose.onNodeWithText("请填写游戏名称").assertExists()
        fill("游戏名称", "Alpha")
        fill("平台", "Switch")
        compose.onNodeWithText("保存").performClick()
        waitForStore { games -> games.any { it.name == "Alpha" } }
        compose.onNodeWithText("新增").performClick()
        fill("游戏名称", "Beta")
        fill("平台", "PS5")
        compose.onNodeWithText("保存").performClick()
        // The six seeds plus Alpha and Beta make eight.
        waitForStore { it.size == 8 }

        // Editing one, deleting the other after its confirmation.
        compose.onNodeWithText("Alpha").performClick()
        waitForText("编辑倒计时")
        fill("游戏名称", "Alpha 2")
        compose.onNodeWithText("保存").performClick()
        waitForStore { games -> games.any { it.name == "Alpha 2" } }
        compose.onNodeWithText("Beta").performClick()
        compose.onNodeWithText("删除倒计时").performClick()
        // The first delete press shows a confirmation carrying the same text, and onLast picks
        // that second node.
        compose.onAllNodesWithText("删除倒计时").onLast().performClick()
        // Eight minus the deleted Beta leaves seven, with Alpha 2 still stored.
        waitForStore { games -> games.size == 7 && games.none { it.name == "Beta" } }

        // A long press adds a game to the preview, one at a time as a user presses; the seventh is refused.
        (1..6).forEach {
            compose.onNodeWithText("预设 $it").performTouchInput { longClick() }
            // Waiting after each press keeps the count in step: the header reads 1/6 after the
            // first press and 6/6 after the sixth.
            waitForText("桌面预览 · 已选择 $it/6 款")
        }
        compose.onNodeWithText("Alpha 2").performTouchInput { longClick() }
        waitForText("最多选择 6 款游戏显示在预览与桌面小组件")
        // The refused seventh press leaves exactly the six seeds selected.
        assertEquals((1..6).map { "seed-$it" }.toSet(), store.previewIds().toSet())
    }

    @Test
    fun theWidgetsLinkOpensThatGamesEditor() {
        store.save(CountdownGame(id = "metroid", name = "Metroid Prime 4", platform = "Switch", releaseDate = soon))
        // Only the first game goes into the preview; the second is saved but not selected.
        store.togglePreview("metroid")
        store.save(CountdownGame(id = "monster", name = "怪物猎人 荒野", platform = "PS5", releaseDate = soon))
        // Adding a widget enqueues work, so WorkManager's test instance must exist before
        // createWidget.
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        val widgets = shadowOf(AppWidgetManager.getInstance(context))
        val widgetId = widgets.createWidget(CountdownWidget::class.java, R.layout.widget_text_root)
        // The widget is drawn on a background scope; its tap starts MainActivity with the link.
        compose.waitUntil(5_000) { widgets.getViewFor(widgetId).hasOnClickListeners() }
        widgets.getViewFor(widgetId).performClick()
        // The intent the widget click started, reused below as the intent MainActivity is built
        // with.
        val link = shadowOf(context as Application).nextStartedActivity
        val activity = Robolectric.buildActivity(MainActivity::class.java, link).setup()
        waitForText("编辑倒计时")
        // The editor's name field holds the linked game's name.
        compose.onNode(hasSetTextAction() and hasText("Metroid Prime 4")).assertExists()

        // With the sheet still open on its list, a link to the other game opens that game's editor.
        compose.onNodeWithText("取消").performClick()
        waitForText("Metroid Prime 4")
        // Pausing and stopping, then passing a new intent and restarting, delivers a link to an
        // activity that already exists.
        activity.pause().stop()
        // A copy of the first link, with release_countdown_id replaced, points at the other game.
        activity.newIntent(Intent(link).putExtra("release_countdown_id", "monster")).restart().resume()
        waitForText("编辑倒计时")
        compose.onNode(hasSetTextAction() and hasText("怪物猎人 荒野")).assertExists()
    }
}
