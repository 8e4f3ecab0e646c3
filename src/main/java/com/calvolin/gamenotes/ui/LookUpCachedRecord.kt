package com.calvolin.gamenotes.ui

import com.calvolin.gamenotes.data.CoverCache
import com.calvolin.gamenotes.data.GameRecord

/** 只查封面缓存中已有的记录。 */
internal suspend fun lookUpCachedRecord(cache: CoverCache, record: GameRecord): GameRecord? =
    cache.cachedRecord(record)
