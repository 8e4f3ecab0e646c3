/*
 * Serializes all items, loaded in one transaction, into a SyncEnvelope JSON string, with each game
 * passed through stripLocalData.
 */
package app.sync2

import app.persistent.runInTransaction

internal suspend fun saveDataCoroutine(repository: GameRepository): String {
    val json = repository.json
    val items = runInTransaction(repository.database, LoadItemsCoroutine(repository))
    val games = items.games.map { stripLocalData(it) }
    // Countdown stays null when absent; otherwise every entry keeps all its fields except
    // imagePath, which is set to an empty string.
    val countdown = items.countdown?.let { section ->
        section.copy(entries = section.entries.map { it.copy(imagePath = "") })
    }
    return json.encodeToString(
        SyncEnvelope.serializer(),
        items.copy(games = games, countdown = countdown)
    )
}
