package com.calvolin.gamenotes.sync

/**
 * Value snapshot of the SteamGridDB link: connected flag, last sync time, counts of updated and
 * managed items, and error text.
 */
data class SteamGridDbStatus(val connected: Boolean, val lastSync: Long, val updated: Int, val managed: Int, val error: String)
