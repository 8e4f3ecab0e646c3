package com.calvolin.gamenotes.data

/** Saves each fetched external record with its source, then the daily play data if given; returns the counts of new and restored records. */
internal suspend fun GameRepository.saveExternalBatchTransaction(entries: List<Pair<GameRecord, GameSource>>, daily: List<NintendoDailyPlay>?, beforeEach: suspend (Int) -> Unit, initialSync: Boolean, reconnectStarted: String?, overwrite: Boolean): Pair<Int, Int> {
        var inserted = 0
        var restored = 0
        entries.forEachIndexed { index, (record, source) ->
            beforeEach(index)
            // Any other result counts toward neither total.
            when (saveExternal(record, source, initialSync, reconnectStarted, overwrite, false)) {
                "new" -> inserted++
                "restored" -> restored++
            }
        }
        // Saved once after every entry; null skips it.
        daily?.let { saveDailyPlay(it) }
        return inserted to restored
    }
