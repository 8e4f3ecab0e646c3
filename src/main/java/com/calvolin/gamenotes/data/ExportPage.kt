/*
 * Holds one page of exported games with overall count, hours and page position.
 */
package com.calvolin.gamenotes.data

data class ExportPage(
    val games: List<GameRecord>,
    val totalCount: Int,
    val totalHours: Double,
    val number: Int,
    val pageCount: Int
)
