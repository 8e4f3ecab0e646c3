/*
 * Holds an export fact's label and value layouts, its given height, and a score flag.
 */
package com.calvolin.gamenotes.ui

import android.text.StaticLayout

internal data class ExportFact(
    val label: StaticLayout,
    val value: StaticLayout,
    val height: Int,
    val score: Boolean = false
)
