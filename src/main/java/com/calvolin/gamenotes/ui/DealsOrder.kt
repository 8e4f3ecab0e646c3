/*
 * Names the five sort orders for deals, each with a display label.
 */
package com.calvolin.gamenotes.ui

internal enum class DealsOrder(val label: String) {
    PLATFORM("平台优先"),
    DISCOUNT("折扣力度"),
    ENDING("即将结束"),
    PRICE("价格从低到高"),
    TITLE("游戏名称")
}
