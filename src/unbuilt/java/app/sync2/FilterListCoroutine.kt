/*
 * Reads the sync request, rewrites its entry or removed list from names, and writes it back.
 */
package app.sync2

internal suspend fun LoadoutRepository.filterList(
    names: List<String>,
    mode: Int,
) {
    val value = readRequest()

    // Mode 0 marks the names as removed; any other mode adds the names that are not removed.
    val request = if (mode == 0) {
        // Old removed keys stay as stored, while new names are normalized and blank keys skipped.
        val removed = value.removed.toSet() +
            names.map(GameSyncUtils::normalizeKey).filterNot(String::isBlank)

        SyncRequest(
            value.entries.filterNot { GameSyncUtils.normalizeKey(it) in removed },
            removed.toList(),
        )
    } else {
        val selected = value.removed.mapTo(mutableSetOf(), GameSyncUtils::normalizeKey)
        // Trimmed, non-blank names, one per normalized key and not removed, become the entries and
        // replace the old ones.
        val definitions = names
            .map(String::trim)
            .filterNot(String::isBlank)
            .distinctBy(GameSyncUtils::normalizeKey)
            .filterNot { name -> GameSyncUtils.normalizeKey(name) in selected }

        SyncRequest(definitions, value.removed)
    }
    writeRequest(request)
}
