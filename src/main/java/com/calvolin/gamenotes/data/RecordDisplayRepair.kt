package com.calvolin.gamenotes.data

fun pendingNintendoName(id: String): String = "名称待补全（Nintendo $id）"

/** True when the name is one of the generated Nintendo placeholder names for the given id. */
fun isGeneratedNintendoName(name: String, id: String): Boolean {
    // A blank id would otherwise let near-empty names count as placeholders.
    if (id.isBlank()) return false
    return name == "Nintendo $id" || name == pendingNintendoName(id)
}

/**
 * Replaces a generated Nintendo placeholder name with the incoming name for the same game,
 * unless the incoming name is itself the raw "Nintendo <id>" form.
 */
fun repairedNintendoName(current: GameRecord, incoming: GameRecord): String {
    // The incoming name counts only for the same Nintendo game, and only when it is non-blank and
    // not the raw placeholder.
    val incomingUsableName = incoming.provider == AccountProvider.NINTENDO &&
        incoming.remoteGameId == current.remoteGameId &&
        incoming.name.isNotBlank() &&
        incoming.name != "Nintendo ${current.remoteGameId}"

    return if (
        current.provider == AccountProvider.NINTENDO &&
        isGeneratedNintendoName(current.name, current.remoteGameId) &&
        incomingUsableName
    ) {
        incoming.name
    } else {
        current.name
    }
}

/**
 * Formats a duration given in hours as rounded minutes; a tiny positive value is shown as
 * under one minute rather than "0 小时".
 */
fun detailPlayDuration(hours: Double): String {
    if (!hours.isFinite() || hours < 0.0) return "—"
    if (hours == 0.0) return "0 小时"
    // For example, 1.5 h → 90 min → "1 小时 30 分钟", while 0.004 h → 0.24 min rounds to 0 and is
    // shown as under one minute.
    val totalMinutes = kotlin.math.round(hours * 60.0).toLong()
    if (totalMinutes == 0L) return "不足 1 分钟"
    if (totalMinutes < 60L) return "$totalMinutes 分钟"
    val wholeHours = totalMinutes / 60L
    val minutes = totalMinutes % 60L
    return if (minutes == 0L) "$wholeHours 小时" else "$wholeHours 小时 $minutes 分钟"
}
