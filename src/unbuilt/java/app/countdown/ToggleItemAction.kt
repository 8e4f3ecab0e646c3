/*
 * Changes which games a stored countdown document holds and which are selected, reading the
 * document, editing it and saving it back on each call.
 */
package app.countdown

import app.util.collectPreviewChoices

class ToggleItemAction(
    private val store: CountdownRepository, private val itemName: String
) {

    suspend fun remove() {
        val current = store.readDocument()
        // Saves even when no game matches, removing the name from both the games and the selected
        // ids.
        val games = current.games.filter { it.id != itemName }
        val ids = current.ids.filter { it != itemName }
        store.saveDocument(
            current.copy(
                games = games, ids = ids
            )
        )
    }

    suspend fun toggle(): ChangeResult {
        val current = store.readDocument()
        if (current.games.none { it.id == itemName }) return ChangeResult.NOT_FOUND
        // Selected ids are rewritten from these computed choices, not the stored list; a chosen
        // game is deselected, otherwise it is appended unless 6 are already chosen.
        val active = collectPreviewChoices(current)
        if (active.contains(itemName)) {
            store.saveDocument(current.copy(ids = active.filter { it != itemName }))
            return ChangeResult.REMOVED
        }
        if (active.size >= 6) return ChangeResult.FULL
        store.saveDocument(current.copy(ids = active + itemName))
        return ChangeResult.ADDED
    }
}
