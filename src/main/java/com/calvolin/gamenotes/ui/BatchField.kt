/*
 * Lists the fields a batch edit can target, each with a display label.
 */
package com.calvolin.gamenotes.ui

internal enum class BatchField(val label: String) {
    STATUS("游玩状态"),
    CATEGORY("游戏分类"),
    PLATFORM("游玩平台"),
    DEVELOPER("开发商"),
    EDITION("游戏版本"),
    RECENT("最近游玩日期")
}
