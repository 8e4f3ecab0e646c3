/*
 * Renders every kind of export poster through ExportRenderer from twenty in-memory GameRecord
 * values and checks that each returned file exists and is non-empty. It also checks that an empty
 * game list is refused with a user-facing message. Robolectric supplies the application Context
 * that every render call takes, and the calls run inside runBlocking because they suspend.
 */
package com.calvolin.gamenotes.ui

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.calvolin.gamenotes.data.AppTheme
import com.calvolin.gamenotes.data.GameRecord
import com.calvolin.gamenotes.data.PlayStatus
import com.calvolin.gamenotes.data.SummaryChoice
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExportPostersTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Hours run from 1.5 to 30.0 in steps of 1.5, and the month is it % 9 + 1, so it cycles
     * through 01 to 09: game 9 gets 2023-01-01 and game 10 gets 2023-02-01.
     */
    private val games = (1..20).map {
        GameRecord(id = "g$it", name = "Game $it", hours = it * 1.5, completionDate = "2023-0${it % 9 + 1}-01", completionPlatform = "Nintendo Switch",
            playStatuses = setOf(PlayStatus.COMPLETED), score = 8.5, hasRating = true, review = "Fine", developer = "Studio")
    }

    /**
     * The path is the assertion message, so a failure names the file. An empty list passes
     * vacuously, so only the size checks prove that images were produced.
     */
    private fun assertImages(files: List<File>) = files.forEach { assertTrue(it.path, it.isFile && it.length() > 0) }

    @Test
    fun everyPosterKindRendersImagesFromRecords() = runBlocking {
        // Detailed pages hold 18 games and compact pages 99, so 20 games give 2 and 1 images.
        val detailed = ExportRenderer.renderDetailed(context, games, AppTheme.FROSTED, "我的游戏笔记")
        assertEquals(2, detailed.size)
        val compact = ExportRenderer.renderCompactPages(context, games, AppTheme.NEON, "我的游戏笔记")
        assertEquals(1, compact.size)
        val single = ExportRenderer.renderSingle(context, games.first(), AppTheme.FROSTED)
        val summary = ExportRenderer.renderSummary(context, games, listOf(SummaryChoice(title = "最爱", gameId = "g3")), AppTheme.NEON, "我的游戏笔记", "")
        val statistics = ExportRenderer.renderStatistics(context, games, AppTheme.FROSTED, "我的游戏笔记", "", "CNY", false)
        assertImages(detailed + compact + single + summary + statistics)
    }

    @Test
    fun noValidGameIsRefused() {
        // runCatching around runBlocking turns the exception from the suspending render into a
        // value. If nothing is thrown, the error is null and the message comparison fails.
        val error = runCatching { runBlocking { ExportRenderer.renderDetailed(context, emptyList(), AppTheme.FROSTED, "") } }.exceptionOrNull()
        assertEquals("当前没有可以导出的游戏", error?.message)
    }
}
