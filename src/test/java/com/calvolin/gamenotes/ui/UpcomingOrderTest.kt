/*
 * Robolectric tests of upcoming Nintendo releases: the two sort orders of visibleUpcoming over a
 * fixed four-item snapshot, and collectUpcoming adding a release to CountdownStore. item builds a
 * Hong Kong Switch 2 entry and marks an undated one as tbd; now is the instant passed to the
 * filter.
 */
package com.calvolin.gamenotes.ui

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.calvolin.gamenotes.countdown.CountdownStore
import com.calvolin.gamenotes.deals.UpcomingItem
import com.calvolin.gamenotes.deals.UpcomingSnapshot
import com.calvolin.gamenotes.deals.UpcomingStore
import com.calvolin.gamenotes.deals.UpcomingVersion
import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UpcomingOrderTest {
    private fun item(key: String, date: String?, price: Double?) = UpcomingItem(
        key = key, region = "hk", title = key, platform = "switch2", datePrecision = if (date == null) "tbd" else "day",
        releaseDate = date, price = price, currency = "HKD", url = "https://ec.nintendo.com/HK/zh/titles/$key",
        versions = listOf(UpcomingVersion(key = key, title = key, url = "https://ec.nintendo.com/HK/zh/titles/$key")),
    )

    private val snapshot = UpcomingSnapshot(
        1, "upcoming", "nintendo", "HK", "Asia/Hong_Kong", "HKD", "2026-01-01T00:00:00+08:00", "success", 4,
        listOf(item("c", null, 100.0), item("b", "2026-03-01", null), item("a", "2026-03-01", 300.0), item("past", "2025-12-31", 1.0)),
    )
    private val now = Instant.parse("2026-01-01T00:00:00Z")

    @Test
    fun releaseOrderPutsDatedFirstThenTitleAndPriceOrderPutsUnpricedLast() {
        // past, dated 2025-12-31, lies before now and is dropped even with UpcomingPeriod.ALL.
        val release = visibleUpcoming(snapshot, "", UpcomingPeriod.ALL, UpcomingPriceState.ALL, UpcomingOrder.RELEASE, now)
        // a and b share 2026-03-01 and are ordered by title; undated c comes last.
        assertEquals(listOf("a", "b", "c"), release.map { it.key })
        val price = visibleUpcoming(snapshot, "", UpcomingPeriod.ALL, UpcomingPriceState.ALL, UpcomingOrder.PRICE, now)
        // Ascending price: c at 100, then a at 300, with unpriced b last.
        assertEquals(listOf("c", "a", "b"), price.map { it.key })
    }

    @Test
    fun collectingAReleaseAddsItToTheCountdown() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val countdown = CountdownStore(context)
        val release = item("a", "2026-03-01", 300.0)
        val states = mutableListOf<String?>()
        var notice = ""
        runBlocking {
            // The runBlocking scope is passed in, so work launched in it finishes before the
            // assertions; states records each value the state callback receives.
            collectUpcoming(this, null, { states += it }, UpcomingStore.NINTENDO, context, countdown, { notice = it }, release, release.versions.single())
        }
        val added = countdown.document().games.single()
        // sourceKey joins the store name and the item key, and switch2 is shown as Nintendo Switch
        // 2.
        assertEquals(listOf("nintendo:a", "a", "Nintendo Switch 2", "2026-03-01"), listOf(added.sourceKey, added.name, added.platform, added.releaseDate))
        assertEquals("已将「a」加入倒计时列表。本次未自动加入预览，可到小组件页选择展示。", notice)
        // The state is set to the item's key while collecting and cleared to null afterwards.
        assertEquals(listOf("a", null), states)
    }
}
