/*
 * Stores the list of summary choices as JSON under one key in private shared preferences. load
 * returns an empty list when decoding fails. removeGame reads the list, clears the link on
 * matching choices and writes it back.
 */
package com.calvolin.gamenotes.data

import android.content.Context
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class SummaryStore(context: Context) {
    private val prefs = context.getSharedPreferences("game-summary", Context.MODE_PRIVATE)
    /**
     * Stored entries with extra fields still decode.
     */
    private val json = Json { ignoreUnknownKeys = true }

    fun load(): List<SummaryChoice> = runCatching {
        json.decodeFromString<List<SummaryChoice>>(prefs.getString("choices", "[]")!!)
    }.getOrDefault(emptyList())

    fun save(choices: List<SummaryChoice>) {
        prefs.edit().putString("choices", json.encodeToString(choices)).apply()
    }

    fun removeGame(id: String) {
        // Matching choices stay in the list; only their gameId is set to null.
        save(load().map { if (it.gameId == id) it.copy(gameId = null) else it })
    }
}
