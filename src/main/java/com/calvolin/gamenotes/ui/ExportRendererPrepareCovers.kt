package com.calvolin.gamenotes.ui

import android.content.Context
import com.calvolin.gamenotes.data.CoverCache
import com.calvolin.gamenotes.data.GameRecord
import com.calvolin.gamenotes.data.GameRepository
import com.calvolin.gamenotes.data.prepareExportCovers
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal suspend fun prepareCoversBody(
    scope: CoroutineScope,
    context: Context,
    games: List<GameRecord>
): List<GameRecord> {
    val coverCache = CoverCache(context)
    val repository = GameRepository(context)
    // A mutable holder, so the download action can set this flag from inside its lambda.
    val announced = Ref.BooleanRef()
    // Returns the game list with covers prepared; callers use this list, not the input.
    return prepareExportCovers(
        games,
        coverCache.coverLoadAction(),
        scope.coverReadableAction(context),
        coverDownloadAction(announced, context, coverCache),
        coverSaveAction(repository)
    )
}

// The steps of prepareExportCovers: a cover counts as ready once it decodes, a missing one is
// fetched into the cache (with one notice per export) and the cached cover is stored on the record.
private fun CoroutineScope.coverReadableAction(context: Context): suspend (GameRecord) -> Boolean =
    { hasLoadableCover(context, it) }

private fun coverDownloadAction(announced: Ref.BooleanRef, context: Context, cache: CoverCache): suspend (GameRecord) -> GameRecord =
    { announceAndEnsureCover(announced, context, cache, it) }

private fun coverSaveAction(repository: GameRepository): suspend (GameRecord) -> Unit =
    { persistCachedCover(repository, it) }
