package com.calvolin.gamenotes.ui

import com.calvolin.gamenotes.data.GameRecord

// Content type lambda of itemsIndexed in GameSummarySheet.kt
class ItemsIndexedContentType(
    private val items: List<GameRecord>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        // Null for every index, so all rows share one content type.
        return null
    }
}
