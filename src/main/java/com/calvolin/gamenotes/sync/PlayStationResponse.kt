/*
 * Checks and reads PlayStation JSON responses during sync. It pulls out a numeric account ID,
 * confirms the profile is the signed-in user, turns ISO-8601 durations into hours, works out the
 * next page offset, and picks a recovery hint from error text. Any rejected response throws
 * SyncRequestException with retryable false. For paging, the caller passes in the current offset,
 * the number of items in this page and the running total collected so far.
 */
package com.calvolin.gamenotes.sync

import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull

/**
 * Only ASCII digits are accepted; a missing, null or non-primitive accountId becomes an empty
 * string and throws.
 */
internal fun playStationAccountId(account: JsonObject): String {
    val id = (account["accountId"] as? JsonPrimitive)?.contentOrNull.orEmpty()
    if (id.isBlank() || id.any { it !in '0'..'9' }) {
        throw SyncRequestException("PlayStation 本人账号", false, "PlayStation 本人账号未返回有效的数字账号 ID")
    }
    return id
}

internal fun verifiedPlayStationOnlineId(profile: JsonObject): String {
    val onlineId = (profile["onlineId"] as? JsonPrimitive)?.contentOrNull.orEmpty()
    // Anything other than a true value, including a missing key, fails the check.
    val isMine = (profile["isMe"] as? JsonPrimitive)?.booleanOrNull == true
    if (!isMine || onlineId.isBlank()) {
        throw SyncRequestException("PlayStation 本人资料", false, "无法确认登录账号本人，请重新获取 NPSSO")
    }
    return onlineId
}

// Converts an ISO-8601 duration such as "PT1H30M" into hours; null when empty, malformed or not finite.
internal fun playStationDurationHours(value: String): Double? {
    val match = Regex(
        """^P(?:(\d+)D)?(?:T(?:(\d+)H)?(?:(\d+)M)?(?:(\d+(?:\.\d+)?)S)?)?$"""
    ).matchEntire(value) ?: return null
    // Bare "P" or "PT" match the pattern with every group empty, so they are rejected here.
    if (match.groupValues.drop(1).all(String::isBlank)) return null
    val days = match.groupValues[1].toDoubleOrNull() ?: 0.0
    val hours = match.groupValues[2].toDoubleOrNull() ?: 0.0
    val minutes = match.groupValues[3].toDoubleOrNull() ?: 0.0
    val seconds = match.groupValues[4].toDoubleOrNull() ?: 0.0
    // For example, "P1DT30M" gives 24 + 0.5 = 24.5; digit runs too long to be finite give null.
    return (days * 24 + hours + minutes / 60 + seconds / 3_600).takeIf(Double::isFinite)
}

/**
 * A missing or JSON-null key means "not reported" and returns null, while a negative or
 * non-integer value throws.
 */
private fun optionalOffset(page: JsonObject, source: String, key: String, label: String): Int? {
    val value = page[key] ?: return null
    if (value is JsonNull) return null
    val offset = (value as? JsonPrimitive)?.intOrNull
    if (offset == null || offset < 0) {
        throw SyncRequestException(source, false, "$source 返回无效的$label")
    }
    return offset
}

internal fun nextPlayStationOffset(
    page: JsonObject,
    current: Int,
    received: Int,
    collected: Int,
    stage: String = "PlayStation 游玩列表"
): Int? {
    val totalCount = optionalOffset(page, stage, "totalItemCount", "总数")
    val nextOffset = optionalOffset(page, stage, "nextOffset", "下一页位置")
    // Stops once the collected count reaches the total, even if a nextOffset was still given.
    if (totalCount != null && collected >= totalCount) return null
    return when {
        nextOffset == null -> {
            if (totalCount != null && collected < totalCount) {
                throw SyncRequestException(stage, false, "$stage 尚有未读取记录，但没有返回下一页位置")
            }
            null
        }
        // Guards against endless paging: current 100 with nextOffset 100, or an empty page,
        // throws.
        nextOffset <= current || received == 0 -> {
            throw SyncRequestException(stage, false, "$stage 返回重复或空白分页")
        }
        else -> nextOffset
    }
}

/**
 * Matches substrings in order, so a retryable error containing "HTTP 401" still gets the re-login
 * hint.
 */
internal fun syncRecoveryHint(error: String, retryable: Boolean): String = when {
    error.contains("HTTP 401") || error.contains("认证失效") || error.contains("重新获取 NPSSO") ||
        error.contains("invalid_grant") ->
        "请重新完成账号登录；现有记录会保留。"
    error.contains("HTTP 403") || error.contains("访问受限") ->
        "请检查账号访问权限和资料公开范围；现有记录会保留。"
    retryable -> "可以立即重试，现有记录会保留。"
    else -> "读取未完成，请更新到最新版本后重试；若仍失败，请反馈此错误。无需先移除账号，现有记录会保留。"
}
