package com.calvolin.gamenotes.data

import java.text.Normalizer
import java.util.UUID

/**
 * Trims, applies NFKC and lowercases, so "  ＡＢＣ " and "abc" give the same identity.
 */
fun identityName(value: String): String =
    Normalizer.normalize(value.trim(), Normalizer.Form.NFKC).lowercase()

fun sourceIdentityKey(
    provider: AccountProvider,
    accountId: String,
    remoteGameId: String,
    platform: String
): String = listOf(
    provider.name,
    accountId,
    remoteGameId,
    canonicalGamePlatform(platform)
).joinToString(":")

fun sourceIdentityKey(source: GameSource): String =
    sourceIdentityKey(source.provider, source.accountId, source.remoteGameId, source.platform)

/**
 * Name-based UUID: the same source key always yields the same record id, so a re-import reaches
 * the same record.
 */
fun importedRecordId(sourceKey: String): String =
    "source-" + UUID.nameUUIDFromBytes(sourceKey.toByteArray(Charsets.UTF_8))

/**
 * A provider's generic platform matches any of its listed consoles in either direction. Two
 * different concrete consoles never match, and Steam needs an exact match.
 */
fun sameSourcePlatform(existing: String, incoming: String, provider: AccountProvider): Boolean {
    val current = canonicalGamePlatform(existing)
    val imported = canonicalGamePlatform(incoming)
    if (current == imported) return true
    return when (provider) {
        AccountProvider.NINTENDO ->
            current == "Nintendo" && imported in setOf("Nintendo Switch", "Nintendo Switch 2", "3DS", "WiiU") ||
                imported == "Nintendo" && current in setOf("Nintendo Switch", "Nintendo Switch 2", "3DS", "WiiU")
        AccountProvider.PLAYSTATION ->
            current == "PlayStation" && imported in setOf("PlayStation 3", "PlayStation 4", "PlayStation 5", "PlayStation Vita") ||
                imported == "PlayStation" && current in setOf("PlayStation 3", "PlayStation 4", "PlayStation 5", "PlayStation Vita")
        AccountProvider.STEAM -> false
    }
}

/**
 * Two sources for the same account title and platform are tolerated only when they belong to the
 * same game; then the one keyed by the incoming identity wins, otherwise the lowest id. Without an
 * exact platform match, a related platform is used only when the choice is unambiguous.
 */
fun sourceForImport(sources: List<GameSource>, incoming: GameSource): GameSource? {
    val sameRemote = sources.filter {
        it.provider == incoming.provider &&
            it.accountId == incoming.accountId &&
            it.remoteGameId == incoming.remoteGameId
    }
    val exactPlatform = sameRemote.filter {
        canonicalGamePlatform(it.platform) == canonicalGamePlatform(incoming.platform)
    }
    if (exactPlatform.size > 1) {
        // Up to two exact duplicates are tolerated, and only when both point to one game.
        if (exactPlatform.size != 2 || exactPlatform.map { it.gameId }.distinct().size != 1) {
            throw IllegalArgumentException("同一账号游戏存在重复来源，请检查备份或联系开发者")
        }
    }
    if (exactPlatform.isNotEmpty()) {
        // Prefer the source whose id equals the incoming identity key, then the lowest id, so the
        // pick is deterministic.
        return exactPlatform.sortedWith(
            compareByDescending<GameSource> { it.id == sourceIdentityKey(incoming) }.thenBy { it.id }
        ).first()
    }
    // Reached only without an exact match, so this holds the related-platform sources.
    val platformCandidates = exactPlatform.ifEmpty { sameRemote.filter {
        sameSourcePlatform(it.platform, incoming.platform, incoming.provider)
    } }
    val genericPlatform = when (incoming.provider) {
        AccountProvider.NINTENDO -> "Nintendo"
        AccountProvider.PLAYSTATION -> "PlayStation"
        AccountProvider.STEAM -> ""
    }
    val incomingPlatform = canonicalGamePlatform(incoming.platform)
    // A generic platform record may stand for a concrete incoming console only when no other
    // concrete console exists for the same account title.
    if (
        incomingPlatform != genericPlatform &&
        platformCandidates.any { canonicalGamePlatform(it.platform) == genericPlatform } &&
        sameRemote.any {
            val platform = canonicalGamePlatform(it.platform)
            platform != genericPlatform && platform != incomingPlatform
        }
    ) {
        throw IllegalArgumentException("同一账号的通用平台记录对应多个机型，请在游戏详情中核对")
    }
    // For example, PS4 and PS5 records both relate to an incoming generic PlayStation, so this
    // throws rather than guess.
    if (platformCandidates.size > 1) {
        throw IllegalArgumentException("同一账号游戏的平台版本不明确，请在游戏详情中核对")
    }
    return platformCandidates.singleOrNull()
}

/**
 * For an incoming PlayStation source that is not an NPWR id, finds the existing NPWR source of the
 * same account with the same trophy id and platform.
 */
fun verifiedPlayStationSourceAlias(sources: List<GameSource>, incoming: GameSource): GameSource? {
    // Only a non-NPWR PlayStation source with a trophy id can alias an existing NPWR source.
    if (
        incoming.provider != AccountProvider.PLAYSTATION ||
        incoming.trophyId.isBlank() ||
        incoming.remoteGameId.startsWith("NPWR")
    ) return null
    val candidates = sources.filter {
        it.provider == incoming.provider &&
            it.accountId == incoming.accountId &&
            it.remoteGameId.startsWith("NPWR") &&
            it.trophyId == incoming.trophyId &&
            canonicalGamePlatform(it.platform) == canonicalGamePlatform(incoming.platform)
    }
    if (candidates.size > 1) {
        throw IllegalArgumentException("PS 奖杯来源存在多个相同归属，请在游戏详情中核对")
    }
    return candidates.singleOrNull()
}

/**
 * Another source of the linked game with the same account, remote title and platform family that
 * matches the incoming platform, or the generic platform when the incoming one is concrete. If more
 * candidates match, choose nothing.
 */
fun redundantSourceAlias(
    linked: GameSource,
    accountTitleSources: List<GameSource>,
    incoming: GameSource = linked
): GameSource? {
    val generic = when (linked.provider) {
        AccountProvider.NINTENDO -> "Nintendo"
        AccountProvider.PLAYSTATION -> "PlayStation"
        AccountProvider.STEAM -> ""
    }
    val incomingPlatform = canonicalGamePlatform(incoming.platform)
    val candidates = accountTitleSources.filter { source ->
        source.id != linked.id &&
            source.gameId == linked.gameId &&
            source.provider == linked.provider &&
            source.accountId == linked.accountId &&
            source.remoteGameId == linked.remoteGameId &&
            sameSourcePlatform(source.platform, linked.platform, linked.provider) &&
            (
                canonicalGamePlatform(source.platform) == incomingPlatform ||
                    (incomingPlatform != generic &&
                        canonicalGamePlatform(source.platform) == generic)
            )
    }
    // Null when none match or when several match.
    return candidates.singleOrNull()
}

/**
 * Finds the live record that merged the deleted record once imported for this source, after
 * checking provider, remote game and platform of that deleted record.
 */
fun historicMergedOwner(records: List<GameRecord>, source: GameSource): GameRecord? {
    // Recomputes the id that importing this source gives a record, to find the deleted snapshot.
    val legacySourceRecordId = importedRecordId(sourceIdentityKey(source))
    // The snapshot must also match provider, remote game and platform; the id alone is not enough.
    val legacySnapshot = records.firstOrNull {
        it.id == legacySourceRecordId &&
            it.deletedAt != null &&
            it.provider == source.provider &&
            it.remoteGameId == source.remoteGameId &&
            sameSourcePlatform(it.completionPlatform, source.platform, source.provider)
    } ?: return null
    val owners = records.filter { it.deletedAt == null && legacySnapshot.id in it.mergedRecordIds }
    // A snapshot merged into two live records has no single owner, so this throws.
    if (owners.size > 1) {
        throw IllegalArgumentException("旧版游戏合并关系存在多个归属，请先在游戏详情核对")
    }
    return owners.singleOrNull()
}

/**
 * Offset that makes the owner's sources plus the other members' hours add up to [total]. Sources
 * count at their peak hours where known.
 */
fun samePlatformGroupOffset(
    ownerId: String,
    total: Double,
    members: List<GameRecord>,
    sources: List<GameSource>,
): Double {
    // Rejects NaN and infinity, which would otherwise flow through the subtraction.
    if (total.isNaN() || total.isInfinite() || total < 0) {
        throw IllegalArgumentException("请输入有效的非负游玩小时")
    }

    val groupSources = sources.groupBy { it.gameId }
    // An owner that is missing or has no sources means the group changed since it was opened.
    if (members.none { it.id == ownerId }) {
        throw IllegalArgumentException("账号来源已变化，请重新打开游戏")
    }
    val ownerSources = groupSources[ownerId].orEmpty()
    if (ownerSources.isEmpty()) {
        throw IllegalArgumentException("账号来源已变化，请重新打开游戏")
    }

    val unaffectedHours = members
        .filter { it.id != ownerId }
        .sumOf { member ->
            groupSources[member.id].orEmpty().let { memberSources ->
                when {
                    // A member without sources counts its stored hours. Without an offset it
                    // counts its source hours, otherwise its peak-based sum plus the offset.
                    memberSources.isEmpty() -> member.hours
                    member.manualHoursOffset == null -> memberSources.sumOf { it.hours }
                    else -> memberSources.sumOf { it.peakHours ?: it.hours } +
                        member.manualHoursOffset
                }
            }
        }
    val ownerFloor = ownerSources.sumOf { source ->
        source.peakHours ?: source.hours
    }

    // For example, total 50, owner peaks 20+10 and others 13 give 7. The result can be negative.
    return total - ownerFloor - unaffectedHours
}
