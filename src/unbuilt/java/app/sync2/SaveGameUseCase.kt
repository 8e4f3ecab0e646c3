/*
 * Saves an edited game record by combining the stored copy, the edit that was opened and
 * baseRecord into one draft. If nothing is stored yet, the edit is normalized instead. A
 * soft-deleted record is rejected. The draft is validated and diffed into revisions. Its manual
 * hours offset and cover cache fields are then worked out, and it is written with the current
 * links applied.
 */
package app.sync2

import app.ui.GameUtils
import app.util2.AppUtils
import java.io.File
import java.time.Instant

class SaveGameUseCase(
    private val gameRepo: GameRepository,
    private val original: GameRecord,
    private val mergeSources: Boolean,
    private val baseRecord: GameRecord
) {
    suspend operator fun invoke() {
        val dao = gameRepo.dao
        val saved = dao.getGameById(original.id)
        if (saved?.deletedAt != null) {
            throw IllegalArgumentException("游戏已删除或已合并，请重新打开记录")
        }
        // A null saved record means the game is new, so there is nothing to merge with and the
        // edit is only normalized.
        val draft = saved?.let {
            GameRecordMerger.merge(it, original, baseRecord)
        } ?: GameRecordMerger.normalizeDraft(original, null)
        
        gameRepo.validateGame(draft)
        
        val now = Instant.now().toString()
        val newRecord = RecordRevisions.diffRevisions(saved, draft, now)
        val sources = dao.getGameSourcesByGame(draft.id)

        // With merged sources the offset is whatever the record's hours exceed the sources' total by
        val firstPlayedOffset = when {
            // peakHours is used in place of hours when present. Example: draft hours 12 and
            // sources with peakHours 5 and hours 4 give an offset of 3.
            mergeSources && sources.isNotEmpty() -> draft.hours - sources.sumOf { it.peakHours ?: it.hours }
            mergeSources -> draft.manualHoursOffset
            // Without merged sources, an existing record keeps its stored offset, and the draft's
            // value is ignored.
            saved != null -> saved.manualHoursOffset
            else -> draft.manualHoursOffset
        }
        
        // This is always false for a new record, so a new record never clears its cover cache.
        val coverChanged = saved != null && saved.cover != draft.cover
        // A local cover only counts when its file lives inside the app's own files directory
        val isLocalCover = draft.cover.startsWith("local:") && File(draft.localCoverPath).isFile && File(draft.localCoverPath).canonicalPath.startsWith(gameRepo.context.filesDir.canonicalPath + File.separator)
        
        // The new offset goes into the copy so computeHours uses it and not the draft's old value.
        val hours = GameUtils.computeHours(draft.copy(manualHoursOffset = firstPlayedOffset), sources)
        
        val mergedIds = listOf(draft.id)
        gameRepo.collectLinkedIds(mergedIds)
        
        // A blank sourceId falls back to the device's own source id.
        val sourceId = if (draft.sourceId.isBlank()) gameRepo.deviceSourceId else draft.sourceId

        // The cover cache fields are cleared only when the cover changed to something other than a
        // valid local file. Once manualCover is true for the stored record, it stays true.
        val finalRecord =
            newRecord.copy(
                hours = hours,
                manualHoursOffset = firstPlayedOffset,
                mergedRecordIds = saved?.mergedRecordIds ?: draft.mergedRecordIds,
                hasRating = draft.hasRating,
                sourceId = sourceId,
                localCoverPath = if (coverChanged && !isLocalCover) "" else draft.localCoverPath,
                cachedCoverUrl = if (coverChanged && !isLocalCover) "" else draft.cachedCoverUrl,
                coverLoadFailed = false,
                updatedAt = Instant.now().toString(),
                developer = AppUtils.normalizeLines(draft.developer),
                publisher = AppUtils.normalizeLines(draft.publisher),
                manualCover = (saved != null && saved.manualCover) || coverChanged || draft.manualCover,
                hoursKnown = mergeSources || draft.hoursKnown
            )
        // Links are loaded now and applied to the final record just before it is written.
        dao.saveGame(GameRecordJsonCodec.applyLinks(finalRecord, gameRepo.linkStore.loadLinks()))
    }
}
