package com.calvolin.gamenotes.ui

import com.calvolin.gamenotes.deals.UpcomingItem
import com.calvolin.gamenotes.deals.UpcomingSnapshot
import com.calvolin.gamenotes.deals.UpcomingVersion
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Test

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
        val release = visibleUpcoming(snapshot, "", UpcomingPeriod.ALL, UpcomingPriceState.ALL, UpcomingOrder.RELEASE, now)
        assertEquals(listOf("a", "b", "c"), release.map { it.key })
        val price = visibleUpcoming(snapshot, "", UpcomingPeriod.ALL, UpcomingPriceState.ALL, UpcomingOrder.PRICE, now)
        assertEquals(listOf("c", "a", "b"), price.map { it.key })
    }
}
