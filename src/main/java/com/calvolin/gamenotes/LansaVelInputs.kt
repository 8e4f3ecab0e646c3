/*
 * Bundles game records, sources, Nintendo daily play entries and a merge flag into one internal
 * immutable value.
 */
package com.calvolin.gamenotes

import com.calvolin.gamenotes.data.GameRecord
import com.calvolin.gamenotes.data.GameSource
import com.calvolin.gamenotes.data.NintendoDailyPlay

internal data class LansaVelInputs(
    val records: List<GameRecord>,
    val sources: List<GameSource>,
    val daily: List<NintendoDailyPlay>,
    val merge: Boolean,
)
