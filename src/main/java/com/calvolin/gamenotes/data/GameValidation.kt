/*
 * Checks a game record rule by rule and returns the message for the first rule that fails, or null
 * when all pass, so the order of checks decides which message the user sees.
 */
package com.calvolin.gamenotes.data

import java.time.LocalDate

fun gameValidationError(game: GameRecord): String? {
    if (game.name.isBlank()) return "请填写游戏名称"
    if (!game.hours.isFinite() || game.hours < 0) return "请输入有效的非负游玩小时"
    if (!game.score.isFinite() || game.score < 0 || game.score > 10) return "评分须为 0–10 分"
    val purchases = gamePurchases(game)
    if (purchases.any { purchase ->
            purchase.amount?.let { !validPurchaseAmount(it) || it.isBlank() || !purchase.currency.matches(Regex("[A-Z]{3}")) } == true
        }
    ) {
        return "填写金额后，请填写三位英文币种，例如 CNY、USD 或 HKD"
    }
    if (purchases.any { it.amount == null && it.currency.isNotBlank() }) return "未填写金额时，请清空币种"
    // Blank dates are skipped; a filled date must match the digit pattern and also parse, so
    // 2026-02-30 fits the pattern but fails LocalDate.parse.
    listOf(game.completionDate, game.releaseDate).filter { it.isNotBlank() }.forEach { date ->
        if (!date.matches(Regex("\\d{4}-\\d{2}-\\d{2}")) || runCatching { LocalDate.parse(date) }.isFailure) {
            return "日期请使用有效的 YYYY-MM-DD 格式，例如 2026-09-21；也可以留空"
        }
    }
    return null
}
