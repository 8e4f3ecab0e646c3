package com.calvolin.gamenotes.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.calvolin.gamenotes.Filters
import com.calvolin.gamenotes.data.GameRecord
import com.calvolin.gamenotes.data.gameCategories

@Composable
internal fun ColumnScope.IOSFilterCategoriesSection(games: List<GameRecord>, filters: Filters, setFilters: (Filters) -> Unit) {
        // Options come only from these games, deduplicated and sorted: [RPG, Action] plus [RPG]
        // gives [Action, RPG].
        val categories = games.flatMap { gameCategories(it) }.distinct().sorted()
        // Falls back to the single-value filter when nothing is multi-selected
        val selected = if (filters.categories.isNotEmpty()) filters.categories else setOfNotNull(filters.category)
        // The leading empty option stands for games without a category
        MultiChoicePicker("分类", selected, listOf("") + categories, { if (it.isBlank()) "未分类" else it }) {
                // Nulls category so it cannot return through the fallback.
                setFilters(filters.copy(category = null, categories = it))
        }
}
