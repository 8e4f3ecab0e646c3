package com.calvolin.gamenotes.data

internal suspend fun GameRepository.saveAndMergeSamePlatformGroup(otherIds: List<String>, hoursEdited: Boolean, draft: GameRecord, memberIds: List<String>): GameRecord {
        val otherIds = otherIds.distinct()
        // An empty selection, or one overlapping the current members, is rejected before anything
        // is read or saved.
        if (otherIds.isEmpty() || otherIds.any(memberIds::contains)) throw IllegalArgumentException("请选择其他平台的游戏")
        val sources = dao.allSources()
        val sourcesByGame=sources.groupBy(GameSource::gameId)
        val extraEffectiveHours = if (hoursEdited) draft.hours else projectedGroupHours(requireSamePlatformGroup(draft.id, memberIds), sourcesByGame.values.flatten())
        // Hours are measured before mergeGames runs, and a deleted or pending-review record aborts
        // before any save.
        val hoursToMove = otherIds.sumOf { id ->
            val record = dao.find(id)?.takeUnless { it.deletedAt != null || it.pendingReview } ?: throw IllegalArgumentException("待合并游戏已变化，请重新选择")
            correctedHours(record, sourcesByGame[id].orEmpty())
        }
        // Save the group total first without adding to it, then add back only the source records moved by this merge.
        saveSamePlatformGroup(draft.copy(hours = extraEffectiveHours), memberIds, true)
        mergeGames(draft.id, otherIds)
        val refreshedSources = dao.allSources()
        val visibleGames = dao.activeRecords().filter { it.hiddenAt == null }
        // Exactly one group must start with the draft and keep every prior member; otherwise this
        // throws, after the save and merge.
        val group = samePlatformAccountGroups(projectGames(visibleGames, refreshedSources), refreshedSources)
            .filter { it.first().id == draft.id && memberIds.all { id -> it.any { game -> game.id == id } } }
            .singleOrNull() ?: throw IllegalArgumentException("合并后账号归属发生冲突，请逐个选择游戏再试")
        val groupIds = group.map(GameRecord::id)
        // Group ids that joined through this merge, beyond the original members.
        val mergedSources = groupIds.toSet() - memberIds.toSet()
        val refreshedSourcesByGame = refreshedSources.groupBy(GameSource::gameId)
        val mergedSourceHours = group.filter { it.id in mergedSources }.sumOf { record ->
            correctedHours(record, refreshedSourcesByGame[record.id].orEmpty())
        }
        // For example, 10 kept + 5 moved + 3 from joined sources = 18.
        val total = extraEffectiveHours + hoursToMove + mergedSourceHours
        return setSamePlatformGroupTotal(draft.id, groupIds, total)
    }
