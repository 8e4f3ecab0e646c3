/*
 * Turns a loosely shaped recent-play JSON response into daily play rows for one account. The day
 * list is gathered by walking the tree and merging every array found under the known names, with
 * wrapper objects unwrapped along the way. Each field is read by trying several key spellings in
 * order, so both camelCase and snake_case payloads parse.
 */
package com.calvolin.gamenotes.sync

import com.calvolin.gamenotes.data.NintendoDailyPlay
import java.time.LocalDate
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.longOrNull

fun parseNintendoDaily(root: JsonObject, accountId: String): List<NintendoDailyPlay> {
    // A response with no recognized day array yields an empty list, not an error.
    val days = nintendoRecentDays(root) ?: return emptyList()
    val rows = buildList {
        for (day in days) {
            val dayObject = day as? JsonObject ?: continue
            // take(10) keeps the yyyy-MM-dd prefix, so a timestamp that has a time part still
            // parses; a missing date gives an empty string, which fails the parse and skips the
            // day.
            val date = dayObject.text("playedDate", "played_date", "date").take(10)
            if (runCatching { LocalDate.parse(date) }.isFailure) continue
            // Arrays under all listed keys are concatenated, not just the first one found.
            val entries = dayObject.array(
                "dailyPlayHistories", "daily_play_histories", "titles", "items", "games",
            ).orEmpty()
            for (entry in entries) {
                val title = entry as? JsonObject ?: continue
                val gameId = title.text("titleId", "title_id", "id")
                val minutes = title.long(
                    "totalPlayedMinutes", "total_played_minutes", "totalPlayedMins",
                    "playtimeMinutes", "minutes",
                )
                // Zero minutes is kept; a blank id, or minutes that are missing or negative, drops
                // only this title.
                if (gameId.isBlank() || minutes == null || minutes < 0) continue
                // Platform stays empty when none of the four keys holds text.
                val platform = title.text("platform", "system").ifBlank {
                    title.text("deviceType", "device_type")
                }
                add(
                    NintendoDailyPlay(
                        accountId = accountId,
                        remoteGameId = gameId,
                        platform = platform,
                        date = date,
                        minutes = minutes,
                        name = title.text("titleName", "title_name", "name", "formalName"),
                        cover = title.text("imageUrl", "image_url", "iconUrl"),
                    ),
                )
            }
        }
    }
    // One row per account, game, platform and day; the longest play time wins.
    return rows
        .groupBy { listOf(it.accountId, it.remoteGameId, nintendoPlatformName(it.platform), it.date) }
        .map { (_, games) -> games.maxBy { it.minutes } }
}

fun nintendoRecentDays(root: JsonObject): JsonArray? = findNamedArray(
    root,
    setOf(
        "recentPlayHistories",
        "recent_play_histories",
        "recentHistory",
        "recent_history",
    ),
)

/**
 * Searches each element one level deeper and concatenates whatever arrays they yield, in element
 * order.
 */
private fun JsonArray.addNamedArrays(names: Set<String>, depth: Int): JsonArray? {
    val values = mapNotNull { findNamedArray(it, names, depth + 1) }
    return if (values.isEmpty()) null else JsonArray(values.flatMap { it.toList() })
}

/**
 * Arrays under the wanted names come first, then matches from other keys; a wanted key's value is
 * only unwrapped by asDayArray, never searched deeper.
 */
private fun JsonObject.addNamedArrays(names: Set<String>, depth: Int): JsonArray? {
    val values = names.mapNotNull { asDayArray(get(it)) }.toMutableList()
    values += filterKeys { it !in names }.values.mapNotNull { findNamedArray(it, names, depth + 1) }
    return if (values.isEmpty()) null else JsonArray(values.flatMap { it.toList() })
}

// Searches the tree, at most six levels deep, for arrays under any of the given names.
private fun findNamedArray(value: JsonElement?, names: Set<String>, depth: Int = 0): JsonArray? {
    // The root is depth 0, so levels 0 through 6 are searched.
    if (value == null || depth > 6) return null
    return when (value) {
        is JsonArray -> value.addNamedArrays(names, depth)
        is JsonObject -> value.addNamedArrays(names, depth)
        else -> null
    }
}

/**
 * An object is unwrapped through its wrapper keys without a depth limit, so {"data": {"items":
 * [...]}} yields the inner array.
 */
private fun asDayArray(value: JsonElement?): JsonArray? {
    fun JsonObject.addDayArrays(): JsonArray? {
        val values = listOf("items", "data", "results", "histories", "days")
            .mapNotNull { asDayArray(get(it)) }
        return if (values.isEmpty()) null else JsonArray(values.flatMap { it.toList() })
    }

    return when (value) {
        is JsonArray -> value
        is JsonObject -> value.addDayArrays()
        else -> null
    }
}

/**
 * Returns an empty string rather than null when no key holds non-blank text, so callers test
 * isBlank.
 */
private fun JsonObject.text(vararg names: String): String =
    names.firstNotNullOfOrNull { name ->
        (get(name) as? JsonPrimitive)?.contentOrNull?.takeIf { it.isNotBlank() }
    }.orEmpty()

/**
 * Returns null when no key holds a primitive that parses as a whole number.
 */
private fun JsonObject.long(vararg names: String): Long? =
    names.firstNotNullOfOrNull { name -> (get(name) as? JsonPrimitive)?.longOrNull }

private fun JsonObject.array(vararg names: String): JsonArray? {
    val values = names.mapNotNull { asDayArray(get(it)) }
    return if (values.isEmpty()) null else JsonArray(values.flatMap { it.toList() })
}
