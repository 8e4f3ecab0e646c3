/*
 * Exercises the game editor and the batch-edit and merge sheets in Compose, each wired to local
 * variables that capture what the sheet hands back. The editor test builds GameEditorContent's
 * long argument list by hand and feeds it gameValidationError of the current draft, so the save
 * button follows the data layer's rule. The batch tests pass a change function that is applied to
 * sample records. The merge test calls mergeGameRecords with the ids the sheet confirms. Each test
 * then compares names, statuses, categories, dates, platforms or hours with what the UI produced.
 */
package com.calvolin.gamenotes.ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.calvolin.gamenotes.data.AppTheme
import com.calvolin.gamenotes.data.CategoryStore
import com.calvolin.gamenotes.data.GameRecord
import com.calvolin.gamenotes.data.PlayStatus
import com.calvolin.gamenotes.data.gameCategories
import com.calvolin.gamenotes.data.gameValidationError
import com.calvolin.gamenotes.data.mergeGameRecords
import com.calvolin.gamenotes.data.withCategories
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h2400dp")
class GameEditSheetsTest {
    @get:Rule(order = 1) val activity = ComponentActivityRegistration()
    @get:Rule(order = 2) val compose = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun theEditorRefusesAGameWithoutANameAndSavesOneWithIt() {
        val saved = mutableListOf<GameRecord>()
        compose.setContent {
            // initial is remembered so the starting record stays one instance across
            // recompositions, while game holds the copy being edited.
            val initial = remember { GameRecord() }
            val game = remember { mutableStateOf(initial) }
            // The draft is the record the editor shows; the validation is the one the data layer sets.
            val draft = game.value
            // A result launcher is a required argument. Its callback is empty because no image is
            // picked in this test.
            val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) {}
            Column {
                // GameEditorContent returns a function of the Column scope, which is applied with
                // (this).
                GameEditorContent(
                    initial, gameValidationError(draft), false, { record, _ -> saved += record }, draft, {},
                    remember { mutableStateOf(false) }, AppTheme.FROSTED, game, picker, null,
                    remember { mutableStateOf("0") }, false, emptyList(), remember { mutableStateOf(false) },
                    remember { mutableStateOf("") }, remember { mutableStateOf("") }, remember { mutableStateOf(emptyList()) },
                    remember { mutableStateOf(null) }, remember { mutableStateOf(null) }, CategoryStore(compose.activity),
                    remember { mutableStateOf("") }, remember { mutableFloatStateOf(0f) },
                )(this)
            }
        }
        compose.onNodeWithText("新增记录").assertExists()
        // With an empty name the validation message is shown, and the save button below is
        // disabled.
        compose.onNodeWithText("请填写游戏名称").assertExists()
        compose.onNodeWithText("保存").assertIsNotEnabled()

        compose.onNode(hasSetTextAction() and hasText("游戏名称*")).performTextInput("星之卡比")
        // The status chip is scrolled to first because it may lie below the visible area.
        compose.onNodeWithText(PlayStatus.COMPLETED.label).performScrollTo().performClick()
        compose.onNodeWithText("保存").performClick()
        assertEquals(listOf("星之卡比"), saved.map { it.name })
        // Only COMPLETED was tapped, yet the saved set is expected to hold PLAYING as well.
        assertEquals(setOf(PlayStatus.PLAYING, PlayStatus.COMPLETED), saved.single().playStatuses)
    }

    @Test
    fun batchEditAddsTheCategoryToEverySelectedRecord() {
        val selection = listOf(GameRecord(name = "甲").withCategories(listOf("动作")), GameRecord(name = "乙"))
        var edited = emptyList<GameRecord>()
        compose.setContent {
            // The trailing lambda receives the batch change function, and applying it to each
            // selected record shows what the batch edit would store.
            BatchEditSheet(selection.size, AppTheme.FROSTED, false, {}) { change -> edited = selection.map(change) }
        }
        compose.onNodeWithText("游戏分类").performClick()
        compose.onNodeWithText("添加").performClick()
        compose.onNode(hasSetTextAction()).performTextInput("冒险")
        compose.onNodeWithText("应用到 2 款游戏").performClick()
        // The first record keeps "动作" and gains "冒险" after it, while the second, which had no
        // category, gets only "冒险".
        assertEquals(listOf(listOf("动作", "冒险"), listOf("冒险")), edited.map(::gameCategories))
    }

    @Test
    fun batchEditTakesOnlyARealDayAsTheRecentDate() {
        var edited: GameRecord? = null
        compose.setContent {
            BatchEditSheet(1, AppTheme.FROSTED, false, {}) { change -> edited = change(GameRecord(name = "甲")) }
        }
        compose.onNodeWithText("最近游玩日期").performClick()
        val date = hasSetTextAction()
        // February 30 is not a real day, so the apply button must stay disabled until the text is
        // replaced with February 28.
        compose.onNode(date).performTextInput("2023-02-30")
        compose.onNodeWithText("应用到 1 款游戏").assertIsNotEnabled()
        compose.onNode(date).performTextReplacement("2023-02-28")
        compose.onNodeWithText("应用到 1 款游戏").performClick()
        // Applying a date is expected to mark it as manual as well.
        assertEquals("2023-02-28" to true, edited!!.completionDate to edited.manualCompletionDate)
    }

    @Test
    fun mergingTwoRecordsLeavesOneWithBoth() {
        // Merging is expected to sum the hours (2.0 + 3.0 = 5.0) and join the platforms
        // primary-first, with "PS5" written out in full.
        val primary = GameRecord(id = "a", name = "甲", completionPlatform = "PS5", hours = 2.0)
        val other = GameRecord(id = "b", name = "乙", completionPlatform = "Nintendo Switch", hours = 3.0)
        var merged: GameRecord? = null
        compose.setContent {
            // The callback receives the chosen ids, and the test merges the matching other records
            // into primary.
            GameMergeSheet(primary, listOf(primary, other), AppTheme.FROSTED, {}) { ids ->
                merged = mergeGameRecords(primary, listOf(other).filter { it.id in ids }, emptyList())
            }
        }
        compose.onNodeWithText("乙").performClick()
        // The first button shows the selection count, and the callback only runs after the second
        // "合并" confirmation.
        compose.onNodeWithText("合并已选 1 款").performClick()
        compose.onNodeWithText("合并").performClick()
        compose.waitForIdle()
        val record = merged!!
        // The primary keeps its id, and the absorbed record's id is listed in mergedRecordIds.
        assertEquals("a", record.id)
        assertEquals(listOf("b"), record.mergedRecordIds)
        assertEquals("PlayStation 5、Nintendo Switch", record.completionPlatform)
        assertEquals(5.0, record.hours, 0.0)
    }
}
