/*
 * Lists the widget kinds, each with a display title and description; each constant's name becomes
 * a link path segment.
 */
package com.calvolin.gamenotes.lansavel

enum class LansaVelKind(val title: String, val description: String) {
    OVERVIEW("游戏总览", "游戏数量、总时长和通关数"),
    SEVEN_DAYS("七日游玩", "近七天任天堂逐日记录"),
    PREVIOUS_WEEK("上周游玩", "上周任天堂逐日记录"),
    MOST_PLAYED("本周玩得最多", "本周有记录的游戏"),
}
