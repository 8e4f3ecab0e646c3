/*
 * Lists the two stores that have upcoming-game data, each with a display label, a platform string
 * and a short code used to build file names.
 */
package com.calvolin.gamenotes.deals

enum class UpcomingStore(
    val code: String,
    val label: String,
    val fileCode: String,
    val platform: String,
) {
    NINTENDO(
        code     = "nintendo",
        label    = "Nintendo Switch 2",
        fileCode = "ns2",
        platform = "switch2",
    ),

    PLAYSTATION(
        code     = "playstation",
        label    = "PlayStation 5",
        fileCode = "ps5",
        platform = "ps5",
    );

    /**
     * For example, PLAYSTATION with a region whose code is "xx" gives "upcoming-ps5-xx"; no
     * extension is added.
     */
    fun file(region: DealsRegion): String =
        "upcoming-$fileCode-${region.code}"
}
