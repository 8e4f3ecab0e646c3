/*
 * Validates the draft's hours, saves the draft while keeping the first group member's hours and
 * offset, then writes the group total and returns that call's record.
 */
package com.calvolin.gamenotes.data

/**
 * 本地游戏合并组保存体：先校验时长，再保存代表记录（保留其现有时长与手动偏移），最后写入组总时长。
 */
internal suspend fun GameRepository.saveSamePlatformGroupBody(
    draft: GameRecord,
    memberIds: List<String>,
    hoursEdited: Boolean
): GameRecord {
    require(draft.hours.isFinite() && draft.hours >= 0) { "请输入有效的非负游玩小时" }
    val group = requireSamePlatformGroup(draft.id, memberIds)
    val representative = group.first()
    // When hours weren't edited, the total is recomputed from the group and all sources instead of
    // the draft's value.
    val totalHours = if (hoursEdited) draft.hours else projectedGroupHours(group, dao.allSources())
    save(
        draft.copy(
            hours = representative.hours,
            manualHoursOffset = representative.manualHoursOffset
        )
    )
    return setSamePlatformGroupTotal(
        draft.id,
        memberIds,
        totalHours
    )
}
