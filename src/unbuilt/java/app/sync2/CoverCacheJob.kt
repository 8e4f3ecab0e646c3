/*
 * Marks, unmarks and re-caches cover data on single game records. Each method looks the record up
 * again by id and works on that fresh copy, so the passed-in value only supplies the id and, for
 * covers, the new cache fields. Marking sets markedAt and clearing nulls it. Missing or deleted
 * records are left alone, and the cover step writes its cache columns before deciding whether the
 * metadata JSON needs updating.
 */
package app.sync2

import java.time.Instant
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class CoverCacheJob(
    val repository: GameRepository,
) {
    suspend fun refreshRecord(
            value: GameRecord) {
        // A record no longer in the dao ends the call silently.
        val current =
            repository.dao.getGameById(value.id)
                ?: return
        // Deleted or already marked records stay untouched, so repeated calls keep the first
        // markedAt.
        if (current.deletedAt != null ||
            current.markedAt != null
        ) {
            return
        }
        val copy =
            current.copy(
                markedAt = Instant.now().toString(),
                updatedAt = Instant.now().toString(),
            )
        repository.dao.gameUpdateAdapter(copy)
    }

    suspend fun clearOrRefresh(
            value: GameRecord): Unit? {
        val current =
            repository.dao.getGameById(value.id)
                ?: return null
        if (current.deletedAt == null &&
            current.markedAt != null
        ) {
            val cleared =
                current.copy(
                    updatedAt = Instant.now().toString(),
                    markedAt = null,
                )
            repository.dao.gameUpdateAdapter(cleared)
            return Unit
        }
        return null
    }

    suspend fun refreshCovers(
            value: GameRecord) {
        // The cover cache columns are written unconditionally, before the record is re-read for
        // the metadata check.
        repository.dao.updateCoverCache(
            value.localCoverPath,
            value.cachedCoverUrl,
            value.id,
            value.coverSourceUrl,
            value.coverWidth,
            value.coverHeight,
            value.coverVersion,
        )
        val current =
            repository.dao.getGameById(value.id)
                ?: return
        // The cached cover is written into the metadata only while the record still uses the same cover.
        val updated =
            if (GameMetadataCodec.supportsCoverCache(current) &&
                GameMetadataCodec.merge(current, listOf(current)).let { merged ->
                    merged.coverSourceUrl == value.coverSourceUrl &&
                        merged.coverWidth == value.coverWidth &&
                        merged.coverHeight == value.coverHeight &&
                        merged.coverVersion == value.coverVersion
                }
            ) {
                val metadata = GameMetadataCodec.read(current)
                val json = GameMetadataCodec.json
                // Adding the map replaces any earlier localCoverPath and cachedCoverUrl in extras
                // while keeping all other keys.
                val extras =
                    metadata.extras +
                        mapOf(
                            "localCoverPath" to JsonPrimitive(value.localCoverPath),
                            "cachedCoverUrl" to JsonPrimitive(value.cachedCoverUrl),
                        )
                val updatedMetadata = metadata.copy(extras = JsonObject(extras))
                current.copy(
                    metadataJson = json.encodeToString(GameMetadata.serializer(), updatedMetadata),
                )
            } else {
                current
            }
        // The write is skipped when no cover match was found or the re-encoded metadata equals the
        // stored record.
        if (updated == current) {
            return
        }
        repository.dao.gameUpdateAdapter(updated)
    }
}
