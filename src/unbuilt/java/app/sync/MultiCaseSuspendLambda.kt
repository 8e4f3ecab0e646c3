/*
 * Suspend helpers that each carry out one background step for the game library: running repository
 * jobs with the database, loading keyed documents, editing the countdown list and category
 * document, building an archive snapshot, and reporting Xbox playtime sync status. The two
 * document loaders query the local_documents table by key, and when no usable row exists they
 * rebuild the value from older preference entries and save it back, so later reads take the
 * database path. Edits follow a read, rebuild, save order, building new copies instead of changing
 * the loaded document. Xbox sync status lives in a map keyed by source id, replaced as a whole on
 * each change.
 */
package app.sync

import android.os.CancellationSignal
import app.countdown.CleanupTask
import app.countdown.CountdownGame
import app.countdown.CountdownRepository
import app.countdown.CountdownSection
import app.sync2.AchievementSyncJob
import app.sync2.BookSyncJob
import app.sync2.CategoryDocument
import app.sync2.GameCategoryStore
import app.sync2.GameQueryCallable
import app.sync2.GameRecord
import app.sync2.GameRecordJsonCodec
import app.sync2.GameRepository
import app.sync2.GameSource
import app.sync2.LibraryUtils
import app.sync2.Platform
import app.sync2.StoredArchive
import app.sync3.GameLibrarySync
import app.sync3.SyncCounters
import app.util.AppUtils
import app.xbox.PlaytimeSyncContinuation
import app.xbox.ScopedBlockRunner
import app.xbox.XboxAccountSignedInCheck
import app.xbox.XboxSyncManager
import h3.A_2
import k3.h_2
import app.flow.c_2
import java.util.concurrent.CancellationException
import t1.B_2
import t1.g_2
import t1.z_2
import W2.v_2

private suspend fun runCleanup(vm: MainViewModel, set: Set<*>): Any? {
    val repo = vm.repository
    val task = CleanupTask(repo, set, null, 2)
    return z_2.f(repo.database, task)
}

private suspend fun runBookSync(vm: MainViewModel, callback: IntegerCallback) {
    val repo = vm.repository
    val job = BookSyncJob(repo, null)
    // The job's result is cast to Number before narrowing to Int, so a non-numeric result throws
    // ClassCastException before the callback runs.
    val intValue = (z_2.f(repo.database, job) as Number).toInt()
    val integer = intValue
    callback.onResult(integer)
}

private suspend fun loadCountdownSection(repo: CountdownRepository): CountdownSection {
    val dao = repo.database.gameDao()
    // The query has one placeholder, bound at index 1 to the document key on the next line.
    val query = B_2.c("SELECT value FROM local_documents WHERE `key` = ?", 1)
    query.v("countdown-v2", 1)
    val signal = CancellationSignal()
    val callable = GameQueryCallable(dao, query, 0)
    val stored = g_2.I(dao.database, signal, callable) as String?
    if (stored != null) {
        return AppUtils.parseCountdownDocument(stored, null)
    }
    // Nothing in the database yet: migrate from the old preferences
    val section = AppUtils.parseCountdownDocument(
        repo.prefs.getString("document-v2", null),
        repo.prefs.getString("games", "[]")
    )
    // Saving the migrated section creates the row, so the next load returns early instead of
    // reading preferences again.
    CountdownRepository.saveDocument(repo, section)
    return section
}

private suspend fun addCountdown(repo: CountdownRepository, game: CountdownGame) {
    // A non-null validation error means the game is rejected; its text becomes the exception
    // message.
    if (AppUtils.validateGameError(game) != null) {
        val error = AppUtils.validateGameError(game)
        val message = (error ?: "").toString()
        throw IllegalArgumentException(message)
    }
    val section = repo.readDocument()
    val items = section.items
    val id = game.id
    // The limit only applies to games that are not in the list yet
    if (items.none { it.id == id }) {
        // With 24 saved games, adding a new id throws, while re-saving one of those 24 ids passes
        // because it replaces its own entry.
        if (items.size >= 24) {
            throw IllegalArgumentException("最多收藏 24 款倒计时游戏")
        }
    }
    val sourceKey = game.sourceKey
    // Duplicate checks skip the game's own id and any blank key, so an edit never clashes with
    // itself.
    if (!sourceKey.isBlank() && !items.isEmpty()) {
        for (item in items) {
            if (item.id != id && item.sourceKey == sourceKey) {
                throw IllegalArgumentException("这款游戏已在倒计时列表")
            }
        }
    }
    val canonicalKey = game.canonicalKey
    if (!canonicalKey.isBlank() && !items.isEmpty()) {
        for (item in items) {
            if (item.id != id && item.canonicalKey == canonicalKey) {
                throw IllegalArgumentException("这款游戏已在倒计时列表")
            }
        }
    }
    // Every entry with the same id is dropped here so the edited game replaces it rather than
    // appearing twice.
    val list = ArrayList<CountdownGame>()
    for (item in items) {
        if (item.id != id) {
            list.add(item)
        }
    }
    val updated = game.copy(
        name = game.name.trim().toString(),
        platform = game.platform.trim().toString()
    )
    // The edited game goes at the end of the list before the items are rebuilt, and preview
    // choices are recollected from the section as it was before this edit.
    val updatedSection = section.copy(
        items = AppUtils.buildCountdownItemsToday(list + updated),
        previewChoices = AppUtils.collectPreviewChoices(section)
    )
    CountdownRepository.saveDocument(repo, updatedSection)
}

private suspend fun removeCategory(store: GameCategoryStore, name: String) {
    val categories = store.readCategories()
    val list = ArrayList<String>()
    for (removedName in categories.removed) {
        // Entries are compared by normalized key, and every match is dropped from the removed list
        // while the names list is kept as read.
        if (LibraryUtils.normalizeKey(removedName) != LibraryUtils.normalizeKey(name)) {
            list.add(removedName)
        }
    }
    val names = categories.names
    val updated = CategoryDocument(names, list)
    GameCategoryStore.saveCategories(store, updated)
}

private suspend fun readCategoryDocument(store: GameCategoryStore): CategoryDocument {
    val dao = store.database.gameDao()
    val query = B_2.c("SELECT value FROM local_documents WHERE `key` = ?", 1)
    query.v("categories-v1", 1)
    val signal = CancellationSignal()
    val callable = GameQueryCallable(dao, query, 0)
    val stored = g_2.I(dao.database, signal, callable) as String?
    if (stored != null) {
        val json = GameRecordJsonCodec.json
        // A row that decodes to null is handled like a missing row and falls through to the
        // preference migration.
        val decoded = json.b(stored, CategoryDocument.serializer()) as CategoryDocument?
        if (decoded != null) {
            return decoded
        }
    }
    // Nothing usable in the database: migrate from the old preferences
    val namesJson = store.prefs.getString("names", "[]")!!
    val names = GameRecordJsonCodec.parseStringList(namesJson)
    val removedJson = store.prefs.getString("removed", "[]")!!
    val removed = GameRecordJsonCodec.parseStringList(removedJson)
    val document = CategoryDocument(names, removed)
    // Persisting the migrated document means the preference values are read only until this first
    // save.
    GameCategoryStore.saveCategories(store, document)
    return document
}

private suspend fun loadStoredArchive(repo: GameRepository): StoredArchive {
    val categoryNames = repo.linkStore.getCategoryNames()
    val dao = repo.dao
    val games = dao.getAllGames()
    // Presizes the list to the game count when it is known, else to 10.
    val capacity = if (games is Collection<*>) games.size else 10
    val list = ArrayList<GameRecord>(capacity)
    val records = list
    for (game in games) {
        // Each record is passed through withoutRemovedKeys with the current category names before
        // archiving.
        list.add(GameRecordJsonCodec.withoutRemovedKeys(game, categoryNames))
    }
    val documents = dao.getAllDocuments()
    return StoredArchive(records, documents)
}

private suspend fun releaseHeldMessage(holder: h_2, ref: v_2) {
    val nullMarker = c_2.b
    val held = ref.d
    // The marker stands for a held null value
    val value = if (held === nullMarker) null else held
    holder.g(value)
    // The field is cleared only after the value has been handed to the holder.
    ref.d = null
}

private suspend fun startAchievementSync(sync: GameLibrarySync, source: GameSource) {
    val engine = sync.syncEngine
    val job = AchievementSyncJob(engine, source, null, 2)
    A_2.h(ScopedBlockRunner(engine, job, null))
}

private suspend fun syncXboxPlaytime(manager: XboxSyncManager, source: GameSource) {
    // Any achievement read is stopped before the playtime read starts.
    manager.stopAchievementRead()
    val counters = SyncCounters.snapshot(Platform.XBOX, source.accountId)
    val signedInCheck = XboxAccountSignedInCheck(counters, manager, source, 1)
    val statusFlow = manager.syncFlowHolder
    val value = statusFlow.value
    val id = source.id
    // Adding a pair replaces any earlier status for the same source id and yields a new map, which
    // is then assigned back as the flow value.
    val map = value + Pair(id, "正在单独读取时长…")
    statusFlow.value = map
    try {
        val timeout = manager.config.timeoutMillis
        val continuation = PlaytimeSyncContinuation(manager, signedInCheck, source, null)
        LibraryUtils.runWithTimeout(timeout, "Xbox 单游戏时长", continuation)
    } catch (e: CancellationException) {
        val value2 = statusFlow.value
        val map2 = value2 + Pair(source.id, "已停止读取，已有时长保留，可直接重试。")
        statusFlow.value = map2
        throw e
    } catch (e: Exception) {
        val value2 = statusFlow.value
        val sourceId = source.id
        val message = e.message
        val status = if (message == null) "时长读取未完成，已有时长保留。" else message
        val map2 = value2 + Pair(sourceId, status)
        statusFlow.value = map2
    }
}
