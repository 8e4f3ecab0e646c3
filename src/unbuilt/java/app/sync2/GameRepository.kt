/*
 * Wraps the Room game database and exposes the library as a flow of visible games, hidden games
 * and sources, with stored game types attached to each game read. Writes such as saving sources,
 * imports, reviews, cover refreshes, type additions and cleanup run inside database transactions
 * built from block objects. Merging sets the owner game's extraHours, and splitting a merged game
 * divides the total back among the restored game and its former members. Removal keys with
 * "local:" and "cloud:" prefixes are written by collectLinkedIds and read back by isUnlinked.
 */
package app.sync2

import android.content.Context
import android.net.Uri
import androidx.room.withTransaction
import app.psn.PsnHelpers
import com.calvolin.gamenotes.data.GameDatabase
import com.calvolin.gamenotes.sync.CoverWorker
import hours.HoursMath
import imports.AccountImport
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import review.ReviewPlan
import java.util.UUID

// ---------------------------------------------------------------------------
// Game library repository
// ---------------------------------------------------------------------------

class GameRepository(val context: Context) {
    val database = GameDatabase.getInstance(context)
    val dao = database.gameDao()
    val prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE)
    /**
     * Supplies the type list that gamesFlow, loadGames and findGame attach to every game they
     * return.
     */
    val linkStore = GameCategoryStore(context, database)
    /**
     * Re-emits whenever any of the three DAO streams emits. Types are read again on each emission
     * but are not observed, so a change to types alone produces no new emission.
     * distinctUntilChanged drops a triple equal to the previous one.
     */
    val gamesFlow =
        combine(dao.observeGames(), dao.observeHiddenGames(), dao.observeAllSources()) { games, hidden, sources ->
            Triple(games, hidden, sources)
        }.map { (games, hidden, sources) ->
            val types = linkStore.loadTypes()
            Triple(
                games.map { GameRecordJsonCodec.withTypes(it, types) },
                hidden.map { GameRecordJsonCodec.withTypes(it, types) },
                sources
            )
        }.distinctUntilChanged()
    val nintendoDailyFlow = dao.observeNintendoDailyPlay()
    /**
     * Evaluated once per repository: an existing id is reused; otherwise an "android-" plus random
     * UUID id is created and written back asynchronously with apply.
     */
    val deviceSourceId = prefs.getString("sourceId", null) ?: UUID.randomUUID().let { "android-$it" }.also { prefs.edit().putString("sourceId", it).apply() }
    /**
     * ignoreUnknownKeys lets a stored mergeSnapshot decode even when it holds fields GameRecord
     * lacks.
     */
    val json = Json { ignoreUnknownKeys = true }

    // Records removal keys for the given games so that later syncs do not bring them back.
    suspend fun collectLinkedIds(ids: List<String>) {
        // Example: ids [a], where a has source s1, gives local:a, cloud:s1 and
        // cloud:<cloudKey(s1)>. distinct removes repeats, such as two sources sharing one
        // cloudKey.
        val ownKeys = ids.map { "local:$it" }
        val cloudKeys = ArrayList<String>()
        for (row in dao.getAllGameSources().filter { it.gameId in ids }) {
            cloudKeys.addAll(listOf("cloud:${row.id}", "cloud:${LibraryUtils.cloudKey(row)}"))
        }
        dao.insertRemovedKeys((ownKeys + cloudKeys).distinct().map { RemovedKey(it) })
    }

    // Splits a merged game back into the game stored in its snapshot and the former members.
    fun mergeWithSources(current: GameRecord, members: List<GameRecord>, sources: List<GameSource>): List<GameRecord> {
        // Each member gets only the sources whose originGameId is its id, its hours recomputed
        // from them, and its merge flags cleared.
        val sourcePlay = members.map { member ->
            val subSources = sources.filter { it.originGameId == member.id }
            J2.p_2.e1(
                member.copy(
                    playHours = PsnHelpers.totalHours(member, subSources),
                    isMergedMember = false,
                    mergedIntoId = null
                ),
                subSources
            )
        }
        // If the snapshot does not decode, runCatching yields null and the current game itself is
        // used as the base.
        val base = runCatching { json.decodeFromString(GameRecord.serializer(), current.mergeSnapshot) }.getOrNull() ?: current
        val total = PsnHelpers.totalHours(current, sources)
        // Shares are read by position: index 0 goes to the restored game and index i+1 to member
        // i, so this list order must match sourcePlay.
        val shares = HoursMath.distribute(total, listOf(base.playHours) + sourcePlay.map { it.playHours })
        // Cover and notes edited on the merged game win over the snapshot, and the edited flags
        // are ORed, so either side having customized keeps the mark.
        val coverUrl = if (current.coverCustomized) current.coverUrl else base.coverUrl
        val coverCustomized = current.coverCustomized || base.coverCustomized
        val notes = if (current.notesEdited) current.notes else base.notes
        val notesEdited = current.notesEdited || base.notesEdited
        // Snapshot fields are kept except identity and user-facing fields, which come from the
        // current game; mergedIds and mergeSnapshot are cleared so the result is no longer a
        // merged game.
        val updatedCurrent = listOf(
            base.copy(
                id = current.id,
                title = current.title,
                platform = current.platform,
                status = current.status,
                year = current.year,
                month = current.month,
                playHours = shares.first(),
                notes = notes,
                coverUrl = coverUrl,
                mergedIds = emptyList(),
                rating = current.rating,
                favorite = current.favorite,
                completionDate = current.completionDate,
                tags = current.tags,
                startDate = current.startDate,
                endDate = current.endDate,
                mergedIntoId = null,
                review = current.review,
                notesEdited = notesEdited,
                coverPath = current.coverPath,
                mergeSnapshot = "",
                createdAt = current.createdAt,
                sourceData = current.sourceData,
                coverCustomized = coverCustomized
            )
        )
        // Member i receives shares[i + 1].
        val updatedPlay = sourcePlay.mapIndexed { index, game -> game.copy(playHours = shares[index + 1]) }
        return updatedCurrent + updatedPlay
    }

    // Gives every source without an origin game the game it came from, falling back to the current game.
    fun assignSourceNames(current: GameRecord, games: List<GameRecord>, sources: List<GameSource>): List<GameSource> {
        // Only sources with a null originGameId change. The pool first matches the game id taken
        // from the source's cloud key and, if empty, games with the same provider and account.
        // Zero or several candidates make singleOrNull return null, so the current game is used.
        // For example, two games on the same account fall back to current.
        return sources.map { source ->
            if (source.originGameId == null) {
                val pool = games.filter { it.id == LibraryUtils.gameIdFromKey(LibraryUtils.cloudKey(source)) }
                    .ifEmpty { games.filter { it.sourceProvider == source.provider && it.sourceAccountId == source.accountId } }
                val found = pool.singleOrNull()
                source.copy(originGameId = found?.id ?: current.id)
            } else {
                source
            }
        }
    }

    suspend fun isUnlinked(gameId: String, source: GameSource): Boolean {
        // All removal keys are loaded on each call.
        val keys = dao.getRemovedKeys().map { it.key }.toSet()
        // Returns true when any of the three removal keys exists for this game or source.
        return "local:$gameId" in keys || "cloud:${LibraryUtils.cloudKey(source)}" in keys || "cloud:${source.id}" in keys
    }

    /**
     * Throws IllegalArgumentException at the first failed check, in order: name, hours, rating,
     * purchases.
     */
    fun validateGame(game: GameRecord) {
        val nameError = J2.p_2.w0(game)
        if (nameError != null) throw IllegalArgumentException(nameError)
        require(game.playHours.isFinite() && game.playHours >= 0.0) { "请输入有效的非负游玩小时" }
        require(game.rating.isFinite() && game.rating in 0.0..10.0) { "评分须为 0–10 分" }
        // A purchase without an amount must have a blank currency. With an amount, the amount must
        // be valid and non-blank and the currency three uppercase letters. So "12.50" with "usd"
        // fails.
        val ok = GameRecordJsonCodec.purchases(game).all { purchase ->
            val amount = purchase.amount
            if (amount == null) purchase.currency.isBlank()
            else GameRecordJsonCodec.isValidAmount(amount) && amount.isNotBlank() && purchase.currency.matches("[A-Z]{3}".toRegex())
        }
        require(ok) { "购买金额须为非负数、最多两位小数，并与三位币种一起填写" }
    }

    suspend fun saveSources(
        gameId: String,
        sources: List<GameSource>,
        hoursBySource: Map<String, Double> = emptyMap(),
        overwrite: Boolean = false,
        keepHidden: Boolean = false,
        origin: String,
        onSaved: () -> Unit,
        importing: Boolean = false,
        accountId: String? = null
    ) {
        // All source writes for this call commit or roll back together.
        database.withTransaction(
            SaveSourcesBlock(null, this, gameId, sources, onSaved, hoursBySource, overwrite, origin, keepHidden, accountId, importing, false)
        )
    }

    suspend fun loadGames(): List<GameRecord> {
        val types = linkStore.loadTypes()
        return dao.getGames().map { GameRecordJsonCodec.withTypes(it, types) }
    }

    suspend fun saveGames(games: List<GameRecord>, onSaved: () -> Unit) {
        database.withTransaction(RefreshBlock(games, onSaved, this))
    }

    // Looks a game up by id, also through the ids merged into another game.
    suspend fun findGame(id: String): GameRecord? {
        // A game whose mergedIds contains the id is preferred over a row with that id itself.
        val game = dao.getAllGames().firstOrNull { id in it.mergedIds } ?: dao.getById(id) ?: return null
        return GameRecordJsonCodec.withTypes(game, linkStore.loadTypes())
    }

    suspend fun importFromUri(uri: Uri, replace: Boolean): Result<Unit> =
        withContext(Dispatchers.IO, UriTask(this, uri, replace))

    suspend fun getAllGameIds(): Set<String> = dao.getAllGameIds().toSet()

    suspend fun getXboxSources(accountId: String): List<GameSource> = dao.getActiveXboxSources(accountId)

    suspend fun refreshCovers(game: GameRecord) {
        val replaced = database.withTransaction(RefreshBlock(this, game))
        // The cover worker is queued only when the transaction reports replaced covers.
        if (replaced.isNotEmpty()) CoverWorker.enqueue(context)
    }

    suspend fun addGameType(arg: String): Int {
        val key = LibraryUtils.normalizeType(arg)
        // The blank check applies to the normalized value, not the raw argument.
        require(key.isNotBlank()) { "游戏类型不能为空" }
        val types = linkStore.loadTypes() + key
        return database.withTransaction(AddTypeBlock(this, key, types))
    }

    // Returns the current merge group led by ownerId, failing if it no longer matches gameIds.
    suspend fun getMergeGroup(ownerId: String, gameIds: List<String>, skippedKeys: Set<String>): List<GameRecord> {
        // At least two distinct ids are required; a single id or any duplicate is rejected.
        if (gameIds.size <= 1 || gameIds.size != gameIds.distinct().size) {
            throw IllegalArgumentException("合并列表已变化，请重新打开游戏")
        }
        val games = dao.getGames().filter { it.deletedAt == null }
        val sources = LibraryUtils.filterSources(games, dao.getAllGameSources(), skippedKeys)
        // Groups are rebuilt from current non-deleted games and filtered sources. Exactly one
        // group must start with ownerId and hold the same id set, so the order of gameIds does not
        // matter.
        val group = LibraryUtils.mergeGroups(LibraryUtils.buildMergeLinks(games, sources, skippedKeys = skippedKeys), sources)
            .singleOrNull { members -> members.first().id == ownerId && members.map { it.id }.toSet() == gameIds.toSet() }
        return group ?: throw IllegalArgumentException("账号合并关系已变化，请重新打开游戏")
    }

    suspend fun importSources(
        matches: List<Pair<*, GameSource>>,
        replace: Boolean,
        accountId: String,
        keepHours: Boolean,
        existing: List<GameSource>,
        session: AccountImport
    ): Pair<*, *> {
        // Preferences are written only after the transaction returns, so a thrown transaction
        // leaves no Steam flags behind.
        val result = database.withTransaction(ImportSourcesBlock(this, matches, existing, session, replace, accountId, keepHours))
        // Each Steam source's cloud key gets a flag, and all flags are written with a single
        // apply.
        val steamKeys = matches.mapNotNull { (_, source) ->
            val key = LibraryUtils.cloudKey(source)
            if (source.provider == GamePlatform.STEAM) key else null
        }
        if (steamKeys.isNotEmpty()) {
            val editor = prefs.edit()
            for (key in steamKeys) editor.putBoolean("steam.precision.$key", true)
            editor.apply()
        }
        return result
    }

    suspend fun applyReview(plan: ReviewPlan, accountId: String, label: String, onDone: () -> Unit) =
        database.withTransaction(ApplyReviewBlock(this, plan, onDone, accountId, label))

    suspend fun cleanUp() {
        database.withTransaction(CleanUpBlock(this))
    }

    // Merges the given games into the owner game; the hours not covered by sources go to extraHours.
    suspend fun mergeGames(
        ownerId: String,
        gameIds: List<String>,
        hours: Double,
        lockHours: Boolean,
        keptSources: List<GameSource>?
    ): GameRecord {
        val games = gameIds.map { id ->
            dao.getById(id)?.takeIf { it.mergedIntoId == null } ?: throw IllegalArgumentException("账号合并关系已变化，请重新打开游戏")
        }
        val sourcesByGame = dao.getAllGameSources().groupBy { it.gameId }
        val owner = games.firstOrNull { it.id == ownerId } ?: throw IllegalArgumentException("原游戏已不存在")
        val ownerSources = sourcesByGame[ownerId] ?: emptyList()
        val allSources = sourcesByGame.values.flatten()
        var totalHours = hours
        // With keptSources given, hours of dropped sources from the chosen games (override
        // preferred) are added to the total, so their time survives as extraHours. A null
        // keptSources keeps every source.
        if (keptSources != null) {
            val keptIds = keptSources.map { it.id }.toSet()
            val dropped = games.flatMap { sourcesByGame[it.id] ?: emptyList() }.filter { it.id !in keptIds }
            totalHours += dropped.sumOf { it.playHoursOverride ?: it.playHours }
        }
        require(totalHours.isFinite() && totalHours >= 0.0) { "请输入有效的非负游玩小时" }
        val remainingByGame = allSources.filter { source -> keptSources == null || keptSources.any { it.id == source.id } }.groupBy { it.gameId }
        // The owner must keep at least one source.
        if (games.none { it.id == ownerId } || (remainingByGame[ownerId] ?: emptyList()).isEmpty()) {
            throw IllegalArgumentException("账号来源已变化，请重新打开游戏")
        }
        // A game with no remaining sources counts its playHours. One without extraHours counts raw
        // source hours; otherwise it counts override-preferred source hours plus its extra.
        val otherHours = games.filter { it.id != ownerId }.sumOf { game ->
            val gameSources = remainingByGame[game.id] ?: emptyList()
            if (gameSources.isEmpty()) {
                game.playHours
            } else {
                val extra = game.extraHours
                if (extra == null) gameSources.sumOf { it.playHours }
                else gameSources.sumOf { it.playHoursOverride ?: it.playHours } + extra
            }
        }
        val ownerHours = remainingByGame.getValue(ownerId).sumOf { it.playHoursOverride ?: it.playHours }
        // Example: total 100, owner sources 40 and others 35 give extraHours 25.
        val extraHours = totalHours - ownerHours - otherHours
        // Uses all of the owner's original sources, not only the kept ones, together with the new
        // extraHours.
        val mergedHours = PsnHelpers.totalHours(owner.copy(extraHours = extraHours), ownerSources)
        // Each merge gets a fresh mergeId. lockHours forces a lock and turns off auto-update;
        // otherwise the owner's flags stay as they were.
        val merged = owner.copy(
            playHours = mergedHours,
            extraHours = extraHours,
            mergeId = UUID.randomUUID().toString(),
            hoursLocked = lockHours || owner.hoursLocked,
            hoursAutoUpdate = !lockHours && owner.hoursAutoUpdate
        )
        // Only the owner row is written here.
        dao.updateGame(merged)
        return merged
    }
}
