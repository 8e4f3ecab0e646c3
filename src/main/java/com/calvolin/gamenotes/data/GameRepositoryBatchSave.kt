/*
 * Saves the transform's result for each id whose stored record exists with null deletedAt,
 * skipping every other id.
 */
package com.calvolin.gamenotes.data

internal suspend fun GameRepository.batchSave(
    ids: Set<String>,
    transform: (GameRecord) -> GameRecord,
) {
    ids.forEach { id ->
        val current = dao.find(id)?.takeIf { it.deletedAt == null } ?: return@forEach
        save(transform(current))
    }
}
