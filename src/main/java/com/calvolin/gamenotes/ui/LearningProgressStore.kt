/*
 * Persists onboarding and tip progress in the "settings" preferences: whether the welcome is done,
 * which release cards and tips were seen, and which features were used. migrate should run before
 * needsWelcome so returning users skip the welcome, and releaseCards offers cards until
 * finishWelcome or acknowledgeCards stores the current revision.
 */
package com.calvolin.gamenotes.ui

import android.content.Context

internal class LearningProgressStore(context: Context) {
    private val prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE)

    /**
     * Acts only while the completed key has never been written, so it cannot undo a stored choice;
     * a returning user (either flag true) is marked completed and experienced.
     */
    fun migrate(previousVersionSeen: Boolean, hasGames: Boolean) {
        if (!prefs.contains(KEY_COMPLETED) && (previousVersionSeen || hasGames)) {
            prefs.edit()
                .putBoolean(KEY_COMPLETED, true)
                .putBoolean(KEY_EXPERIENCED_USER, true)
                .apply()
        }
    }

    fun needsWelcome(): Boolean = !prefs.getBoolean(KEY_COMPLETED, false)
    fun hasUsedFeature(id: String): Boolean = usedFeatures().contains(id)
    fun hasSeenTip(id: String): Boolean = seenFeatures().contains(id)

    /**
     * Empty once the stored revision equals CURRENT_REVISION; otherwise skips cards whose id is in
     * the seen-cards or used-features set and keeps the first three in list order, so of five
     * eligible cards only three are returned.
     */
    fun releaseCards(): List<LearningCard> {
        if (prefs.getString(KEY_ACKNOWLEDGED_REVISION, "") == CURRENT_REVISION) {
            return emptyList()
        }
        val seen = prefs.getStringSet(KEY_SEEN_RELEASE_CARDS, emptySet()).orEmpty()
        val used = usedFeatures()
        return currentLearningCards
            .filterNot { it.id in seen || it.id in used }
            .take(3)
    }

    fun finishWelcome() {
        prefs.edit()
            .putBoolean(KEY_COMPLETED, true)
            .putString(KEY_ACKNOWLEDGED_REVISION, CURRENT_REVISION)
            .putStringSet(KEY_SEEN_RELEASE_CARDS, currentLearningCards.map { it.id }.toSet())
            .apply()
    }

    /**
     * Adds the shown ids to the stored set instead of replacing it, then records the revision, so
     * releaseCards returns an empty list afterwards.
     */
    fun acknowledgeCards(cards: List<LearningCard>) {
        val existing = prefs.getStringSet(KEY_SEEN_RELEASE_CARDS, emptySet()).orEmpty()
        prefs.edit()
            .putStringSet(KEY_SEEN_RELEASE_CARDS, existing + cards.map { it.id })
            .putString(KEY_ACKNOWLEDGED_REVISION, CURRENT_REVISION)
            .apply()
    }

    fun markFeatureUsed(id: String) {
        // + builds a new set, leaving the instance from getStringSet unmodified as
        // SharedPreferences requires; a repeated id changes nothing.
        prefs.edit().putStringSet(KEY_USED_FEATURES, usedFeatures() + id).apply()
    }

    fun markTipSeen(id: String) {
        prefs.edit().putStringSet(KEY_SEEN_FEATURES, seenFeatures() + id).apply()
    }

    private fun usedFeatures(): Set<String> = prefs.getStringSet(KEY_USED_FEATURES, emptySet()).orEmpty()
    private fun seenFeatures(): Set<String> = prefs.getStringSet(KEY_SEEN_FEATURES, emptySet()).orEmpty()

    private companion object {
        const val KEY_COMPLETED = "learning.onboardingCompleted"
        const val KEY_ACKNOWLEDGED_REVISION = "learning.acknowledgedRevision"
        const val KEY_USED_FEATURES = "learning.usedFeatures"
        const val KEY_SEEN_FEATURES = "learning.seenFeatures"
        const val KEY_SEEN_RELEASE_CARDS = "learning.seenReleaseCards"
        const val KEY_EXPERIENCED_USER = "learning.experienced"
        const val CURRENT_REVISION = "2026-10-04"
    }
}
