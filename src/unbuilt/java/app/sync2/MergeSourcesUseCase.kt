/*
 * Merges the games listed in inputNames into baseRecord and returns the result of recording the
 * account's combined play time. It first checks the inputs and sums each input game's hours from
 * its sources. It then runs two database transactions, one writing the base draft and one merging
 * the inputs into the base. After that it reloads games and sources and finds the single account
 * group led by the base record. The total passed to mergeAccountPlayTime is the base time plus the
 * input hours plus the hours of new members in that group.
 */
package app.sync2

import app.db.DbQuery
import app.ui.GameUtils
import app.sync2.LibraryUtils

class MergeSourcesUseCase(
    private val inputNames: List<String>,
    private val gameRepo: GameRepository,
    private val mergeSources: Boolean,
    private val baseRecord: GameRecord,
    private val excludedNames: List<String>,
    private val draftRecord: GameRecord
) {
    suspend operator fun invoke(): Any? {
        // Removing duplicate ids stops one game's hours being counted twice in the loop below; an
        // empty list, or any id also in excludedNames, fails before any database work.
        val safeInput = inputNames.distinct()
        if (safeInput.isEmpty() || safeInput.any { it in excludedNames }) {
            throw IllegalArgumentException("请选择其他平台的游戏")
        }
        
        val dao = gameRepo.dao
        val allSources = dao.getAllGameSources()
        // Grouping once turns each per-game lookup into a map read; games with no sources get an
        // empty list.
        val sourcesByGame = allSources.groupBy { it.gameId }

        // With mergeSources the stored hours of the base record are used as they are; otherwise
        // hours are totalled over the matching account group using every loaded source.
        val currentPlayTime = if (mergeSources) {
            baseRecord.hours
        } else {
            val accountMatch = gameRepo.findMatchingAccountGroup(baseRecord.id, excludedNames, emptySet())
            val accountSnapshot = LibraryUtils.computeTotalHours(accountMatch, sourcesByGame.values.flatten())
            accountSnapshot
        }
        
        var addedTime = 0.0
        for (id in safeInput) {
            // A game that is missing, soft-deleted or flagged for review stops the whole merge
            // before either transaction runs.
            val record = dao.getGameById(id)?.takeUnless { it.deletedAt != null || it.needsReview() }
                ?: throw IllegalArgumentException("待合并游戏已变化，请重新选择")
            val sources = sourcesByGame[id] ?: emptyList()
            addedTime += GameUtils.computeHours(record, sources)
        }
        
        val finalDraft = baseRecord.copy(
            hours = currentPlayTime
        )
        
        // This writes the base draft with currentPlayTime first; only then does the next
        // transaction merge the input ids into the base record.
        DbQuery.runInTransaction(gameRepo.database, GameSyncContinuation(
            gameRepo,
            finalDraft,
            excludedNames,
            emptySet(),
            draftRecord,
            true,
            null
        ))
        
        DbQuery.runInTransaction(gameRepo.database, GameSyncCoroutine(gameRepo, baseRecord.id, safeInput, null))
        
        // Games and sources are read again after both transactions, so the grouping below sees the
        // merged state; hidden games are left out.
        val freshSources = dao.getAllGameSources()
        val freshGames = dao.getAllGames().filterNot { it.isHidden }
        val freshAccounts = LibraryUtils.resolveAccounts(freshGames, freshSources)
        val groupedAccounts = LibraryUtils.groupByAccount(freshAccounts, freshSources)
        
        // Exactly one group may be led by the base record and contain every required id
        val matchedAccount = groupedAccounts.filter { group -> group.first().id == baseRecord.id }
            .filter { group -> excludedNames.all { required -> group.any { it.id == required } } }
            .singleOrNull() ?: throw IllegalArgumentException("合并后账号归属发生冲突，请逐个选择游戏再试")
            
        val matchedIds = matchedAccount.map { it.id }
        // Only group members not listed in excludedNames add to the delta.
        val addedIds = matchedIds.toSet().minus(excludedNames.toSet())
        val freshSourcesByGame = freshSources.groupBy { it.gameId }
        
        var delta = 0.0
        for (record in matchedAccount.filter { it.id in addedIds }) {
            val sources = freshSourcesByGame[record.id] ?: emptyList()
            delta += GameUtils.computeHours(record, sources)
        }
        
        // Example: currentPlayTime 10, addedTime 3 and delta 2 give a total of 15 hours.
        return gameRepo.mergeAccountPlayTime(
            baseRecord.id, 
            matchedIds, 
            currentPlayTime + addedTime + delta,
            false,
            null
        )
    }
}
