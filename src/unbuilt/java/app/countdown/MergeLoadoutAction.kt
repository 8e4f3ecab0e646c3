/*
 * Merges an incoming countdown section into the stored document or replaces it, and passes
 * game-library sync and save-then-sync calls through to repositories. mergeLoadout reads the
 * stored document, validates the incoming one, builds the result and writes it back with a single
 * save. The other two methods only delegate and return whatever the callee returns.
 */
package app.countdown

import app.db.runInTransaction
import app.sync2.GameRecord
import app.sync2.GameRepository
import app.sync2.GameSyncCoroutine
import app.sync2.Platform
import app.sync2.SaveGameUseCase
import app.sync3.GameLibrarySync
import app.util.buildCountdownItemsToday
import app.util.collectPreviewChoices
import app.util.validateCountdownDocument

class MergeLoadoutAction {

    suspend fun syncPlatform(
        repo: GameLibrarySync,
        platform: Platform,
        first: String,
        second: String,
        keepExisting: Boolean
    ): Any? {
        return repo.syncPlatformWithOptions(platform, first, second, keepExisting)
    }

    suspend fun saveMergedGame(
        repo: GameRepository,
        draft: GameRecord,
        keepExisting: Boolean,
        baseRecord: GameRecord?,
        ids: List<String>
    ): Any? {
        // The save runs in its own transaction and is awaited before the sync transaction starts;
        // its result is discarded, and only the sync result is returned.
        runInTransaction(repo.database, SaveGameUseCase(repo, draft, keepExisting, baseRecord))
        return runInTransaction(repo.database, GameSyncCoroutine(repo, draft.id, ids))
    }

    suspend fun mergeLoadout(
        store: CountdownRepository,
        incoming: CountdownSection,
        keepExisting: Boolean
    ) {
        val existing = store.readDocument()
        // Validation runs before any save, so an invalid incoming section throws and leaves the
        // stored document unchanged.
        validateCountdownDocument(incoming)
        // When keepExisting is true, the stored games are dropped and only the incoming section,
        // with its games rebuilt, is saved; otherwise the two are merged.
        val merged = if (keepExisting) incoming.copy(
            games = buildCountdownItemsToday(incoming.games)
        ) else {
            val byId = existing.games.associateBy { it.id }
            val bySourceKey =
                existing.games.filter { !it.sourceKey.isBlank() }.associateBy { it.sourceKey }
            val byCanonicalKey =
                existing.games.filter { !it.canonicalKey.isBlank() }.associateBy { it.canonicalKey }
            // An incoming game is left out when its id, non-blank sourceKey or non-blank
            // canonicalKey matches an existing game, so existing entries always win; blank keys
            // never match.
            val fresh = incoming.games.filterNot {
                byId.containsKey(it.id) || (!it.sourceKey.isBlank() && bySourceKey.containsKey(it.sourceKey)) || (!it.canonicalKey.isBlank() && byCanonicalKey.containsKey(
                    it.canonicalKey
                ))
            }
            val mergedGames = existing.games + fresh
            // The cap of 24 applies to the combined list, so nothing is saved when it is exceeded.
            if (mergedGames.size > 24) throw IllegalArgumentException("合并后倒计时游戏超过 24 款，请先整理列表或选择替换")
            // Point each incoming id at the existing game it duplicates, if any
            val replacementIdMap = incoming.games.associate { item ->
                val target = byId[item.id]?.id ?: bySourceKey[item.sourceKey]?.id
                ?: byCanonicalKey[item.canonicalKey]?.id ?: item.id
                // For example, incoming b with sourceKey s1 maps to existing a if a has s1, so a
                // selection of b becomes a; unmatched ids map to themselves.
                item.id to target
            }
            // Incoming ids that name no incoming game are dropped here.
            val importedIds = incoming.ids.mapNotNull { replacementIdMap[it] }
            // Existing choices come first, then imported ones, with duplicates removed, only ids
            // of merged games kept, and at most 6: [a, c] plus [a, d] gives [a, c, d].
            val mergedIds = (collectPreviewChoices(existing) + importedIds).distinct().filter { id -> mergedGames.any { it.id == id } }.take(6)
            CountdownSection(buildCountdownItemsToday(mergedGames), mergedIds, 1)
        }
        store.saveDocument(merged)
    }
}
