package com.calvolin.gamenotes.sync

/**
 * 已验证的单个奖杯进度。
 */
data class VerifiedTrophy(
    val trophyId: String,
    val progress: Int,
    val earned: Int,
    val total: Int,
    val platinum: Int,
    val gold: Int,
    val silver: Int,
    val bronze: Int
)
