/*
 * Turns PlayStation trophy JSON into VerifiedTrophy values, and fills gaps from earlier results.
 * Titles are found either through a titles list keyed by npTitleId, or, for PS3 and Vita, by
 * npCommunicationId plus platform. Each match goes through verifiedTrophy, which turns away nodes
 * without an id, without both count objects, or without a positive total. Ambiguous matches give
 * null rather than a guess. legacyTrophyOnlyTitles uses the same parsing to list legacy trophy
 * lists that the given games don't cover.
 */
package com.calvolin.gamenotes.sync

import com.calvolin.gamenotes.data.GameSource
import com.calvolin.gamenotes.data.identityName
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull

/**
 * The stored counts are used only when the fresh lookup found no trophy and the previous source
 * had a positive total; otherwise lookup is returned unchanged.
 */
fun trophyWithPrevious(lookup: TrophyLookup, previous: GameSource?): TrophyLookup =
    if (lookup.trophy == null && previous != null && previous.trophiesTotal > 0) {
        // copy keeps every other lookup field, and the original status text stays after the
        // prefixed note.
        lookup.copy(
            trophy = VerifiedTrophy(
                trophyId = previous.trophyId,
                progress = previous.trophyProgress,
                earned = previous.trophiesEarned,
                total = previous.trophiesTotal,
                platinum = previous.platinumTrophies,
                gold = previous.goldTrophies,
                silver = previous.silverTrophies,
                bronze = previous.bronzeTrophies
            ),
            status = "奖杯暂未核验，沿用上次结果：${lookup.status}"
        )
    } else lookup

/**
 * A missing key, a non-primitive value or a JSON null all give an empty string.
 */
private fun JsonObject.text(key: String): String =
    (get(key) as? JsonPrimitive)?.contentOrNull.orEmpty()

/**
 * Missing or non-integer values count as 0, so partial count objects still sum.
 */
private fun JsonObject.number(key: String): Int =
    (get(key) as? JsonPrimitive)?.intOrNull ?: 0

private fun JsonObject.trophyCount(): Int =
    number("platinum") + number("gold") + number("silver") + number("bronze")

private fun verifiedTrophy(node: JsonObject): VerifiedTrophy? {
    val trophyId = node.text("npCommunicationId")
    // Both count objects are required; if either is missing, the node is turned away.
    val defined = node["definedTrophies"] as? JsonObject ?: return null
    val earned = node["earnedTrophies"] as? JsonObject ?: return null
    val total = defined.trophyCount()
    // A zero total is turned away, which also guards the division below.
    if (trophyId.isBlank() || total <= 0) return null
    // The server's integer progress is used when present; otherwise it is derived, e.g. 7 earned
    // of 40 defined gives 7*100/40 = 17, since integer division truncates.
    val progress = (node["progress"] as? JsonPrimitive)?.intOrNull
        ?: (earned.trophyCount() * 100 / total)
    return VerifiedTrophy(
        trophyId = trophyId,
        progress = progress,
        earned = earned.trophyCount(),
        total = total,
        platinum = earned.number("platinum"),
        gold = earned.number("gold"),
        silver = earned.number("silver"),
        bronze = earned.number("bronze")
    )
}

fun trophyByTitleId(root: JsonObject, titleId: String): VerifiedTrophy? {
    val titles = root["titles"] as? JsonArray ?: return null
    // Zero titles or several titles with the same npTitleId both give null.
    val title = titles.filterIsInstance<JsonObject>().singleOrNull { it.text("npTitleId") == titleId } ?: return null
    val trophyTitles = title["trophyTitles"] as? JsonArray ?: return null
    // Gives null when no trophy list parses and also when more than one does.
    return trophyTitles.filterIsInstance<JsonObject>().mapNotNull { verifiedTrophy(it) }.singleOrNull()
}

fun trophyByLegacyId(root: JsonObject, trophyId: String, platform: String): VerifiedTrophy? {
    // A platform containing "Vita" expects PSVITA and one containing " 3" expects PS3; any other
    // platform returns null before the JSON is read.
    val expectedPlatform = when {
        platform.contains("Vita", ignoreCase = true) -> "PSVITA"
        platform.contains(" 3") -> "PS3"
        else -> return null
    }
    val trophyTitles = root["trophyTitles"] as? JsonArray ?: return null
    return trophyTitles.filterIsInstance<JsonObject>().singleOrNull { title ->
        title.text("npCommunicationId") == trophyId &&
            expectedPlatform in title.text("trophyTitlePlatform").uppercase().split(',').map { it.trim() }
    }?.let { verifiedTrophy(it) }
}

// Legacy PS3/Vita trophy lists that match none of the given games by id or by platform and name.
fun legacyTrophyOnlyTitles(root: JsonObject, games: List<JsonObject>): List<LegacyTrophyOnlyTitle> {
    // Blank ids are dropped so that titles with empty id fields don't count as owned.
    val ownIds = games
        .flatMap { listOf(it.text("titleId"), it.text("npCommunicationId")) }
        .filter { it.isNotBlank() }
        .toSet()
    // Names are paired with a platform label, so the same name on another platform doesn't hide a
    // title; games outside PS3 and Vita add nothing.
    val ownNames = games.flatMap { game ->
        val source = when {
            game.text("category").contains("psvita", true) -> "PlayStation Vita"
            game.text("category").contains("ps3", true) -> "PlayStation 3"
            else -> return@flatMap emptyList()
        }
        listOf(game.text("localizedName"), game.text("name"))
            .filter { it.isNotBlank() }
            .map { source to identityName(it) }
    }.toSet()
    // Entries whose remoteId occurs more than once are all dropped, not merged, and the rest are
    // sorted by remoteId.
    return (root["trophyTitles"] as? JsonArray).orEmpty()
        .filterIsInstance<JsonObject>()
        .mapNotNull { title ->
            val remoteId = title.text("npCommunicationId")
            // Only NPWR ids are kept; a title is skipped if either its npCommunicationId or its
            // npTitleId is already owned.
            if (!remoteId.startsWith("NPWR") || remoteId in ownIds || title.text("npTitleId") in ownIds) return@mapNotNull null
            // Exactly one non-blank platform token is required, so a list such as "PS3,PSVITA" is
            // skipped.
            val source = when (title.text("trophyTitlePlatform").uppercase().split(',').map { it.trim() }.filter { it.isNotBlank() }.singleOrNull()) {
                "PS3" -> "PlayStation 3"
                "PSVITA" -> "PlayStation Vita"
                else -> return@mapNotNull null
            }
            val name = title.text("trophyTitleName").trim().takeIf { it.isNotBlank() } ?: return@mapNotNull null
            if (source to identityName(name) in ownNames) return@mapNotNull null
            val trophy = verifiedTrophy(title) ?: return@mapNotNull null
            // The id is npTitleId, or npCommunicationId when that is blank.
            LegacyTrophyOnlyTitle(title.text("npTitleId").ifBlank { remoteId }, source, name, title.text("trophyTitleIconUrl"), trophy)
        }
        .groupBy { it.remoteId }
        .values
        .mapNotNull { it.singleOrNull() }
        .sortedBy { it.remoteId }
}
