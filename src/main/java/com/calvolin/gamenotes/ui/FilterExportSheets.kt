/*
 * Builds the filter sheet and the export sheet as Compose UI, along with the shared sheet pieces
 * they are made from. IOSFullScreenDialog picks a palette from the theme and provides it through
 * LocalSheetPalette, so rows, cards, segments and pickers read their colors from the nearest
 * dialog instead of taking them as parameters. The filter sheet holds no filter state of its own:
 * each section builds a changed Filters and hands it to setFilters. The export sheet keeps its
 * mode, its sort order and whether it is picking games in remembered state. It sorts each chosen
 * list by that order and passes it, with a scope label, to the detailed or compact export and save
 * callbacks. Preview dialogs go through a PreviewSheetHandle, which a button fills and
 * PreviewSheetHost shows until a choice clears it.
 */
package com.calvolin.gamenotes.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.calvolin.gamenotes.AccountOption
import com.calvolin.gamenotes.Filters
import com.calvolin.gamenotes.data.AppTheme
import com.calvolin.gamenotes.data.GameRecord
import com.calvolin.gamenotes.data.gamePlatformChoices
import com.calvolin.gamenotes.data.GameSort
import com.calvolin.gamenotes.data.selectSort
import com.calvolin.gamenotes.data.sortDirection
import com.calvolin.gamenotes.data.sortArchiveGames
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import kotlin.math.max
import kotlin.ranges.coerceAtLeast
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.text.TextStyle
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.UnfoldMore
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.material.icons.filled.PhotoLibrary
import androidx.compose.material3.IconButton
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.calvolin.gamenotes.data.matchesGame

/**
 * The value comes from the nearest provider, which IOSFullScreenDialog supplies for each dialog,
 * so this default only applies to composables used outside such a dialog. Because the local is
 * static, a newly provided value recomposes the whole provided subtree rather than tracking
 * individual readers.
 */
internal val LocalSheetPalette = staticCompositionLocalOf {
    SheetPalette(
        Color(0xFFF1F4F9),
        Color.White,
        Color(0xFFF4F5F8),
        Color(0xFF101522),
        Color(0xFF586276),
        Color(0xFF087BFF),
        Color(0x1F536174),
        Color(0xFFE6E8EC),
        Color.White
    )
}

/**
 * Every section reads the current filters and reports a changed copy through setFilters, so a
 * change takes effect as soon as it is made. Only the derived year and platform lists are
 * remembered here.
 */
@Composable
fun IOSFilterSheet(
    games: List<GameRecord>,
    accounts: List<AccountOption>,
    filters: Filters,
    theme: AppTheme,
    setTheme: (AppTheme) -> Unit,
    setFilters: (Filters) -> Unit,
    importJson: () -> Unit,
    exportJson: () -> Unit,
    reset: () -> Unit,
    dismiss: () -> Unit
) {
    // Distinct play years from the first four characters of each completion date, newest first.
    val years = remember(games) { games.mapNotNull { it.completionDate.take(4).takeIf(String::isNotBlank) }.distinct().sortedDescending() }
    // One game can contribute several platforms. The union is deduplicated, sorted in natural
    // string order, and recomputed only when the games list changes.
    val platforms = remember(games) { games.flatMap(::gamePlatformChoices).distinct().sorted() }

    // isDone is true, so the single right-hand button reads as done and just calls dismiss; there
    // is nothing to commit, because filters were applied as they changed.
    IOSFullScreenDialog(theme = theme, dismiss = dismiss) {
        SheetTopBar("筛选与排序", dismiss, true)
        // weight(1f) gives the scrolling column whatever height the top bar leaves, so the
        // sections scroll while the bar stays fixed.
        Column(modifier = Modifier.weight(1f).fillMaxWidth().verticalScroll(rememberScrollState()).padding(horizontal = 20.dp).padding(bottom = 36.dp), verticalArrangement = Arrangement.spacedBy(22.dp)) {
            SheetSection("记录显示") { HiddenGamesSection(filters, setFilters) }
            SheetSection("游玩年份") { IOSFilterYearsSection(filters, years, setFilters) }
            SheetSection("通关平台") { IOSFilterPlatformsSection(filters, platforms, setFilters) }
            SheetSection("游玩状态") { IOSFilterStatusesSection(filters, setFilters) }
            SheetSection("游戏版本") { IOSFilterEditionTypesSection(filters, setFilters) }
            SheetSection("游戏分类") { IOSFilterCategoriesSection(games, filters, setFilters) }
            SheetSection("开发商") { IOSFilterSheetDevelopersContent(games, filters, setFilters) }
            // The account section is left out entirely when there are no accounts to choose from.
            if (accounts.isNotEmpty()) SheetSection("账号显示") { IOSFilterSheetAccountsContent(filters, accounts, setFilters) }
            SheetSection("排序") { sortOptions(filters, setFilters) }
            // reset is passed straight through, and this sheet does not close itself after it
            // runs.
            SheetActionRow("恢复默认视图", reset)
        }
    }
}

// Picking the active sort again flips its direction (selectSort).
@Composable
private fun sortOptions(filters: Filters, setFilters: (Filters) -> Unit) =
    PickerRow("排序", "${filters.sort.label} · ${sortDirection(filters.sort, filters.sortAscending)}", GameSort.entries, { it.label }) { setFilters(filters.selectSort(it)) }

/** Each pick toggles one option; "全部" empties the set, which leaves that filter off. */
@Composable
internal fun <T> MultiChoicePicker(label: String, selected: Set<T>, options: List<T>, labelOf: (T) -> String, onChange: (Set<T>) -> Unit) =
    PickerRow(label, if (selected.isEmpty()) "全部" else selected.joinToString("、", transform = labelOf), listOf(null) + options, { if (it == null) "全部" else (if (it in selected) "✓ " else "") + labelOf(it) }) {
        // Worked example: selected = {A} and options [A, B]. The menu lists 全部, ✓ A and B. Picking
        // B gives {A, B}. Picking A instead gives the empty set, and the row then reads 全部. The
        // null entry prepended to the options is the item that maps to 全部.
        onChange(if (it == null) emptySet() else if (it in selected) selected - it else selected + it)
    }

/**
 * ExportSortOptions(order) yields a composable that expects a ColumnScope receiver. It is invoked
 * with the card's column scope so its rows lay out inside the card. It receives the export sheet's
 * own order state, not the app's filters.
 */
@Composable
private fun ColumnScope.SortOrderSection(order: MutableState<Filters>) = SheetCard { ExportSortOptions(order)(this) }

/**
 * The chevron is tinted with the enclosing palette's accent. Its content description is the label
 * that accessibility services read.
 */
@Composable
internal fun ExportSheetIcon() = Icon(Icons.Default.ChevronRight, "自选游戏导出", tint = LocalSheetPalette.current.accent)

// Both actions hand the images to the album folder that saveBatchToAlbum writes.
@Composable
private fun ExportStatus() = Text("保存的图片在“相册/游戏笔记”", color = LocalSheetPalette.current.muted, fontSize = 13.sp)

/** What PreviewSheetHost shows: open() fills it, and the sheet is closed while content is null. */
internal class PreviewSheetHandle {
    // These are snapshot state, so writes to title and content recompose PreviewSheetHost.
    var title by mutableStateOf("")
    var content by mutableStateOf<(@Composable () -> Unit)?>(null)
    // These are plain fields rather than state. They are only read when a dialog button is
    // pressed, so changing them needs no recomposition.
    var onShare: () -> Unit = {}
    var onSave: () -> Unit = {}

    // content is assigned last, after the title and both callbacks, because a non-null content is
    // what makes the host show the dialog.
    fun open(title: String, content: @Composable () -> Unit, onShare: () -> Unit, onSave: () -> Unit) {
        this.title = title
        this.onShare = onShare
        this.onSave = onSave
        this.content = content
    }
}

/**
 * Each call site gets one handle, kept across recompositions, so an open preview survives while
 * the surrounding sheet redraws.
 */
@Composable
private fun rememberPreviewSheetHandle() = remember { PreviewSheetHandle() }

@Composable
private fun PreviewSheetHost(handle: PreviewSheetHandle) {
    // The host composes nothing while content is null; setting content back to null is how the
    // dialog closes.
    val content = handle.content ?: return
    // Clearing content is the only close path: dismissing outside the dialog, sharing and saving
    // all go through it.
    val close = { handle.content = null }
    val palette = LocalSheetPalette.current
    // Each button clears the handle before running its callback, so the dialog leaves composition
    // whichever callback runs. Sharing sits in the confirm slot and saving in the dismiss slot.
    AlertDialog(
        close,
        containerColor = palette.elevatedSurface,
        title = { Text(handle.title, color = palette.text) },
        text = { content() },
        confirmButton = { TextButton({ close(); handle.onShare() }) { Text("分享", color = palette.accent) } },
        dismissButton = { TextButton({ close(); handle.onSave() }) { Text("保存到相册", color = palette.accent) } },
    )
}

/**
 * Lists the games by 1-based position in the order given. Height is capped at 430dp with its own
 * scroll, so a long list stays inside the dialog.
 */
@Composable
private fun ArchivePreviewContent(games: List<GameRecord>) {
    val palette = LocalSheetPalette.current
    Column(Modifier.heightIn(max = 430.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Text("共 ${games.size} 款", color = palette.muted, fontSize = 13.sp)
        // A blank name shows the placeholder label instead of an empty line. Long names are cut to
        // one line with an ellipsis.
        games.forEachIndexed { index, game ->
            Text("${index + 1}. ${game.name.ifBlank { "未命名游戏" }}", color = palette.text, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
    }
}

/** Picks games for export; the picked ones keep the order of [games]. */
@Composable
private fun ExportSelectionSheet(
    games: List<GameRecord>,
    theme: AppTheme,
    dismiss: () -> Unit,
    exportGames: (List<GameRecord>) -> Unit,
    saveGames: (List<GameRecord>) -> Unit,
) {
    var query by remember { mutableStateOf("") }
    // The selection holds ids rather than records, so ticks survive changes to the search query.
    var selected by remember { mutableStateOf(emptySet<String>()) }
    // picked follows the order of games, not the order of ticking. With games [A, B, C] and C
    // ticked before A, picked is [A, C]. Games hidden by the current search stay picked.
    val picked = games.filter { it.id in selected }
    IOSFullScreenDialog(theme, dismiss) {
        val palette = LocalSheetPalette.current
        SheetTopBar("自选游戏", dismiss, false)
        // The query only narrows the visible list through matchesGame; it never changes the
        // selection.
        OutlinedTextField(query, { query = it }, Modifier.fillMaxWidth().padding(horizontal = 20.dp), label = { Text("搜索") }, singleLine = true)
        LazyColumn(Modifier.weight(1f).fillMaxWidth(), contentPadding = PaddingValues(12.dp)) {
            // Ids are used as item keys, so they must be unique within the filtered list, since
            // LazyColumn rejects duplicate keys.
            items(games.filter { matchesGame(it, query) }, key = { it.id }) { game ->
                val checked = game.id in selected
                // The whole row toggles the id. The checkbox has no handler of its own, so taps on
                // it fall through to the row.
                Row(Modifier.fillMaxWidth().clickable { selected = if (checked) selected - game.id else selected + game.id }.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(checked, null)
                    Text(game.name, Modifier.weight(1f), color = palette.text, maxLines = 2, overflow = TextOverflow.Ellipsis)
                }
            }
        }
        Row(Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Both buttons stay disabled until at least one game is picked, and both pass the
            // picked list in games order.
            Button({ exportGames(picked) }, Modifier.weight(1f), enabled = picked.isNotEmpty(), colors = ButtonDefaults.buttonColors(containerColor = palette.ink)) {
                Text("预览分享 ${picked.size}", color = palette.buttonContent, fontWeight = FontWeight.Bold)
            }
            Button({ saveGames(picked) }, Modifier.weight(1f), enabled = picked.isNotEmpty(), colors = ButtonDefaults.buttonColors(containerColor = sheetControlBackground())) {
                Text("保存到相册", color = sheetControlContent())
            }
        }
    }
}

/**
 * These are shared colors for secondary buttons, so those buttons follow the palette of whichever
 * dialog encloses them.
 */
@Composable
internal fun sheetControlBackground() = LocalSheetPalette.current.segmentTrack

@Composable
internal fun sheetControlContent() = LocalSheetPalette.current.text

/**
 * Sorts [records] by the filters' sort field and direction, then hands the sorted list to
 * [onRequestExcel] when [toDevice] is set, otherwise to [onShareEmail].
 * [label] is passed along unchanged.
 */
private fun sortAndDispatch(
    filters: Filters,
    records: List<GameRecord>,
    label: String,
    toDevice: Boolean,
    onRequestExcel: (List<GameRecord>, String) -> Unit,
    onShareEmail: (List<GameRecord>, String) -> Unit,
) {
    val sorted = sortArchiveGames(records, filters.sort, filters.sortAscending)
    if (toDevice) onRequestExcel(sorted, label) else onShareEmail(sorted, label)
}

/** Same as [sortAndDispatch] but for CSV — on-device vs share. */
private fun csvSortAndDispatch(
    filters: Filters,
    games: List<GameRecord>,
    label: String,
    toDevice: Boolean,
    onRequestCsv: (List<GameRecord>, String) -> Unit,
    onShareEmailByYear: (List<GameRecord>, String) -> Unit,
) {
    val sorted = sortArchiveGames(games, filters.sort, filters.sortAscending)
    if (toDevice) onRequestCsv(sorted, label) else onShareEmailByYear(sorted, label)
}

/**
 * Draws a bottom-aligned rounded card inside PhoneDialog, on top of a full-screen tap target, and
 * provides the theme's palette to content. content runs in a Column, so callers can use weight to
 * split the card's height.
 */
@Composable
fun IOSFullScreenDialog(
    theme: AppTheme,
    dismiss: () -> Unit,
    content: @Composable ColumnScope.() -> Unit
) {
    val neon = theme == AppTheme.NEON
    // There are two remembered interaction sources, each used with indication = null, so neither
    // the backdrop nor the card shows a press ripple.
    val outsideInteraction = remember { MutableInteractionSource() }
    val cardInteraction = remember { MutableInteractionSource() }
    // The palette is rebuilt from the theme on each recomposition. Only NEON has its own set;
    // every other theme gets the second one.
    val palette = if (neon) {
        SheetPalette(Color(0xFF04050B), Color(0xEB05060A), Color(0xFF10151D), Color.White, Color.White.copy(alpha = .58f), Color(0xFF2EDCFF), Color(0x472EDCFF), Color(0xFF222832), Color(0xFF3C4655))
    } else {
        SheetPalette(Color.White, Color.White, Color(0xFFF3F4F7), Color(0xFF0B1321), Color(0xFF47576E), Color(0xFF0873FA), Color(0x260873FA), Color(0xFFE6E8EC), Color.White)
    }
    PhoneDialog(dismiss) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            // Tapping outside the card dismisses the dialog.
            Box(
                Modifier
                    .matchParentSize()
                    .clickable(
                        interactionSource = outsideInteraction,
                        indication = null,
                        onClick = dismiss
                    )
            )
            // Insets, the keyboard and the padding shrink this area first. The card then fills 90%
            // of what remains and sits at its bottom.
            Box(
                Modifier
                    .fillMaxSize()
                    .windowInsetsPadding(phoneDialogSafeInsets())
                    .imePadding()
                    .padding(horizontal = 12.dp, vertical = 12.dp)
                    .padding(bottom = 32.dp),
                contentAlignment = Alignment.BottomCenter
            ) {
                Box(
                    Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(.9f)
                        .clip(RoundedCornerShape(28.dp))
                        .background(palette.background)
                        // Consumes taps on the card so they don't reach the dismiss layer.
                        .clickable(
                            interactionSource = cardInteraction,
                            indication = null
                        ) {},
                    contentAlignment = Alignment.TopStart
                ) {
                    // The neon gradient and grid come before the content column inside the card,
                    // so they are drawn beneath the content.
                    if (neon) {
                        Box(
                            Modifier
                                .fillMaxSize()
                                .background(
                                    Brush.linearGradient(
                                        listOf(Color.Transparent, Color(0x1600E5FF), Color.Transparent)
                                    )
                                )
                        )
                        // Faint grid overlay for the neon theme.
                        Canvas(Modifier.fillMaxSize()) {
                            // Lines start at 0 and repeat every 30dp up to and including the far
                            // edge. At density 2 the spacing is 60px, so a 600px-wide card gets
                            // vertical lines at 0, 60, …, 600, eleven in all.
                            val spacing = 30.dp.toPx()
                            var x = 0f
                            while (x <= size.width) {
                                drawLine(Color(0x24FF2E93), Offset(x, 0f), Offset(x, size.height), 1f)
                                x += spacing
                            }
                            var y = 0f
                            while (y <= size.height) {
                                drawLine(Color(0x24FF2E93), Offset(0f, y), Offset(size.width, y), 1f)
                                y += spacing
                            }
                        }
                    }
                    // Providing the palette text as LocalContentColor lets any Text or Icon
                    // without an explicit color follow the theme.
                    CompositionLocalProvider(
                        LocalSheetPalette provides palette,
                        LocalContentColor provides palette.text
                    ) {
                        Column(content = content)
                    }
                }
            }
        }
    }
}

/**
 * The right button always runs dismiss. It shows actionLabel, or 完成 or 取消 depending on isDone. A
 * left 取消 button appears only when onAction is given, and it runs onAction. actionEnabled only
 * affects the right button.
 */
@Composable
fun SheetTopBar(
    title: String,
    dismiss: () -> Unit,
    isDone: Boolean,
    actionLabel: String? = null,
    onAction: (() -> Unit)? = null,
    actionEnabled: Boolean = true
) {
    val palette = LocalSheetPalette.current
    val density = LocalDensity.current
    val actionText = actionLabel ?: if (isDone) "完成" else "取消"
    val textMeasurer = rememberTextMeasurer()
    val textStyle = LocalTextStyle.current.copy(
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold
    )
    // Both side buttons share one width so the title stays centred.
    val sideWidth = with(density) {
        // Measurements are in pixels. The larger of the action text and, when a left button
        // exists, 取消 is converted to dp.
        val fixedTextSize = textMeasurer.measure(
            text = actionText,
            style = textStyle
        ).size.width
        // Worked example: a 30dp label gives 30 + 24 = 54dp, which is raised to the 56dp floor,
        // while an 80dp label gives 104dp. Without onAction, the 取消 width counts as 0.
        val cancelSize = if (onAction == null) {
            0
        } else {
            textMeasurer.measure(
                text = "取消",
                style = textStyle
            ).size.width
        }
        (max(fixedTextSize, cancelSize).toDp() + 24.dp).coerceAtLeast(56.dp)
    }
    // The bar grows only when the font scale is above 1: it is 72dp at scale 1 or less, and 72 +
    // 32 × 0.5 = 88dp at scale 1.5.
    val handleAreaHeight = 72.dp + 32.dp * (density.fontScale.coerceAtLeast(1f) - 1f)

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(handleAreaHeight)
            .padding(horizontal = 20.dp),
        contentAlignment = Alignment.Center
    ) {
        // The grab handle at the top centre is only drawn; nothing here handles dragging.
        Box(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = 6.dp)
                .width(38.dp)
                .height(5.dp)
                .clip(RoundedCornerShape(3.dp))
                .background(palette.muted.copy(alpha = 0.65f))
        )
        // The title is padded by sideWidth on both sides, so it stays centred and cannot run under
        // either button. A blank title is skipped.
        if (title.isNotBlank()) {
            FittedSingleLineText(
                text = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = sideWidth),
                textAlign = TextAlign.Center,
                color = palette.text
            )
        }
        if (onAction != null) {
            TextButton(
                onClick = onAction,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .width(sideWidth)
            ) {
                Text(
                    text = "取消",
                    color = palette.muted,
                    fontWeight = FontWeight.Bold
                )
            }
        }
        TextButton(
            onClick = dismiss,
            enabled = actionEnabled,
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .width(sideWidth)
        ) {
            // Turning off soft wrap and limiting the label to one line keeps it from wrapping
            // inside the fixed sideWidth.
            Text(
                text = actionText,
                color = if (actionEnabled) palette.accent else palette.muted,
                fontWeight = FontWeight.Bold,
                softWrap = false,
                maxLines = 1
            )
        }
    }
}

/**
 * Draws a section heading inset 20dp, with the content 10dp below it. The content gets the column
 * scope, so it can place its rows directly.
 */
@Composable
internal fun SheetSection(
    title: String,
    content: @Composable ColumnScope.() -> Unit
) {
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Text(
            text = title,
            modifier = Modifier.padding(start = 20.dp),
            color = LocalSheetPalette.current.text,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 25.sp
        )
        content()
    }
}

@Composable
private fun SegmentedThemePicker(theme: AppTheme, setTheme: (AppTheme) -> Unit) {
    SheetCard(PaddingValues(14.dp)) {
        val p = LocalSheetPalette.current
        Row(
            Modifier.fillMaxWidth().height(46.dp).clip(RoundedCornerShape(24.dp))
                .background(p.segmentTrack).padding(3.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            ExportSegment("白色磨砂", theme == AppTheme.FROSTED, Modifier.weight(1f)) {
                setTheme(AppTheme.FROSTED)
            }
            ExportSegment("暗夜霓虹", theme == AppTheme.NEON, Modifier.weight(1f)) {
                setTheme(AppTheme.NEON)
            }
        }
    }
}

/**
 * This is one segment of a pill-shaped control. A selected segment gets the palette's selected
 * fill and a semibold label; the others stay transparent. BoxWithConstraints supplies the width
 * left after the 3dp side padding, which the label sizing measures against.
 */
@Composable
internal fun ExportSegment(text: String, selected: Boolean, modifier: Modifier, onClick: () -> Unit) {
    val p = LocalSheetPalette.current
    val background = if (selected) { p.segmentSelected } else { Color.Transparent }
    BoxWithConstraints(
        modifier = modifier.fillMaxHeight().clip(RoundedCornerShape(22.dp))
            .background(background).clickable(onClick = onClick).padding(horizontal = 3.dp),
        contentAlignment = Alignment.Center,
    ) {
        val measurer = rememberTextMeasurer()
        val availableWidth = with(LocalDensity.current) { maxWidth.toPx() }
        val fontWeight = if (selected) { FontWeight.SemiBold } else { FontWeight.Normal }
        // Shrink the label in half-sp steps (down to 9sp) until it fits on one line.
        var fontSize = 15f
        // 9sp is a floor that is never measured. The loop tries 15, 14.5, … down to 9.5, which is
        // at most twelve measurements. If none fits, the label is drawn at 9sp and may be clipped.
        while (fontSize > 9f) {
            val width = measurer.measure(
                text = text,
                style = TextStyle(fontSize = fontSize.sp, fontWeight = fontWeight),
                softWrap = false,
            ).size.width
            if (width <= availableWidth) { break }
            fontSize -= 0.5f
        }
        Text(
            text,
            color = p.text,
            fontSize = fontSize.sp,
            maxLines = 1,
            softWrap = false,
            fontWeight = fontWeight,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * A tappable row that shows a label and the current selection, and opens a dropdown menu
 * of choices.
 */
@Composable
internal fun <T> PickerRow(
    label: String,
    selected: String,
    choices: List<T>,
    display: (T) -> String,
    select: (T) -> Unit,
) {
    // expanded is local to each row, so opening one picker never opens another. Tapping anywhere
    // on the row opens the menu.
    var expanded by remember { mutableStateOf(false) }
    val palette = LocalSheetPalette.current
    // The Box anchors the DropdownMenu to the row, so the menu opens from the row's position.
    Box(contentAlignment = Alignment.TopStart) {
        Surface(
            modifier = Modifier.fillMaxWidth().height(58.dp).clickable { expanded = true },
            shape = RoundedCornerShape(28.dp),
            color = palette.surface,
            contentColor = palette.text,
        ) {
            Row(
                modifier = Modifier.fillMaxSize().padding(horizontal = 20.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(label, color = palette.text, fontSize = 17.sp)
                Spacer(Modifier.width(12.dp))
                Text(
                    selected,
                    modifier = Modifier.weight(1f),
                    color = palette.accent,
                    fontSize = 17.sp,
                    textAlign = TextAlign.End,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                Icon(Icons.Default.UnfoldMore, null, Modifier.size(22.dp), tint = palette.accent)
            }
        }
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier.fillMaxWidth(0.78f),
            containerColor = palette.elevatedSurface,
        ) {
            // Each item runs select and then closes the menu. select receives the raw choice;
            // display only decides the item text.
            choices.forEach { choice ->
                DropdownMenuItem(
                    text = { Text(display(choice), color = palette.text) },
                    onClick = { select(choice); expanded = false },
                )
            }
        }
    }
}

/**
 * A rounded card in the palette's surface color. Padding defaults to none, so rows inside can
 * reach the card's edges.
 */
@Composable
internal fun SheetCard(
    padding: PaddingValues = PaddingValues(0.dp),
    content: @Composable ColumnScope.() -> Unit,
) {
    val palette = LocalSheetPalette.current
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(28.dp),
        color = palette.surface,
        contentColor = palette.text,
        tonalElevation = 0.dp,
    ) {
        Column(
            modifier = Modifier.padding(padding),
            content = content,
        )
    }
}

/**
 * A full-width 58dp row that runs onClick directly when tapped, with no confirmation step.
 */
@Composable
internal fun SheetActionRow(
    text: String,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(58.dp)
            .clickable(onClick = onClick)
            .padding(horizontal = 20.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = text,
            color = LocalSheetPalette.current.text,
            fontSize = 17.sp,
        )
    }
}

/**
 * Tapping the row and tapping the icon both call onShare with the records and the label. With no
 * records, both are disabled and the label and icon switch to the muted color.
 */
@Composable
internal fun ExportRecordRow(
    label: String,
    records: List<GameRecord>,
    onCopy: (List<GameRecord>, String) -> Unit,
    onShare: (List<GameRecord>, String) -> Unit
) {
    val palette = LocalSheetPalette.current
    val enabled = records.isNotEmpty()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp)
            .clickable(enabled = enabled) { onShare(records, label) }
            .padding(horizontal = 20.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = label,
            modifier = Modifier.weight(1f),
            color = if (records.isEmpty()) palette.muted else palette.text,
            fontSize = 17.sp
        )
        Text(
            text = "${records.size} 款",
            color = palette.muted,
            fontSize = 13.sp
        )
        Spacer(modifier = Modifier.width(10.dp))
        IconButton(
            onClick = { onShare(records, label) },
            enabled = enabled
        ) {
            Icon(
                imageVector = Icons.Default.PhotoLibrary,
                contentDescription = "预览分享",
                tint = if (records.isEmpty()) palette.muted else palette.accent
            )
        }
    }
}

/**
 * One sheet serves three modes: detailed export and compact export (summary is false, detailed is
 * true or false) and the recommendation view (summary is true). Picking the recommendation segment
 * leaves detailed unchanged, while each export segment sets both flags explicitly.
 */
@Composable
fun IOSExportSheet(
    games: List<GameRecord>,
    theme: AppTheme,
    dismiss: () -> Unit,
    exportDetailed: (List<GameRecord>, String) -> Unit,
    exportCompact: (List<GameRecord>, String) -> Unit,
    saveDetailed: (List<GameRecord>, String) -> Unit,
    saveCompact: (List<GameRecord>, String) -> Unit,
    profileTitle: String = "我的游戏笔记",
    avatarPath: String = "",
) {
    var detailed by remember { mutableStateOf(true) }
    var summary by remember { mutableStateOf(false) }
    var editingSummary by remember { mutableStateOf(false) }
    val exportScroll = rememberScrollState()
    val summaryScroll = rememberScrollState()
    // Only the sort and sortAscending fields of this Filters are read. It starts from the Filters
    // defaults each time the sheet enters composition, independent of the app's filters.
    val orderState = remember { mutableStateOf(Filters()) }
    val order by orderState
    var selecting by remember { mutableStateOf(false) }
    val platforms = remember(games) { games.flatMap(::gamePlatformChoices).distinct().sorted() }
    // This uses the same year rule as the filter sheet: the first four characters of the
    // completion date, blanks dropped, newest first.
    val years = remember(games) { games.mapNotNull { it.completionDate.take(4).ifBlank { null } }.distinct().sortedDescending() }
    // The lambda is keyed only on the callbacks, yet it stays current: detailed and order are
    // state delegates, so their values are read at call time. Each selection is sorted by this
    // sheet's order before it is handed on with its scope label.
    val onExport: (List<GameRecord>, String) -> Unit = remember(exportDetailed, exportCompact) {
        { selection, scope -> if (detailed) exportDetailed(sortArchiveGames(selection, order.sort, order.sortAscending), scope) else exportCompact(sortArchiveGames(selection, order.sort, order.sortAscending), scope) }
    }
    // Routes the same way as onExport, but to the save callbacks.
    val onSave: (List<GameRecord>, String) -> Unit = remember(saveDetailed, saveCompact) {
        { selection, scope -> if (detailed) saveDetailed(sortArchiveGames(selection, order.sort, order.sortAscending), scope) else saveCompact(sortArchiveGames(selection, order.sort, order.sortAscending), scope) }
    }
    // Picking games replaces the whole sheet. The early return leaves the export dialog out of
    // composition until the selection sheet is dismissed.
    if (selecting) {
        // The pick list is shown in the chosen export order, and the picked games keep that order.
        val visibleGames = sortArchiveGames(games, order.sort, order.sortAscending)
        ExportSelectionSheet(
            games = visibleGames,
            theme = theme,
            dismiss = { selecting = false },
            exportGames = { selected -> onExport(selected, "自选游戏") },
            saveGames = { selected -> onSave(selected, "自选游戏") },
        )
        return
    }
    IOSFullScreenDialog(theme = theme, dismiss = dismiss) {
            // In summary mode, the right button toggles editing and reads 编辑 or 完成, while the left
            // 取消 button closes the sheet. In the other modes, the single right button closes it.
            if (summary) SheetTopBar("保存分享", { editingSummary = !editingSummary }, editingSummary, if (editingSummary) "完成" else "编辑", onAction = dismiss)
            else SheetTopBar("保存分享", dismiss, false)
            Column(Modifier.padding(horizontal = 20.dp).padding(bottom = 12.dp)) {
                Row(
                    Modifier.fillMaxWidth().height(44.dp).clip(RoundedCornerShape(24.dp)).background(LocalSheetPalette.current.segmentTrack).padding(3.dp),
                ) {
                    ExportSegment("详细导出", !summary && detailed, Modifier.weight(1f)) { summary = false; detailed = true }
                    ExportSegment("简略导出", !summary && !detailed, Modifier.weight(1f)) { summary = false; detailed = false }
                    // The first two segments only show as selected while summary is off, so
                    // exactly one of the three is highlighted.
                    ExportSegment("导出安利", summary, Modifier.weight(1f)) { summary = true }
                }
                Spacer(Modifier.height(8.dp))
                Text(
                    if (summary) "整理想推荐的游戏，预览后保存到相册"
                    else if (detailed) "每行 1 个游戏，每页最多 18 款；完整简评请使用单款分享"
                    else "每行 3 个游戏，每张最多 99 款，自动分页",
                    color = LocalSheetPalette.current.muted,
                    fontSize = 13.sp,
                )
            }
            // Separate scroll states let each view keep its own position when switching between
            // summary and export.
            Column(
                Modifier.weight(1f).verticalScroll(if (summary) summaryScroll else exportScroll)
                    .padding(horizontal = 20.dp)
                    .padding(bottom = 38.dp),
                verticalArrangement = Arrangement.spacedBy(24.dp),
            ) {
                // The summary view gets the games unsorted, plus the editing flag that the top bar
                // toggles.
                if (summary) {
                    GameSummaryContent(
                        games = games,
                        theme = theme,
                        title = profileTitle,
                        avatar = avatarPath,
                        editing = editingSummary,
                    )
                } else {
                    Text("可导出 ${games.size} 款有效游戏，使用合并后的账号时长。", color = LocalSheetPalette.current.muted, fontSize = 13.sp)
                    SheetSection("排列顺序") { SortOrderSection(orderState) }
                    SheetSection("预览与分享") {
                        PreviewShareSection(games = games, exportGames = onExport, saveGames = onSave, openSelection = { selecting = true })
                    }
                    // The platform and year sections appear only when at least one game yields a
                    // platform or a non-blank year.
                    if (platforms.isNotEmpty()) {
                        SheetSection("按通关平台") { PlatformSection(platforms, games, onExport, onSave) }
                    }
                    if (years.isNotEmpty()) {
                        SheetSection("按游玩年份") { YearSection(years, games, onExport, onSave) }
                    }
                }
            }
    }
}
@Composable
private fun PreviewShareSection(
    games: List<GameRecord>,
    exportGames: (List<GameRecord>, String) -> Unit,
    saveGames: (List<GameRecord>, String) -> Unit,
    openSelection: () -> Unit,
) {
    // Each call of this section keeps its own handle, and PreviewSheetHost draws nothing until the
    // button below fills it.
    val handle = rememberPreviewSheetHandle()
    PreviewSheetHost(handle)
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // Opens a preview that lists every game. Sharing or saving from that dialog passes all
        // games under the scope label 全部游戏.
        Button(
            onClick = {
                handle.open(
                    title = "长截图预览",
                    content = { ArchivePreviewContent(games) },
                    onShare = { exportGames(games, "全部游戏") },
                    onSave = { saveGames(games, "全部游戏") },
                )
            },
            enabled = games.isNotEmpty(),
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(24.dp),
            colors = ButtonDefaults.buttonColors(containerColor = LocalSheetPalette.current.ink),
        ) {
            Text("全部导出", color = LocalSheetPalette.current.buttonContent, fontWeight = FontWeight.Bold)
        }
        // Sets selecting in IOSExportSheet, which swaps this sheet for ExportSelectionSheet.
        Button(
            onClick = openSelection,
            enabled = games.isNotEmpty(),
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(24.dp),
            colors = ButtonDefaults.buttonColors(containerColor = LocalSheetPalette.current.segmentTrack),
        ) {
            Text("自选游戏", color = LocalSheetPalette.current.ink, fontWeight = FontWeight.Bold)
        }
        ExportStatus()
    }
}
/**
 * Buttons are laid out three per row. A trailing row with fewer buttons is padded with weighted
 * spacers, so every button keeps a third of the width. Five platforms give one full row and a
 * second row of two buttons plus one spacer.
 */
@Composable
private fun PlatformSection(
    platforms: List<String>,
    games: List<GameRecord>,
    exportGames: (List<GameRecord>, String) -> Unit,
    saveGames: (List<GameRecord>, String) -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        platforms.chunked(3).forEach { row ->
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                row.forEach { platform ->
                    val selected = games.filter { platform in gamePlatformChoices(it) }
                    Button(
                        onClick = { exportGames(selected, "$platform 游戏") },
                        enabled = selected.isNotEmpty(),
                        modifier = Modifier.weight(1f),
                        shape = RoundedCornerShape(22.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = sheetControlBackground()),
                    ) {
                        Text("$platform ${selected.size}", color = sheetControlContent(), fontWeight = FontWeight.Bold)
                    }
                }
                repeat(3 - row.size) { Spacer(Modifier.weight(1f)) }
            }
        }
        // Gathers every platform's games, and distinctBy on id then keeps each game only once even
        // when it lists several platforms. The caller's save callback then sorts the combined list
        // by the chosen order.
        Button(
            onClick = { saveGames(platforms.flatMap { platform -> games.filter { platform in gamePlatformChoices(it) } }.distinctBy { it.id }, "按平台游戏") },
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(24.dp),
            colors = ButtonDefaults.buttonColors(containerColor = sheetControlBackground()),
        ) { Text("按平台保存到相册", color = sheetControlContent()) }
    }
}
/**
 * Uses the same three-per-row layout as the platform section, with games grouped by the first four
 * characters of the completion date.
 */
@Composable
private fun YearSection(
    years: List<String>,
    games: List<GameRecord>,
    exportGames: (List<GameRecord>, String) -> Unit,
    saveGames: (List<GameRecord>, String) -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        years.chunked(3).forEach { row ->
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                row.forEach { year ->
                    val selected = games.filter { it.completionDate.take(4) == year }
                    Button(
                        onClick = { exportGames(selected, "$year 游戏") },
                        enabled = selected.isNotEmpty(),
                        modifier = Modifier.weight(1f),
                        shape = RoundedCornerShape(22.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = sheetControlBackground()),
                    ) {
                        Text("$year ${selected.size}", color = sheetControlContent(), fontWeight = FontWeight.Bold)
                    }
                }
                repeat(3 - row.size) { Spacer(Modifier.weight(1f)) }
            }
        }
        // Each game matches at most one year, so no deduplication is needed. Games whose date
        // prefix is blank belong to no year and are left out.
        Button(
            onClick = { saveGames(years.flatMap { year -> games.filter { it.completionDate.take(4) == year } }, "按年份游戏") },
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(24.dp),
            colors = ButtonDefaults.buttonColors(containerColor = sheetControlBackground()),
        ) { Text("按年份保存到相册", color = sheetControlContent()) }
    }
}
