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
    // A mutable holder, so the external-cover action can set this flag from inside its lambda.
    val changed = Ref.BooleanRef()
    // Returns the game list with covers prepared; callers use this list, not the input.
    val updatedGames = games.prepareExportCovers(
        coverCache.coverLoadAction(),
        scope.coverFailureAction(context),
        coverExternalAction(changed, context, coverCache),
        coverSaveAction(repository)
    )
    return updatedGames
}
