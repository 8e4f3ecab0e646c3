/*
 * Wraps an upstream game-list flow and re-emits each list with every game's removed categories
 * dropped.
 */
package com.calvolin.gamenotes.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 对上游游戏列表逐条移除已删除的分类后再发出。
 */
class GameRepositorySpecialMap2(
    private val source: Flow<List<GameRecord>>,
    private val repository: GameRepository
) : Flow<List<GameRecord>> {
    override suspend fun collect(collector: FlowCollector<List<GameRecord>>) {
        // Each upstream emission triggers a fresh read of removed keys, so new deletions apply
        // immediately.
        source.collect { games ->
            val removed = repository.categories.removedKeys()
            collector.emit(
                games.map { g -> g.withoutRemovedCategories(removed) }
            )
        }
    }
}
