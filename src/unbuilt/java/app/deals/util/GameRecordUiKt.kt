/*
 * Collects Compose UI for viewing and editing game records, the small helpers those screens use,
 * and low-level routines for layout constraints, coroutines, channels and files. Dialog
 * composables keep MutableState flags that decide which overlays compose, and pass those flags
 * down so inner buttons can set them back. Constraint helpers clamp or shift bounds and then call
 * createCheckedConstraints, which validates them and hands off to packConstraintsRaw; that routine
 * uses sizeBitCount to fit four bounds into one Long. fetchPlayHistoryResult runs a timed
 * collection into shared accumulators and turns whatever was gathered into either a JSON payload
 * or a thrown exception. Vector icons are built on first read and kept in top-level cache
 * variables.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.deals.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.changelist.Operations
import androidx.compose.runtime.composeImmediateRuntimeError
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.dialog
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWrapper
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.sync2.Platform
import app.ui.AppTheme
import app.ui.LocalAppTheme
import com.calvolin.gamenotes.data.GameDatabase
import com.google.common.util.concurrent.ListenableFuture
import java.io.File
import java.io.IOException
import java.math.BigDecimal
import java.math.RoundingMode
import java.nio.file.Files
import java.util.Collections
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Locale
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlin.math.pow
import kotlin.reflect.KClass
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ConflatedBufferedChannel
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.launch
import kotlinx.coroutines.unboxState
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Holds the built close icon after the first read of closeIcon; it stays null until then.
 */
var closeIconCache: ImageVector? = null
var cachedIcon: ImageVector? = null
/**
 * Holds the built search icon after the first read of searchIcon.
 */
var searchIconCache: ImageVector? = null

/**
 * Stacks all children on top of one another. Each child is measured with the incoming constraints
 * unchanged, and the box takes the widest child width and the tallest child height. With no
 * children it falls back to the minimum width and height of the constraints.
 */
@Composable
fun BoxWithContent(
    modifier: Modifier,
    content: @Composable () -> Unit
) {
    Layout(content = content, modifier = modifier) { measurables, constraints ->
        val placeables = measurables.map { it.measure(constraints) }
        val width = placeables.maxOfOrNull { it.width } ?: constraints.minWidth
        val height = placeables.maxOfOrNull { it.height } ?: constraints.minHeight
        layout(width, height) {
            // placeRelative at (0, 0) puts children in the start corner, so in a right-to-left
            // layout they sit against the right edge rather than the left.
            placeables.forEach { it.placeRelative(0, 0) }
        }
    }
}

/**
 * Starts block on the current thread without a dispatcher and reports the outcome in the
 * suspend-function convention. It returns COROUTINE_SUSPENDED while the block or its children are
 * still running; otherwise it returns the final value or throws the failure cause.
 */
fun <T, R> startUndispatchedOrReturn(coroutine: ScopeCoroutine<T>, receiver: R, block: suspend R.() -> T): Any? {
    val result = try {
        block.startCoroutineUninterceptedOrReturn(receiver, coroutine)
    } catch (e: Throwable) {
        // A throw during the block's synchronous start becomes a completion state, so it goes
        // through the same makeCompletingOnce path as a normal result.
        CompletedExceptionally(e, false)
    }
    if (result === COROUTINE_SUSPENDED) {
        return COROUTINE_SUSPENDED
    }
    // makeCompletingOnce records the result on the scope coroutine. COMPLETING_WAITING_CHILDREN
    // means children launched inside block are still running, so the caller has to treat the call
    // as suspended.
    val state = coroutine.makeCompletingOnce(result)
    if (state === COMPLETING_WAITING_CHILDREN) {
        return COROUTINE_SUSPENDED
    }
    if (state is CompletedExceptionally) {
        // An exceptional completion rethrows its stored cause directly to the caller instead of
        // returning a wrapper.
        throw state.cause
    }
    // unboxState strips the internal wrapper that the completion state may carry, so the caller
    // gets the plain value of type T.
    return state.unboxState()
}

fun setBooleanState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * Rebuilds a progression with a new step size while keeping its endpoints and direction. For 10
 * downTo 1 with step 3, the original step is negative, so the new step is -3 and the values are
 * 10, 7, 4, 1. A zero or negative step is rejected before any work is done.
 */
fun stepBy(progression: IntProgression, step: Int): IntProgression {
    val positive = step > 0
    if (!positive) {
        throw IllegalArgumentException("Step must be positive, was: $step.")
    }
    // fromClosedRange moves last onto the final reachable element: 1..10 with step 4 yields 1, 5,
    // 9, so last becomes 9.
    return IntProgression.fromClosedRange(
        progression.first,
        progression.last,
        if (progression.step > 0) step else -step
    )
}

fun readGameRecordState(state: MutableState<GameRecord>): GameRecord {
    return state.value
}

/**
 * Returns a read-only copy sized to the content: the shared empty list, a singleton holding the
 * first element, or an unmodifiable wrapper around a fresh ArrayList. Later changes to the
 * argument list are therefore not seen through the result.
 */
fun <T> optimizeReadOnlyList(list: List<T>): List<T> {
    return when (list.size) {
        0 -> emptyList()
        1 -> Collections.singletonList(list.first())
        else -> Collections.unmodifiableList(ArrayList(list))
    }
}

fun updateBooleanState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * Map counterpart of optimizeReadOnlyList. The LinkedHashMap copy keeps the iteration order of the
 * source map, and the single-entry case captures the key and value as they are at call time.
 */
fun <K, V> optimizeReadOnlyMap(map: Map<K, V>): Map<K, V> {
    return when (map.size) {
        0 -> emptyMap()
        1 -> {
            val entry = map.entries.first()
            Collections.singletonMap(entry.key, entry.value)
        }
        else -> Collections.unmodifiableMap(LinkedHashMap(map))
    }
}

/**
 * Shows a text button labelled with label. Tapping it puts content on the system clipboard under
 * that label and sets copied to true, so the caller can show feedback.
 */
@Composable
fun ShowCopyDialog(
    context: Context,
    copied: MutableState<Boolean>,
    label: String,
    content: String
) {
    // Keys on all four inputs so the remembered click handler is rebuilt whenever any of them
    // changes, which keeps it from copying text that has since been replaced.
    val copyToClipboard: () -> Unit = remember(context, label, content, copied) {
        {
            val clipboard = context.getSystemService(ClipboardManager::class.java)
            // When the clipboard service lookup returns null, the clip is skipped, but copied is
            // still set to true on the next line.
            clipboard?.setPrimaryClip(ClipData.newPlainText(label, content))
            copied.value = true
        }
    }
    TextButton(onClick = copyToClipboard) {
        Text(text = label)
    }
}

/**
 * Formats with one decimal place by scaling, truncating and rounding by the remainder. For 2.46,
 * scaling gives 24.6 and truncation gives 24; the remainder 0.6 is at least 0.5, so the value
 * becomes 25 and the result is "2.5". For negatives, toInt truncates toward zero, so -2.46 gives
 * -24 with remainder -0.6 and prints "-2.4". NaN and infinities return fixed words before any
 * arithmetic.
 */
fun Float.formatFloatRounded(): String {
    if (this.isNaN()) {
        return "NaN"
    }
    if (this.isInfinite()) {
        return if (this < 0.0f) "-Infinity" else "Infinity"
    }
    // decimals evaluates to 1, so the multiplier is 10 and the last line takes the toString
    // branch.
    val decimals = maxOf(1, 0)
    val multiplier = 10.0.pow(decimals).toFloat()
    val scaled = this * multiplier
    val truncated = scaled.toInt()
    val result = (if (scaled - truncated >= 0.5f) truncated + 1 else truncated) / multiplier
    return if (decimals > 0) result.toString() else result.toInt().toString()
}

@Composable
fun ShowTwoLines(
    first: String,
    second: String
) {
    Text(text = first, style = MaterialTheme.typography.titleMedium)
    Text(text = second, style = MaterialTheme.typography.bodyMedium)
}

/**
 * Builds the range from start up to but not including endExclusive. The guard returns an empty
 * range when endExclusive is Int.MIN_VALUE, because subtracting one from it would wrap to
 * Int.MAX_VALUE and produce a huge range.
 */
fun intRangeUntilLast(start: Int, endExclusive: Int): IntRange {
    if (endExclusive <= Int.MIN_VALUE) {
        return IntRange.EMPTY
    }
    return start..endExclusive - 1
}

/**
 * Renders the score content as a compact text button. When editable, a tap first copies title into
 * inputText and then opens the dialog, so the dialog's field starts from the current title. When
 * not editable, the tap does nothing.
 */
@Composable
fun ShowSwitchRow(
    dialogVisible: MutableState<Boolean>,
    editable: Boolean,
    title: String,
    inputText: MutableState<String>,
    showScore: Boolean,
    score: Float,
    theme: AppTheme
) {
    TextButton(
        onClick = {
            if (editable) {
                inputText.value = title
                dialogVisible.value = true
            }
        },
        contentPadding = PaddingValues(horizontal = 4.dp, vertical = 2.dp)
    ) {
        ScoreButtonContent(showScore, score, theme, title)
    }
}

/**
 * Obtains a ViewModel of modelClass from the owner's store. When the owner provides a default
 * factory, it is used together with the given extras; otherwise the provider is built from the
 * owner alone and the extras are not passed.
 */
@Composable
fun <VM : ViewModel> createViewModelFromFactory(
    modelClass: KClass<VM>,
    viewModelStoreOwner: ViewModelStoreOwner,
    extras: CreationExtras
): VM {
    val provider = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
        ViewModelProvider.create(
            viewModelStoreOwner.viewModelStore,
            viewModelStoreOwner.defaultViewModelProviderFactory,
            extras
        )
    } else {
        ViewModelProvider.create(viewModelStoreOwner)
    }
    // Local and anonymous classes have no qualified name, so they are rejected here rather than
    // stored under an unusable key.
    val canonicalName = modelClass.qualifiedName
        ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
    // The key joins a fixed prefix with the qualified class name, so repeated calls with the same
    // class and owner return the instance already held in that store.
    return provider["androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName", modelClass]
}

/**
 * Maps a size to a bit mask using the same thresholds as sizeBitCount. For example, 1000 falls
 * under the first threshold and returns 262142. A size of 262143 or more throws, because no bucket
 * fits it.
 */
fun constraintsMaxSizeMask(size: Int): Int {
    return when {
        size < 8191 -> 262142
        size < 32767 -> 65534
        size < 65535 -> 32766
        size < 262143 -> 8190
        else -> throw IllegalArgumentException("Can't represent a size of $size in Constraints")
    }
}

/**
 * Appends one element to the builder. A transform wins when one is given. Otherwise CharSequences
 * and null are appended directly (StringBuilder writes a null CharSequence as the text "null"),
 * Chars as single characters, and anything else through toString.
 */
@Throws(IOException::class)
fun StringBuilder.appendWithTransform(element: Any?, transform: ((Any?) -> CharSequence)?) {
    when {
        transform != null -> append(transform(element))
        element == null || element is CharSequence -> append(element as CharSequence?)
        element is Char -> append(element)
        else -> append(element.toString())
    }
}

/**
 * Picks how many bits a dimension needs, by bucket: 1000 needs 13, 20000 needs 15, 50000 needs 16
 * and 100000 needs 18. Anything from 262143 up returns 255, which makes the 31-bit sum check in
 * packConstraintsRaw fail and throw.
 */
fun sizeBitCount(size: Int): Int {
    return when {
        size < 8191 -> 13
        size < 32767 -> 15
        size < 65535 -> 16
        size < 262143 -> 18
        else -> 255
    }
}

/**
 * Clamps negatives to zero. NaN fails the comparison and is returned unchanged.
 */
fun coerceNonNegative(value: Double): Double {
    return if (value < 0.0) 0.0 else value
}

/**
 * Returns the larger value, or a when the two compare equal. If b is NaN, the comparison is false
 * and a is returned.
 */
fun maxFloat(a: Float, b: Float): Float {
    return if (a < b) b else a
}

fun maxInt(a: Int, b: Int): Int {
    return if (a < b) b else a
}

fun maxLong(a: Long, b: Long): Long {
    return if (a < b) b else a
}

/**
 * Compares Dp values by their ordering and returns the larger one. The result is typed
 * Comparable<Dp>, so callers must cast it back to use it as a Dp.
 */
fun maxComparable(a: Dp, b: Dp): Comparable<Dp> {
    return if (a < b) b else a
}

/**
 * Returns the smaller value, or a on a tie. A NaN b fails the comparison, so a comes back.
 */
fun minFloat(a: Float, b: Float): Float {
    return if (a > b) b else a
}

/**
 * Clamps into [minimum, maximum]. For value 12.0 with bounds 0.0 and 10.0, the second check
 * returns 10.0. The range check runs first, so an inverted range throws even when value would fit.
 * A NaN value fails both comparisons and comes back unchanged.
 */
fun coerceInDouble(value: Double, minimum: Double, maximum: Double): Double {
    if (minimum > maximum) {
        throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximum is less than minimum $minimum.")
    }
    if (value < minimum) {
        return minimum
    }
    if (value > maximum) {
        return maximum
    }
    return value
}

/**
 * Float version of coerceInDouble, with the same check order and the same NaN pass-through.
 */
fun coerceInFloat(value: Float, minimum: Float, maximum: Float): Float {
    if (minimum > maximum) {
        throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximum is less than minimum $minimum.")
    }
    if (value < minimum) {
        return minimum
    }
    if (value > maximum) {
        return maximum
    }
    return value
}

/**
 * Int version, used by the constraint helpers below to clamp widths and heights. When min is
 * greater than max, it throws before the value is inspected.
 */
fun coerceInInt(value: Int, minimum: Int, maximum: Int): Int {
    if (minimum > maximum) {
        throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximum is less than minimum $minimum.")
    }
    if (value < minimum) {
        return minimum
    }
    if (value > maximum) {
        return maximum
    }
    return value
}

/**
 * Long version, with the same check order as the other coerce helpers.
 */
fun coerceInLong(value: Long, minimum: Long, maximum: Long): Long {
    if (minimum > maximum) {
        throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximum is less than minimum $minimum.")
    }
    if (value < minimum) {
        return minimum
    }
    if (value > maximum) {
        return maximum
    }
    return value
}

/**
 * Dp version, with the same checks. The result is typed Comparable<Dp> rather than Dp.
 */
fun coerceInComparable(value: Dp, minimum: Dp, maximum: Dp): Comparable<Dp> {
    if (minimum > maximum) {
        throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximum is less than minimum $minimum.")
    }
    if (value < minimum) {
        return minimum
    }
    if (value > maximum) {
        return maximum
    }
    return value
}

/**
 * Clamps using the range's own lessThanOrEquals instead of plain < and >, so the range decides the
 * ordering. A side is applied only when the value is strictly outside it, tested as "value <=
 * bound and not bound <= value". So 1.5 in 0.0..1.0 becomes 1.0, while a value equal to an end
 * stays as it is. An empty range throws first.
 */
fun coerceInFloatRange(value: Float, range: ClosedFloatingPointRange<Float>): Float {
    if (range.isEmpty()) {
        throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
    }
    var result = value
    val start = range.start
    if (range.lessThanOrEquals(result, start) && !range.lessThanOrEquals(start, result)) {
        result = start
    } else {
        val end = range.endInclusive
        if (range.lessThanOrEquals(end, result) && !range.lessThanOrEquals(result, end)) {
            result = end
        }
    }
    return result
}

/**
 * Gathers play history for the given requests within timeoutMillis and turns the result into one
 * JSON payload with a readable summary, or throws when nothing was gathered.
 * collectPlayHistoryGroups fills the accumulators created here: aggregate, skipped failures,
 * succeeded requests, still-pending requests and the no-games flag. Because they live outside the
 * timeout block, whatever was written before a timeout is still available afterwards.
 */
suspend fun fetchPlayHistoryResult(
    requests: ArrayList<NintendoHistoryRequest>,
    fallbackRequests: List<NintendoHistoryRequest>,
    timeoutMillis: Long,
    retryDelayMillis: Long,
    client: PlayHistoryClient
): PlayHistoryResult {
    val aggregate = PlayHistoryAggregate(1)
    val skipped = ArrayList<PlayHistoryFailure>()
    val succeeded = ArrayList<NintendoHistoryRequest>()
    val pending = LinkedHashSet<NintendoHistoryRequest>()
    val noGamesReturned = Ref.BooleanRef()
    // withTimeoutOrNull yields null when the timer fires. finishedInTime below is therefore false
    // both on timeout and when the collector itself returned false.
    val completed = withTimeoutOrNull(timeoutMillis) {
        collectPlayHistoryGroups(
            requests, pending, fallbackRequests, retryDelayMillis, skipped,
            aggregate, succeeded, noGamesReturned, client
        )
    }
    val finishedInTime = completed ?: false

    // A single collected entry is enough to succeed. Partial results from a timeout or from
    // skipped groups are still returned, and the summary records what was missing.
    if (aggregate.entries.isNotEmpty()) {
        val result = LinkedHashMap<String, JsonElement>()
        val histories = ArrayList<JsonObject>(aggregate.entries.size)
        // Entry keys are pairs whose first element is the title id. The full key indexes
        // lastPlayedAt, while names and image URLs are looked up by title id alone.
        for ((key, value) in aggregate.entries) {
            val titleId = key.first
            // The name comes from the first of three maps that has the title, in primary,
            // secondary, fallback order. When none has it, the placeholder name is written and
            // displayMetadataVerified is false.
            val names = aggregate.primaryNames[titleId]
                ?: aggregate.secondaryNames[titleId]
                ?: aggregate.fallbackNames[titleId]
            histories.add(buildJsonObject {
                // The entry's own fields are written first, so the fixed fields written after them
                // replace any field with the same name.
                for ((field, element) in value) {
                    put(field, element)
                }
                put("titleId", titleId)
                put("titleName", names?.first ?: nintendoNameFallback(titleId))
                put("imageUrl", aggregate.imageUrls[titleId] ?: "")
                put("lastPlayedAt", aggregate.lastPlayedAt[key] ?: "")
                put("displayMetadataVerified", JsonPrimitive(names != null))
            })
        }
        result["playHistories"] = JsonArray(histories)

        // groupBy keeps dates in the order they first appear among the daily records, and keeps
        // record order within each date.
        val byDate = aggregate.dailyRecords.values.groupBy { it.playedDate }
        val recent = ArrayList<JsonObject>(byDate.size)
        for ((playedDate, records) in byDate) {
            recent.add(buildJsonObject {
                put("playedDate", playedDate)
                put("dailyPlayHistories", JsonArray(records.map { daily ->
                    val titleId = daily.titleId
                    val names = aggregate.primaryNames[titleId]
                        ?: aggregate.secondaryNames[titleId]
                        ?: aggregate.fallbackNames[titleId]
                    buildJsonObject {
                        put("titleId", daily.titleId)
                        put("platform", daily.platform)
                        put("titleName", names?.first ?: nintendoNameFallback(titleId))
                        put("imageUrl", aggregate.imageUrls[titleId] ?: "")
                        put("totalPlayedMinutes", JsonPrimitive(daily.playedMinutes))
                    }
                }))
            })
        }
        result["recentPlayHistories"] = JsonArray(recent)
        val payload = JsonObject(result)

        val message = StringBuilder()
        // The summary starts with the number of successful groups. It then adds, in this fixed
        // order, clauses for skipped groups, for a timeout or still-pending requests, and for
        // maintenance errors among the skipped failures, followed by a closing clause.
        message.append("\u4efb\u5929\u5802\u5019\u9009\u63a5\u53e3\u6210\u529f " + succeeded.size + " \u7ec4")
        if (skipped.isNotEmpty()) {
            message.append("\uff0c\u5176\u4f59 " + skipped.size + " \u7ec4\u5df2\u81ea\u52a8\u8df3\u8fc7")
        }
        if (!finishedInTime || pending.isNotEmpty()) {
            message.append("\uff1b\u90e8\u5206\u5907\u9009\u63a5\u53e3\u672a\u5b8c\u6210\uff0c\u5df2\u4fdd\u7559\u6210\u529f\u8fd4\u56de\u7684\u540d\u79f0\u3001\u5c01\u9762\u4e0e\u6bcf\u65e5\u8bb0\u5f55")
        }
        if (skipped.isNotEmpty() && skipped.any { isMaintenanceError(it.error) }) {
            message.append("\uff1b\u90e8\u5206\u63a5\u53e3\u7ef4\u62a4\u4e2d\uff0c\u672c\u6b21\u4f7f\u7528\u6210\u529f\u8fd4\u56de\u7684\u8bb0\u5f55")
        }
        val summary = message
            .append("\uff1b\u540d\u79f0/\u5c01\u9762\u6309 zh-TW\u3001zh-HK\u3001en-GB\u3001en-US\u3001ja-JP \u4f18\u5148\u7ea7\u5408\u5e76\u3002")
            .toString()
        return PlayHistoryResult(summary, payload)
    }

    // With no entries, the flags below pick the thrown message in the order of the when:
    // maintenance, then HTTP 429, then timeout, then an empty game list, then authentication
    // failures, then permission failures, then a generic message.
    val maintenance = skipped.any { isMaintenanceError(it.error) }
    val rateLimited = skipped.any { (it.error as? NintendoApiException)?.statusCode == 429 }
    // unauthorized needs four things: the run finished in time, games were returned, there is at
    // least one skipped failure, and every skipped failure is an API exception with status 401.
    // One failure of any other kind clears the flag. forbidden applies the same rule to 403.
    val unauthorized = finishedInTime && !noGamesReturned.element && skipped.isNotEmpty() &&
            skipped.all { (it.error as? NintendoApiException)?.statusCode == 401 }
    val forbidden = finishedInTime && !noGamesReturned.element && skipped.isNotEmpty() &&
            skipped.all { (it.error as? NintendoApiException)?.statusCode == 403 }
    val message = when {
        maintenance -> "\u4efb\u5929\u5802\u6e38\u73a9\u8bb0\u5f55\u63a5\u53e3\u6b63\u5728\u7ef4\u62a4\uff0c\u6682\u65f6\u65e0\u6cd5\u8bfb\u53d6\u3002\u8bf7\u7a0d\u540e\u91cd\u8bd5\uff0c\u65e0\u9700\u79fb\u9664\u6216\u91cd\u65b0\u767b\u5f55\u8d26\u53f7\uff1b\u539f\u6709\u8bb0\u5f55\u4fdd\u7559\u3002\uff08HTTP 590\uff0c\u670d\u52a1\u7801 590001\uff09"
        rateLimited -> "\u4efb\u5929\u5802\u6e38\u73a9\u8bb0\u5f55\u8bf7\u6c42\u8fc7\u4e8e\u9891\u7e41\uff0c\u5df2\u505c\u6b62\u672c\u6b21\u91cd\u590d\u8bf7\u6c42\u3002\u8bf7\u7a0d\u540e\u91cd\u8bd5\uff1b\u539f\u6709\u8bb0\u5f55\u4fdd\u7559\u3002"
        !finishedInTime -> "\u4efb\u5929\u5802\u6e38\u73a9\u8bb0\u5f55\u8bfb\u53d6\u8d85\u65f6\uff0c\u539f\u6709\u8bb0\u5f55\u4fdd\u7559\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u540e\u91cd\u8bd5"
        noGamesReturned.element -> "\u4efb\u5929\u5802\u6682\u672a\u8fd4\u56de\u6e38\u620f\u3002\u8bf7\u786e\u8ba4\u6b64\u8d26\u53f7\u7684 Nintendo Store \u6e38\u73a9\u8bb0\u5f55\u53ef\u89c1\uff0c\u518d\u91cd\u8bd5\u3002"
        unauthorized -> "\u4efb\u5929\u5802\u6e38\u73a9\u8bb0\u5f55\u8ba4\u8bc1\u5931\u6548\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55\uff1b\u539f\u6709\u8bb0\u5f55\u4fdd\u7559\u3002"
        forbidden -> "\u4efb\u5929\u5802\u6e38\u73a9\u8bb0\u5f55\u8bbf\u95ee\u53d7\u9650\uff0c\u8bf7\u68c0\u67e5\u8d26\u53f7\u6743\u9650\uff1b\u539f\u6709\u8bb0\u5f55\u4fdd\u7559\u3002"
        else -> "\u4efb\u5929\u5802\u6e38\u73a9\u8bb0\u5f55\u8bfb\u53d6\u5931\u8d25\uff0c\u539f\u6709\u8bb0\u5f55\u4fdd\u7559\u3002\u82e5\u5b98\u65b9 App \u6b63\u5e38\u663e\u793a\uff0c\u8bf7\u590d\u5236\u8bca\u65ad\u4fe1\u606f\u53cd\u9988\uff0c\u65e0\u9700\u5148\u79fb\u9664\u8d26\u53f7\u3002"
    }
    // The second argument is false only when the failures were all 401 or all 403. The diagnostics
    // carry the skipped failures and whether the timeout fired.
    throw NintendoApiException(
        "\u4efb\u5929\u5802\u6e38\u73a9\u8bb0\u5f55",
        !unauthorized && !forbidden,
        message,
        diagnostics = PlayHistoryDiagnostics(skipped, !finishedInTime)
    )
}

/**
 * Clamps a size into the constraint bounds. For example, 500x20 against width 0..300 and height
 * 40..100 becomes 300x40.
 */
fun packSizeAround(constraints: Constraints, size: IntSize): IntSize =
    IntSize(
        coerceInInt(size.width, constraints.minWidth, constraints.maxWidth),
        coerceInInt(size.height, constraints.minHeight, constraints.maxHeight)
    )

/**
 * Fits the other constraints inside these ones by clamping each of its four bounds into the
 * matching range here. The result goes through createCheckedConstraints, so it is validated and
 * packed again.
 */
fun packConstraintsOf(constraints: Constraints, other: Constraints): Constraints =
    createCheckedConstraints(
        coerceInInt(other.minWidth, constraints.minWidth, constraints.maxWidth),
        coerceInInt(other.maxWidth, constraints.minWidth, constraints.maxWidth),
        coerceInInt(other.minHeight, constraints.minHeight, constraints.maxHeight),
        coerceInInt(other.maxHeight, constraints.minHeight, constraints.maxHeight)
    )

/**
 * Clamps a height into the constraints' minHeight..maxHeight range.
 */
fun coerceHeightIn(constraints: Constraints, value: Int): Int =
    coerceInInt(value, constraints.minHeight, constraints.maxHeight)

/**
 * Opens the themed dialog with copyable text. The clipboard manager and context are read from the
 * composition and handed to the inner content, which does the copying and dismissing.
 */
@Composable
fun ShowThemedDialog(
    text: String,
    theme: AppTheme,
    dismiss: () -> Unit
) {
    val clipboard = LocalClipboardManager.current
    val context = LocalContext.current
    ThemedDialog(theme, dismiss) {
        CopyableTextContent(text, dismiss, context, clipboard)
    }
}

/**
 * Clamps a width into the constraints' minWidth..maxWidth range.
 */
fun coerceWidthIn(constraints: Constraints, value: Int): Int =
    coerceInInt(value, constraints.minWidth, constraints.maxWidth)

/**
 * Chooses the channel implementation from capacity and overflow policy. Rendezvous and buffered
 * capacities with a non-suspending policy become a one-slot conflated channel with that policy.
 * CONFLATED accepts only SUSPEND and becomes one slot that drops the oldest value. UNLIMITED
 * ignores the policy. Any other capacity is used as given, as a conflated channel of that size
 * when the policy does not suspend.
 */
fun <E> createChannel(
    capacity: Int = Channel.RENDEZVOUS,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
): BufferedChannel<E> {
    return when (capacity) {
        Channel.RENDEZVOUS ->
            if (onBufferOverflow == BufferOverflow.SUSPEND) BufferedChannel(Channel.RENDEZVOUS)
            else ConflatedBufferedChannel(1, onBufferOverflow)
        Channel.CONFLATED -> {
            if (onBufferOverflow != BufferOverflow.SUSPEND) {
                throw IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow")
            }
            ConflatedBufferedChannel(1, BufferOverflow.DROP_OLDEST)
        }
        Channel.UNLIMITED -> BufferedChannel(Channel.UNLIMITED)
        Channel.BUFFERED ->
            if (onBufferOverflow == BufferOverflow.SUSPEND) BufferedChannel(Channel.CHANNEL_DEFAULT_CAPACITY)
            else ConflatedBufferedChannel(1, onBufferOverflow)
        else ->
            if (onBufferOverflow == BufferOverflow.SUSPEND) BufferedChannel(capacity)
            else ConflatedBufferedChannel(capacity, onBufferOverflow)
    }
}

/**
 * Tests whether a point lies inside the rectangle, with all four edges inclusive; a point exactly
 * on the right or bottom edge counts as inside.
 */
fun Rect.containsPoint(x: Float, y: Float): Boolean {
    val left = left
    return x <= right && left <= x && y <= bottom && top <= y
}

/**
 * Validates the bounds before packing. A max below its min on either axis, or a negative minimum,
 * throws IllegalArgumentException with a message naming the values. Int.MAX_VALUE is allowed as a
 * maximum and is treated by packConstraintsRaw as unbounded.
 */
fun createCheckedConstraints(
    minWidth: Int,
    maxWidth: Int,
    minHeight: Int,
    maxHeight: Int
): Constraints {
    require(maxWidth >= minWidth) {
        "maxWidth($maxWidth) must be >= than minWidth($minWidth)"
    }
    require(maxHeight >= minHeight) {
        "maxHeight($maxHeight) must be >= than minHeight($minHeight)"
    }
    require(minWidth >= 0 && minHeight >= 0) {
        "minWidth($minWidth) and minHeight($minHeight) must be >= 0"
    }
    return packConstraintsRaw(minWidth, maxWidth, minHeight, maxHeight)
}

/**
 * Packs four bounds into the single Long that Constraints wraps. The two lowest bits hold a mode
 * derived from how many bits the width needs. minWidth starts at bit 2, minHeight follows the
 * width field, maxWidth starts at bit 33 and maxHeight follows it, so each min/max pair splits 31
 * bits between width and height.
 */
fun packConstraintsRaw(
    minWidth: Int,
    maxWidth: Int,
    minHeight: Int,
    maxHeight: Int
): Constraints {
    // An unbounded maximum takes no bits, so the minimum decides the bucket in that case. For
    // example, maxHeight Int.MAX_VALUE with minHeight 50 picks the 13-bit bucket.
    val heightValue = if (maxHeight == Int.MAX_VALUE) minHeight else maxHeight
    val heightBits = sizeBitCount(heightValue)
    val widthValue = if (maxWidth == Int.MAX_VALUE) minWidth else maxWidth
    val widthBits = sizeBitCount(widthValue)

    // A width needing 18 bits and a height needing 15 sum to 33 and throw, while 18 and 13 sum to
    // 31 and fit.
    if (heightBits + widthBits > 31) {
        throw IllegalArgumentException("Can't represent a width of $widthValue and height of $heightValue in Constraints")
    }
    // Max values are stored plus one so that Int.MAX_VALUE (infinity) becomes 0.
    val storedMaxWidth = (maxWidth + 1) and (maxWidth + 1 shr 31).inv()
    // Height is stored the same way. As a trace, maxHeight 100 stores 101. For Int.MAX_VALUE,
    // adding one wraps to a negative value; shifting that right by 31 gives -1, its inverse is 0,
    // and the and yields 0.
    val storedMaxHeight = (maxHeight + 1) and (maxHeight + 1 shr 31).inv()

    // The bucket sizes 13, 15, 16 and 18 map to modes 0 to 3, and the mode later tells readers
    // where the height fields start.
    val widthMode = when (widthBits) {
        13 -> 0
        18 -> 3
        15 -> 1
        16 -> 2
        else -> 0
    }
    // Works out how far the height fields move past the 13-bit layout. Mode 0 gives 0, mode 1
    // gives 2, mode 2 gives 3 and mode 3 gives 5, matching the extra width bits 15-13, 16-13 and
    // 18-13.
    val heightOffset = (widthMode and 2 shr 1) * 3 + (widthMode and 1 shl 1)
    return Constraints(
        (storedMaxWidth.toLong() shl 33) or
                (widthMode.toLong() or (minWidth.toLong() shl 2)) or
                (minHeight.toLong() shl (heightOffset + 15)) or
                (storedMaxHeight.toLong() shl (heightOffset + 46))
    )
}

/**
 * Builds constraints with zero minimums. Flag value 2 in defaultsMask makes the width unbounded
 * and flag value 8 makes the height unbounded; otherwise the given maximums are used.
 */
fun unboundedConstraints(
    maxWidth: Int,
    maxHeight: Int,
    defaultsMask: Int
): Constraints = createCheckedConstraints(
    0,
    if (defaultsMask and 2 != 0) Int.MAX_VALUE else maxWidth,
    0,
    if (defaultsMask and 8 != 0) Int.MAX_VALUE else maxHeight
)

/**
 * Adds tap detection and an accessibility click action when onClick is given. With null, the
 * modifier comes back untouched, so the element neither reacts to taps nor exposes a click action.
 */
@Composable
fun Modifier.withOptionalModifier(onClick: (() -> Unit)?): Modifier {
    if (onClick == null) {
        return this
    }
    // rememberUpdatedState lets the gesture block keyed on Unit keep running across recompositions
    // while still calling the newest lambda. Keying pointerInput on onClick instead would restart
    // detection every time a new lambda is passed.
    val currentOnClick = rememberUpdatedState(onClick)
    return this
        .pointerInput(Unit) {
            detectTapGestures { currentOnClick.value() }
        }
        .semantics(mergeDescendants = false) {
            onClick {
                currentOnClick.value()
                // Returning true reports the semantic click as handled.
                true
            }
        }
}

/**
 * Puts the label and the current value text on one line above a full-width slider. The slider gets
 * at least 48dp of height for touch.
 */
@Composable
fun ShowLabeledSlider(
    label: String,
    valueText: String,
    value: Float,
    valueRange: ClosedFloatingPointRange<Float>,
    onValueChange: (Float) -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = label,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelSmall
        )
        Text(
            text = valueText,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelSmall
        )
    }
    Slider(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth().heightIn(min = 48.dp),
        valueRange = valueRange
    )
}

/**
 * Estimates a cube root. A first guess is built from the float's raw bits, then each refining step
 * computes g - (g - v/g²)/3. For v = 8 and a guess of 2.1, v/g² is about 1.814, and the step gives
 * about 2.005.
 */
fun fastCbrt(value: Float): Float {
    val guess = java.lang.Float.intBitsToFloat(
        ((java.lang.Float.floatToRawIntBits(value).toLong() and 0x1ffffffffL) / 3).toInt() + 709952852
    )
    // Two Newton iterations refine the bit-level estimate.
    val refined = guess - (guess - value / (guess * guess)) * 0.33333334f
    return refined - (refined - value / (refined * refined)) * 0.33333334f
}

/**
 * Wraps the choice group in a full-width surface with 18dp corners, or 4dp when compact.
 */
@Composable
fun ShowChoiceGroup(
    record: GameRecord,
    compact: Boolean,
    onToggle: (Boolean) -> Unit,
    onOpen: () -> Unit
) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(if (!compact) 18.dp else 4.dp),
        color = MaterialTheme.colorScheme.surface
    ) {
        ChoiceGroupContent(compact, record, onToggle, onOpen)
    }
}

fun titleFontWeight(): FontWeight {
    return FontWeight.SemiBold
}

@Composable
fun ShowIconLabel(
    icon: String,
    labelContent: String
) {
    BoxWithConstraints(modifier = Modifier.fillMaxWidth().padding(vertical = 5.dp)) {
        IconLabelContent(icon, labelContent)
    }
}

/**
 * Built on first read and stored in closeIconCache; later reads return the stored vector without
 * rebuilding it. The path is one closed shape filled black on a 24 by 24 viewport.
 */
val closeIcon: ImageVector
    get() {
        closeIconCache?.let { return it }
        val builder = ImageVector.Builder(
            name = "Filled.Close",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        )
        val fill = SolidColor(Color.Black)
        val path = PathBuilder().apply {
            moveTo(19.0f, 6.41f)
            lineTo(17.59f, 5.0f)
            lineTo(12.0f, 10.59f)
            lineTo(6.41f, 5.0f)
            lineTo(5.0f, 6.41f)
            lineTo(10.59f, 12.0f)
            lineTo(5.0f, 17.59f)
            lineTo(6.41f, 19.0f)
            lineTo(12.0f, 13.41f)
            lineTo(17.59f, 19.0f)
            lineTo(19.0f, 17.59f)
            lineTo(13.41f, 12.0f)
            close()
        }
        builder.addPath(pathData = path.nodes, fill = fill)
        return builder.build().also { closeIconCache = it }
    }

/**
 * Shows a small caption above the play time value, which AutoSizeText fits to the full width on a
 * single line.
 */
@Composable
fun ShowPlayTimeSection(value: String) {
    Column(
        verticalArrangement = Arrangement.spacedBy(5.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "\u6e38\u73a9\u65f6\u957f",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 12.sp
        )
        AutoSizeText(
            value,
            Modifier.fillMaxWidth(),
            20.0f,
            16.0f,
            singleLine = true
        )
    }
}

/**
 * Uses the same caching scheme as closeIcon, with searchIconCache. Its path holds two closed
 * subpaths; the second starts with its own moveTo, and both are drawn with the same black fill.
 */
val searchIcon: ImageVector
    get() {
        searchIconCache?.let { return it }
        val builder = ImageVector.Builder(
            name = "Filled.Search",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        )
        val fill = SolidColor(Color.Black)
        val path = PathBuilder().apply {
            moveTo(15.5f, 14.0f)
            horizontalLineToRelative(-0.79f)
            lineToRelative(-0.28f, -0.27f)
            curveTo(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f)
            curveTo(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f)
            reflectiveCurveTo(3.0f, 5.91f, 3.0f, 9.5f)
            reflectiveCurveTo(5.91f, 16.0f, 9.5f, 16.0f)
            curveToRelative(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f)
            lineToRelative(0.27f, 0.28f)
            verticalLineToRelative(0.79f)
            lineToRelative(5.0f, 4.99f)
            lineTo(20.49f, 19.0f)
            lineToRelative(-4.99f, -5.0f)
            close()
            moveTo(9.5f, 14.0f)
            curveTo(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f)
            reflectiveCurveTo(7.01f, 5.0f, 9.5f, 5.0f)
            reflectiveCurveTo(14.0f, 7.01f, 14.0f, 9.5f)
            reflectiveCurveTo(11.99f, 14.0f, 9.5f, 14.0f)
            close()
        }
        builder.addPath(pathData = path.nodes, fill = fill)
        return builder.build().also { searchIconCache = it }
    }

/**
 * Shows a caption and the score. Stars are drawn when the record is rated and showStars is set;
 * otherwise a number with one decimal or the unrated text is shown.
 */
@Composable
fun ShowRatingSection(
    record: GameRecord,
    editable: Boolean,
    showStars: Boolean
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(5.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "\u4e2a\u4eba\u8bc4\u5206",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 12.sp
        )
        val rated = record.hasRating
        if (rated && showStars) {
            RatingDisplay(record.score, editable, fontSize = 17.sp)
        } else {
            Text(
                text = if (rated) String.format("%.1f", record.score) else "\u672a\u8bc4\u5206",
                fontSize = 20.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
    }
}

/**
 * Reads five bits starting at shift. For value 0b1100000 and shift 5, the result is 3.
 */
fun extractBits(value: Int, shift: Int): Int {
    return value shr shift and 31
}

/**
 * Draws a full-width surface card with 4dp corners when compact and 18dp otherwise. The optional
 * title goes to CardContent together with the content.
 */
@Composable
fun ShowCard(
    compact: Boolean,
    title: String? = null,
    content: @Composable () -> Unit
) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(if (compact) 4.dp else 18.dp),
        color = MaterialTheme.colorScheme.surface
    ) {
        CardContent(title, content)
    }
}

/**
 * Treats a name as a default when the id is not blank and the name is either the plain
 * prefix-plus-id form or the placeholder from nintendoNameFallback. A blank id never counts as a
 * default.
 */
fun isDefaultNintendoName(name: String, id: String): Boolean {
    return !id.isBlank() && (name == "Nintendo $id" || name == nintendoNameFallback(id))
}

/**
 * Hosts content in a separate dialog window tied to the current view. The wrapper is built once
 * per view and density and receives the composition context, so the dialog content inherits
 * composition locals. It also gets a saveable UUID that survives configuration changes.
 */
@Composable
fun EmbedComposeView(
    onDismissRequest: () -> Unit,
    properties: DialogProperties,
    content: @Composable () -> Unit
) {
    val view = LocalView.current
    val density = LocalDensity.current
    val layoutDirection = LocalLayoutDirection.current
    val composition = rememberCompositionContext()
    // Content is read through updated state, so a new lambda shows in the open dialog without
    // rebuilding the wrapper.
    val currentContent = rememberUpdatedState(content)
    val dialogId = rememberSaveable { UUID.randomUUID() }
    val dialog = remember(view, density) {
        DialogWrapper(onDismissRequest, properties, view, layoutDirection, density, dialogId).apply {
            setContent(composition) {
                BoxWithContent(Modifier.semantics { dialog() }) {
                    currentContent.value()
                }
            }
        }
    }
    // Shows the window once the wrapper exists. On disposal it dismisses the window and then
    // releases its composition, so nothing keeps composing after the caller leaves.
    DisposableEffect(dialog) {
        dialog.show()
        onDispose {
            dialog.dismiss()
            dialog.disposeComposition()
        }
    }
    // The dismiss callback, properties and layout direction are not remember keys, so they are
    // pushed to the wrapper after each successful composition instead.
    SideEffect {
        dialog.updateParameters(onDismissRequest, properties, layoutDirection)
    }
}

/**
 * Returns true for code points in the seven Unicode punctuation categories, checked through
 * Character.getType. Symbols such as '+' or '$' belong to symbol categories and return false.
 */
fun Int.isPunctuationCodePoint(): Boolean {
    val charType = Character.getType(this)
    return charType == Character.CONNECTOR_PUNCTUATION.toInt() ||
            charType == Character.DASH_PUNCTUATION.toInt() ||
            charType == Character.END_PUNCTUATION.toInt() ||
            charType == Character.FINAL_QUOTE_PUNCTUATION.toInt() ||
            charType == Character.INITIAL_QUOTE_PUNCTUATION.toInt() ||
            charType == Character.OTHER_PUNCTUATION.toInt() ||
            charType == Character.START_PUNCTUATION.toInt()
}

@Composable
fun ShowTextField(
    label: String,
    value: String,
    onValueChange: (String) -> Unit
) {
    TextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth(),
        label = { Text(label) },
        singleLine = true
    )
}

/**
 * Checks that both width and height lie inside the bounds, with both ends inclusive. For width
 * 0..100 and height 0..50, it accepts 100x50 but rejects 101x50.
 */
fun containsSizePoint(constraints: Constraints, size: IntSize): Boolean {
    val minWidth = constraints.minWidth
    val maxWidth = constraints.maxWidth
    val width = size.width
    if (minWidth <= width && width <= maxWidth) {
        val minHeight = constraints.minHeight
        val maxHeight = constraints.maxHeight
        val height = size.height
        if (minHeight <= height && height <= maxHeight) {
            return true
        }
    }
    return false
}

/**
 * Shows a full-screen record view, with an optional cover preview and a delete confirmation drawn
 * over it. The delete confirmation state resets when the record id or its update time changes, and
 * the cover preview resets with the id. The more-menu flag is kept across records.
 */
@Composable
fun ShowEditDialog(
    record: GameRecord,
    onDismiss: () -> Unit,
    onEdit: () -> Unit,
    onDelete: () -> Unit,
    onPreview: () -> Unit,
    onShare: () -> Unit,
    theme: AppTheme,
    onOpenStore: () -> Unit,
    relatedRecords: List<GameRecord>,
    selectedIds: Set<String>,
    showPlayTime: Boolean,
    platformIcons: Map<String, Int>,
    onToggleSelection: (String) -> Unit,
    coverPaths: Map<String, String>,
    onOpenRelated: (GameRecord) -> Unit,
    onLaunch: (GameRecord, String, Boolean) -> Unit
) {
    val showDeleteConfirm = remember(record.id, record.updatedAt) { mutableStateOf(false) }
    val showMoreMenu = remember { mutableStateOf(false) }
    val showCoverPreview = remember(record.id) { mutableStateOf(false) }
    val listState = rememberLazyListState()
    // Gives the content a stable action that animates the list back to its first item.
    val scrollToTop = rememberListScrollAction(listState)
    val neon = theme == AppTheme.NEON
    val scoreDisplay = rememberScoreDisplayPreference()
    FullScreenOverlay(onDismiss) {
        EditDialogContent(
            theme, scrollToTop, listState, neon, onOpenStore, showCoverPreview, record, scoreDisplay,
            onLaunch, showDeleteConfirm, relatedRecords, selectedIds, showPlayTime, platformIcons,
            onToggleSelection, coverPaths, onOpenRelated, onPreview, onDismiss, onEdit, showMoreMenu, onShare
        )
    }
    // Composed after the main overlay, so it is drawn above it; a dismiss request clears the flag.
    if (showCoverPreview.value) {
        FullScreenOverlay({ showCoverPreview.value = false }, Color.Black) {
            CoverPreviewContent(showCoverPreview, record)
        }
    }
    // Both buttons receive the flag, so confirming and cancelling each close the dialog; the
    // confirm button also receives onDelete and the record.
    if (showDeleteConfirm.value) {
        ConfirmDialog(
            { showDeleteConfirm.value = false },
            { DeleteConfirmButton(showDeleteConfirm, onDelete, record) },
            { DismissTextButton(showDeleteConfirm) },
            { DeleteDialogTitle(record) },
            { DeleteDialogText(record) }
        )
    }
}

/**
 * Runs block on a new scope over context and exposes it as a ListenableFuture. A normal result
 * completes the future, a CancellationException cancels it, and any other throwable fails it.
 */
fun <V> launchFuture(
    context: CoroutineContext,
    block: suspend CoroutineScope.() -> V
): ListenableFuture<V> {
    val start = CoroutineStart.DEFAULT
    return CallbackToFutureAdapter.getFuture { completer ->
        val job = CoroutineScope(context).launch(start = start) {
            try {
                completer.set(block())
            } catch (e: CancellationException) {
                completer.setCancelled()
            } catch (e: Throwable) {
                completer.setException(e)
            }
        }
        // Cancelling the future cancels the job. The executor runs the listener inline, on the
        // thread that cancels.
        completer.addCancellationListener({ job.cancel() }) { it.run() }
        job
    }
}

/**
 * Edits one record in a dialog and reports the result through onSave. The edited record, duration
 * text, score slider, rating flag and picker flag are saveable and keyed on the record id, so they
 * survive recreation and reset when another record is opened.
 */
@Composable
fun ShowRecordEditor(
    record: GameRecord,
    onDismiss: () -> Unit,
    onSave: (GameRecord, Boolean) -> Unit,
    onSaveAsNew: ((GameRecord, Boolean) -> Unit)? = null,
    existingTags: List<String> = emptyList(),
    allowMerge: Boolean = false,
    theme: AppTheme,
    saving: Boolean,
    loadChildren: (suspend () -> List<GameRecord>)? = null,
    mergeChild: (suspend (GameRecord, GameRecord, Boolean) -> Unit)? = null,
    deleteGroup: (suspend () -> Unit)? = null
) {
    val playHours = record.playHours
    // Zero hours start as an empty field rather than "0.0".
    val initialHours = if (playHours == 0.0) "" else playHours.toString()
    val recordCodec = rememberRecordCodec()
    // The record is saved as the string produced by the codec and decoded again on restore, so
    // rememberSaveable can keep it.
    val recordSaver = remember(recordCodec) {
        Saver<GameRecord, String>(
            save = { recordCodec.encode(it) },
            restore = { recordCodec.decode(it) }
        )
    }
    val editedRecord = rememberSaveable(record.id, stateSaver = recordSaver) { mutableStateOf(record) }
    val durationText = rememberSaveable(record.id) { mutableStateOf(initialHours) }
    val scoreSlider = rememberSaveable(record.id) { mutableFloatStateOf(record.score.toFloat()) }
    val hasScore = rememberSaveable(record.id) { mutableStateOf(record.hasRating) }
    val pickerOpen = rememberSaveable(record.id) { mutableStateOf(false) }
    val scrollState = rememberScrollState()
    val dismissState = remember(record.id) { EditorDismissState() }
    val showDiscardConfirm = remember(record.id) { mutableStateOf(false) }
    val showMerge = remember { mutableStateOf(false) }
    val context = LocalContext.current
    // The repository is remembered without keys, so it is built once while this editor stays in
    // the composition.
    val repository = remember { GameRepository(context, GameDatabase.getInstance(context)) }
    val metadataOptions = remember { mutableStateOf(metadataOptionsOf(record)) }
    val metadataQuery = remember { mutableStateOf("") }
    val selectedMetadata = remember { mutableStateOf<GameRecord?>(null) }
    val metadataConflict = remember { mutableStateOf<String?>(null) }
    val applyingMetadata = remember { mutableStateOf(false) }
    val metadataError = remember { mutableStateOf("") }
    // Metadata options load once per record id; the loader receives the option and error states to
    // write its results into.
    LaunchedEffect(record.id) {
        loadMetadataOptions(repository, record, metadataOptions, metadataError)
    }
    val scope = rememberCoroutineScope()
    val imageError = remember { mutableStateOf("") }
    val imagePicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        handlePickedCover(scope, context, editedRecord, imageError, uri)
    }
    val rated = record.hasRating
    val score = record.score
    // Chooses the score to preview. It is 0.0 when rating is off. It is the original score when
    // the record was rated and the slider still sits on that value, which keeps the stored
    // precision. Otherwise the slider value is rounded to one decimal: 7.26 becomes rint(72.6)/10
    // = 7.3.
    val adjustedScore = if (!hasScore.value) {
        0.0
    } else if (rated && scoreSlider.floatValue == score.toFloat()) {
        score
    } else {
        Math.rint(scoreSlider.floatValue * 10.0) / 10.0
    }
    val current = editedRecord.value
    // Non-numeric text, including an empty field, previews as NaN hours.
    val parsedHours = durationText.value.toDoubleOrNull() ?: Double.NaN
    val enteredHours = durationText.value.toDoubleOrNull()
    val totalHours = if (enteredHours != null) {
        // Total hours move by the change in this entry's hours. With 10 stored hours, a total of
        // 50 and 12 entered, the total becomes 50 + 12 - 10 = 52. An unchanged entry keeps the
        // stored total, a missing stored total counts as 0, and unparsable text gives null.
        if (enteredHours != playHours) {
            (record.totalPlayHours ?: 0.0) + enteredHours - playHours
        } else {
            record.totalPlayHours
        }
    } else {
        null
    }
    val preview = current.copy(
        playHours = parsedHours,
        totalPlayHours = totalHours,
        score = adjustedScore,
        hasRating = hasScore.value
    )
    val summary = recordSummaryOf(preview)
    // A difference in the record, the duration text or the rating flag counts as a change, and so
    // does a different adjusted score while rating is on. The score is ignored when rating is off.
    val changed = !(editedRecord.value == record &&
            durationText.value == initialHours &&
            hasScore.value == rated &&
            (!hasScore.value || adjustedScore == score))
    // Closing is ignored while saving; unsaved changes open the discard confirmation instead of
    // closing.
    val requestClose: () -> Unit = {
        if (!saving) {
            if (changed) {
                showDiscardConfirm.value = true
            } else {
                onDismiss()
            }
        }
    }
    val onBack: () -> Unit = {
        handleEditorBack(requestClose, dismissState, pickerOpen)
    }
    ThemedDialog(theme, onBack) {
        RecordEditorContent(
            dismissState, editedRecord, pickerOpen, record, summary, saving, onSave, preview, requestClose,
            scrollState, applyingMetadata, theme, imagePicker, onSaveAsNew, loadChildren, existingTags,
            durationText, allowMerge, scoreSlider, hasScore, imageError, showMerge, metadataError,
            metadataOptions, selectedMetadata, metadataConflict, scope, repository, metadataQuery
        )
    }
    val conflictName = metadataConflict.value
    // A non-null conflict name opens the confirmation. Dismissing it clears both the applying flag
    // and the conflict.
    if (conflictName != null) {
        ConfirmDialog(
            {
                applyingMetadata.value = false
                metadataConflict.value = null
            },
            {
                MetadataConfirmButton(
                    editedRecord, applyingMetadata, metadataOptions, selectedMetadata, metadataConflict,
                    metadataError, context, conflictName, repository, scope
                )
            },
            { MetadataDismissButton(applyingMetadata, metadataConflict) },
            { MetadataConflictTitle() },
            { Text(conflictName) }
        )
    }
    // The merge menu composes only when the flag is set and both loadChildren and mergeChild are
    // given.
    if (showMerge.value && loadChildren != null && mergeChild != null) {
        // The wrapper closes the menu and then the editor after deleteGroup returns. If
        // deleteGroup throws, neither is closed.
        val deleteAction: (suspend () -> Unit)? = if (deleteGroup != null) {
            {
                deleteGroup()
                showMerge.value = false
                onDismiss()
            }
        } else {
            null
        }
        ShowRecordMenu(
            preview,
            theme,
            loadChildren,
            mergeChild,
            { showMerge.value = false },
            { primary, child -> applyPrimaryChange(record, hasScore, scoreSlider, editedRecord, durationText, primary, child) },
            { primary, child -> applyChildChange(durationText, editedRecord, record, primary, child) },
            deleteAction
        )
    }
    if (showDiscardConfirm.value) {
        ConfirmDialog(
            { showDiscardConfirm.value = false },
            { DiscardConfirmButton(showDiscardConfirm, onDismiss) },
            { DismissTextButton(showDiscardConfirm) },
            { DiscardChangesTitle() },
            { DiscardChangesText() }
        )
    }
}

/**
 * Linear blend: fraction 0 gives start, fraction 1 gives stop, and values outside 0..1
 * extrapolate.
 */
fun lerpFloat(start: Float, stop: Float, fraction: Float): Float =
    fraction * stop + (1 - fraction) * start

fun readBooleanState(state: MutableState<Boolean>): Boolean = state.value

/**
 * Rounds the scaled difference to the nearest integer. For fraction 0.5 from 0 to 3, round(1.5) =
 * 2, so the result is 2.
 */
fun lerpInt(fraction: Float, start: Int, stop: Int): Int =
    start + Math.round((stop - start).toDouble() * fraction).toInt()

@Composable
fun ShowDualLabel(
    title: String,
    subtitle: String
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(text = title, fontWeight = FontWeight.SemiBold)
        Text(text = subtitle, style = MaterialTheme.typography.bodyMedium)
    }
}

/**
 * Builds a request whose label depends on whether a locale is given. The endpoint and user agent
 * are fixed, and the locale is passed through unchanged, even when blank.
 */
fun buildPlayHistoryRequest(locale: String): NintendoHistoryRequest {
    return NintendoHistoryRequest(
        if (locale.isBlank()) "mypage/Android" else "mypage/Android+locale",
        "https://mypage-api.entry.nintendo.co.jp/api/v1/users/me/play_histories",
        "com.nintendo.znej/1.13.0 (Android/7.1.2)",
        locale
    )
}

/**
 * Lists the child records of a group and lets each be edited. Children load once per record id,
 * and an outside dismiss request is ignored while busy is set.
 */
@Composable
fun ShowRecordMenu(
    record: GameRecord,
    theme: AppTheme,
    loadChildren: suspend () -> List<GameRecord>,
    mergeChild: suspend (GameRecord, GameRecord, Boolean) -> Unit,
    dismiss: () -> Unit,
    primaryChanged: (GameRecord, GameRecord) -> Unit,
    childChanged: (GameRecord, GameRecord) -> Unit,
    deleteGroup: (suspend () -> Unit)?
) {
    val scope = rememberCoroutineScope()
    val children = remember { mutableStateOf<List<GameRecord>>(emptyList()) }
    val editingChild = remember { mutableStateOf<GameRecord?>(null) }
    val busy = remember { mutableStateOf(false) }
    val errorText = remember { mutableStateOf("") }
    val statusText = remember { mutableStateOf("") }
    val showDeleteGroup = remember { mutableStateOf(false) }
    LaunchedEffect(record.id) {
        loadChildGroup(loadChildren, children, errorText)
    }
    val onDismissRequest: () -> Unit = {
        if (!busy.value) {
            dismiss()
        }
    }
    ThemedDialog(theme, onDismissRequest) {
        RecordMenuContent(dismiss, busy, deleteGroup, children, record, editingChild, errorText, statusText, showDeleteGroup)
    }
    val child = editingChild.value
    if (child != null) {
        // Child editing reuses ShowRecordEditor without merge options. Its saving flag follows
        // busy, and a save hands the states it must update to saveChildRecord.
        ShowRecordEditor(
            record = child,
            onDismiss = { editingChild.value = null },
            onSave = { updated, asPrimary ->
                saveChildRecord(
                    child, record, primaryChanged, scope, children, statusText, editingChild, busy,
                    mergeChild, loadChildren, childChanged, errorText, updated, asPrimary
                )
            },
            theme = theme,
            saving = readFlagState(busy)
        )
    }
    // The delete-group confirmation needs both the flag and a deleteGroup callback; its confirm
    // button receives busy and errorText to report progress and failure.
    if (showDeleteGroup.value && deleteGroup != null) {
        ConfirmDialog(
            { showDeleteGroup.value = false },
            { DeleteGroupConfirmButton(scope, deleteGroup, busy, showDeleteGroup, errorText) },
            { DismissTextButton(showDeleteGroup) },
            { DeleteGroupTitle() },
            { DeleteGroupText() }
        )
    }
}

/**
 * Shifts all four bounds by the given offsets, with negative offsets shrinking them, and clamps
 * each result to zero. Unbounded maxima stay unbounded. With width 10..100 and horizontal -30, the
 * result is 0..70. The final call validates and packs the result.
 */
fun offsetConstraints(horizontal: Int, vertical: Int, constraints: Constraints): Constraints {
    var minWidth = constraints.minWidth + horizontal
    if (minWidth < 0) {
        minWidth = 0
    }
    var maxWidth = constraints.maxWidth
    if (maxWidth != Int.MAX_VALUE) {
        maxWidth += horizontal
        if (maxWidth < 0) {
            maxWidth = 0
        }
    }
    var minHeight = constraints.minHeight + vertical
    if (minHeight < 0) {
        minHeight = 0
    }
    var maxHeight = constraints.maxHeight
    if (maxHeight != Int.MAX_VALUE) {
        val shifted = maxHeight + vertical
        maxHeight = if (shifted >= 0) shifted else 0
    }
    return createCheckedConstraints(minWidth, maxWidth, minHeight, maxHeight)
}

fun readFlagState(flag: MutableState<Boolean>): Boolean {
    return flag.value
}

/**
 * Flag value 1 in defaultsMask drops the horizontal offset, and flag value 2 drops the vertical
 * one, before delegating to offsetConstraints.
 */
fun offsetConstraintsOrDefault(
    constraints: Constraints,
    horizontal: Int,
    vertical: Int,
    defaultsMask: Int
): Constraints {
    return offsetConstraints(
        if (defaultsMask and 1 != 0) 0 else horizontal,
        if (defaultsMask and 2 != 0) 0 else vertical,
        constraints
    )
}

fun assignBooleanState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * Builds the placeholder display name that embeds the id. isDefaultNintendoName and the
 * play-history payload use it for titles without a known name.
 */
fun nintendoNameFallback(id: String): String {
    return "\u540d\u79f0\u5f85\u8865\u5168\uff08Nintendo $id\uff09"
}

/**
 * Shows a date-style field as a row of chips. The first chip shows either a prompt or the current
 * value, and a clear chip follows only when the value is not blank. Each chip is rendered by
 * DateOptionChip, which also gets the dialog theme resource.
 */
@Composable
fun ShowEditableField(
    label: String,
    value: String,
    change: (String) -> Unit
) {
    val context = LocalContext.current
    val theme = LocalAppTheme.current
    // A dialog style resource is chosen for the palm sunset theme only; other themes pass 0.
    val dialogThemeRes = if (theme == AppTheme.PALM_SUNSET) 2131427339 else 0
    Column {
        Text(text = label, style = MaterialTheme.typography.labelLarge)
        val clearLabel = if (!value.isBlank()) "\u6e05\u9664" else null
        val options = listOf(if (value.isBlank()) "\u9009\u62e9\u65e5\u671f" else value) +
                (if (clearLabel != null) listOf(clearLabel) else emptyList())
        OptionChipRow(options) { option ->
            DateOptionChip(option, value, context, dialogThemeRes, change, options)
        }
    }
}

/**
 * The comparison is case-sensitive: only upper-case "GET" and "HEAD" return false, so "get"
 * returns true.
 */
fun isBodyAllowedMethod(method: String): Boolean {
    return method != "GET" && method != "HEAD"
}

/**
 * Opens a themed dialog with the platform guide. The text input state lives here, so it persists
 * while the dialog stays composed.
 */
@Composable
fun ShowThemeDialog(
    platform: Platform,
    theme: AppTheme,
    dismiss: () -> Unit
) {
    val context = LocalContext.current
    val input = remember { mutableStateOf("") }
    ThemedDialog(theme, dismiss) {
        PlatformGuideContent(platform, dismiss, context, input)
    }
}

/**
 * Walks dir recursively and deletes old files under baseDir. Symbolic links are skipped and never
 * followed. Each subdirectory is walked first and then removed if that leaves it empty, whatever
 * its age. The starting directory is never removed by its own call. Delete results are not
 * checked, so a file that cannot be deleted simply stays.
 */
@Throws(IOException::class)
fun deleteStaleFiles(
    baseDir: File,
    retainedFiles: Set<String>,
    nowMillis: Long,
    dir: File
) {
    // A directory that cannot be listed is treated as empty.
    val files = dir.listFiles() ?: arrayOf()
    for (file in files) {
        if (Files.isSymbolicLink(file.toPath())) {
            continue
        }
        if (file.isDirectory) {
            deleteStaleFiles(baseDir, retainedFiles, nowMillis, file)
            val listFiles = file.listFiles()
            if (listFiles != null && listFiles.isEmpty()) {
                file.delete()
            }
        } else if (file.isFile) {
            // The file path is canonical while baseDir.path is used as given, so baseDir has to be
            // in canonical form for the prefix test to match. The trailing separator keeps a
            // sibling such as base2 from matching base. Retained entries must likewise be
            // canonical paths.
            val path = file.canonicalPath
            // lastModified returns 0 for a file it cannot read, so such a file counts as old.
            if (path.startsWith(baseDir.path + File.separator, ignoreCase = false)
                && !retainedFiles.contains(file.canonicalPath)
                && nowMillis - file.lastModified() > 2592000000L // 30 days
            ) {
                file.delete()
            }
        }
    }
}

/**
 * Puts the trophy progress inside a card with a fixed title; compact only changes the card's
 * corner radius.
 */
@Composable
fun ShowAwardSection(
    record: GameRecord,
    compact: Boolean
) {
    ShowCard(
        compact = compact,
        title = "PlayStation \u5956\u676f",
        content = { TrophyProgress(record) }
    )
}

/**
 * Remembers one action per scope and state. Each call launches a fresh animation to offset 0 in
 * the remembered scope. The explicit Unit keeps the lambda from returning the launched Job.
 */
@Composable
fun rememberScrollAction(state: ScrollState): () -> Unit {
    val scope = rememberCoroutineScope()
    return remember(scope, state) {
        {
            scope.launch { state.animateScrollTo(0) }
            Unit
        }
    }
}

/**
 * Shows the score in a row whose width fits its content, plus an input dialog for typing a score.
 * The width is at least 72dp. In large-score mode it is the larger of 28dp and 2.05 times 15sp in
 * dp, plus 8; otherwise it is the measured text width plus 8. At font scale 1, 15sp is 15dp, and
 * 30.75 + 8 = 38.75, so 72dp wins.
 */
@Composable
fun ShowScoreInput(
    score: Float,
    hasScore: Boolean,
    theme: AppTheme,
    change: (Float?) -> Unit
) {
    val density = LocalDensity.current
    val textMeasurer = rememberTextMeasurer()
    val scoreText = if (hasScore) String.format(Locale.US, "%.1f", score) else "\u672a\u8bc4\u5206"
    val textStyle = LocalTextStyle.current
    // The large display needs both a score and the stored display preference.
    val largeScore = hasScore && rememberScoreDisplayPreference().value
    val showInput = rememberSaveable { mutableStateOf(false) }
    val input = rememberSaveable { mutableStateOf("") }
    val minWidth = 72.dp
    val contentWidth = if (largeScore) {
        val starWidth = with(density) { 15.sp.toDp() }.value * 2.05f
        28.dp.coerceAtLeast(Dp(starWidth)).value + 8
    } else {
        with(density) {
            textMeasurer.measure(scoreText, textStyle, maxLines = 1).size.width.toDp()
        }.value + 8
    }
    val width = minWidth.coerceAtLeast(Dp(contentWidth))
    BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
        ScoreInputRow(width.value, score, change, input, hasScore, scoreText, showInput, largeScore, theme)
    }
    if (showInput.value) {
        // Input is trimmed and a comma becomes a dot. The pattern allows one or two integer digits
        // with up to eight decimals. Values from 0 to 10 are kept and rounded half-up to one
        // decimal: "7,25" becomes 7.3 and "9.95" becomes 10.0. "10.05" exceeds 10 and gives null,
        // as do ".5" and "100", which fail the pattern.
        val normalized = input.value.trim().replace(',', '.')
        val matches = Regex("[0-9]{1,2}(?:\\.[0-9]{1,8})?").matches(normalized)
        val decimal = if (matches) BigDecimal(normalized) else null
        val parsed = if (decimal != null && decimal >= BigDecimal.ZERO && decimal <= BigDecimal.TEN) {
            decimal.setScale(1, RoundingMode.HALF_UP).toFloat()
        } else {
            null
        }
        ConfirmDialog(
            { showInput.value = false },
            { ScoreConfirmButton(parsed, change, showInput) },
            { DismissTextButton(showInput) },
            { ScoreInputTitle() },
            { ScoreInputField(parsed, input) },
            false
        )
    }
}

/**
 * LazyList counterpart of rememberScrollAction: each call launches an animation to item 0, and the
 * remembered lambda is rebuilt only when the scope or state changes.
 */
@Composable
fun rememberListScrollAction(state: LazyListState): () -> Unit {
    val scope = rememberCoroutineScope()
    return remember(scope, state) {
        {
            scope.launch { state.animateScrollToItem(0) }
            Unit
        }
    }
}

/**
 * Shows the profile editor dialog, which opens further dialogs from its own flags: platform
 * account, avatar crop, about and settings. The picker result goes to handlePickedAvatar together
 * with pendingAvatar. While pendingAvatar is non-null, the crop dialog shows; a returned path is
 * saved through setAvatarPath before the pending value is cleared.
 */
@Composable
fun ShowProfileEditor(
    theme: AppTheme,
    setTheme: (AppTheme) -> Unit,
    profileTitle: String,
    setProfileTitle: (String) -> Unit,
    avatarPath: String,
    setAvatarPath: (String) -> Unit,
    accountManager: AccountManager,
    report: (String) -> Unit,
    onDismiss: () -> Unit,
    signature: String,
    setSignature: (String) -> Unit,
    vibrationEnabled: Boolean,
    setVibrationEnabled: (Boolean) -> Unit
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The selected platform is saveable, so the account dialog reopens after recreation; the other
    // flags use plain remember and reset.
    val selectedPlatform = rememberSaveable { mutableStateOf<Platform?>(null) }
    val showAbout = remember { mutableStateOf(false) }
    val showSettings = remember { mutableStateOf(false) }
    val pendingAvatar = remember { mutableStateOf<String?>(null) }
    val avatarPicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        handlePickedAvatar(scope, context, pendingAvatar, report, uri)
    }
    ThemedDialog(theme, onDismiss) {
        ProfileEditorContent(
            onDismiss, avatarPath, avatarPicker, profileTitle, setProfileTitle, signature, setSignature,
            pendingAvatar, showAbout, selectedPlatform, showSettings
        )
    }
    val platform = selectedPlatform.value
    if (platform != null) {
        PlatformAccountDialog(platform, theme, accountManager) { selectedPlatform.value = null }
    }
    val croppingPath = pendingAvatar.value
    if (croppingPath != null) {
        AvatarCropDialog(croppingPath, theme, { pendingAvatar.value = null }) { path ->
            setAvatarPath(path)
            pendingAvatar.value = null
        }
    }
    if (showAbout.value) {
        AboutDialog(theme) { showAbout.value = false }
    }
    if (showSettings.value) {
        AppSettingsDialog(theme, vibrationEnabled, setVibrationEnabled) { showSettings.value = false }
    }
}

/**
 * Returns the record's name. It is replaced with incoming's name only when four conditions hold:
 * the record's provider is the one checked here, its name is still a default form for its remote
 * id, incoming has the same provider and id, and incoming's name is neither blank nor the plain
 * prefix-plus-id form. An incoming name in placeholder form still passes the last test.
 */
fun mergeProfileName(
    record: GameRecord,
    incoming: GameRecord
): String {
    var name = record.name
    val provider = record.provider
    if (provider == Platform.NINTENDO) {
        val remoteGameId = record.remoteGameId
        if (isDefaultNintendoName(name, remoteGameId) &&
            incoming.provider == provider &&
            incoming.remoteGameId == remoteGameId
        ) {
            val incomingName = incoming.name
            if (!incomingName.isBlank() && incomingName != "Nintendo $remoteGameId") {
                name = incomingName
            }
        }
    }
    return name
}

/**
 * Passes the text measurer, density and text style into the picker content, so it can measure
 * labels against the box's width constraints.
 */
@Composable
fun ShowThemePicker(
    theme: AppTheme,
    select: (AppTheme) -> Unit
) {
    val textMeasurer = rememberTextMeasurer()
    val density = LocalDensity.current
    val textStyle = LocalTextStyle.current
    BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
        ThemePickerContent(textStyle, density, textMeasurer, theme, select)
    }
}

/**
 * Writes an int argument of the operation on top of the stack and marks it in pushedIntMask;
 * pushing the same parameter twice raises a runtime error. The top operation's ints occupy the
 * last slots, so with intArgsSize 10, three ints and parameter 1, the value goes to index 8.
 */
fun setIntArgument(operations: Operations, parameter: Int, value: Int) {
    val mask = 1 shl parameter
    val pushedMask = operations.pushedIntMask
    if (pushedMask and mask != 0) {
        composeImmediateRuntimeError("Already pushed argument " + operations.peekOperation().intParamName(parameter))
    }
    operations.pushedIntMask = mask or pushedMask
    operations.intArgs[operations.intArgsSize - operations.peekOperation().ints + parameter] = value
}

/**
 * Shows a column with a 26dp icon, the count auto-sized and centred on one line, and a single-line
 * label that does not wrap.
 */
@Composable
fun ShowPlaytimeRow(
    label: String,
    count: Int,
    iconRes: Int,
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(iconRes),
            contentDescription = label,
            modifier = Modifier.size(26.dp),
            contentScale = ContentScale.Fit
        )
        AutoSizeText(
            count.toString(),
            Modifier.fillMaxWidth(),
            17.0f,
            12.0f,
            textAlign = TextAlign.Center,
            singleLine = true
        )
        Text(
            text = label,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            softWrap = false,
            maxLines = 1,
            style = MaterialTheme.typography.labelSmall
        )
    }
}

/**
 * Object counterpart of setIntArgument, using pushedObjectMask and objectArgs with the same
 * indexing and the same duplicate check.
 */
fun setObjectArgument(operations: Operations, parameter: Int, value: Any?) {
    val mask = 1 shl parameter
    val pushedMask = operations.pushedObjectMask
    if (pushedMask and mask != 0) {
        composeImmediateRuntimeError("Already pushed argument " + operations.peekOperation().objectParamName(parameter))
    }
    operations.pushedObjectMask = mask or pushedMask
    operations.objectArgs[operations.objectArgsSize - operations.peekOperation().objects + parameter] = value
}
