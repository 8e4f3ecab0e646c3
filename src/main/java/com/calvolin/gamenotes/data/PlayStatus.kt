/*
 * Serializable play-state enum in which each constant carries a Chinese display label.
 */
package com.calvolin.gamenotes.data

import kotlinx.serialization.Serializable

@Serializable
enum class PlayStatus(val label: String) {
    COMPLETED("通关"),
    PLAYING("游玩中"),
    ABANDONED("弃坑"),
    ONGOING("长线游玩"),
}
