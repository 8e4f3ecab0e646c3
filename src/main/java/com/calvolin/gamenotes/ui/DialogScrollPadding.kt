package com.calvolin.gamenotes.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/** Pads dialog content so its scrollable tail stays clear of the system bottom inset. */
internal class DialogScrollPadding(private val systemBottom: PaddingValues) : PaddingValues {
    override fun calculateTopPadding() = 0.dp
    /**
     * At least 24dp even with no system inset, then 24dp more; e.g. 48dp inset gives 72dp.
     */
    override fun calculateBottomPadding() =
        maxOf(24.dp, systemBottom.calculateBottomPadding()) + 24.dp

    override fun calculateLeftPadding(layoutDirection: LayoutDirection) = 16.dp
    override fun calculateRightPadding(layoutDirection: LayoutDirection) = 16.dp
}
