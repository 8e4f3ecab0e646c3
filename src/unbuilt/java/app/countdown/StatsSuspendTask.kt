/*
 * Adds a loadout item to a stored document, loads a picked image for a wallpaper editor, and
 * fetches playtime minutes from the Xbox user-stats batch endpoint. Insertion reads the document,
 * rejects duplicates and full documents, saves, and deletes the archived portrait file whenever
 * the item is not kept. Both fetch functions build a JSON body, post it through the client and
 * hand the response to parseTitlePlaytime with the keys they requested.
 */
package app.countdown

import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.network.buildJsonPostRequest
import app.sync2.LoadUriBitmap
import app.sync2.WallpaperFiles
import app.sync2.WallpaperFraming
import app.xbox.XboxClient
import app.xbox.parseTitlePlaytime
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray

suspend fun LoadoutRepository.addLoadoutItem(
    item: LoadoutItem,
    portraitArchivePath: String,
    sourceKey: String,
    canonicalKey: String
): CellInsertResult {
    val document = readDocument()
    val documentSourceKeySet = document.items.mapTo(mutableSetOf()) { it.sourceKey }
    // Blank canonical keys are left out, so items without one never count as duplicates of each
    // other.
    val documentCanonicalKeySet = document.items
        .filter { it.canonicalKey.isNotBlank() }
        .mapTo(mutableSetOf()) { it.canonicalKey }
    // A match on either key is enough: a new sourceKey whose non-blank canonicalKey already exists
    // still gives DUPLICATE.
    val documentDuplicate = sourceKey in documentSourceKeySet ||
        (canonicalKey.isNotBlank() && canonicalKey in documentCanonicalKeySet)
    val result = when {
        documentDuplicate -> CellInsertResult.DUPLICATE
        // Duplicates are checked first, so a full document given a duplicate returns DUPLICATE,
        // and 24 or more stored items give FULL.
        document.items.size >= 24 -> CellInsertResult.FULL
        else -> {
            try {
                val addedItem = item.copy(portraitArchivePath = portraitArchivePath)
                val updatedDocument = document.copy(
                    items = buildCountdownItemsToday(document.items + addedItem)
                )
                saveDocument(updatedDocument)
                CellInsertResult.ADDED
            } catch (e: Exception) {
                // The archived portrait is not kept when saving fails
                if (portraitArchivePath.isNotBlank()) {
                    File(portraitArchivePath).delete()
                }
                throw e
            }
        }
    }
    // For DUPLICATE or FULL the archived portrait is deleted, so only an added item keeps its
    // file.
    if (result != CellInsertResult.ADDED && portraitArchivePath.isNotBlank()) {
        File(portraitArchivePath).delete()
    }
    return result
}

suspend fun loadBitmapTask(
    selectedState : MutableState<Bitmap?>,
    wallpaperFramingState: MutableState<WallpaperFraming>,
    wallpaperFiles: WallpaperFiles,
    uri : Uri
){
    // The bitmap is decoded on the IO dispatcher, and both states are set once the suspend call
    // returns.
    val bitmap = withContext(Dispatchers.IO) { LoadUriBitmap(uri, wallpaperFiles) }
    selectedState.value = bitmap
    // Framing is reset to its default so a new image does not keep the previous one's framing.
    wallpaperFramingState.value = WallpaperFraming()
}

suspend fun fetchGroupMinutes(
    client: XboxClient,
    aliasXuid: String,
    titleKey: String,
    scid: String,
    profileNames: Map<String, String>
): Map<String, Long> {
    val requestBody = buildJsonObject {
        put("arrangebyfield", "xuid")
        put("xuids", buildJsonArray { add(aliasXuid) })
        put("groups", buildJsonArray {
            add(buildJsonObject {
                put("name", "Hero")
                put("scid", scid)
            })
        })
        put("stats", buildJsonArray {
            add(buildJsonObject {
                put("name", "MinutesPlayed")
                put("scid", scid)
            })
        })
    }
    val request = buildJsonPostRequest("https://userstats.xboxlive.com/batch", requestBody)
    val response = client.fetchUserStats(request, "Xbox 单游戏分组时长", aliasXuid, "2")
    // Only titleKey is passed as the key set, so results are limited to that one title.
    return parseTitlePlaytime(response, aliasXuid, setOf(titleKey), profileNames, null)
}

suspend fun fetchScidMinutes(
    client: XboxClient,
    aliasXuid: String,
    scids: Map<String, String>,
    profileNames: Map<String, String>,
    statNames: Map<String, String>
): Map<String, Long> {
    val requestBody = buildJsonObject {
        // The xuid is parsed as JSON text, so it must be a valid JSON value such as a number
        // literal, or parsing throws.
        put("requestedusers", buildJsonArray { add(Json.parseToJsonElement(aliasXuid)) })
        putJsonArray("requestedscids") {
            for (scid in scids.keys) {
                add(buildJsonObject {
                    put("scid", scid)
                    // A scid with no entry in statNames gets an empty requestedstats array.
                    putJsonArray("requestedstats") { statNames[scid]?.let { add(it) } }
                })
            }
        }
    }
    val request = buildJsonPostRequest("https://userstats.xboxlive.com/batch", requestBody)
    val response = client.fetchUserStats(request, "Xbox SCID 游玩时长", aliasXuid, null)
    return parseTitlePlaytime(response, aliasXuid, scids.keys, profileNames, null)
}
