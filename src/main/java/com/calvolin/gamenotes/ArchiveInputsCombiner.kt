/*
 * Bundles records, sources, daily play entries and the merge flag into one LansaVelInputs value,
 * passing each list through unchanged.
 */
package com.calvolin.gamenotes

import com.calvolin.gamenotes.data.GameRecord
import com.calvolin.gamenotes.data.GameSource
import com.calvolin.gamenotes.data.NintendoDailyPlay

internal fun combineArchiveInputs(
    records: List<GameRecord>,
    sources: List<GameSource>,
    daily: List<NintendoDailyPlay>,
    merge: Boolean,
) = LansaVelInputs(records = records, sources = sources, daily = daily, merge = merge)
