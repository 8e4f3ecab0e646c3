/*
 * Enumerates the game sort options, each carrying a display label, and is marked serializable with
 * kotlinx.serialization.
 */
package com.calvolin.gamenotes.data

import kotlinx.serialization.Serializable

@Serializable
enum class GameSort(val label: String) {
    RECENT("最近游玩"),
    HOURS_DESC("游玩时长"),
    FIRST_PLAYED_DESC("首次游玩"),
    SCORE_DESC("评分"),
    DEVELOPER("开发商")
}
