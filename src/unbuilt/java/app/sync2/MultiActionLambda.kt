/*
 * Packs many unrelated callbacks into one function object: the integer kind picks a branch in
 * invoke, and the two captured values plus the call argument are cast to the types that branch
 * needs. The branches cover batch-editing records, emitting lazy list items, accessibility
 * semantics, a path overlay, decoding a cropped bitmap from a raw resource, toggling a media
 * format choice, watching the animator duration setting, filtering upcoming releases and filling
 * JSON request builders. Kinds 0, 1, 6, 7, 11, 13 and 15 return a value, and the rest act through
 * side effects and return Unit. Callers must pair each kind with matching argument types, since
 * the only check is the casts themselves.
 */
package app.sync2

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapRegionDecoder
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.selected
import app.input.CleanupRunnable
import app.lists.ListItemKeyProvider
import app.options.OptionItem
import app.text.NoteSplitter
import app.ui.AnimationScale
import app.ui.AnimationScaleObserver
import app.ui.ContextObserver
import app.ui.EffectCallback
import app.ui.EffectHost
import app.ui.ItemGetter
import app.ui.LazyItemContent2
import app.ui.ResolverObserverHandle
import app.ui.SelectorMapper
import app.ui.StatsArrayBuilder
import app.ui.UpcomingAction
import deals.UpcomingItem
import app.upcoming.UpcomingRules
import deals.UpcomingVersion
import app.xbox.XboxAuthManager
import app.xbox.XboxCredential
import java.lang.reflect.Method
import java.time.Instant
import java.time.LocalDate
import kotlin.math.max
import kotlinx.serialization.json.JsonArrayBuilder
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray

// 按 [kind] 选择行为的函数对象；first / second 为捕获的两个值。
class MultiActionLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : (Any?) -> Any? {

    /**
     * Builds a kind 3 instance, with the edit going into first and the list into second, which is
     * the order the kind 3 branch casts them in.
     */
    constructor(items: List<*>, edit: BatchEdit) : this(3, edit, items)

    /**
     * Any kind outside 0–17 falls to the else branch, and a captured value or argument of the
     * wrong type throws ClassCastException at its cast.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val r = arg as GameRecord
                val b = first as BatchEdit
                // When the edit is valid a patch is built from the target's changes and applied;
                // otherwise the record is returned unchanged.
                return if (b.isValid()) b.applyTo(BatchPatch.build((second as BatchTarget).changes, r)) else r
            }
            // Calls the reflected method on the receiver held in second, with the string argument
            // as its only parameter, and casts the result to String.
            1 -> return (first as Method).invoke(second, arg as String) as String
            2 -> {
                // The filter is copied with only its providers replaced by the incoming set, and
                // the copy is handed to the callback held in first.
                val f = (second as BatchFilter).copy(
                    providers = arg as Set<String>
                )
                (first as (Any?) -> Any?)(f)
                return Unit
            }
            3 -> {
                // Emits one lazy item per list element, with the key and content type derived from
                // the same list, so item identity follows list order and contents.
                val list = second as List<*>
                val b = first as BatchEdit
                (arg as LazyListScope).items(
                    list.size,
                    key = ListItemKeyProvider(3, SelectorMapper(5), list),
                    contentType = ItemGetter(1, list),
                    itemContent = composableLambdaInstance(
                        -632812321,
                        true,
                        LazyItemContent2(list, b)
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )
                return Unit
            }
            4 -> {
                // The callback runs before the state is cleared, so it still sees the old state
                // value.
                val path = arg as String
                (first as (String) -> Unit)(path)
                (second as MutableState<Any?>).value = null
                return Unit
            }
            5 -> {
                // 保留一位小数
                val p = Math.rint(((arg as Float) * 10).toDouble()).toFloat() / 10.0f
                (first as MutableFloatState).floatValue = p
                (second as MutableState<Any?>).value = true
                return Unit
            }
            // Unlike most kinds, kinds 6 and 7 ignore arg and return a new runnable built from the
            // two captured values.
            6 -> return CleanupRunnable(4, first as Context, second as ContextObserver)
            7 -> return CleanupRunnable(5, first as EffectHost, second as EffectCallback)
            8 -> {
                (arg as SemanticsPropertyReceiver).contentDescription = listOf(
                    first as String,
                    second as String
                ).filter { it.isNotEmpty() }
                    .joinToString("，")
                return Unit
            }
            9 -> {
                (arg as SemanticsPropertyReceiver).selected =
                    (second as MutableState<String?>).value == (first as OptionItem).id
                return Unit
            }
            10 -> {
                val scope = arg as ContentDrawScope
                // The content is drawn first, so the path is painted on top of it.
                scope.drawContent()
                scope.drawPath(
                    path = first as Path,
                    color = Color(0xFF2B103D),
                    style = second as DrawStyle
                )
                return Unit
            }
            11 -> {
                val size = first as ImageSize
                // Each size maps to a raw resource and the source-pixel rectangle to crop from it,
                // and two of the sizes share one resource with different rectangles.
                val resId = when (size) {
                    ImageSize.LOGO -> 2131034146 to Rect(145, 90, 810, 800)
                    ImageSize.BANNER -> 2131034147 to Rect(235, 215, 1015, 1040)
                    ImageSize.BACKDROP -> 2131034148 to Rect(220, 345, 1080, 905)
                    ImageSize.COVER -> 2131034127 to Rect(24, 44, 147, 213)
                    ImageSize.HERO -> 2131034146 to Rect(925, 90, 1645, 800)
                    ImageSize.ICON -> 2131034126 to Rect(90, 100, 1170, 1170)
                }
                val (id, crop) = resId
                return (second as Context).resources.openRawResource(id).use {
                    val decoder = BitmapRegionDecoder.newInstance(it, false)
                        ?: error("购买形式图片无法解码：$id")
                    try {
                        var sample = 1
                        // The sample size keeps doubling while halving the longer crop side again
                        // would still leave at least 180 pixels. For LOGO the longer side is 710,
                        // and 710/2 = 355 passes while 710/4 = 177 fails, so sample is 2.
                        while (max(crop.width(), crop.height()) / (sample * 2) >= 180) sample *= 2
                        val opt = BitmapFactory.Options().apply {
                            inSampleSize = sample
                        }
                        val decoded = checkNotNull(decoder.decodeRegion(crop, opt))
                        // Bitmaps are only shrunk, never enlarged. COVER's 123x169 crop decodes at
                        // sample 1, the scale is 180/169 > 1, and the decoded bitmap is returned
                        // as is.
                        val scale = 180f / max(decoded.width, decoded.height)
                        val scaled = if (scale >= 1f) decoded else {
                            val next = Bitmap.createScaledBitmap(
                                decoded,
                                max(1, (decoded.width * scale).toInt()),
                                max(1, (decoded.height * scale).toInt()),
                                true
                            )
                            // The intermediate bitmap is recycled once the scaled copy exists, and
                            // the decoder is recycled in finally even when decoding fails.
                            decoded.recycle()
                            next
                        }
                        scaled
                    } finally {
                        decoder.recycle()
                    }
                }
            }
            12 -> {
                val c = second as MutableState<MediaFormat>
                val v = c.value
                val formatName = FormatNaming.displayName(first as String)
                val formatKey = GameSyncUtils.normalize(formatName)
                // With no current display names, or none matching the normalized key, the format
                // is simply appended to the selection.
                if (v.displayNames().isEmpty()) {
                    c.value = v.copy(selected = v.selected + formatName)
                    return Unit
                }
                if (v.displayNames().none { GameSyncUtils.normalize(it) == formatKey }) {
                    c.value = v.copy(selected = v.selected + formatName)
                    return Unit
                }
                // Otherwise the format is toggled off by removing every selected entry whose
                // normalized display name matches.
                val remain = v.selected.filterNot {
                    GameSyncUtils.normalize(FormatNaming.displayName(it)) == formatKey
                }
                val oldNotes = v.notes
                val noteParts = NoteSplitter.split(oldNotes)
                // Notes are rewritten, joined with "、", only when one of their split parts matches
                // the format, so unrelated notes keep their exact text.
                val newNotes = if (noteParts.isEmpty()) oldNotes else {
                    if (noteParts.none { GameSyncUtils.normalize(it) == formatKey }) oldNotes else FormatNaming.formatNames(oldNotes)
                        .filterNot { GameSyncUtils.normalize(it) == formatKey }
                        .joinToString("、")
                }
                c.value = v.copy(selected = remain, notes = newNotes)
                return Unit
            }
            13 -> {
                val handler = Handler(Looper.getMainLooper())
                val resolver = first as ContentResolver
                val trackingState = second as MutableState<Boolean?>
                val observer = AnimationScaleObserver(resolver, trackingState, handler)
                // The observer watches only the exact setting URI, since descendants are off. A
                // failed registration is recorded as false instead of throwing.
                val registered = runCatching {
                    resolver.registerContentObserver(
                        Settings.Global.getUriFor(
                            Settings.Global.ANIMATOR_DURATION_SCALE
                        ),
                        false,
                        observer
                    )
                }.isSuccess
                // The current value is read at once, so the state is filled before any change
                // notification arrives.
                trackingState.value = AnimationScale.read(resolver)
                // The handle keeps the registration result together with the resolver and observer
                // it applies to.
                return ResolverObserverHandle(registered, resolver, observer)
            }
            14 -> {
                val data = arg as String
                // The state ends up holding the section's key paired with the incoming string.
                val source = first as SummarySectionLike
                (second as MutableState<Pair<String, String>?>)
                    .value = source.key to data
                return Unit
            }
            15 -> {
                val game = arg as UpcomingItem
                val group = second as LocalDate
                val now = first as Instant
                // When releaseAt parses to a timestamp, the result is whether it lies after now.
                return game.releaseAt?.let(UpcomingRules::parseOffsetDateTime)?.toInstant()
                    ?.isAfter(now)
                    ?: if (game.datePrecision == "day") {
                        runCatching {
                            LocalDate.parse(game.releaseDate)
                        }.getOrNull()?.isBefore(group) != true
                    } else true
            }
            16 -> {
                (arg as SemanticsPropertyReceiver).customActions = listOf(
                    CustomAccessibilityAction(
                        "加入倒计时列表",
                        UpcomingAction(first as (Any?) -> Unit, second as UpcomingVersion, 0)
                    )
                )
                return Unit
            }
            17 -> {
                val builder = arg as JsonArrayBuilder
                val eventMap = first as Map<String, String>
                val seen = second as Map<String, *>
                // Only ids whose keys are absent from the seen map are added, each as its own
                // object carrying its id and a stats array.
                eventMap.filterKeys { it !in seen }.values.forEach { scid ->
                    builder.add(
                        buildJsonObject {
                            put("scid", scid)
                            putJsonArray("requestedstats", StatsArrayBuilder(6))
                        }
                    )
                }
                return Unit
            }
            else -> {
                val b = arg as JsonObjectBuilder
                // Any unmatched kind lands here. The ticket value is the configured prefix joined
                // directly to the credential's access token, with no separator.
                b.put("AuthMethod", "RPS")
                b.put("SiteName", "user.auth.xboxlive.com")
                b.put(
                    "RpsTicket",
                    (first as XboxAuthManager).config.ticketPrefix + (second as XboxCredential).accessToken
                )
                return Unit
            }
        }
    }

}
