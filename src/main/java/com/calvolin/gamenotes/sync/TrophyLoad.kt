/*
 * Loads PlayStation trophies for the given title objects, passing on only the access token from
 * tokens.
 */
package com.calvolin.gamenotes.sync

import kotlinx.serialization.json.JsonObject

suspend fun SyncManager.trophyLoad(accountId: String, tokens: SyncManager.PlayStationTokens, all: List<JsonObject>) =
    fetchPlayStationTrophies(accountId, tokens.access, all)
