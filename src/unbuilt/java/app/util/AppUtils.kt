/*
 * Gathers unrelated helpers in one companion object: countdown widget layout, validation and
 * Compose screens for countdown games, settings and a SteamGridDb cover sheet; backup envelope
 * validation; sync report formatting, parsing, retry and timeout wrappers; host canonicalization
 * backed by an IPv6 parser; byte-array helpers; and Compose text-style resolution. The Compose
 * screens keep their dialog flags in remembered state and show each overlay only while its flag or
 * value is set, passing those state objects to content composables that flip them. Text written by
 * summarizeResults is read back by parseSyncReport, so the two formats must change together.
 * Countdown data flows from the repository or parseCountdownDocument through validateGameError and
 * buildCountdownItems into the sheet, editor and preview.
 */
package app.util

import android.os.LocaleList as PlatformLocaleList
import android.text.Spannable
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.DefaultBackgroundColor
import androidx.compose.ui.text.DefaultColorForegroundStyle
import androidx.compose.ui.text.DefaultFontSize
import androidx.compose.ui.text.DefaultLetterSpacing
import androidx.compose.ui.text.DefaultLineHeight
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intersect
import androidx.compose.ui.text.intl.Locale as TextLocale
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.intl.platformLocaleDelegate
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextForegroundStyle
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.isUnspecified
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.SecureFlagPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.WorkManagerImpl
import app.countdown.ClearStateAction
import app.countdown.CountdownCardContent
import app.countdown.CountdownCell
import app.countdown.CountdownEditorContent
import app.countdown.CountdownGame
import app.countdown.CountdownLabel
import app.countdown.CountdownPreviewContent
import app.countdown.CountdownRect
import app.countdown.CountdownRepository
import app.countdown.CountdownSection
import app.countdown.CountdownSheetContent
import app.countdown.CountdownSheetDefaults
import app.countdown.CountdownSheetTexts
import app.countdown.CountdownSort
import app.countdown.DefaultCallback
import app.countdown.DeleteGameButton
import app.countdown.EditorFieldInit
import app.countdown.ImagePickerContract
import app.countdown.ImportCoverAction
import app.countdown.LoadCountdownSheet
import app.countdown.PinStateInit
import app.countdown.PreviewSelectionInit
import app.countdown.ReleaseOrder
import app.countdown.SaveCountdownAction
import app.countdown.TodayProducer
import app.countdown.WidgetSize
import app.image.ScaleMode
import app.net.Hex
import app.sync.OriginalCoversContent
import app.sync.OriginalsAction
import app.sync.RestoreOriginalsButton
import app.sync.SteamGridDbAction
import app.sync.SteamGridDbContent
import app.sync.SteamGridDbService
import app.sync3.SteamGridDbStatus
import app.sync.SteamGridDbTexts
import app.sync.SyncRequestException
import app.sync.SyncResult
import app.sync.SyncStatus
import app.sync.TimedCall
import app.sync2.ArchiveMatcher
import app.sync2.GameRecord
import app.sync2.GameRecords
import app.sync2.GameSource
import app.sync2.GameSourceLabel
import app.sync2.GameSourceUtils
import app.sync2.LabelGrouping
import app.sync2.PlatformUtils
import app.sync2.PreviewPickerContent
import app.sync2.RecordLists
import app.sync2.RecordMerger
import app.sync2.RecordUtils
import app.sync2.SyncEnvelope
import app.ui.AppAlertDialog
import app.ui.AppSheet
import app.ui.ContentColors
import app.ui.DialogConfirmButton
import app.ui.DialogContainer
import app.ui.DialogSlot
import app.ui.InfoDialog
import app.ui.MessageDialog
import app.ui.ReminderSettings
import app.ui.SettingsDialogAction
import app.ui.SettingsInfoSheet
import app.ui.SettingsRowContent
import app.ui.SettingsSheetContent
import app.ui.SettingsTexts
import app.ui.SyncInfoContent
import app.ui.ThemeMode
import app.ui.rememberSettingsFlag
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import okio.Buffer
import java.io.IOException
import java.net.IDN
import java.net.InetAddress
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.Arrays
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.collections.builders.SetBuilder
import kotlin.coroutines.coroutineContext
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Abstract base whose only instance member enqueues unique work; every other helper lives in the
 * companion and needs no instance.
 */
abstract class AppUtils {

    /**
     * Wraps the single request in a one-element list and enqueues it as a unique chain under
     * uniqueWorkName, with existingWorkPolicy deciding what happens to work already queued under
     * that name. The receiver must actually be a WorkManagerImpl, or the cast throws
     * ClassCastException before anything is enqueued.
     */
    open fun enqueueUniqueWork(uniqueWorkName: String, existingWorkPolicy: ExistingWorkPolicy, request: OneTimeWorkRequest) {
        val requests = listOf(request)
        WorkContinuationImpl(this as WorkManagerImpl, uniqueWorkName, existingWorkPolicy, requests).enqueue()
    }

    companion object {
        var cachedIconA: ImageVector? = null
        var cachedIconC: ImageVector? = null
        /**
         * Holds the icon built by getRefreshIcon; null until its first call, then reused by every
         * later call.
         */
        var cachedIconB: ImageVector? = null

        /**
         * Turns on clipping with the graphicsLayer default shape, so content drawn outside the
         * layer's rectangular bounds is cut off.
         */
        fun resetGraphicsLayer(modifier: Modifier): Modifier =
            modifier.graphicsLayer(
                clip = true,
            )

        /**
         * Clips everything drawn later in the modifier chain to shape; showCountdownPreview relies
         * on this to round a background added after it.
         */
        fun withShape(modifier: Modifier, shape: Shape): Modifier = modifier.graphicsLayer(shape = shape, clip = true)

        /**
         * Ratios are computed as doubles, so a zero source side gives Infinity or NaN instead of
         * throwing. Example: a 200x100 source into a 100x100 target gives wr 0.5 and hr 1.0, so
         * FILL returns 1.0 (covers the target and overflows width) and FIT returns 0.5 (fits
         * inside, leaving a gap).
         */
        fun computeScale(sourceW: Int, sourceH: Int, targetW: Int, targetH: Int, mode: ScaleMode): Double {
            val wr = targetW.toDouble() / sourceW
            val hr = targetH.toDouble() / sourceH
            return when (mode) {
                ScaleMode.FILL -> max(wr, hr)
                ScaleMode.FIT -> min(wr, hr)
            }
        }

        @Throws(GeneralSecurityException::class)
        fun concatBytes(vararg chunks: ByteArray): ByteArray {
            // The first pass totals the sizes before any allocation; the check is written as a
            // subtraction so the sum itself can never wrap past Int.MAX_VALUE into a negative
            // length.
            var length = 0
            for (chunk in chunks) {
                if (length > Int.MAX_VALUE - chunk.size) {
                    throw GeneralSecurityException("exceeded size limit")
                }
                length += chunk.size
            }
            // The second pass copies each chunk in argument order at a running offset, so the
            // output is the plain concatenation; with no chunks, or only empty ones, the result is
            // an empty array.
            val output = ByteArray(length)
            var offset = 0
            for (chunk in chunks) {
                System.arraycopy(chunk, 0, output, offset, chunk.size)
                offset += chunk.size
            }
            return output
        }

        /**
         * Reuses summarizeResults with zero failures, so the first line reads as one success, or
         * as one partial when result.partial is set, and the result's detail follows on the next
         * line; parseSyncReport can read that first line back.
         */
        fun formatSyncResult(result: SyncResult): String = summarizeResults(0, listOf(result)) + "\n" + result.detail

        /**
         * Places up to six countdown cells inside a widget of the given size. A SMALL widget
         * always shows one cell; other sizes show at most six. Example for a size that is neither
         * SMALL nor LARGE, 300x200 with count 5: margin, header and gap are 12, itemHeight is 176,
         * the layout is 2 columns by 3 rows with rowGap 7, so cellHeight is (176-14)/3 = 54 and
         * columnWidth is (300-24-18)/2 = 129.
         */
        fun layoutItems(width: Float, height: Float, count: Int, size: WidgetSize): List<CountdownCell> {
            if (count <= 0) return emptyList()
            val displayCount = if (size == WidgetSize.SMALL) 1 else min(count, 6)
            val margin = when {
                size == WidgetSize.LARGE -> 42f
                size == WidgetSize.SMALL -> 13f
                displayCount == 1 -> 14f
                else -> 12f
            }
            // The header height only shrinks the usable height; cells still start at top = margin.
            val headerHeight = if (size == WidgetSize.LARGE) 28f else margin
            val gap = if (size == WidgetSize.LARGE) 16f else margin
            // Clamped to at least 1 so a widget smaller than its margins still yields positive
            // cell sizes.
            val itemHeight = (height - margin - headerHeight).coerceAtLeast(1f)

            // A single cell spans the full width minus the gap on each side.
            if (displayCount == 1) {
                val itemWidth = (width - gap * 2f).coerceAtLeast(1f)
                return listOf(CountdownCell(0, CountdownRect(gap, margin, itemWidth, itemHeight)))
            }

            // Up to three items stack in one column; four to six fill a first column of three
            // rows, then spill into a second column.
            val columns = if (displayCount <= 3) 1 else 2
            val rows = if (displayCount <= 3) displayCount else 3
            // Two items get a wider row gap (10) than three or more (7).
            val rowGap = if (displayCount == 2) 10f else 7f
            val cellHeight = ((itemHeight - rowGap * (rows - 1)) / rows).coerceAtLeast(1f)
            // Only the reported width is clamped; the column offset uses the raw width.
            val columnWidth = if (columns == 1) {
                width - gap * 2f
            } else {
                (width - gap * 2f - 18f) / 2f
            }
            // Index i goes to column i/3 and row i%3, so the first column fills top to bottom
            // before the second starts; 18 is the gutter between columns. In the example above,
            // item 4 sits at column 1, row 1: left = (129+18)+12 = 159 and top = (54+7)+12 = 73.
            return (0 until displayCount).map { index ->
                val column = if (columns == 1) 0 else index / 3
                val row = if (columns == 1) index else index % 3
                CountdownCell(
                    index = index,
                    rect = CountdownRect(
                        left = (columnWidth + 18f) * column + gap,
                        top = (cellHeight + rowGap) * row + margin,
                        width = columnWidth.coerceAtLeast(1f),
                        height = cellHeight,
                    ),
                )
            }
        }

        /**
         * Returns the first failing rule as a user-facing message, or null when the game is valid;
         * the order of checks decides which message is shown. Name and platform limits count
         * Unicode code points, so a character outside the BMP counts once rather than as two
         * chars.
         */
        fun validateGameError(game: CountdownGame): String? {
            if (game.id.isBlank()) return "记录标识无效"
            val name = game.name
            if (name.isBlank()) return "请填写游戏名称"
            if (name.codePointCount(0, name.length) > 100) return "游戏名称最多 100 字"
            val platform = game.platform
            if (platform.isBlank()) return "请填写平台"
            if (platform.codePointCount(0, platform.length) > 60) return "平台名称最多 60 字"
            val releaseDate = game.releaseDate
            // The release date is optional; a blank date skips the check.
            if (!releaseDate.isBlank()) {
                // An unparsable date becomes year 0, which falls outside 2000..2199 and returns
                // the same range message as a real out-of-range year.
                val year = runCatching { LocalDate.parse(releaseDate).year }.getOrDefault(0)
                if (year !in 2000..2199) return "请选择 2000–2199 年的发售日期"
            }
            return null
        }

        /**
         * Blank or unparsable dates yield the unannounced label. Otherwise the sign of the day
         * difference picks the case: a release three days ahead gives ("3", "天后发售"), the same day
         * gives ("今天", "发售"), and any past date gives the released label with an empty value.
         */
        fun buildCountdownLabel(game: CountdownGame, today: LocalDate): CountdownLabel {
            val release = runCatching { LocalDate.parse(game.releaseDate) }.getOrNull()
                ?: return CountdownLabel("未公布", "")
            val days = ChronoUnit.DAYS.between(today, release)
            return when {
                days > 0 -> CountdownLabel(days.toString(), "天后发售")
                days == 0L -> CountdownLabel("今天", "发售")
                else -> CountdownLabel("已发售", "")
            }
        }

        /**
         * Decodes the countdown document, preferring the modern payload whenever it is non-null.
         * Decoding errors from kotlinx.serialization propagate to the caller.
         */
        fun parseCountdownDocument(modern: String?, legacy: String?): CountdownSection {
            val json = Json(builderAction = JsonSetup(7))
            // Without a modern payload, the legacy text is a bare game list wrapped into a section
            // with every other field at its default; a null legacy string becomes an empty list.
            // The legacy path has no version check.
            if (modern == null) {
                return CountdownSection(
                    games = json.decodeFromString(ListSerializer(CountdownGame.serializer()), legacy ?: "[]"),
                )
            }
            val doc = json.decodeFromString(CountdownSection.serializer(), modern)
            // Only version 2 of the modern format is accepted; any other version throws with an
            // update-the-app message.
            if (doc.version != 2) throw IllegalArgumentException("倒计时资料版本暂不支持，请先更新应用")
            return doc
        }

        /**
         * Parses input[pos, limit) as an IPv6 address and returns null for any malformed text,
         * never throwing. b is the next byte to fill in the 16-byte buffer, compress is the byte
         * index just after the "::" marker, and groupOffset is where the last hex group began so
         * an IPv4 tail can rewind to it.
         */
        fun parseIpv6(pos: Int, limit: Int, input: String): InetAddress? {
            val address = ByteArray(16)
            var b = 0
            var compress = -1
            var groupOffset = -1

            var i = pos
            while (i < limit) {
                if (b == address.size) return null // Too many groups.

                // Read a delimiter.
                if (i + 2 <= limit && input.startsWith("::", i)) {
                    // Compression "::" delimiter, which is anywhere in the input, including its prefix.
                    if (compress != -1) return null // Multiple "::" delimiters.
                    // The "::" also advances b by one group, so the compression always stands for
                    // at least one zero group; "1:2:3:4:5:6:7:8" with an extra "::" therefore runs
                    // out of room and is rejected.
                    i += 2
                    b += 2
                    compress = b
                    // A trailing "::" ends parsing here; the zero fill below takes care of the
                    // rest.
                    if (i == limit) break
                } else if (b != 0) {
                    // Group separator ":" delimiter.
                    if (input.startsWith(":", i)) {
                        // A single ':' is only valid after at least one group; at b == 0 the code
                        // skips straight to reading a group.
                        i++
                    } else if (input.startsWith(".", i)) {
                        // If we see a '.', rewind to the beginning of the previous group and parse as IPv4.
                        val ipv4Start = b - 2
                        var addressIndex = ipv4Start
                        var position = groupOffset
                        while (position < limit) {
                            if (addressIndex == address.size) return null
                            if (addressIndex != ipv4Start) {
                                if (input[position] != '.') return null
                                position++
                            }
                            var value = 0
                            val octetStart = position
                            while (position < limit) {
                                val c = input[position]
                                if (c < '0' || c > '9') break
                                // Rejects multi-digit octets that start with 0, such as "01".
                                if (value == 0 && octetStart != position) return null // Leading zero.
                                value = value * 10 + (c - '0')
                                if (value > 255) return null
                                position++
                            }
                            // An empty octet, as in "1..2", is rejected.
                            if (position - octetStart == 0) return null
                            address[addressIndex++] = value.toByte()
                        }
                        // Fewer or more than four octets fails here; reaching the 16th byte early
                        // is caught by the check at the top of the loop.
                        if (addressIndex != b + 2) return null
                        b += 2
                        break
                    } else {
                        return null // Wrong delimiter.
                    }
                }

                // Read a group, one to four hex digits.
                var value = 0
                groupOffset = i
                while (i < limit) {
                    // Reads every consecutive hex digit, then rejects the group if it has none or
                    // more than four, so "12345" fails instead of being truncated.
                    val hexDigit = Hex.digitValue(input[i])
                    if (hexDigit == -1) break
                    value = (value shl 4) + hexDigit
                    i++
                }
                val groupLength = i - groupOffset
                if (groupLength == 0 || groupLength > 4) return null // Group is the wrong size.

                // We've successfully read a group. Assign its value to our byte array.
                address[b++] = (value ushr 8 and 0xff).toByte()
                address[b++] = (value and 0xff).toByte()
            }

            // All done. If compression happened, we need to move bytes to the right place in the
            // address. Otherwise, the address is already in the right place.
            if (b != address.size) {
                if (compress == -1) return null // Address didn't have compression or enough groups.
                // Moves the groups parsed after "::" to the end of the buffer and zeroes the gap.
                // Example "1::2": group 1 fills bytes 0-1, "::" sets b and compress to 4, group 2
                // fills 4-5, so bytes 4-5 move to 14-15 and 4-13 are cleared, giving
                // 1:0:0:0:0:0:0:2.
                System.arraycopy(address, compress, address, address.size - (b - compress), b - compress)
                Arrays.fill(address, compress, compress + (address.size - b), 0.toByte())
            }

            // Java's InetAddress.getByAddress returns an Inet4Address for IPv4-mapped bytes, which
            // is why toCanonicalHost also handles a 4-byte result.
            return InetAddress.getByAddress(address)
        }

        /**
         * Plain integer equality; the three helpers differ only in name, and overflowName uses
         * isSameValue.
         */
        fun isSameType(first: Int, second: Int): Boolean = first == second

        fun isSameValue(first: Int, second: Int): Boolean = first == second

        fun isSameMode(first: Int, second: Int): Boolean = first == second

        /**
         * Values 1, 2 and 3 map to names; any other value, including 0, yields "Invalid".
         */
        fun overflowName(overflow: Int): String = when {
            isSameValue(overflow, 1) -> "Clip"
            isSameValue(overflow, 2) -> "Ellipsis"
            isSameValue(overflow, 3) -> "Visible"
            else -> "Invalid"
        }

        /**
         * Builds a fresh formatter on each call, so nothing is shared between threads; the
         * epoch-millisecond value is rendered in the JVM's default time zone.
         */
        fun formatDateTime(value: Long): String =
            SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.CHINA).format(Date(value))

        /**
         * Builds the 24x24 vector on the first call and caches it in cachedIconB; later calls
         * return that same instance without rebuilding the path.
         */
        fun getRefreshIcon(): ImageVector {
            val cached = cachedIconB
            if (cached != null) return cached
            val builder = ImageVector.Builder(
                name = "Filled.Refresh", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
                viewportWidth = 24.0f, viewportHeight = 24.0f, autoMirror = false,
            )
            builder.path(fill = SolidColor(Color.Black)) {
                moveTo(17.65f, 6.35f)
                curveTo(16.2f, 4.9f, 14.21f, 4.0f, 12.0f, 4.0f)
                curveToRelative(-4.42f, 0.0f, -7.99f, 3.58f, -7.99f, 8.0f)
                reflectiveCurveToRelative(3.57f, 8.0f, 7.99f, 8.0f)
                curveToRelative(3.73f, 0.0f, 6.84f, -2.55f, 7.73f, -6.0f)
                horizontalLineToRelative(-2.08f)
                curveToRelative(-0.82f, 2.33f, -3.04f, 4.0f, -5.65f, 4.0f)
                curveToRelative(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f)
                reflectiveCurveToRelative(2.69f, -6.0f, 6.0f, -6.0f)
                curveToRelative(1.66f, 0.0f, 3.14f, 0.69f, 4.22f, 1.78f)
                lineTo(13.0f, 11.0f)
                horizontalLineToRelative(7.0f)
                verticalLineTo(4.0f)
                lineToRelative(-2.35f, 2.35f)
                close()
            }
            val icon = builder.build()
            cachedIconB = icon
            return icon
        }

        /**
         * True when any LinkAnnotation's range intersects the whole text range [0, length), using
         * Compose's intersect rule; a string with no annotations yields false.
         */
        fun hasLinkAnnotation(value: AnnotatedString): Boolean {
            val length = value.text.length
            return value.annotations.orEmpty().any { it.item is LinkAnnotation && intersect(0, length, it.start, it.end) }
        }

        /**
         * Counts ASCII code points as width 1 and every other code point as 2. Example: "ab中" is
         * 4, and an emoji stored as a surrogate pair is one code point, so it counts 2.
         */
        fun codePointWidth(value: String): Int = value.codePoints().toArray().sumOf { if (it < 128) 1 else 2 }

        /**
         * Maps the powers of two 1..256 to their exponent, 0..8; for example 16 returns 4, and any
         * other value, including 0 and 3, throws IllegalArgumentException.
         */
        fun sizeToIndex(type: Int): Int = when (type) {
            1 -> 0
            2 -> 1
            4 -> 2
            8 -> 3
            16 -> 4
            32 -> 5
            64 -> 6
            128 -> 7
            256 -> 8
            else -> throw IllegalArgumentException(
                "type needs to be >= FIRST and <= " +
                    "LAST, type=$type",
            )
        }

        /**
         * UTF-8 continuation bytes 0x80..0xBF are -128..-65 as signed Kotlin bytes, so any byte
         * above -65 is either ASCII or a lead byte.
         */
        fun isNotContinuationByte(b1: Byte): Boolean = b1 > -65

        /**
         * Replaces each selected value with the first choice whose key equals its key and keeps
         * the old value when none matches. Two old values that map to the same choice collapse
         * into one entry, so the result can be smaller than selected.
         */
        fun mapSelectedToChoices(selected: Set<String>, choices: List<String>, key: (String) -> Any?): Set<String> = selected.map { old -> choices.firstOrNull { key(it) == key(old) } ?: old }.toSet()

        /**
         * Keeps the document's selection order, drops duplicates and ids with no matching game,
         * then caps the list at six.
         */
        fun collectPreviewChoices(document: CountdownSection): List<String> {
            val ids = document.games.map { it.id }.toSet()
            return document.selected.distinct().filter { it in ids }.take(6)
        }

        /**
         * Pads for the safe drawing area plus the bottom IME inset, so content stays above the
         * keyboard when it is open.
         */
        @Composable
        fun contentWindowInsets(): WindowInsets =
            WindowInsets.safeDrawing.union(WindowInsets.ime.only(WindowInsetsSides.Bottom))

        /**
         * Builds the ordered list of source and platform labels for one game record. Entries
         * matching the record's platform matches come first, carrying their match index; entries
         * from sources or platforms that no match covers follow, with a null index. Labels that
         * end up duplicated get numbered purchase suffixes so each label is unique.
         */
        fun buildSourceEntries(
            game: GameRecord,
            sources: List<GameSource>,
        ): ArrayList<GameSourceLabel> {
            val matches = GameRecords.platformMatches(game)
            // With no sources, every platform key becomes an entry with an empty source key, and a
            // game with no platforms still gets one entry labelled as having no platform.
            val current = if (sources.isEmpty()) {
                PlatformUtils.platformKeys(game).ifEmpty { listOf("") }.map { platform ->
                    GameSourceLabel("", platform, if (platform.isBlank()) "未指定平台" else platform, null)
                }
            } else {
                // Sources are deduplicated by record key, then expanded into one entry per
                // platform; a source with no platforms gets a single unconfirmed entry labelled
                // "source · 未确认".
                sources.distinctBy { GameSourceUtils.recordKeyOf(it) }.flatMap { source ->
                    RecordUtils.platformsOf(source).ifEmpty { listOf("") }.map { platform ->
                        val shown = if (platform.isBlank()) "未确认" else platform
                        GameSourceLabel(GameSourceUtils.recordKeyOf(source), platform, source.label + " · " + shown, null)
                    }
                }
            }
            // Entries are compared by resolveSourceLabel's (source id, platform summary) pair
            // rather than by raw key, so different key spellings of the same source and platform
            // count as one.
            val currentKeys = matches.map { resolveSourceLabel(it.sourceKey, it.platform, sources) }.toSet()
            val retained = matches.mapIndexed { index, match ->
                val existing = current.firstOrNull {
                    resolveSourceLabel(it.sourceKey, it.platform, sources) == resolveSourceLabel(match.sourceKey, match.platform, sources)
                }
                // A match with no corresponding entry falls back to the canonical platform name,
                // or to the no-platform label when that name is blank.
                val label = existing?.label ?: PlatformUtils.canonicalName(match.platform).ifBlank { "未指定平台" }
                GameSourceLabel(match.sourceKey, match.platform, label, index)
            }
            // Each identity is added at most once, and only if no match already produced it.
            val additions = current.filter { resolveSourceLabel(it.sourceKey, it.platform, sources) !in currentKeys }
                .distinctBy { resolveSourceLabel(it.sourceKey, it.platform, sources) }
            val output = retained + additions
            val display = LabelGrouping(8, output).eachCount()
            // existing starts with every normalized label already in the output, so a generated
            // suffix can never collide with an original label or with an earlier suffix.
            val existing = output.map { GameSourceUtils.normalizeKey(it.label) }.toMutableSet()
            val counts = LinkedHashMap<String, Int>()
            return output.mapTo(ArrayList(output.size)) { entry ->
                val key = GameSourceUtils.normalizeKey(entry.label)
                // counts tracks how many times each normalized label has been seen so far, giving
                // each duplicate a running number starting at 1.
                val index = (counts[key] ?: 0) + 1
                counts[key] = index
                if (display.getValue(key) > 1) {
                    // Duplicate labels get a purchase number, extended until unique.
                    var label = "${entry.label} · 购买记录 $index"
                    // Example: two entries labelled "A · PC" become "A · PC · 购买记录 1" and "A · PC
                    // · 购买记录 2"; if a generated label is already taken, "·" is appended until its
                    // normalized form is new.
                    while (!existing.add(GameSourceUtils.normalizeKey(label))) label += "·"
                    entry.copy(label = label)
                } else {
                    entry
                }
            }
        }

        /**
         * Resolves a possibly indirect source key to the matched source's id, keeping the raw key
         * when no source matches, and pairs it with the platform summary; buildSourceEntries
         * compares these pairs.
         */
        fun resolveSourceLabel(sourceKey: String, platform: String, sources: List<GameSource>): Pair<String, String> {
            val source = sources.firstOrNull { ArchiveMatcher.matchesSourceKey(sourceKey, it) }
            return Pair(source?.id ?: sourceKey, PlatformUtils.platformSummary(platform))
        }

        /**
         * Returns a copy of style in which every unspecified or null span and paragraph field is
         * replaced by a concrete default, so text can be laid out without further lookups.
         * Platform styles and lineHeightStyle pass through unchanged.
         */
        fun mergeTextStyle(style: TextStyle, direction: LayoutDirection): TextStyle {
            val spanStyle = style.spanStyle
            val foreground = spanStyle.textForegroundStyle
            val textForegroundStyle = if (foreground == TextForegroundStyle.Unspecified) DefaultColorForegroundStyle else foreground
            val fontSize = if (spanStyle.fontSize.isUnspecified) DefaultFontSize else spanStyle.fontSize
            val fontWeight = spanStyle.fontWeight ?: FontWeight.Normal
            val fontStyle = FontStyle(spanStyle.fontStyle?.value ?: 0)
            val fontSynthesis = FontSynthesis(spanStyle.fontSynthesis?.value ?: 1)
            val fontFamily = spanStyle.fontFamily ?: FontFamily.Default
            val fontFeatureSettings = spanStyle.fontFeatureSettings ?: ""
            val letterSpacing = if (spanStyle.letterSpacing.isUnspecified) DefaultLetterSpacing else spanStyle.letterSpacing
            val baselineShift = BaselineShift(spanStyle.baselineShift?.multiplier ?: 0f)
            val textGeometricTransform = spanStyle.textGeometricTransform ?: TextGeometricTransform.None
            val localeList = spanStyle.localeList ?: run {
                // Reuse the cached list while the platform locale list is unchanged.
                val delegate = platformLocaleDelegate
                // The cache is checked by reference, not by content: any new platform LocaleList
                // object triggers a rebuild. The lock keeps the cached pair of platform list and
                // converted list consistent when several threads call this at once.
                val platformLocales = PlatformLocaleList.getDefault()
                synchronized(delegate.lock) {
                    val cached = delegate.lastLocaleList
                    if (cached == null || platformLocales !== delegate.lastPlatformLocaleList) {
                        val size = platformLocales.size()
                        val locales = ArrayList<TextLocale>(size)
                        for (index in 0 until size) {
                            locales.add(TextLocale(platformLocales.get(index)))
                        }
                        val resolved = LocaleList(locales)
                        delegate.lastPlatformLocaleList = platformLocales
                        delegate.lastLocaleList = resolved
                        resolved
                    } else {
                        cached
                    }
                }
            }
            val background = if (spanStyle.background == Color.Unspecified) DefaultBackgroundColor else spanStyle.background
            val textDecoration = spanStyle.textDecoration ?: TextDecoration.None
            val shadow = spanStyle.shadow ?: Shadow.None
            val drawStyle = spanStyle.drawStyle ?: Fill
            val resolvedSpanStyle = SpanStyle(
                textForegroundStyle, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings,
                letterSpacing, baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow,
                spanStyle.platformStyle, drawStyle,
            )

            val paragraphStyle = style.paragraphStyle
            val textAlign = if (paragraphStyle.textAlign == TextAlign.Unspecified) TextAlign.Start else paragraphStyle.textAlign
            // Direction depends on layout direction. Content becomes ContentOrLtr or ContentOrRtl,
            // so the text decides with a layout-based fallback, while Unspecified becomes plain
            // Ltr or Rtl; any explicit direction is kept.
            val textDirection = when (paragraphStyle.textDirection) {
                TextDirection.Content -> when (direction) {
                    LayoutDirection.Ltr -> TextDirection.ContentOrLtr
                    LayoutDirection.Rtl -> TextDirection.ContentOrRtl
                }

                TextDirection.Unspecified -> when (direction) {
                    LayoutDirection.Ltr -> TextDirection.Ltr
                    LayoutDirection.Rtl -> TextDirection.Rtl
                }

                else -> paragraphStyle.textDirection
            }
            val lineHeight = if (paragraphStyle.lineHeight.isUnspecified) DefaultLineHeight else paragraphStyle.lineHeight
            val textIndent = paragraphStyle.textIndent ?: TextIndent.None
            val lineBreak = if (paragraphStyle.lineBreak == LineBreak.Unspecified) LineBreak.Simple else paragraphStyle.lineBreak
            val hyphens = if (paragraphStyle.hyphens == Hyphens.Unspecified) Hyphens.None else paragraphStyle.hyphens
            val textMotion = paragraphStyle.textMotion ?: TextMotion.Static
            val resolvedParagraphStyle = ParagraphStyle(
                textAlign, textDirection, lineHeight, textIndent, paragraphStyle.platformStyle,
                paragraphStyle.lineHeightStyle, lineBreak, hyphens, textMotion,
            )
            return TextStyle(resolvedSpanStyle, resolvedParagraphStyle, style.platformStyle)
        }

        /**
         * Converts this unit to pixels against a context font size. Sp values convert directly
         * while fontScale is at most 1.05; above that they scale in proportion to the context
         * size, for example a 14sp value with contextSp at 28 and fontSizeSp at 42 gives 21. Em
         * multiplies by fontSizeSp, and any other unit type, such as Unspecified, returns NaN.
         */
        fun TextUnit.measureFontSize(fontSizeSp: Float, density: Density): Float {
            return when (type) {
                TextUnitType.Sp -> {
                    // Written as a negated comparison, so a NaN fontScale also takes the direct
                    // conversion.
                    if (!(density.fontScale > 1.05)) {
                        with(density) { toPx() }
                    } else {
                        // Scale relative to the context font size expressed in sp.
                        val contextSp = with(density) { fontSizeSp.toSp() }
                        value / contextSp.value * fontSizeSp
                    }
                }

                TextUnitType.Em -> value * fontSizeSp

                else -> Float.NaN
            }
        }

        /**
         * Apply foreground color to the range of [start] and [end]
         */
        fun Spannable.applyForegroundSpan(color: Color, start: Int, end: Int) {
            // Leaving Unspecified unstyled lets the text keep whatever color it inherits;
            // exclusive-exclusive spans do not grow when text is typed at either boundary.
            if (color != Color.Unspecified) {
                setSpan(ForegroundColorSpan(color.toArgb()), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        /**
         * Apply Font size to the range of [start] and [end]
         */
        fun Spannable.applyFontSizeSpan(fontSizeSp: TextUnit, density: Density, start: Int, end: Int) {
            when (fontSizeSp.type) {
                // Sp sizes become an absolute pixel size rounded to the nearest integer, with dip
                // = false so the span treats the number as pixels; Em sizes become a relative
                // multiplier. Any other unit type sets no span.
                TextUnitType.Sp -> setSpan(
                    AbsoluteSizeSpan(with(density) { fontSizeSp.toPx() }.roundToInt(), false),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )

                TextUnitType.Em -> setSpan(
                    RelativeSizeSpan(fontSizeSp.value),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }
        }

        /**
         * Closing is ignored while a save is running. Unchanged edits close right away, while
         * changed ones raise the discard confirmation instead; the comparison uses the game's
         * equals.
         */
        fun requestDismiss(
            edited: CountdownGame,
            original: CountdownGame,
            dismiss: () -> Unit,
            saving: MutableState<Boolean>,
            confirmDiscard: MutableState<Boolean>,
        ) {
            if (!saving.value) {
                if (edited != original) {
                    confirmDiscard.value = true
                } else {
                    dismiss()
                }
            }
        }

        @Composable
        fun showCountdownEditor(game: CountdownGame, theme: ContentColors, exists: Boolean, dismiss: () -> Unit, onSaved: () -> Unit) {
            val context = LocalContext.current
            val scope = rememberCoroutineScope()
            val repository = remember { CountdownRepository(context) }
            // Each field's saved state is keyed by game.id, so opening a different game starts
            // from that game's values instead of reusing text from the previous one.
            val name = rememberSaveable(game.id, init = EditorFieldInit(game, 3))
            val platform = rememberSaveable(game.id, init = EditorFieldInit(game, 4))
            val releaseDate = rememberSaveable(game.id, init = EditorFieldInit(game, 0))
            val storeLink = rememberSaveable(game.id, init = EditorFieldInit(game, 1))
            val cover = rememberSaveable(game.id, init = EditorFieldInit(game, 2))
            val saving = remember { mutableStateOf(false) }
            val progress = remember { mutableStateOf("处理中") }
            val confirmDiscard = remember { mutableStateOf(false) }
            val confirmDelete = remember { mutableStateOf(false) }
            val error = remember { mutableStateOf<String?>(null) }
            val showDatePicker = remember { mutableStateOf(false) }
            // Rebuilt on every recomposition from the field states; only name, platform, release
            // date and cover are copied in, and requestDismiss compares exactly this copy to the
            // original game.
            val edited = game.copy(
                name = name.value,
                platform = platform.value,
                releaseDate = releaseDate.value,
                coverPath = cover.value,
            )
            val imagePicker = rememberLauncherForActivityResult(
                ImagePickerContract(1),
                ImportCoverAction(scope, saving, progress, repository, cover, error),
            )
            // The system back gesture and the sheet's own dismissal both go through
            // requestDismiss, so neither one can skip the discard check or close during a save.
            BackHandler { requestDismiss(edited, game, dismiss, saving, confirmDiscard) }
            AppSheet(theme, { requestDismiss(edited, game, dismiss, saving, confirmDiscard) }) {
                CountdownEditorContent(
                    exists, edited, scope, repository, onSaved, game, dismiss, saving, progress, error, confirmDiscard,
                    imagePicker, cover, name, releaseDate, context, theme, storeLink, platform, showDatePicker, confirmDelete,
                )
            }
            // The discard, delete and error dialogs are each shown only while their state is set;
            // the ClearStateAction instances passed in reset that state when the dialog is
            // dismissed.
            if (confirmDiscard.value) {
                AppAlertDialog(
                    ClearStateAction(8, confirmDiscard),
                    { DialogConfirmButton(dismiss, confirmDiscard, 0) },
                    { DialogSlot(4, confirmDiscard) },
                    CountdownSheetTexts.discardTitle,
                )
            }
            if (confirmDelete.value) {
                AppAlertDialog(
                    ClearStateAction(9, confirmDelete),
                    { DeleteGameButton(confirmDelete, saving, progress, error, onSaved, game, repository, scope) },
                    { DialogSlot(5, confirmDelete) },
                    CountdownSheetTexts.deleteTitle,
                    CountdownSheetTexts.deleteText,
                )
            }
            val message = error.value
            if (message != null) {
                MessageDialog(theme, message, ClearStateAction(10, error))
            }
        }

        @Composable
        fun showCountdownCard(game: CountdownGame, today: LocalDate, previewing: Boolean, edit: () -> Unit, toggle: () -> Unit) {
            val density = LocalDensity.current
            // The label is recomputed on each recomposition, so a change to today updates the
            // countdown without reloading the game.
            val label = buildCountdownLabel(game, today)
            Surface(
                shape = RoundedCornerShape(16),
                color = MaterialTheme.colorScheme.surface,
            ) {
                CountdownCardContent(toggle, edit, previewing, density, game, label)
            }
        }

        @Composable
        fun showCountdownPreview(games: List<CountdownGame>, theme: ContentColors, size: WidgetSize, modifier: Modifier, today: LocalDate) {
            val fontScale = LocalDensity.current.fontScale
            BoxWithConstraints(
                withShape(modifier, RoundedCornerShape(24)).background(MaterialTheme.colorScheme.surfaceVariant, RectangleShape),
            ) {
                CountdownPreviewContent(games, theme, size, today, fontScale)
            }
        }

        @Composable
        fun GameInfo(label: CountdownLabel, previewing: Boolean, modifier: Modifier) {
            Column(
                modifier = modifier.padding(10.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // A numeric caption, which buildCountdownLabel produces only for future release
                // days, is drawn at 27sp; the word captions are drawn at 16sp so they fit on one
                // line.
                val caption = label.caption
                Text(
                    text = caption,
                    color = MaterialTheme.colorScheme.primary,
                    fontSize = (if (caption.toLongOrNull() == null) 16 else 27).sp,
                    fontWeight = FontWeight.Bold,
                    softWrap = false,
                    maxLines = 1,
                )
                // The second line is skipped for blank values, as with the released and
                // unannounced labels.
                if (!label.value.isBlank()) {
                    Text(
                        text = label.value,
                        fontSize = 9.sp,
                        softWrap = false,
                        maxLines = 1,
                    )
                }
                if (previewing) {
                    Text(
                        text = "预览中",
                        color = MaterialTheme.colorScheme.primary,
                        fontSize = 10.sp,
                        softWrap = false,
                        maxLines = 1,
                    )
                }
            }
        }

        /**
         * Returns an immutable one-element set; trying to modify it throws.
         */
        fun <T> singletonSetOf(value: T): Set<T> = Collections.singleton(value)

        /**
         * Returns a new sorted list and leaves games untouched; the order comes entirely from the
         * CountdownSort comparator built around a ReleaseOrder for today.
         */
        fun buildCountdownItems(games: List<CountdownGame>, today: LocalDate): List<CountdownGame> {
            val releaseOrder = ReleaseOrder(CountdownSort(1, today), today, 0)
            return games.sortedWith(CountdownSort(2, releaseOrder))
        }

        @Composable
        fun showCountdownSheet(
            theme: ContentColors,
            dismiss: () -> Unit,
            focusGameId: String? = null,
            reminderNotice: Int? = null,
            requestPin: Boolean = false,
            forcePendingSelection: Boolean = false,
            pinContent: @Composable (Boolean) -> Unit = CountdownSheetDefaults.pinContent,
            onChanged: (List<CountdownGame>) -> Unit = DefaultCallback(9),
        ) {
            val context = LocalContext.current
            val repository = remember { CountdownRepository(context) }
            // games and selected are not saved across process death and start empty until
            // LoadCountdownSheet fills them; previewId and pinState, being rememberSaveable, do
            // survive.
            val games = remember { mutableStateOf(emptyList<CountdownGame>()) }
            val selected = remember { mutableStateOf(emptyList<String>()) }
            val previewId = rememberSaveable(init = PreviewSelectionInit(repository, reminderNotice, selected, games, 5))
            val editingGame = remember { mutableStateOf<CountdownGame?>(null) }
            val pinState = rememberSaveable(init = PinStateInit(requestPin))
            val errorMessage = remember { mutableStateOf<String?>(null) }
            val confirming = remember { mutableStateOf(false) }
            val scope = rememberCoroutineScope()
            val listState = rememberLazyListState()
            // today starts from the device clock and is then updated by TodayProducer, so items
            // and labels resort when it changes.
            val today = produceState(initialValue = LocalDate.now(), producer = TodayProducer(2))
            // Keyed only on repository, so the load runs once for the composition instead of on
            // every recomposition.
            LaunchedEffect(
                repository,
                block = LoadCountdownSheet(repository, games, selected, previewId, focusGameId, editingGame, errorMessage),
            )
            val items = buildCountdownItems(games.value, today.value)
            // previewGames follows the sorted order of items rather than the order stored in
            // selected.
            val previewGames = items.filter { it.id in selected.value }
            AppSheet(theme, dismiss) {
                CountdownSheetContent(
                    reminderNotice, dismiss, onChanged, previewId, forcePendingSelection, listState, pinState, previewGames,
                    theme, today, requestPin, pinContent, items, scope, repository, context, selected, editingGame,
                    errorMessage, confirming, games,
                )
            }
            val editing = editingGame.value
            // The editor stays open while editingGame is set; exists tells it whether this id is
            // already among the loaded games or is a new entry.
            if (editing != null) {
                val exists = games.value.any { it.id == editing.id }
                showCountdownEditor(
                    editing,
                    theme,
                    exists,
                    ClearStateAction(11, editingGame),
                    SaveCountdownAction(scope, context, repository, games, selected, previewId, editingGame, errorMessage),
                )
            }
            val message = errorMessage.value
            if (message != null) {
                MessageDialog(theme, message, ClearStateAction(12, errorMessage))
            }
        }

        /**
         * Reads the system clock at the moment of the call, so two calls that straddle midnight
         * can sort differently.
         */
        fun buildCountdownItemsToday(list: List<CountdownGame>): List<CountdownGame> = buildCountdownItems(list, LocalDate.now())

        @Composable
        fun showPreviewSheet(games: List<GameRecord>, theme: ContentColors, dismiss: () -> Unit, preview: (List<GameRecord>) -> Unit) {
            val query = remember { mutableStateOf("") }
            val selected = remember { mutableStateOf(emptySet<String>()) }
            // Records are prepared once per games instance. The selection is not reset when games
            // change, so ids that no longer exist simply match nothing in selectedRecords.
            val records = remember(games) { RecordLists.prepare(games) }
            val selectedRecords = records.filter { it.id in selected.value }
            AppSheet(theme, dismiss) {
                PreviewPickerContent(dismiss, selectedRecords, records, theme, preview, query, selected)
            }
        }

        /**
         * Reads the first line that summarizeResults writes, "成功 N 个 / 失败 M 个 / 部分完成 P 个". Partial
         * results take precedence over failures, which take precedence over successes. Example:
         * "成功 2 个 / 失败 1 个 / 部分完成 0 个" has partial 0 and failed 1 with successes, so it reports a
         * partial failure with the retry flag set.
         */
        fun parseSyncReport(report: String): SyncStatus {
            // The ^ anchor without MULTILINE matches only at the very start of the report, so a
            // summary further down is not recognized.
            val match = Regex("^成功\\s+(\\d+)\\s+个\\s*/\\s*失败\\s+(\\d+)\\s+个").find(report)
            if (match != null) {
                val succeeded = match.groupValues[1].toInt()
                val failed = match.groupValues[2].toInt()
                // Only the summary line carries the partial count.
                val partial = Regex("部分完成\\s+(\\d+)\\s+个").find(report.lineSequence().first())
                    ?.groupValues?.get(1)?.toIntOrNull() ?: 0
                return when {
                    partial > 0 -> SyncStatus(4, "部分完成，可继续补读", true, false)
                    failed > 0 -> SyncStatus(4, if (succeeded > 0) "部分失败，可重试" else "同步失败，可重试", true, false)
                    succeeded > 0 -> SyncStatus(6, "同步完成", false, false)
                    else -> SyncStatus(6, "暂无需要更新的账号", false, false)
                }
            }
            // Reports without a summary are classified by prefix, then by substring, in this
            // order; anything unrecognized is treated as a retryable failure.
            return when {
                report.isBlank() -> SyncStatus(6, "", false, false)
                report.startsWith("已停止本次同步") -> SyncStatus(6, "同步已停止", false, false)
                report.startsWith("正在同步") -> SyncStatus(2, "同步中", false, true)
                report.contains("尚未连接") -> SyncStatus(6, "未连接账号", false, false)
                else -> SyncStatus(4, "同步失败，可重试", true, false)
            }
        }

        @Composable
        fun showSettingsScreen(
            theme: ContentColors,
            setTheme: (ThemeMode) -> Unit,
            mergeSamePlatformAccounts: Boolean,
            setMergeSamePlatformAccounts: (Boolean) -> Unit,
            batchEdit: () -> Unit,
            batchHide: () -> Unit,
            importData: () -> Unit,
            exportJson: () -> Unit,
            backup: () -> Unit,
            clear: () -> Unit,
            dismiss: () -> Unit,
            openLog: () -> Unit,
            autoSync: Boolean,
            setAutoSync: (Boolean) -> Unit,
            syncNow: () -> Unit,
            syncedCount: Int,
            lastSyncTime: Long,
            nextSyncTime: Long,
            syncing: Boolean,
            syncReport: String?,
            stopSync: () -> Unit,
            reminder: ReminderSettings,
            setReminder: (ReminderSettings) -> Unit,
            reminderEnabled: Boolean,
            setReminderEnabled: (Boolean) -> Unit,
            resetSettings: () -> Unit,
            showHidden: Boolean,
            openHidden: () -> Unit,
            compactMode: Boolean,
            setCompactMode: (Boolean) -> Unit,
        ) {
            // The sheet content receives every callback and the local flags below; each overlay
            // appears only while its flag or message is set, and the SettingsDialogAction passed
            // in clears it again.
            val context = LocalContext.current
            val settingsFlag = rememberSettingsFlag()
            val message = remember { mutableStateOf<String?>(null) }
            val showSteamGridDb = remember { mutableStateOf(false) }
            val confirmClear = remember { mutableStateOf(false) }
            val confirmReset = remember { mutableStateOf(false) }
            val showSyncInfo = remember { mutableStateOf(false) }
            val showSettingsInfo = remember { mutableStateOf(false) }
            AppSheet(theme, dismiss) {
                SettingsSheetContent(
                    dismiss, theme, setTheme, openHidden, openLog, showHidden, compactMode, setCompactMode, syncReport,
                    syncing, syncedCount, lastSyncTime, nextSyncTime, exportJson, importData, backup, stopSync, autoSync,
                    setAutoSync, syncNow, setReminder, reminder, reminderEnabled, setReminderEnabled, context, settingsFlag,
                    mergeSamePlatformAccounts, setMergeSamePlatformAccounts, batchEdit, batchHide, confirmReset,
                    showSteamGridDb, showSettingsInfo, showSyncInfo, confirmClear, message,
                )
            }
            val messageText = message.value
            if (messageText != null) {
                InfoDialog(messageText, theme, SettingsDialogAction(21, message))
            }
            // Overlays are declared after the main sheet, so they are composed above it; several
            // can be composed at once if more than one flag is set.
            if (showSyncInfo.value) {
                AppSheet(theme, SettingsDialogAction(22, showSyncInfo)) {
                    SyncInfoContent(showSyncInfo, syncedCount, lastSyncTime, nextSyncTime, syncReport)
                }
            }
            if (showSettingsInfo.value) {
                SettingsInfoSheet(theme, SettingsDialogAction(17, showSettingsInfo))
            }
            if (confirmReset.value) {
                AppAlertDialog(
                    SettingsDialogAction(18, confirmReset),
                    { DialogConfirmButton(resetSettings, confirmReset, 2) },
                    { DialogSlot(15, confirmReset) },
                    SettingsTexts.resetTitle,
                    SettingsTexts.resetText,
                    false,
                )
            }
            if (showSteamGridDb.value) {
                showSteamGridDbSheet(theme, SettingsDialogAction(19, showSteamGridDb))
            }
            if (confirmClear.value) {
                AppAlertDialog(
                    SettingsDialogAction(20, confirmClear),
                    { DialogConfirmButton(clear, confirmClear, 3) },
                    { DialogSlot(16, confirmClear) },
                    SettingsTexts.clearTitle,
                    SettingsTexts.clearText,
                )
            }
        }

        /**
         * Returns a canonical host form, or null when the text is not a valid host. Any colon
         * sends it down the IPv6 path, with or without surrounding brackets; all other text goes
         * through IDN to ASCII, is lowercased and then checked character by character.
         */
        fun String.toCanonicalHost(): String? {
            if (contains(":")) {
                val inetAddress = (
                    if (startsWith("[") && endsWith("]")) {
                        parseIpv6(1, length - 1, this)
                    } else {
                        parseIpv6(0, length, this)
                    }
                    ) ?: return null
                val address = inetAddress.address
                // Finds the longest run of zero groups that is at least two groups (4 bytes) long;
                // with strict > the first of two equal runs wins. Example: 1:0:0:2:0:0:0:3 has
                // runs of 4 and 6 bytes, so it prints as 1:0:0:2::3.
                if (address.size == 16) {
                    // Collapse the longest run of at least two zero groups into "::".
                    var longestRunOffset = -1
                    var longestRunLength = 0
                    var i = 0
                    while (i < address.size) {
                        val runOffset = i
                        while (i < 16 && address[i].toInt() == 0 && address[i + 1].toInt() == 0) i += 2
                        val runLength = i - runOffset
                        if (runLength > longestRunLength && runLength >= 4) {
                            longestRunOffset = runOffset
                            longestRunLength = runLength
                        }
                        i += 2
                    }
                    val result = Buffer()
                    i = 0
                    while (i < address.size) {
                        // At the run's offset a single ':' is written; the next group adds its own
                        // leading ':', which makes "::". A run that ends at byte 16 gets an extra
                        // ':' so a trailing "::" is complete. Example: loopback becomes "::1".
                        if (i == longestRunOffset) {
                            result.writeByte(':'.code)
                            i += longestRunLength
                            if (i == 16) result.writeByte(':'.code)
                        } else {
                            if (i > 0) result.writeByte(':'.code)
                            val group = (address[i].toInt() and 0xff) shl 8 or (address[i + 1].toInt() and 0xff)
                            // Groups are written in hex without leading zeros, so 0x00ab prints as
                            // "ab".
                            result.writeHexadecimalUnsignedLong(group.toLong())
                            i += 2
                        }
                    }
                    return result.readUtf8()
                }
                // A 4-byte result means the input was IPv4-mapped, and it is returned in dotted
                // IPv4 form.
                if (address.size != 4) throw AssertionError("Invalid IPv6 address: '$this'")
                return inetAddress.hostAddress
            }
            return try {
                val result = IDN.toASCII(this).lowercase(Locale.US)
                if (result.isEmpty()) return null
                for (c in result) {
                    // Rejects control characters, anything outside ASCII and characters with a
                    // special meaning in URLs, so the result is usable as a URL host.
                    if (c <= '\u001f' || c >= '\u007f' || " #%/:?@[\\]".indexOf(c) != -1) return null
                }
                result
            } catch (_: IllegalArgumentException) {
                null
            }
        }

        @Composable
        fun showAppDialog(
            onDismissRequest: () -> Unit,
            containerColor: Color? = MaterialTheme.colorScheme.background,
            content: @Composable () -> Unit,
        ) {
            // Positional properties: back press and an outside tap both dismiss, the secure flag
            // is inherited, platform default width is used, and decorFitsSystemWindows is false,
            // so the dialog window does not fit itself to the system bars.
            Dialog(
                onDismissRequest,
                DialogProperties(true, true, SecureFlagPolicy.Inherit, true, false),
            ) {
                DialogContainer(13, containerColor, content)
            }
        }

        @Composable
        fun showSettingsRow(title: String, subtitle: String, onClick: () -> Unit) {
            // clickable comes before padding, so the touch target and ripple cover the padded area
            // as well.
            BoxWithConstraints(
                Modifier
                    .fillMaxWidth()
                    .clickable(onClick = onClick)
                    .padding(horizontal = 18.dp, vertical = 14.dp),
            ) {
                SettingsRowContent(2, title, subtitle)
            }
        }

        /**
         * Throws IllegalArgumentException with a user-facing message at the first invalid part;
         * returning normally means the whole envelope passed. Checks run in this order: version,
         * game ids, each game, sources, daily records, then the optional countdown document.
         */
        fun validateEnvelope(envelope: SyncEnvelope) {
            val version = envelope.version
            // Versions 1 through 4 are accepted; 0 and 5 and above are rejected.
            if (1 > version || version >= 5) {
                throw IllegalArgumentException("此备份版本暂不支持，请先更新应用")
            }
            val games = envelope.games
            if (games.map { it.id }.distinct().size != games.size) {
                throw IllegalArgumentException("备份存在重复游戏记录")
            }
            for (game in games) {
                if (game.id.isBlank()) throw IllegalArgumentException("备份游戏标识为空")
                // A blank name is replaced before validation so older records with no name can
                // pass; the game itself is not modified.
                val name = game.name.ifBlank { "旧记录" }
                val error = RecordUtils.validationError(game.copy(name = name))
                if (error != null) throw IllegalArgumentException("备份中的游戏资料无效：$error")
                val hours = game.playtimeHours
                // Playtime must be absent or finite (NaN and infinity fail), and recordDate must
                // be blank or a real yyyy-MM-dd date. The game is then merged with itself and
                // validated again, so a record that passes on its own but fails once merged is
                // also rejected.
                if ((hours == null || hours.isFinite()) && isCanonicalDate(game.recordDate)) {
                    val mergedError = RecordUtils.validationError(RecordMerger.merge(game, listOf(game)).copy(name = "合并记录"))
                    if (mergedError != null) throw IllegalArgumentException("备份中的合并资料无效：$mergedError")
                    continue
                }
                throw IllegalArgumentException("备份游戏时长或日期无效")
            }
            for (source in envelope.sources) {
                if (source.id.isBlank() || source.recordId.isBlank() || source.provider.isBlank() || source.externalId.isBlank()) {
                    throw IllegalArgumentException("备份游戏来源标识无效")
                }
                val hours = source.playtimeHours
                // Source playtime must be finite and non-negative, and optional recent and stats
                // hours must be either absent or the same; the first and last played dates may be
                // blank but otherwise must be canonical.
                if (hours.isFinite() && hours >= 0.0) {
                    val recent = source.recentHours?.toDouble()
                    val statsHours = source.stats?.hours?.toDouble()
                    val recentValid = recent == null || (recent.isFinite() && recent >= 0.0)
                    val statsValid = statsHours == null || (statsHours.isFinite() && statsHours >= 0.0)
                    if (recentValid && statsValid) {
                        if (!isCanonicalDate(source.firstPlayed) || !isCanonicalDate(source.lastPlayed)) {
                            throw IllegalArgumentException("备份来源日期无效")
                        }
                        continue
                    }
                }
                throw IllegalArgumentException("备份来源时长无效")
            }
            for (record in envelope.dailyRecords) {
                // Daily records need non-negative minutes and a date that is present; a blank date
                // fails here even though isCanonicalDate would accept it.
                if (record.minutes >= 0L) {
                    val date = record.date
                    if (!date.isBlank() && isCanonicalDate(date)) continue
                }
                throw IllegalArgumentException("备份每日记录无效")
            }
            val countdown = envelope.countdown
            if (countdown != null) {
                validateCountdownDocument(countdown)
            }
        }

        @Composable
        fun showSteamGridDbSheet(theme: ContentColors, dismiss: () -> Unit) {
            val context = LocalContext.current
            val service = remember(context) { SteamGridDbService(context) }
            val scope = rememberCoroutineScope()
            val apiKeyInput = remember { mutableStateOf("") }
            val refreshCount = remember { mutableIntStateOf(0) }
            // Recomputed only when refreshCount changes, so content that bumps the counter after
            // saving a key or syncing forces the secrets and preferences to be read again.
            // originalCount counts every preference key that starts with the original prefix.
            val status = remember(refreshCount.intValue) {
                val apiKey = service.secrets.getString("steamgriddb.apiKey")
                val configured = !(apiKey == null || apiKey.isBlank())
                val preferences = service.preferences
                val lastSync = preferences.getLong("lastSync", 0L)
                val updated = preferences.getInt("updated", 0)
                val originalCount = preferences.all.keys.count { it.startsWith("original.") }
                val error = preferences.getString("error", "") ?: ""
                SteamGridDbStatus(configured, lastSync, updated, originalCount, error)
            }
            val busy = remember { mutableStateOf(false) }
            val progress = remember { mutableStateOf("") }
            val originals = remember { mutableStateOf<List<String>?>(null) }
            val selectedOriginals = remember { mutableStateOf(emptySet<String>()) }
            val confirmRestore = remember { mutableStateOf(false) }
            AppSheet(theme, dismiss) {
                SteamGridDbContent(
                    dismiss, context, status, scope, service, progress, apiKeyInput, busy, refreshCount,
                    selectedOriginals, originals,
                )
            }
            val originalList = originals.value
            // The originals sheet is open while the list is non-null; closeOriginals is shared by
            // the sheet and its content, so both close it the same way.
            if (originalList != null) {
                val closeOriginals = OriginalsAction(busy, originals, 16)
                val listState = rememberLazyListState()
                AppSheet(theme, closeOriginals) {
                    OriginalCoversContent(closeOriginals, listState, originalList, selectedOriginals, busy, confirmRestore, 8)
                }
            }
            if (confirmRestore.value) {
                AppAlertDialog(
                    SteamGridDbAction(3, confirmRestore),
                    { RestoreOriginalsButton(confirmRestore, selectedOriginals, busy, progress, originals, refreshCount, scope, service) },
                    { DialogSlot(21, confirmRestore) },
                    SteamGridDbTexts.restoreTitle,
                    { DialogSlot(22, selectedOriginals) },
                )
            }
        }

        /**
         * Blank counts as valid and means no date. Otherwise the text must have exactly four, two
         * and two digits and parse as a real date, so 2023-02-30 and dates without zero padding
         * both fail.
         */
        fun isCanonicalDate(value: String): Boolean {
            if (value.isBlank()) return true
            if (Regex("\\d{4}-\\d{2}-\\d{2}").matches(value)) {
                if (runCatching { LocalDate.parse(value) }.isSuccess) return true
            }
            return false
        }

        /**
         * Applies the stricter countdown rules: version 2 only, at most 24 games, unique ids,
         * unique non-blank product and edition ids, every game passing validateGameError, and a
         * selection of at most six distinct ids that all exist.
         */
        fun validateCountdownDocument(document: CountdownSection) {
            if (document.version != 2) {
                throw IllegalArgumentException("倒计时资料版本暂不支持")
            }
            val games = document.games
            if (games.size > 24) {
                throw IllegalArgumentException("倒计时游戏超过 24 款")
            }
            if (games.map { it.id }.distinct().size != games.size) {
                throw IllegalArgumentException("倒计时资料存在重复记录")
            }
            val productIds = games.mapNotNull { game -> game.productId.takeUnless { it.isBlank() } }
            // Blank ids are ignored, so many games may share an empty product id. Example: ids
            // "a", "", "a" leave two non-blank values with one distinct value, and the check
            // throws.
            if (productIds.distinct().size != games.count { !it.productId.isBlank() }) {
                throw IllegalArgumentException("倒计时资料存在重复商品")
            }
            val editionIds = games.mapNotNull { game -> game.editionId.takeUnless { it.isBlank() } }
            if (editionIds.distinct().size != games.count { !it.editionId.isBlank() }) {
                throw IllegalArgumentException("倒计时资料存在重复版本")
            }
            if (games.any { validateGameError(it) != null }) {
                throw IllegalArgumentException("倒计时资料存在无效游戏")
            }
            val selected = document.selected
            if (selected.size <= 6 &&
                selected.distinct().size == selected.size &&
                selected.all { id -> games.any { it.id == id } }
            ) {
                return
            }
            throw IllegalArgumentException("倒计时预览选择无效")
        }

        /**
         * Reads length bytes from x and y at their current positions and writes the xor into
         * output, advancing all three positions by length; the buffers' limits are checked before
         * any byte is touched.
         */
        fun xor(output: ByteBuffer, x: ByteBuffer, y: ByteBuffer, length: Int) {
            if (length < 0 || x.remaining() < length || y.remaining() < length || output.remaining() < length) {
                throw IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.")
            }
            for (i in 0 until length) {
                output.put((x.get().toInt() xor y.get().toInt()).toByte())
            }
        }

        /**
         * Places first in the high 32 bits and second in the low 32 bits. The mask stops a
         * negative bit pattern such as -0f's from sign-extending over the high half.
         */
        fun packFloats(first: Float, second: Float): Long {
            val high = first.toRawBits().toLong()
            return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
        }

        fun xor(xOffset: Int, yOffset: Int, length: Int, x: ByteArray, y: ByteArray): ByteArray {
            // Written as size - length < offset so checking offset + length against size cannot
            // overflow Int.
            if (length < 0 || x.size - length < xOffset || y.size - length < yOffset) {
                throw IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.")
            }
            val output = ByteArray(length)
            for (i in 0 until length) {
                output[i] = (x[i + xOffset].toInt() xor y[i + yOffset].toInt()).toByte()
            }
            return output
        }

        /**
         * Accepts the edit when the new text fits within limit, or when it is narrower than
         * before, so text already over the limit can still be shortened. Example: limit 10,
         * previous width 14 and next width 12 is accepted; growing from 10 to 11 is not.
         */
        fun acceptsLengthChange(limit: Int, previous: String, next: String): Boolean =
            codePointWidth(next) <= limit || codePointWidth(next) < codePointWidth(previous)

        /**
         * Both arrays must be the same length; the result is a new array and neither input is
         * changed.
         */
        fun xor(x: ByteArray, y: ByteArray): ByteArray {
            if (x.size != y.size) {
                throw IllegalArgumentException("The lengths of x and y should match.")
            }
            return xor(0, 0, x.size, x, y)
        }

        suspend fun reloadCountdownGames(
            repository: CountdownRepository,
            games: MutableState<List<CountdownGame>>,
            selected: MutableState<List<String>>,
            previewId: MutableState<String?>,
        ) {
            // Games that fail validateGameError are dropped before sorting, so invalid stored
            // entries never reach the list.
            val document = repository.getDocument()
            games.value = buildCountdownItemsToday(document.games.filter { validateGameError(it) == null })
            selected.value = collectPreviewChoices(document)
            // A null or no-longer-selected preview id is replaced by the first selected game in
            // sorted order, or by null when none is selected.
            if (previewId.value !in selected.value) {
                previewId.value = games.value.firstOrNull { it.id in selected.value }?.id
            }
        }

        /**
         * Returns at once if no pointer is currently pressed; otherwise it waits in the Final pass
         * until every pointer in an event is released, letting other handlers see each event
         * first.
         */
        suspend fun AwaitPointerEventScope.awaitAllPointersUp() {
            var changes = currentEvent.changes
            while (changes.any { it.pressed }) {
                changes = awaitPointerEvent(PointerEventPass.Final).changes
            }
        }

        suspend fun PointerInputScope.awaitGestures(block: suspend AwaitPointerEventScope.() -> Unit) {
            // The caller's coroutine context is captured here and handed to GestureLoop together
            // with block.
            val currentContext = coroutineContext
            awaitPointerEventScope(GestureLoop(currentContext, block))
        }

        suspend fun awaitResult(task: ResultTask, onResult: (Any?) -> Any?): Any? =
            suspendCancellableCoroutine { continuation ->
                continuation.invokeOnCancellation(CancelTask(task, 1))
                task.addListener(ResumeOnResult(5, continuation, onResult))
            }

        /**
         * succeeded counts non-partial results and partial counts the rest, while failed comes
         * from the caller. Example: two full results, one partial and failed = 1 give "成功 2 个 / 失败
         * 1 个 / 部分完成 1 个", the format parseSyncReport expects.
         */
        fun summarizeResults(failed: Int, results: List<SyncResult>): String {
            val succeeded = results.count { !it.partial }
            val partial = results.count { it.partial }
            return "成功 $succeeded 个 / 失败 $failed 个 / 部分完成 $partial 个"
        }

        suspend fun retryRead(method: String, retryEnabled: Boolean, block: suspend () -> Any?): Any? {
            // Only idempotent reads get a second attempt.
            val attempts = if (retryEnabled && method == "GET") 2 else 1
            var attempt = 0
            while (attempt < attempts) {
                // Checks for cancellation before each attempt, so a cancelled sync does not start
                // a retry.
                coroutineContext.ensureActive()
                try {
                    return block()
                } catch (e: CancellationException) {
                    // Cancellation is rethrown before the generic handler so it is never mistaken
                    // for a retryable error.
                    throw e
                } catch (e: Exception) {
                    val status = (e as? SyncRequestException)?.statusCode
                    // Only network IOExceptions and server 5xx responses are retried; 4xx errors
                    // and any other exception are thrown straight away, as is any error on the
                    // last attempt.
                    val retryable = e is IOException || (e is SyncRequestException && status != null && status in 500..599)
                    if (!retryable || attempt + 1 == attempts) throw e
                    // Waits half a second before the second attempt.
                    delay(500L)
                }
                attempt++
            }
            // attempts is always at least 1, so every path through the loop returns or throws
            // before it reaches this line.
            throw IllegalStateException("Unreachable read retry")
        }

        suspend fun runWithTimeout(timeoutMillis: Long, label: String, block: suspend () -> Any?): Any? {
            // A null from withTimeoutOrNull is treated as a timeout and raised as a
            // SyncRequestException carrying the label, with a message saying that existing records
            // were kept.
            val result = withTimeoutOrNull(timeoutMillis, TimedCall(block))
                ?: throw SyncRequestException(
                    label,
                    true,
                    label + " 超时，已停止本次请求；原有记录保留，请检查网络后重试",
                )
            return result.value
        }

        /**
         * Finalizes the builder's backing set; an empty result is swapped for the shared Empty
         * instance, otherwise the builder itself is returned.
         */
        fun <E> finishSetBuilder(builder: SetBuilder<E>): SetBuilder<E> {
            val backing = builder.backing
            backing.build()
            @Suppress("UNCHECKED_CAST")
            return if (backing.size <= 0) SetBuilder.Empty as SetBuilder<E> else builder
        }

        /**
         * Maps each category name to itself and adds a "" entry for records with no category. The
         * fallback starts as "未分类" and gets "（未填写）" appended until its normalized form matches no
         * existing category; if names already contains "", the added pair replaces that entry.
         */
        fun categoryLabels(games: List<GameRecord>): Map<String, String> {
            val names = GameRecords.categoryNames(games)
            val normalized = names.map { GameSourceUtils.normalizeKey(it) }.toSet()
            // The fallback label must not collide with an existing category.
            var fallback = "未分类"
            while (GameSourceUtils.normalizeKey(fallback) in normalized) fallback += "（未填写）"
            return names.associateWith { it } + ("" to fallback)
        }
    }
}
