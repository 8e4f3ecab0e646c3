/*
 * Immutable record pairing a remote title's identifying fields with one VerifiedTrophy.
 */
package com.calvolin.gamenotes.sync

data class LegacyTrophyOnlyTitle(val remoteId: String, val platform: String, val name: String, val iconUrl: String, val trophy: VerifiedTrophy)
