/*
 * Decides per launch whether a feature tip may appear: one at a time, at most two per launch, and
 * never for a tip the store marks seen or a feature it marks used. close records the outcome
 * persistently, while defer withdraws the active tip so it can be offered again.
 */
package com.calvolin.gamenotes.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

internal class LearningSession(private val store: LearningProgressStore) {
    var activeFeature by mutableStateOf<String?>(null)
        private set
    var shownCount by mutableIntStateOf(0)
        private set
    private val shownThisLaunch = mutableSetOf<String>()

    fun tryShow(id: String, pageReady: Boolean, anotherDialogOpen: Boolean): Boolean {
        if (!pageReady || anotherDialogOpen || activeFeature != null || shownCount >= 2) return false
        if (id in shownThisLaunch || store.hasSeenTip(id) || store.hasUsedFeature(id)) return false
        activeFeature = id
        shownThisLaunch += id
        shownCount++
        return true
    }

    fun close(id: String, used: Boolean = false) {
        if (activeFeature == id) activeFeature = null
        store.markTipSeen(id)
        if (used) store.markFeatureUsed(id)
    }

    /**
     * Ignored unless id is the active tip; undoes tryShow's bookkeeping so the tip counts toward
     * neither limit.
     */
    fun defer(id: String) {
        if (activeFeature != id) return
        activeFeature = null
        shownThisLaunch -= id
        shownCount = (shownCount - 1).coerceAtLeast(0)
    }
}
