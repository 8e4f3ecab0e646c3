/*
 * CleanupTask picks one of eleven suspend operations by the integer kind and reads its three
 * untyped arguments in whatever roles that branch needs. The branches cover a loadout slot check,
 * removing stale cover files, building merge batch targets, per-game cover caching, a book sync
 * transaction, an awaited HTTP call, a callback sequence, cover deletion on a given context, Xbox
 * achievement fetches and Xbox authorization. Arguments of the wrong type fail at the branch's
 * casts. The return value depends on the branch: a status, a list, Unit or whatever the called
 * operation returns.
 */
package app.countdown

import K1.PathBuilder
import L.c0_2
import L.o0_2
import android.content.Context
import androidx.room.withTransaction
import app.archive.isXbox360Platform
import app.deals.util.deleteStaleFiles
import app.http.HttpService
import app.keys.countByKey
import app.response.ResponseParser
import app.sync2.BatchTarget
import app.sync2.BookSyncJob
import app.sync2.CoverCacheJob
import app.sync2.DeleteCoverCoroutine
import app.sync2.GameRepository
import app.sync2.GameSource
import app.sync2.Platform2
import app.sync2.WallpaperFiles
import app.sync2.decoder
import app.sync2.groupByTitle
import app.sync2.mergeImportedRecords
import app.sync2.recordEntries
import app.sync3.GameLibrarySync
import app.util.awaitCallback
import app.xbox.PollState
import app.xbox.XboxAuthManager
import app.xbox.XboxClient
import app.xbox.XboxCredential
import app.xbox.XboxSyncManager
import com.calvolin.gamenotes.data.GameDatabase
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.withContext
import z3.v_2

class CleanupTask(
    private val kind: Int,
    private val arg0: Any?,
    private val arg1: Any?,
    private val arg2: Any?
) {
    /**
     * Kinds 0 to 9 each have their own branch, and every other value, including negative ones,
     * falls through to the authorization branch at the end.
     */
    suspend fun execute(): Any? = when (kind) {
        0 -> {
            val repository = arg2 as LoadoutRepository
            val key = arg0 as String
            val canonicalKey = arg1 as String
            val result = repository.loadItems()
            val items = result.items
            when {
                // DUPLICATE is checked before FULL, so a matching key still reports DUPLICATE when
                // 24 items are stored. A blank canonicalKey turns off the canonical match, so a
                // blank key never collides with anything. For example, 24 items with no match give
                // FULL, and 23 items with no match give null.
                items.any { it.key == key || (!canonicalKey.isBlank() && it.canonicalKey == canonicalKey) } -> SlotStatus.DUPLICATE
                items.size >= 24 -> SlotStatus.FULL
                else -> null
            }
        }
        1 -> {
            val database = arg0 as GameDatabase
            val context = arg1 as Context
            val allAssets = database.gameDao().getAllGames()
            val itemPaths = LoadoutRepository(context, database).loadItems().items.map { it.path }
            // The set of paths to keep holds each game's own cover, the cover from its
            // merged-record view and every loadout item path. Blank paths are removed before
            // File() so an empty string never resolves to a real path.
            val coverPaths = (allAssets
                .flatMap { asset ->
                    listOf(
                        asset.localCoverPath,
                        mergeImportedRecords(asset, listOf(asset)).localCoverPath
                    )
                } + itemPaths)
                .filter { !it.isBlank() }
                .map { File(it).canonicalPath }
                .toSet()
            val directories = listOf("covers-512", "restored-covers", "countdown-covers")
                .map { File(context.filesDir, it) }
            val nowMs = System.currentTimeMillis()
            // Missing directories and symlinked directories are skipped. Every remaining directory
            // gets the same keep-set and the same nowMs, so all of them are judged against one
            // moment in time.
            directories
                .filter { it.isDirectory && !Files.isSymbolicLink(it.toPath()) }
                .forEach { it.canonicalFile.deleteStaleFiles(coverPaths, nowMs, it) }
        }
        2 -> {
            val repo = arg0 as GameRepository
            val selectedIds = arg1 as Set<String>
            val allAssets = repo.dao.getAllGames().associateBy { it.id }
            val sourcesByGame = repo.dao.getAllGameSources().groupBy { it.gameId }
            // Selected IDs that are unknown, deleted, hidden or awaiting review are dropped
            // without error.
            val selectedCanonical = selectedIds.mapNotNull { id ->
                allAssets[id]?.takeIf { it.deletedAt == null && it.hiddenAt == null && !it.needsReview() }
            }
            val activeAssets = allAssets.values.filter { it.deletedAt == null && it.hiddenAt == null && !it.needsReview() }
            // This collects the IDs of every active game in any title group where at least one
            // member's decoded data has a purchasesJson entry.
            val groupedAssets = groupByTitle(activeAssets, sourcesByGame.values.flatten())
                .filter { group ->
                    group.any { asset -> decoder(asset).containsKey("purchasesJson") }
                }
                .flatten()
                .map { it.id }
                .toSet()

            selectedCanonical.flatMap { selected ->
                val existingSources = sourcesByGame[selected.id].orEmpty()
                // When a game has no merged records, it yields exactly one target that reuses its
                // existing sources.
                val sourceOnly = selected.mergedRecordIds.isEmpty()
                if (sourceOnly) {
                    val preservePurchases = selected.id in groupedAssets ||
                        decoder(selected).containsKey("purchasesJson")
                    listOf(BatchTarget(selected.id, selected, existingSources, preservePurchases))
                } else {
                    // Merged IDs that are missing from allAssets are dropped. That size mismatch
                    // then forces preservePurchases to true below.
                    val mergedAssets = selected.mergedRecordIds.mapNotNull(allAssets::get)
                    val updatedSources = repo.assignSourceNames(selected, mergedAssets, existingSources)
                    // Sources are regrouped by originGameId so that each resulting asset can look
                    // up its own sources by id.
                    val sourcesByName = updatedSources.groupBy { it.originGameId }
                    val resultingAssets = repo.mergeWithSources(selected, mergedAssets, sourcesByName.values.flatten())
                    // Purchases are preserved unless the merge keeps exactly the selected record's entries.
                    val preservePurchases = selected.id in groupedAssets ||
                        decoder(selected).containsKey("purchasesJson") ||
                        mergedAssets.size != selected.mergedRecordIds.size ||
                        countByKey(o0_2(recordEntries(selected))) !=
                            countByKey(PathBuilder(3, resultingAssets.flatMap { recordEntries(it) }))
                    // Every target carries the selected game's id and the shared preservePurchases
                    // flag.
                    resultingAssets.map { asset ->
                        BatchTarget(selected.id, asset, sourcesByName[asset.id].orEmpty(), preservePurchases)
                    }
                }
            }
        }
        3 -> {
            val repository = arg1 as GameRepository
            // Each game runs in its own transaction. If one throws, the loop stops, but the
            // transactions that already finished stay committed.
            repository.dao.getAllGamesForCovers().forEach { asset ->
                repository.database.withTransaction(CoverCacheJob(repository, asset))
            }
        }
        4 -> {
            val repository = arg1 as GameRepository
            val supportedIds = repository.dao.getAllGames().map { it.id }
            val syncedIds = repository.dao.getAllGameSources().map { it.gameId }
            // IDs from games and IDs from sources are combined, so sources whose game row is
            // missing are still included. distinct() makes sure each ID is passed only once.
            repository.database.withTransaction(
                BookSyncJob(
                    repository,
                    (supportedIds + syncedIds).distinct()
                )
            )
            Unit
        }
        5 -> (arg2 as GameLibrarySync).httpClient.a(arg1 as v_2).awaitCallback(
            ResponseParser(arg0 as String, 4)
        )
        // The order matters here. If the suspend action throws, the flag stays unchanged and the
        // final callback never runs.
        6 -> {
            @Suppress("UNCHECKED_CAST")
            (arg2 as suspend () -> Any?)()
            @Suppress("UNCHECKED_CAST")
            (arg1 as c0_2<Boolean>).value = false
            @Suppress("UNCHECKED_CAST")
            (arg0 as () -> Unit)()
        }
        7 -> {
            val platform = arg0 as Platform2
            val wallpaperFiles = arg2 as WallpaperFiles
            // The callback at 158 is invoked with null only after the deletion coroutine has
            // finished.
            withContext(
                h3.J_2.b,
                DeleteCoverCoroutine(platform, wallpaperFiles)
            )
            @Suppress("UNCHECKED_CAST")
            (arg1 as (Any?) -> Any?)(null)
            Unit
        }
        8 -> {
            val source = arg0 as GameSource
            // The Xbox 360 check uses the platform of arg1, while the account and game key come
            // from arg0.
            val preferCurrentName = (arg1 as GameSource).platform.isXbox360Platform()
            (arg2 as XboxClient).fetchAchievements(
                accountId = source.accountId,
                gameKey = source.remoteGameId,
                preferCurrentName = preferCurrentName
            )
        }
        // A new XboxClient is built on each call from the session that the manager returns for the
        // source's account.
        9 -> {
            val source = arg0 as GameSource
            (arg2 as XboxSyncManager).run {
                val session = getOrCreateSession(source.accountId)
                XboxClient(session, arg1 as HttpService)
            }.fetchAchievements(
                accountId = source.accountId,
                gameKey = source.remoteGameId,
                preferCurrentName = source.platform.isXbox360Platform()
            )
        }
        else -> (arg2 as XboxAuthManager).authorizeXbox(arg0 as XboxCredential, (arg1 as PollState).now)
    }
}
