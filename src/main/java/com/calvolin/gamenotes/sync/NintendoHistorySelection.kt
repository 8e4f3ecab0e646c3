/*
 * Merges one or more Nintendo play-history JSON responses into one normalized response. Each add
 * call reads the title list and daily plays from a root object into shared maps: it keeps the
 * first title per id and platform, the first name and cover per id, and the longest play per game,
 * platform and day. result then rebuilds playHistories and recentPlayHistories from those maps,
 * taking each name from the best tier that has one.
 */
package com.calvolin.gamenotes.sync

import com.calvolin.gamenotes.data.NintendoDailyPlay
import com.calvolin.gamenotes.data.isGeneratedNintendoName
import com.calvolin.gamenotes.data.pendingNintendoName
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.put

class NintendoHistorySelection {
    /**
     * Keyed by "id:platform", so one title on two platforms gives two entries; insertion order
     * sets the output order.
     */
    private val titles = linkedMapOf<String, JsonObject>()
    /**
     * Name and image per title id; result prefers this tier over the Japanese and unlocalized
     * ones.
     */
    private val metadata = linkedMapOf<String, Pair<String, String>>()
    private val japaneseMetadata = linkedMapOf<String, Pair<String, String>>()
    private val unlocalizedMetadata = linkedMapOf<String, Pair<String, String>>()
    private val covers = linkedMapOf<String, String>()
    /**
     * Keyed by remote game id, normalized platform name and date.
     */
    private val daily = linkedMapOf<List<String>, NintendoDailyPlay>()

    val hasTitles get() = titles.isNotEmpty()
    val hasDailyData get() = daily.isNotEmpty()

    fun add(root: JsonObject, locale: String?) {
        root.historyTitles().orEmpty().forEach { element ->
            val item = element as? JsonObject ?: return@forEach
            val id = item.historyText("titleId", "title_id", "")
            if (id.isBlank()) return@forEach
            val platform = nintendoPlatformName(item.historyText("platform", "deviceType", "device_type", "system", "hardware"))
            // putIfAbsent keeps the object from the first response, and later duplicates are
            // dropped.
            titles.putIfAbsent("$id:$platform", item)
            val name = item.historyText("titleName", "title_name", "name", "formalName")
            // Kana (full- or half-width) marks a Japanese title name.
            val japanese = name.any { it.code in 0x3040..0x30ff || it.code in 0xff66..0xff9f }
            // Printable ASCII only; with a null locale, names outside this range go to the
            // unlocalized tier.
            val ascii = name.isNotBlank() && name.all { it.code in 0x20..0x7e }
            // Names generated from the id are skipped, so they never count as verified metadata.
            if (name.isNotBlank() && !isGeneratedNintendoName(name, id)) when {
                japanese -> japaneseMetadata.putIfAbsent(id, name to item.historyText("imageUrl", "image_url", "iconUrl"))
                locale == null && !ascii -> unlocalizedMetadata.putIfAbsent(id, name to item.historyText("imageUrl", "image_url", "iconUrl"))
                else -> metadata.putIfAbsent(id, name to item.historyText("imageUrl", "image_url", "iconUrl"))
            }
            val image = item.historyText("imageUrl", "image_url", "iconUrl")
            // Covers are stored apart from names, so a title with a generated name can still get
            // an image.
            if (image.isNotBlank()) covers.putIfAbsent(id, image)
        }
        // Keep the longest play time per game, platform and day.
        parseNintendoDaily(root, "").forEach { play ->
            val key = listOf(play.remoteGameId, nintendoPlatformName(play.platform), play.date)
            val current = daily[key]
            // Ties keep the earlier play; e.g. 30 and then 45 minutes for one key stores the
            // 45-minute play.
            if (current == null || play.minutes > current.minutes) daily[key] = play
        }
    }

    fun result(): JsonObject = buildJsonObject {
        put("playHistories", JsonArray(titles.values.map { item ->
            val id = item.historyText("titleId", "title_id", "")
            val selected = metadata[id] ?: japaneseMetadata[id] ?: unlocalizedMetadata[id]
            buildJsonObject {
                // Original fields are copied first, so the four puts below override them.
                item.forEach { (key, value) -> put(key, value) }
                put("titleId", id)
                put("titleName", selected?.first ?: pendingNintendoName(id))
                put("imageUrl", covers[id].orEmpty())
                // True only when some tier held a real name; otherwise titleName is the pending
                // placeholder.
                put("displayMetadataVerified", selected != null)
            }
        }))
        // Dates appear in the order their first play was added, and each entry emits the stored
        // play's raw platform string rather than the normalized key.
        put("recentPlayHistories", JsonArray(daily.values.groupBy { it.date }.map { (date, plays) ->
            buildJsonObject {
                put("playedDate", date)
                put("dailyPlayHistories", JsonArray(plays.map { play ->
                    buildJsonObject {
                        put("titleId", play.remoteGameId)
                        put("platform", play.platform)
                        put("titleName", (metadata[play.remoteGameId] ?: japaneseMetadata[play.remoteGameId] ?: unlocalizedMetadata[play.remoteGameId])?.first ?: pendingNintendoName(play.remoteGameId))
                        put("imageUrl", covers[play.remoteGameId].orEmpty())
                        put("totalPlayedMinutes", play.minutes)
                    }
                }))
            }
        }))
    }
}

// Searches nested containers for the first array, at most a few levels deep.
private fun JsonElement?.findHistoryTitles(depth: Int): JsonArray? {
    // Depth starts at 0 for values under the root keys, so at most seven object levels are
    // searched; missing keys and primitives yield null.
    if (depth > 6) return null
    return when (this) {
        is JsonArray -> this
        is JsonObject -> listOf("playHistories", "play_histories", "titles", "history", "items", "games", "data", "result", "response")
            .firstNotNullOfOrNull { this[it].findHistoryTitles(depth + 1) }
        else -> null
    }
}

fun JsonObject.historyTitles(): JsonArray? = listOf("playHistories", "play_histories", "titles", "data", "result", "response")
    .firstNotNullOfOrNull { this[it].findHistoryTitles(0) }

/**
 * A key is used only if its value is a primitive with non-blank content; e.g. {"titleId":"
 * ","title_id":"A1"} gives "A1", and no match gives "".
 */
fun JsonObject.historyText(vararg names: String): String = names
    .firstNotNullOfOrNull { key -> (this[key] as? JsonPrimitive)?.contentOrNull?.takeIf { it.isNotBlank() } }
    .orEmpty()

fun nintendoPlatformName(value: String): String {
    val normalized = value.trim().lowercase()
    val tokens = normalized.split(Regex(""))
    // The first matching branch wins, so the Switch 2 checks must stay above the plain "switch"
    // check, which would also match "switch 2"; unmatched values become "Nintendo".
    return when {
        "" in tokens || "" in tokens || "switch 2" in normalized || "switch2" in normalized -> "Nintendo Switch 2"
        "ctr" in tokens || "" in tokens || "" in normalized -> "Nintendo 3DS"
        "" in tokens || "" in normalized || "" in normalized -> ""
        "" in tokens || "" in tokens || "switch" in normalized -> "Nintendo Switch"
        else -> "Nintendo"
    }
}
