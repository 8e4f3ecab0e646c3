/*
 * Draws a card with a wall of game covers scrolling behind it and a four-page swipeable pager in
 * front, with one dot per page at the bottom. ArchiveBanner stacks its layers in this order: the
 * poster wall, two dark gradient scrims, the pager, then the dots. ArchiveBannerPage picks what
 * each page shows from its index. Pages 1 and 2 both use PlayChartPage, which draws a title, a
 * total duration and a seven-bar WeekChart. Heights are multiplied by the font scale, clamped to
 * at least 1, so larger text gets more room and smaller text never shrinks the card.
 */
package com.calvolin.gamenotes.ui

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calvolin.gamenotes.data.GameRecord
import com.calvolin.gamenotes.data.WeeklyPlay
import com.calvolin.gamenotes.data.durationParts
import java.util.Locale

/**
 * Colours the numbers in PlayDuration and the incomplete marker in BannerTitle; it is internal, so
 * other files in the module can use it too.
 */
internal val BannerPink = Color(0xFFFF949E)

/**
 * WeekChart indexes this list by bar position from 0 to 6, not by weekday, so it must hold at
 * least seven colours.
 */
private val WeekColors = listOf(
    Color(0xFFFF453A),
    Color(0xFFFF9F0A),
    Color(0xFFFFD60A),
    Color(0xFF30D158),
    Color(0xFF0A84FF),
    Color(0xFFBF5AF2),
    Color.White
)

/**
 * Shows the overview on page 0, sevenDays on page 1, previousWeek on page 2 and the top games of
 * week on page 3; initialPage chooses which page is showing first.
 */
@Composable
fun ArchiveBanner(
    games: List<GameRecord>,
    week: WeeklyPlay,
    neon: Boolean,
    accent: Color,
    initialPage: Int = 0,
    sevenDays: WeeklyPlay = WeeklyPlay(),
    previousWeek: WeeklyPlay = WeeklyPlay(),
) {
    // The page count of 4 must match the branches in ArchiveBannerPage and the 0..3 dot loop
    // below. An initialPage outside that range is clamped, so 7 opens page 3 and -1 opens page 0.
    val pager = rememberPagerState(initialPage = initialPage.coerceIn(0, 3), pageCount = { 4 })
    val bannerShape = RoundedCornerShape(if (neon) 4.dp else 22.dp)
    BoxWithConstraints(Modifier.fillMaxWidth()) {
        // 36dp is the 18dp horizontal padding that ArchiveBannerPage applies on each side, so
        // every page lays its text out in the width that is actually left.
        val textWidth = maxWidth - 36.dp
        // The banner grows with the font scale, never shrinks below its base height.
        val fontScale = LocalDensity.current.fontScale.coerceAtLeast(1f)
        // At font scale 1.0 the card is 176dp high. At 1.3 it is 176 × 1.3 + 44 = 272.8dp; the
        // extra 44dp is added only above a scale of 1.2. A scale of 0.85 is clamped to 1, which
        // gives 176dp.
        val content = 176.dp * fontScale + if (fontScale > 1.2f) 44.dp else 0.dp
        Box(
            Modifier.fillMaxWidth().height(content)
                .clip(bannerShape)
                .background(Color(0xFF101219))
                .border(
                    1.dp,
                    if (neon) accent.copy(alpha = .45f) else Color.White.copy(alpha = .14f),
                    bannerShape
                )
        ) {
            // Drawn first, so everything after it paints on top; it draws nothing when no game has
            // a cover.
            ScrollingPosterWall(games)
            // Darkest on the left, where the page text starts, and lighter toward the right so the
            // covers show through.
            Box(
                Modifier.matchParentSize().background(
                    Brush.horizontalGradient(
                        0f to Color.Black.copy(alpha = .90f),
                        .5f to Color.Black.copy(alpha = .60f),
                        1f to Color.Black.copy(alpha = .38f),
                    )
                )
            )
            // Darkens the bottom edge, where the page dots sit.
            Box(
                Modifier.matchParentSize().background(
                    Brush.verticalGradient(listOf(Color.Transparent, Color.Black.copy(alpha = .30f)))
                )
            )

            // Every page gets the same data, and ArchiveBannerPage chooses what to show from the
            // page index alone.
            HorizontalPager(
                state = pager,
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(0.dp),
                pageSpacing = 0.dp,
            ) { page ->
                ArchiveBannerPage(
                    page = page,
                    games = games,
                    neon = neon,
                    accent = accent,
                    week = week,
                    sevenDays = sevenDays,
                    previousWeek = previousWeek,
                    width = textWidth,
                )
            }

            // Placed after the pager so the dots draw above the page content.
            Row(
                Modifier.align(Alignment.BottomCenter).padding(bottom = 5.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.Top
            ) {
                for (page in 0..3) {
                    // Only the dot of the pager's current page is drawn at near-full opacity; the
                    // others stay dim.
                    Box(
                        Modifier.size(4.dp).background(
                            Color.White.copy(alpha = if (pager.currentPage == page) .92f else .38f),
                            CircleShape
                        )
                    )
                }
            }
        }
    }
}

/**
 * Draws a title with an optional incomplete marker, the total time or a placeholder, a seven-day
 * bar chart and a one-line footnote.
 */
@Composable
internal fun PlayChartPage(title: String, play: WeeklyPlay) {
    BannerTitle(title, play.incomplete)
    Spacer(Modifier.height(2.dp))
    // The duration appears when any day is known or the total is not zero. A week with no known
    // days and zero minutes shows the placeholder text instead of "0".
    if (play.knownDays.any { it } || play.minutes != 0L) PlayDuration(play.minutes, full = true) else Text(
        "暂无每日数据", color = Color.White.copy(alpha = .72f), fontSize = 14.sp
    )
    Spacer(Modifier.height(7.dp))
    val fontScale = LocalDensity.current.fontScale.coerceAtLeast(1f)
    // The chart's height grows with the font scale, like the card, so the labels above and below
    // the 37dp bars still fit.
    WeekChart(play, Modifier.fillMaxWidth().height(70.dp * fontScale))
    Text(
        "由于接口限制，仅显示 NS/NS2 平台数据",
        color = Color.White.copy(alpha = .55f),
        fontSize = 8.sp,
        maxLines = 1
    )
}

/**
 * The title takes all the width the marker leaves and ends in an ellipsis when too long; the
 * minimum row height scales with the font.
 */
@Composable
internal fun BannerTitle(title: String, incomplete: Boolean = false) {
    val fontScale = LocalDensity.current.fontScale.coerceAtLeast(1f)
    Row(Modifier.fillMaxWidth().heightIn(min = 22.dp * fontScale), verticalAlignment = Alignment.Top) {
        Text(
            title,
            modifier = Modifier.weight(1f),
            color = Color.White,
            fontSize = 17.sp,
            fontWeight = FontWeight.Black,
            lineHeight = 22.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        // The marker is drawn only when the data reports that it is incomplete.
        if (incomplete) Text("统计不完整", color = BannerPink, fontSize = 10.sp)
    }
}

/**
 * Renders the pairs from durationParts on a single line. Each pair writes its first value in
 * white, then a space, then its second value in BannerPink, and consecutive pairs are separated by
 * a space; full is passed straight through to durationParts.
 */
@Composable
fun PlayDuration(
    minutes: Long,
    full: Boolean = false,
    weight: FontWeight = FontWeight.SemiBold,
    fontSize: Float = 14f,
) {
    val parts = durationParts(minutes, full)
    Text(
        buildAnnotatedString {
            parts.forEachIndexed { index, (part, number) ->
                if (index > 0) append(" ")
                withStyle(SpanStyle(color = Color.White)) { append(part) }
                append(" ")
                withStyle(SpanStyle(color = BannerPink)) { append(number) }
            }
        },
        color = Color.White,
        fontSize = fontSize.sp,
        lineHeight = (fontSize + 4f).sp,
        fontWeight = weight,
        letterSpacing = 0.sp,
        maxLines = 1,
    )
}

/**
 * Draws the heading, then three statistics side by side: the number of games, the total hours and
 * the average score.
 */
@Composable
private fun OverviewPage(games: List<GameRecord>, accent: Color) {
    Text(
        "MY GAME ARCHIVE",
        color = accent,
        fontSize = 11.sp,
        lineHeight = 13.sp,
        letterSpacing = 2.5.sp,
        fontWeight = FontWeight.Bold,
    )
    Spacer(Modifier.height(6.dp))
    BoxWithConstraints(Modifier.fillMaxWidth()) {
        Text(
        "我的\n游戏档案",
        color = Color.White,
        fontSize = 20.sp,
        lineHeight = 25.sp,
        fontWeight = FontWeight.Black,
        )
    }
    Spacer(Modifier.height(9.dp))
    BoxWithConstraints(Modifier.fillMaxWidth()) {
        // Only rated games feed the average, so unrated ones cannot pull it down; with none rated,
        // a dash is shown.
        val rated = games.filter { it.hasRating }
        val entries = listOf(
            (games.size.toString() to "已记录"),
            ("%,.1f".format(games.sumOf { it.hours }) to "游戏时长"),
            ((if (rated.isEmpty()) "—" else "%.1f".format(rated.map { it.score }.average())) to "平均评分"),
        )
        val measurer = rememberTextMeasurer()
        val density = LocalDensity.current
        // Each slot is weighted by the width of its widest text.
        val stats = entries.map { (value, label) ->
            val numberSize = measurer.measure(
                value,
                TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold)
            ).size.width
            val labelSize = measurer.measure(
                label,
                TextStyle(fontSize = 11.sp)
            ).size.width
            // A slot is as wide as its wider text, the value at 24sp or the label at 11sp,
            // measured in pixels.
            maxOf(numberSize, labelSize).toFloat()
        }
        val width = stats.sum()
        // Numbers shrink when the measured slots are wider than the available space.
        val available = with(density) { (maxWidth - 36.dp).toPx() }
        // 36dp is the two 18dp gaps between the three slots. If the slots measure 400px but only
        // 300px remain, the scale is 0.75 and the values render at 18sp; if they fit, the scale
        // stays 1. Labels are never scaled.
        val scale = (available / width).coerceAtMost(1f)
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(18.dp),
            verticalAlignment = Alignment.Top
        ) {
            entries.forEachIndexed { index, (value, caption) ->
                Column(Modifier.weight(stats[index])) {
                    Text(
                        value,
                        color = accent,
                        fontSize = (24 * scale).sp,
                        lineHeight = 28.sp,
                        fontWeight = FontWeight.Bold,
                        letterSpacing = 0.sp,
                        maxLines = 1
                    )
                    Text(
                        caption,
                        color = Color.White.copy(alpha = .78f),
                        fontSize = 11.sp,
                        lineHeight = 14.sp,
                        letterSpacing = 0.sp,
                        maxLines = 1
                    )
                }
            }
        }
    }
}

/**
 * Draws seven columns, each with a value label, a bar scaled against the busiest day and a weekday
 * name.
 */
@Composable
private fun WeekChart(play: WeeklyPlay, modifier: Modifier) {
    // maxMinutes is at least 1, so the bar ratio never divides by zero; an empty list also gives
    // 1.
    val days = play.days; val maxMinutes = days.maxOrNull()?.coerceAtLeast(1L) ?: 1L
    Row(
        modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Bottom
    ) {
        // There are always seven columns; days missing from the list count as 0 minutes.
        for (index in 0 until 7) {
            val minutes = days.getOrElse(index) { 0L }
            Column(
                Modifier.weight(1f).fillMaxHeight(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Bottom
            ) {
                Spacer(Modifier.weight(1f))
                // A dash marks a day with zero minutes that is not known. Whole hours print as
                // integers, so 120 shows "2", and other values print with one decimal, so 90 shows
                // "1.5". Locale.ROOT keeps the decimal separator a dot.
                Text(
                    if (minutes == 0L && !play.knownDays.getOrElse(index) { false }) "—" else if (minutes % 60 == 0L) "${minutes / 60}" else String.format(Locale.ROOT, "%.1f", minutes / 60.0),
                    color = Color.White.copy(alpha = if (minutes > 0L) .88f else .42f),
                    fontSize = 9.sp,
                    lineHeight = 11.sp,
                    fontWeight = FontWeight.Bold,
                    maxLines = 1,
                )
                Spacer(Modifier.height(3.dp))
                // With a busiest day of 120 minutes, a 30-minute day gets 37 × 30 / 120 = 9.25dp.
                // Any non-zero day gets at least 2dp, and a zero day gets a flat 2dp dim bar
                // instead of a coloured one.
                Box(
                    Modifier.width(20.dp).height(
                        if (minutes == 0L) 2.dp else (37.dp * (minutes.toFloat() / maxMinutes))
                            .coerceAtLeast(2.dp)
                    ).clip(RoundedCornerShape(4.dp))
                        .background(
                            if (minutes > 0L) WeekColors[index] else Color.White.copy(
                                alpha = .16f
                            )
                        )
                )
                Spacer(Modifier.height(3.dp))
                // When a date exists, its day-of-week value minus one picks the label, so a value
                // of 1 maps to the first name; without a date, the column position is used.
                val weekdayIndex = play.dates.getOrNull(index)?.dayOfWeek?.value?.minus(1) ?: index
                Text(
                    listOf("周一", "周二", "周三", "周四", "周五", "周六", "周日")[weekdayIndex],
                    color = Color.White.copy(alpha = .78f),
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 0.sp,
                    lineHeight = 13.sp,
                    maxLines = 1
                )
            }
        }
    }
}

/** One page of the banner: the overview, the last seven days, last week, or this week's most played. */
@Composable
private fun ArchiveBannerPage(
    page: Int,
    games: List<GameRecord>,
    neon: Boolean,
    accent: Color,
    week: WeeklyPlay,
    sevenDays: WeeklyPlay,
    previousWeek: WeeklyPlay,
    width: Dp,
) {
    // The 18dp horizontal padding is the amount ArchiveBanner subtracts for width, and the content
    // is centred vertically in the card.
    Column(Modifier.fillMaxSize().padding(horizontal = 18.dp, vertical = 14.dp), verticalArrangement = Arrangement.Center) {
        Column(Modifier.width(width)) {
            // The else branch draws page 3 and would also catch any index beyond it.
            when (page) {
                0 -> OverviewPage(games, accent)
                1 -> PlayChartPage("七日游玩", sevenDays)
                2 -> PlayChartPage("上周游玩", previousWeek)
                else -> {
                    BannerTitle("本周玩得最多", week.incomplete)
                    Spacer(Modifier.height(6.dp))
                    // When the list is empty, the placeholder is shown and the loop below draws
                    // nothing.
                    if (week.games.isEmpty()) Text("暂无本周游玩数据", color = Color.White.copy(alpha = .72f), fontSize = 14.sp)
                    // Shows the three games with the most minutes; because the sort is stable,
                    // games with equal minutes keep their original order.
                    week.games.sortedByDescending { it.minutes }.take(3).forEach { game ->
                        Text(game.name, color = if (neon) accent else Color.White, fontSize = 14.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
                        PlayDuration(game.minutes)
                    }
                }
            }
        }
    }
}

/** The covers of the archive in one row drifting slowly left, still under reduced motion. */
@Composable
private fun ScrollingPosterWall(games: List<GameRecord>) {
    // Only games whose cover data is non-null are used, at most 24, so one full turn lasts at most
    // 96 seconds.
    val posters = games.filter { it.coverData() != null }.take(24)
    if (posters.isEmpty()) return
    // Each cover adds 4 seconds to a turn, so five covers scroll one full row width in 20 seconds
    // with linear easing before the animation restarts.
    val shift = if (LocalReducedMotion.current) 0f else rememberInfiniteTransition("posters")
        .animateFloat(0f, 1f, infiniteRepeatable(tween(posters.size * 4_000, easing = LinearEasing)), "shift").value
    BoxWithConstraints(Modifier.fillMaxSize().clipToBounds()) {
        // Tiles are squares whose side equals the banner's height.
        val tile = maxHeight
        // This is the pixel width of one copy of the row, and the offset slides from 0 to minus
        // this width over each turn.
        val rowWidthPx = with(LocalDensity.current) { (tile * posters.size).roundToPx() }
        // The row holds the covers twice, so at the end of a turn the second copy stands where the first began.
        Row(Modifier.wrapContentWidth(Alignment.Start, unbounded = true).offset { IntOffset(-(rowWidthPx * shift).toInt(), 0) }) {
            (posters + posters).forEach { game -> GameCover(game, null, Modifier.size(tile)) }
        }
    }
}
