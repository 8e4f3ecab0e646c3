/*
 * Decodes, checks, orders and lays out release countdown entries. A stored document is decoded
 * from JSON and checked against the library limit, key uniqueness and per-game rules. The preview
 * selection is derived by dropping stale or duplicate ids and capping the list at six. Games sort
 * as upcoming, then released, then undated, and each gets a day-count label. Widget cell
 * rectangles and swipe-flip progress are plain geometry that depend on no stored state.
 */
package com.calvolin.gamenotes.countdown

import java.time.LocalDate
import java.time.temporal.ChronoUnit
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * Library cap, checked by validation, by save, by addFromUpcoming and by the restore merge.
 */
const val COUNTDOWN_LIBRARY_LIMIT = 24
/**
 * Preview cap; normalizedPreviewIds cuts the selection to this many ids.
 */
const val COUNTDOWN_PREVIEW_LIMIT = 6

/**
 * A null modern string means only the old bare list exists, so it is wrapped in a default
 * document, and a null legacy list counts as an empty list. A modern document must report version
 * 2. Malformed JSON throws from decodeFromString.
 */
fun decodeCountdownDocument(
    modern: String?,
    legacy: String?
): CountdownDocument {
    // Unknown keys are skipped rather than failing, so documents that carry extra fields still
    // decode.
    val json = Json { ignoreUnknownKeys = true }
    if (modern == null) {
        return CountdownDocument(games = json.decodeFromString(ListSerializer(CountdownGame.serializer()), legacy ?: "[]"))
    }
    return json.decodeFromString<CountdownDocument>(modern).also {
        require(it.version == 2) { "倒计时资料版本暂不支持，请先更新应用" }
    }
}

/**
 * Throws IllegalArgumentException on the first rule that fails. Ids must be unique, and so must
 * non-blank store keys and non-blank canonical keys. Every game must pass countdownError. Preview
 * ids must number at most six, be unique and each name an existing game.
 */
fun validateCountdownDocument(document: CountdownDocument) {
    require(document.version == 2) { "倒计时资料版本暂不支持" }
    require(document.games.size <= COUNTDOWN_LIBRARY_LIMIT) { "倒计时游戏超过 24 款" }
    require(document.games.map { it.id }.distinct().size == document.games.size) {
        "倒计时资料存在重复记录"
    }
    // Blank keys are left out, so several manually entered games without a store key do not
    // collide.
    val storeKeys = document.games.map { it.sourceKey }.filter { it.isNotBlank() }
    require(storeKeys.distinct().size == storeKeys.size) { "倒计时资料存在重复商品" }
    val canonicalKeys = document.games.map { it.canonicalKey }.filter { it.isNotBlank() }
    require(canonicalKeys.distinct().size == canonicalKeys.size) { "倒计时资料存在重复版本" }
    require(document.games.none { countdownError(it) != null }) { "倒计时资料存在无效游戏" }
    require(
        document.widgetGameIDs.size <= COUNTDOWN_PREVIEW_LIMIT &&
            document.widgetGameIDs.distinct().size == document.widgetGameIDs.size &&
            document.widgetGameIDs.all { id -> document.games.any { it.id == id } }
    ) { "倒计时预览选择无效" }
}

/**
 * Keeps stored order and drops duplicates and ids with no matching game, then takes the first six.
 * For example, ["a","a","x","b"] with games a and b gives ["a","b"].
 */
fun normalizedPreviewIds(document: CountdownDocument): List<String> {
    val available = document.games.map { it.id }.toSet()
    return document.widgetGameIDs
        .distinct()
        .filter { it in available }
        .take(COUNTDOWN_PREVIEW_LIMIT)
}

/**
 * The result comes back in countdown sort order, not in the order the previews were selected.
 */
fun selectedCountdowns(
    document: CountdownDocument,
    today: LocalDate = LocalDate.now()
): List<CountdownGame> {
    val selections = normalizedPreviewIds(document).toSet()
    return sortedCountdowns(
        document.games.filter { it.id in selections },
        today
    )
}

/**
 * Returns the message of the first rule that fails, or null. Lengths are counted in code points,
 * so a character outside the BMP counts once. The release date is optional: a blank date passes,
 * but a non-blank one must parse as an ISO date whose year is within 2000..2199.
 */
fun countdownError(game: CountdownGame): String? = when {
    game.id.isBlank() -> "记录标识无效"
    game.name.isBlank() -> "请填写游戏名称"
    game.name.codePointCount(0, game.name.length) > 100 -> "游戏名称最多 100 字"
    game.platform.isBlank() -> "请填写平台"
    game.platform.codePointCount(0, game.platform.length) > 60 -> "平台名称最多 60 字"
    // A parse failure and an out-of-range year both end as null, and null selects the date error.
    game.releaseDate.isNotBlank() && runCatching { LocalDate.parse(game.releaseDate).year }
        .getOrNull()
        ?.takeIf { it in 2000..2199 } == null -> "请选择 2000–2199 年的发售日期"

    else -> null
}

/**
 * Null for a blank or unparsable date, which the ranking and label code treat as unannounced.
 */
private fun parsedReleaseDate(game: CountdownGame): LocalDate? =
    runCatching { LocalDate.parse(game.releaseDate) }.getOrNull()

/**
 * 0 for today or later, 1 for already released, 2 for no usable date, so upcoming games sort
 * first.
 */
private fun releaseRank(
    game: CountdownGame,
    today: LocalDate
): Int = parsedReleaseDate(game)?.let { date ->
    if (date.isBefore(today)) 1
    else 0
} ?: 2

/**
 * Future dates sort ascending as they are. A past date becomes MAX minus its epoch day, so later
 * releases get smaller keys: epoch day 19000 sorts before 18900, putting the latest releases
 * first.
 */
private fun releaseSortDate(
    game: CountdownGame,
    today: LocalDate
): LocalDate = parsedReleaseDate(game)?.let { date ->
    if (date.isBefore(today)) LocalDate.MAX.minusDays(date.toEpochDay())
    else date
} ?: LocalDate.MAX

/**
 * Rank, then date key, then id as a final tiebreaker, so equal dates always come out in the same
 * order.
 */
fun sortedCountdowns(
    games: List<CountdownGame>,
    today: LocalDate = LocalDate.now()
): List<CountdownGame> = games.sortedWith(
    compareBy<CountdownGame> { releaseRank(it, today) }
        .thenBy { releaseSortDate(it, today) }
        .thenBy { it.id }
)

/**
 * An unparsable date gives the unannounced label. Otherwise the value comes from the day
 * difference: today N and release N+3 gives value "3", a difference of 0 gives the today label,
 * and a negative one gives released.
 */
fun countdownLabel(
    game: CountdownGame,
    today: LocalDate
): CountdownLabel {
    val release = parsedReleaseDate(game)
        ?: return CountdownLabel("未公布", "")
    val days = ChronoUnit.DAYS.between(today, release)
    return when {
        days > 0 -> CountdownLabel(days.toString(), "天后发售")
        days == 0L -> CountdownLabel("今天", "发售")
        else -> CountdownLabel("已发售", "")
    }
}

/**
 * Returns no cells for a count of zero or less. SMALL always gets one cell, whatever the count.
 * Other sizes get one cell per game, capped at six. Two or three cells stack in one column. Four
 * to six fill two columns of three rows, top to bottom and then left to right.
 */
fun countdownCells(
    width: Float,
    height: Float,
    count: Int,
    size: CountdownSize
): List<CountdownCell> {
    if (count <= 0) return emptyList()
    val columns = if (size == CountdownSize.SMALL) 1 else count.coerceAtMost(6)
    // Top inset. Non-LARGE sizes use the same value on every side, while LARGE uses 16 at the
    // sides and 28 at the bottom.
    val margin = when {
        size == CountdownSize.LARGE -> 42f
        size == CountdownSize.SMALL -> 13f
        columns == 1 -> 14f
        else -> 12f
    }
    val horizontal = if (size == CountdownSize.LARGE) 16f else margin
    val vertical = if (size == CountdownSize.LARGE) 28f else margin
    // For LARGE at height 300 this gives 300 - 42 - 28 = 230, floored at 1.
    val usableHeight = (height - margin - vertical).coerceAtLeast(1f)
    if (columns == 1) {
        return listOf(
            CountdownCell(
                0,
                FaceRect(
                    horizontal,
                    margin,
                    (width - horizontal * 2f).coerceAtLeast(1f),
                    usableHeight
                )
            )
        )
    }

    val rows = when {
        columns <= 3 -> columns
        else -> 3
    }
    val gap = if (columns == 2) 10f else 7f
    // With usableHeight 230, three rows and gap 7, each row is (230 - 14) / 3 = 72.
    val rowHeight = ((usableHeight - gap * (rows - 1)) / rows)
        .coerceAtLeast(1f)
    // Two columns need 18 more between them. For MEDIUM at width 300 with five cells, the gutter
    // is 24 + 18 = 42 and each cell is 129 wide, so the second column starts at 12 + 129 + 18 =
    // 159.
    val gutter = if (columns <= 3) horizontal * 2f else horizontal * 2f + 18f
    val cellWidth = if (columns <= 3) width - gutter else (width - gutter) / 2f
    return List(columns) { index ->
        val column = if (columns <= 3) 0 else index / 3
        val row = if (columns <= 3) index else index % 3
        CountdownCell(
            index,
            FaceRect(
                horizontal + column * (cellWidth + 18f),
                margin + row * (rowHeight + gap),
                cellWidth.coerceAtLeast(1f),
                rowHeight
            )
        )
    }
}

/**
 * A leftward drag maps onto 0..1 over 65% of the width, and rightward drags clamp to 0. With width
 * 200, the span is 130 and a distance of -65 gives 0.5.
 */
fun compactFlipProgress(
    distance: Float,
    width: Float
): Float = (-distance / (width.coerceAtLeast(1f) * 0.65f)).coerceIn(0f, 1f)

/**
 * Adds a velocity projection, capped at ±60 distance units, to the current progress. With width
 * 200, progress 0.3 and velocity -1000, the projection 80 is capped to 60, giving 0.3 + 60/130 ≈
 * 0.76 > 0.4, which returns true.
 */
fun compactFlipTarget(
    progress: Float,
    velocity: Float,
    width: Float
): Boolean {
    val projected = progress +
        (-velocity * 0.08f).coerceIn(-60f, 60f) /
            (width.coerceAtLeast(1f) * 0.65f)
    return projected > 0.4f
}
