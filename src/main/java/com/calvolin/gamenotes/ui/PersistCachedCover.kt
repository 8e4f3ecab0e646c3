/*
 * A thin suspend wrapper that hands the cover write-back to the repository's update call.
 */
package com.calvolin.gamenotes.ui

import com.calvolin.gamenotes.data.GameRecord
import com.calvolin.gamenotes.data.GameRepository

/** 封面写回：把记录的缓存封面信息持久化到仓库。 */
internal suspend fun persistCachedCover(repository: GameRepository, record: GameRecord) {
    repository.updateCachedCover(record)
}
