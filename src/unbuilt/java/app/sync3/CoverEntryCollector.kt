/*
 * Collects the games behind resolved header art, sorted by CatalogFieldComparator(2).
 */
package app.sync3

import app.mirilio.CatalogFieldComparator
import app.sync2.GameRecord

suspend fun GameArtRepository.collectCoverEntries(): List<GameRecord> =
    resolveHeaderArt().map { it.first }.sortedWith(CatalogFieldComparator(2))
