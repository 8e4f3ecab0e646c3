/*
 * Checks the pure game rules. Validation reports one message for the first rule a record breaks.
 * Other tests cover merging records into a primary, and projections that join platforms and
 * account names from sources with the 、 separator.
 */
package com.calvolin.gamenotes.data

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class GameRulesTest {
    @Test
    fun validationReportsTheFirstBrokenRule() {
        // The leap day 2024-02-29 passes, so dates are checked as real calendar days.
        assertNull(gameValidationError(GameRecord(name = "A", hours = 1.0, score = 8.0, releaseDate = "2024-02-29")))
        assertEquals("请填写游戏名称", gameValidationError(GameRecord(name = " ")))
        assertEquals("请输入有效的非负游玩小时", gameValidationError(GameRecord(name = "A", hours = Double.NaN)))
        assertEquals("评分须为 0–10 分", gameValidationError(GameRecord(name = "A", score = 11.0)))
        // 2023-02-30 does not exist, so it fails even though its shape is right.
        assertEquals(
            "日期请使用有效的 YYYY-MM-DD 格式，例如 2026-09-21；也可以留空",
            gameValidationError(GameRecord(name = "A", completionDate = "2023-02-30")),
        )
    }

    @Test
    fun mergeKeepsPrimaryAndSumsHours() {
        val primary = GameRecord(id = "p", name = "P", hours = 10.0, firstPlayedDate = "2022-05-01", completionPlatform = "Switch")
        val other = GameRecord(id = "o", name = "O", hours = 8.0, firstPlayedDate = "2021-01-01", completionDate = "2023-01-01", mergedRecordIds = listOf("x"))
        val sources = listOf(GameSource("s", "o", AccountProvider.STEAM, "acc", "", "1", "O", "Steam", 8.0, peakHours = 12.0))
        // Expected: the primary's name, the other's merged ids followed by its own id, the earlier
        // first-played date, the completion date the primary lacked, and hours of 10 + 8 = 18.
        val merged = mergeGameRecords(primary, listOf(other), sources)
        assertEquals("P", merged.name)
        assertEquals(listOf("x", "o"), merged.mergedRecordIds)
        assertEquals("2021-01-01", merged.firstPlayedDate)
        assertEquals("2023-01-01", merged.completionDate)
        assertEquals(18.0, merged.hours, 0.0)
        // With the source re-pointed at the primary, correctedHours still gives 18.
        assertEquals(18.0, correctedHours(merged, sources.map { it.copy(gameId = "p") }), 0.0)
    }

    @Test
    fun projectionsKeepPlatformsAndAccountsApart() {
        val ps = { id: String, game: String, account: String, remote: String, platform: String ->
            GameSource(id, game, AccountProvider.PLAYSTATION, account, account, remote, "G", platform, 1.0)
        }
        val played = projectGames(listOf(GameRecord(id = "g", name = "G")), listOf(ps("s1", "g", "甲", "1", "PS4"), ps("s2", "g", "乙", "2", "PS5"))).single()
        // One record with sources on two platforms and two accounts lists both platforms and both
        // accounts.
        assertEquals("PS4、PS5", played.completionPlatform)
        assertEquals("甲、乙", played.sourceAccountNames)

        val first = GameRecord(id = "a", name = "G", releasePlatforms = "PS5、PC", completionPlatform = "PS5", sourceAccountNames = "甲")
        val second = GameRecord(id = "b", name = "G", releasePlatforms = "PS5", completionPlatform = "PC", sourceAccountNames = "乙")
        // Two records whose sources share the platform PS5 and the remote id 9 project to one
        // record.
        val merged = projectSamePlatformAccounts(listOf(first, second), listOf(ps("s3", "a", "甲", "9", "PS5"), ps("s4", "b", "乙", "9", "PS5")), true).single()
        assertEquals("PS5、PC", merged.releasePlatforms)
        // The merged completion platform shows PS5 as PlayStation 5, while PC stays as written.
        assertEquals("PlayStation 5、PC", merged.completionPlatform)
        assertEquals("甲、乙", merged.sourceAccountNames)
    }

    /**
     * A record still pending review cannot be merged in, and the call throws
     * IllegalArgumentException.
     */
    @Test(expected = IllegalArgumentException::class)
    fun mergeRefusesAPendingRecord() {
        mergeGameRecords(GameRecord(id = "p"), listOf(GameRecord(id = "o", pendingReview = true)), emptyList())
    }
}
