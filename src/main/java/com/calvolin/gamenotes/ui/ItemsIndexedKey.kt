/*
 * Lets a key function that needs both index and record serve an index-only lookup by fetching the
 * record at that index.
 */
package com.calvolin.gamenotes.ui

import com.calvolin.gamenotes.data.GameRecord

// Key lambda of itemsIndexed in GameSummarySheet.kt
class ItemsIndexedKey(
    private val key: (Int, GameRecord) -> Any, private val items: List<GameRecord>) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
