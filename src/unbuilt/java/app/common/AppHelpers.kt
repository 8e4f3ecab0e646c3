/*
 * Gathers shared helpers: activity-result parsing, JSON field readers and request building, token
 * checks and sync error text, record syncing, bitmap and wallpaper rendering, archive widget
 * updates, a content-uri worker limit check, and composable screens, dialogs and badges. Companion
 * state is limited to four nullable icon fields, two of which arrowBack and event fill on first
 * use. Functions taking composer and changed call composer.P() instead of their body when every
 * argument field reads unchanged and composer.C() is true, most keep lambdas in slots compared
 * with L.l_2.a, and all end by storing an argument-built object into composer.u()?.d.
 * incompleteResponse, accountChanged and xboxLoginExpired always throw SyncException, which
 * describeSyncError can later render as text.
 */
package app.common

import A.j0_2
import F0.L_2
import F0.q_2
import F1.F
import F1.J_2
import I.F1_2
import I.G1_2
import I.e2_2
import I.f0_2
import I.n2_2
import I.s2_2
import I.t2_2
import K1.m_2
import L.W0_2
import L.W_2
import L.X0_2
import L.c0_2
import L.g0_2
import L.n0_2
import L.p_2
import L.r0_2
import M2.g_2
import M2.h_2
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.net.Uri
import android.os.Build
import android.util.Log
import android.util.SizeF
import android.view.View
import androidx.compose.foundation.layout.FillElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.core.util.Preconditions
import androidx.lifecycle.B_2
import androidx.work.impl.WorkDatabase
import b.t_2
import b.w_2
import cards.CardBody
import cards.CurrencyContent
import catalog.CatalogCache
import catalog.CatalogFilter
import catalog.CatalogGame
import catalog.CatalogSource
import catalog.QueryHolder
import com.calvolin.gamenotes.lansavel.ArchiveMostPlayedWidget
import com.calvolin.gamenotes.lansavel.ArchiveOverviewWidget
import com.calvolin.gamenotes.lansavel.ArchivePreviousWeekWidget
import com.calvolin.gamenotes.lansavel.ArchiveRotationWidget
import com.calvolin.gamenotes.lansavel.ArchiveSevenDayWidget
import app.ui.AppTheme
import core.CropRect
import core.DescriptionSemantics
import core.GameEntry
import core.GameRecord
import core.GameSyncException
import core.PreferenceState
import core.PreferencesStore
import core.WallpaperCrop
import graphics.S_2
import graphics.u_2
import h3.A_2
import k0.f_2
import lambdas.JsonSettings
import lambdas.OpenSettingsAction
import lambdas.QueryHolderEffect
import lambdas.RegionLambda
import net.PlatformRequestException
import net.RequestAttempt
import app.meltebex.G0_2
import screens.AchievementCardContent
import screens.AchievementCardRestart
import screens.BadgeTextRestart
import screens.CardContent
import screens.CatalogFetcher
import screens.CatalogFilterEffect
import app.ui.CatalogListContent
import screens.CatalogLoadEffect
import screens.CatalogPage
import screens.CatalogRestart
import screens.CatalogScrollEffect
import screens.CatalogSourceEffect
import screens.ClearFocusEffect
import screens.CountdownScreenContent
import screens.CountdownScreenRestart
import screens.DefaultStateFactory
import screens.DialogRestart
import screens.FocusResetEffect
import screens.GameBadgeRestart
import screens.GameHeaderContent
import screens.MediaIconRestart
import screens.MenuStateAction
import screens.PalmDialogContent
import screens.PreferenceRefreshEffect
import screens.RegionMenuContent
import screens.ScrollPositionSaver
import screens.ScrollStateInit
import screens.SectionRestart
import screens.SemanticsSetter
import screens.SettingsLabels
import screens.SwipeDismissInput
import screens.TextRestart
import screens.ThemeLocals
import screens.ThemedDialogContent
import screens.ThemedDialogRestart
import screens.ViewSizing
import screens.Wallpapers
import app.sync3.SyncException
import w3.E_2
import w3.n_2
import w3.o_2
import w3.z_2
import widget.ArchivePage
import widget.ArchiveSnapshot
import widget.RegionButtonLabel
import widget.SourceCardRestart
import widget.ViewCallbacks
import widget.WidgetRefreshTask
import widget.WidgetUpdater
import x0.K_2
import java.io.Closeable
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.io.InterruptedIOException
import java.net.UnknownHostException
import java.time.Instant
import java.util.Collections
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.regex.Pattern
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * The kind chosen at construction fixes how parseResult reads a result: 0, 1 and 2 return the
 * intent's data uri, 3 adds a clip-data fallback, and every other value reads permission grant
 * results and returns a Boolean.
 */
class AppHelpers(val kind: Int) {

    /**
     * Delegates with kind 4, which parseResult sends to its else branch, so instances built this
     * way always return a Boolean.
     */
    constructor(flag: Boolean) : this(4)

    /** Reads the result of an activity launched for a picked document, a picked image or a permission request. */
    fun parseResult(intent: Intent?, resultCode: Int): Any? {
        // data starts as the incoming intent but is set to null for any result code other than -1
        // (Activity.RESULT_OK), so the uri branches return null for cancelled or failed results.
        var data = intent
        when (kind) {
            0 -> {
                if (resultCode != -1) {
                    data = null
                }
                // Kinds 0, 1 and 2 share identical logic; a successful result whose intent has no
                // data uri also yields null.
                return data?.data
            }
            1 -> {
                if (resultCode != -1) {
                    data = null
                }
                return data?.data
            }
            2 -> {
                if (resultCode != -1) {
                    data = null
                }
                return data?.data
            }
            3 -> {
                if (resultCode != -1) {
                    data = null
                }
                var uri: Uri? = null
                // Kind 3 returns data.data when present; clip data is consulted only when that uri
                // is null.
                if (data != null) {
                    uri = data.data
                    if (uri == null) {
                        // The LinkedHashSet keeps first-seen order and drops a uri listed twice,
                        // so firstOrNull below returns the earliest clip item that has a uri; clip
                        // items whose uri is null are skipped.
                        val collection = LinkedHashSet<Uri>()
                        val single = data.data
                        if (single != null) {
                            collection.add(single)
                        }
                        val clipData = data.clipData
                        val uris: List<Uri>
                        // With no clip data and an empty set the list is empty and the result is
                        // null, the same as for a failed result.
                        if (clipData == null && collection.isEmpty()) {
                            uris = emptyList()
                        } else {
                            if (clipData != null) {
                                for (index in 0 until clipData.itemCount) {
                                    val itemUri = clipData.getItemAt(index).uri
                                    if (itemUri != null) {
                                        collection.add(itemUri)
                                    }
                                }
                            }
                            uris = ArrayList(collection)
                        }
                        uri = uris.firstOrNull()
                    }
                }
                return uri
            }
            else -> {
                val granted: Boolean
                // Unlike the uri branches this reads the intent parameter directly; a null intent
                // or any code other than -1 means not granted.
                if (intent != null && resultCode == -1) {
                    // The key is the extra androidx.activity uses for the grant array of a
                    // permission request; a missing array also leaves the result false.
                    val grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")
                    var anyGranted = false
                    if (grantResults != null) {
                        for (result in grantResults) {
                            // 0 is PackageManager.PERMISSION_GRANTED and a single granted entry is
                            // enough: results [-1, 0] give true, while [-1, -1] and an empty array
                            // give false.
                            if (result == 0) {
                                anyGranted = true
                                break
                            }
                        }
                    }
                    granted = anyGranted
                } else {
                    granted = false
                }
                return granted
            }
        }
    }

    /**
     * Static helpers; arrowBackIcon and eventIcon are filled by arrowBack and event on their first
     * call and reused afterwards.
     */
    companion object {
        @JvmField
        var arrowBackIcon: f_2? = null

        @JvmField
        var eventIcon: f_2? = null

        @JvmField
        var extraIcon: f_2? = null

        @JvmField
        var extraIconAlt: f_2? = null

        /**
         * Closes closeable after a block that may have failed; a null closeable is ignored.
         */
        @JvmStatic
        fun closeSuppressed(closeable: Closeable?, th: Throwable?) {
            if (closeable != null) {
                // With no earlier error, a failure from close propagates to the caller unchanged.
                if (th == null) {
                    closeable.close()
                    return
                }
                // With an earlier error th, a close failure is attached to it through
                // addSuppressed, so th stays the primary error the caller rethrows.
                try {
                    closeable.close()
                } catch (th2: Throwable) {
                    th.addSuppressed(th2)
                }
            }
        }

        /**
         * True when x lies between rect.a and rect.c and y between rect.b and rect.d, all four
         * bounds inclusive, so a point exactly on an edge counts as inside.
         */
        @JvmStatic
        fun rectContains(rect: d0.d_2, x: Float, y: Float): Boolean {
            return x <= rect.c && rect.a <= x && y <= rect.d && rect.b <= y
        }

        /** Looks up a system emoji font provider and builds a font request config for it. */
        @JvmStatic
        fun createEmojiConfig(context: Context): k1.s_2? {
            // Devices at API 28 or newer use k1.c_2 as the signature reader and older ones b2.a_2;
            // both are built with 6 and only used through helper.n below.
            val helper: b2.a_2 = if (Build.VERSION.SDK_INT >= 28) k1.c_2(6) else b2.a_2(6)
            val packageManager = context.packageManager
            // Fails immediately when the context has no package manager, before any query is made.
            Preconditions.checkNotNull(packageManager, "Package manager required to locate emoji font provider")
            val intent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
            var info: ProviderInfo? = null
            // Candidates are visited in the order queryIntentContentProviders returns them;
            // entries without providerInfo are skipped.
            for (resolveInfo in packageManager.queryIntentContentProviders(intent, 0)) {
                val candidate = resolveInfo.providerInfo ?: continue
                val applicationInfo = candidate.applicationInfo
                // Bit 1 of ApplicationInfo.flags is FLAG_SYSTEM, so only a provider from a system
                // app is accepted, and the first such provider ends the search.
                if (applicationInfo != null && (applicationInfo.flags and 1) == 1) {
                    info = candidate
                    break
                }
            }
            val request: e1.c_2?
            if (info != null) {
                request = try {
                    val authority = info.authority
                    val packageName = info.packageName
                    // helper.n returns the provider package's signatures; each one's bytes become
                    // one certificate entry.
                    val signatures = helper.n(packageManager, packageName)
                    val certificates = ArrayList<ByteArray>()
                    for (signature in signatures) {
                        certificates.add(signature.toByteArray())
                    }
                    // Wrapping the list in singletonList gives the request exactly one certificate
                    // set, which contains every signature found.
                    e1.c_2(authority, packageName, "emojicompat-emoji-font", Collections.singletonList(certificates))
                } catch (e: PackageManager.NameNotFoundException) {
                    Log.wtf("emoji2.text.DefaultEmojiConfig", e)
                    null
                }
            } else {
                request = null
            }
            // null is returned both when no system provider exists and when the lookup failed;
            // otherwise k1.r_2 is built from the context and request and wrapped in k1.s_2.
            return if (request != null) k1.s_2(k1.r_2(context, request)) else null
        }

        /**
         * Returns the element's content as an unsigned decimal string, or null when the element is
         * not an E_2, the text has any non-digit, or the value exceeds 18446744073709551615; the
         * string is rebuilt from the parsed number, so "007" comes back as "7".
         */
        @JvmStatic
        fun unsignedIdOrNull(element: n_2?): String? {
            val primitive = element as? E_2 ?: return null
            val content = primitive.b()
            // The regex admits no sign, space or empty text, so toULongOrNull is only reached with
            // plain digit runs and fails only on overflow.
            if (!Pattern.compile("[0-9]+").matcher(content).matches()) {
                return null
            }
            return content.toULongOrNull()?.toString()
        }

        /** Decodes the stream only when both sides lie within [maxSize]; [open] is called once per pass. */
        @JvmStatic
        fun decodeBitmapWithin(maxSize: Int, open: V2.a_2): Bitmap? {
            // Each stream is closed by use, even when decoding throws.
            val options = BitmapFactory.Options()
            // The bounds pass only fills outWidth and outHeight, without allocating pixels.
            options.inJustDecodeBounds = true
            (open.a() as Closeable).use {
                BitmapFactory.decodeStream(it as InputStream, null, options)
            }
            val outWidth = options.outWidth
            // Both sides must lie in 1..maxSize inclusive; a bounds decode that fails reports -1
            // and is rejected by the lower bound. With maxSize 1024, an 800x600 image is decoded
            // and a 1200x800 one returns null.
            if (1 <= outWidth && outWidth <= maxSize) {
                val outHeight = options.outHeight
                if (1 <= outHeight && outHeight <= maxSize) {
                    // The first stream was consumed by the bounds pass, so the full decode reads a
                    // fresh one with default options.
                    return (open.a() as Closeable).use {
                        BitmapFactory.decodeStream(it as InputStream)
                    }
                }
            }
            return null
        }

        /** Deletes everything below [directory], keeping the first failure and rethrowing it at the end. */
        @JvmStatic
        fun deleteContents(fileSystem: M3.n_2, directory: M3.y_2) {
            // A directory that does not exist is treated as already empty and returns without
            // error.
            val children = try {
                fileSystem.d(directory)
            } catch (e: FileNotFoundException) {
                return
            }
            var exception: IOException? = null
            // Every child is attempted even after an earlier one failed; only the children are
            // passed to fileSystem.a, never directory itself.
            for (child in children as List<M3.y_2>) {
                try {
                    // When fileSystem.e(child).b is true the child's contents are deleted first by
                    // recursion; if that recursion throws, the catch below records it and
                    // fileSystem.a is not called for that child.
                    if (fileSystem.e(child).b) {
                        deleteContents(fileSystem, child)
                    }
                    fileSystem.a(child)
                } catch (e: IOException) {
                    // Later IOExceptions are dropped; the kept one may come from a nested level,
                    // since the recursion's own throw lands in this catch too.
                    if (exception == null) {
                        exception = e
                    }
                }
            }
            if (exception != null) {
                throw exception
            }
        }

        /**
         * Returns element when its key equals key, otherwise null; minusKey is the matching
         * removal.
         */
        @JvmStatic
        fun getElement(element: g_2, key: h_2): g_2? {
            return if (element.key != key) null else element
        }

        /**
         * Builds the back-arrow vector on first call and stores it in arrowBackIcon; every later
         * call returns that same instance without rebuilding the path.
         */
        @JvmStatic
        fun arrowBack(): f_2 {
            val cached = arrowBackIcon
            if (cached != null) {
                return cached
            }
            // Apart from the name, this builder call differs from the one in event only in its
            // boolean argument, true here and false there.
            val builder = k0.e_2("AutoMirrored.Filled.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96)
            val fill = S_2(u_2.b)
            val path = m_2(2)
            path.m(20.0f, 11.0f)
            path.i(7.83f)
            path.l(5.59f, -5.59f)
            path.k(12.0f, 4.0f)
            path.l(-8.0f, 8.0f)
            path.l(8.0f, 8.0f)
            path.l(1.41f, -1.41f)
            path.k(7.83f, 13.0f)
            path.i(20.0f)
            path.r(-2.0f)
            path.f()
            k0.e_2.a(builder, path.e, fill)
            val icon = builder.b()
            arrowBackIcon = icon
            return icon
        }

        /**
         * Same caching scheme as arrowBack, using eventIcon; the path is made of three parts, each
         * ended by a path.f() call.
         */
        @JvmStatic
        fun event(): f_2 {
            val cached = eventIcon
            if (cached != null) {
                return cached
            }
            val builder = k0.e_2("Filled.Event", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = S_2(u_2.b)
            val path = m_2(2)
            path.m(17.0f, 12.0f)
            path.j(-5.0f)
            path.r(5.0f)
            path.j(5.0f)
            path.r(-5.0f)
            path.f()
            path.m(16.0f, 1.0f)
            path.r(2.0f)
            path.k(8.0f, 3.0f)
            path.k(8.0f, 1.0f)
            path.k(6.0f, 1.0f)
            path.r(2.0f)
            path.k(5.0f, 3.0f)
            path.h(-1.11f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
            path.k(3.0f, 19.0f)
            path.h(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f)
            path.j(14.0f)
            path.h(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.k(21.0f, 5.0f)
            path.h(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            path.j(-1.0f)
            path.k(18.0f, 1.0f)
            path.j(-2.0f)
            path.f()
            path.m(19.0f, 19.0f)
            path.k(5.0f, 19.0f)
            path.k(5.0f, 8.0f)
            path.j(14.0f)
            path.r(11.0f)
            path.f()
            k0.e_2.a(builder, path.e, fill)
            val icon = builder.b()
            eventIcon = icon
            return icon
        }

        @JvmStatic
        fun getFuture(resolver: W0.j_2): W0.l_2 {
            // The completer and future exist before resolver runs, so the caller always gets the
            // future back.
            val completer = W0.i_2()
            completer.c = W0.n_2()
            val future = W0.l_2(completer)
            completer.b = future
            // completer.a first holds the resolver's class and is replaced only by a non-null
            // value returned from resolver.a.
            completer.a = resolver.javaClass
            try {
                val tag = resolver.a(completer)
                if (tag != null) {
                    completer.a = tag
                }
            } catch (e: Exception) {
                // Any Exception from resolver.a is handed to future.b.i instead of propagating out
                // of getFuture.
                future.b.i(e)
            }
            return future
        }

        /**
         * Same digit check as unsignedIdOrNull but returns a signed Long: "9223372036854775807"
         * parses, "9223372036854775808" overflows to null, and a null content from primitive.b()
         * also gives null.
         */
        @JvmStatic
        fun longIdOrNull(element: n_2?): Long? {
            val primitive = element as? E_2 ?: return null
            val content = primitive.b() ?: return null
            if (!Pattern.compile("[0-9]+").matcher(content).matches()) {
                return null
            }
            return content.toLongOrNull()
        }

        /**
         * Returns null for a null input or any text Instant.parse rejects, such as a timestamp
         * without a zone, instead of throwing DateTimeParseException.
         */
        @JvmStatic
        fun parseInstantOrNull(value: String?): Instant? {
            if (value == null) {
                return null
            }
            return runCatching { Instant.parse(value) }.getOrNull()
        }

        /**
         * Every request asks for JSON through the Accept header; when body is given, its toString
         * text is attached as an application/json body with method POST, and without a body the
         * method is left as q_2 sets it.
         */
        @JvmStatic
        fun buildJsonRequest(url: String, body: z_2?): z3.v_2 {
            val builder = q_2()
            builder.p(url)
            builder.m("Accept", "application/json")
            if (body != null) {
                builder.o("POST", t3.h_2.c(body.toString(), t1.z_2.d("application/json")))
            }
            return builder.g()
        }

        /**
         * block runs through F together with executor, tracer, label and a new B_2; the value from
         * getFuture is not kept, and the caller receives F1.l_2(0).
         */
        @JvmStatic
        fun launchOperation(tracer: F1.l_2, label: String, executor: Executor, block: V2.a_2): F1.l_2 {
            val liveData = B_2()
            getFuture(F(executor, tracer, label, block, liveData))
            return F1.l_2(0)
        }

        /**
         * Removal counterpart of getElement: a matching key yields M2.j_2.d, and any other key
         * returns element unchanged.
         */
        @JvmStatic
        fun minusKey(element: g_2, key: h_2): M2.i_2 {
            return if (element.key == key) M2.j_2.d else element
        }

        /**
         * Returns a finite, non-negative number parsed from an E_2 element, otherwise null.
         */
        @JvmStatic
        fun positiveDoubleOrNull(element: n_2?): Double? {
            val primitive = element as? E_2 ?: return null
            // An element for which o_2.d returns non-null is rejected before its text is read.
            if (o_2.d(primitive) != null) {
                return null
            }
            val content = primitive.b() ?: return null
            val value = content.toDoubleOrNull() ?: return null
            // Zero passes, and so does -0.0 because -0.0 >= 0.0 holds; "1e400" parses to Infinity
            // and "NaN" to NaN, both rejected, as is "-1".
            return if (!value.isInfinite() && !value.isNaN() && value >= 0.0) value else null
        }

        /** Accepts either a raw NPSSO token or the JSON page that contains it. */
        @JvmStatic
        fun normalizeNpsso(input: String): String {
            // Only outer whitespace is trimmed; whitespace still inside the token is rejected
            // further down.
            var token = input.trim()
            // Pasted addresses are refused before any parsing, ignoring case, so an uppercase
            // scheme is caught too.
            if (token.startsWith("http://", true) || token.startsWith("https://", true)) {
                throw IllegalArgumentException("NPSSO \u683c\u5f0f\u65e0\u6548\uff0c\u8bf7\u4e0d\u8981\u7c98\u8d34\u7f51\u9875\u5730\u5740")
            }
            // Only text starting with "{" is parsed as JSON; anything else is checked directly as
            // the token.
            if (token.startsWith("{")) {
                val parsed = runCatching { o_2.h(w3.c_2.d.e(token)) }
                // A parse failure is reported with its own IllegalArgumentException message
                // instead of the parser's exception.
                if (parsed.exceptionOrNull() != null) {
                    throw IllegalArgumentException("JSON \u683c\u5f0f\u65e0\u6548\uff0c\u8bf7\u590d\u5236\u5b8c\u6574 JSON \u6216 npsso \u503c")
                }
                val json = parsed.getOrThrow() as z_2
                // An object with an error_code or error key is rejected with the same fixed
                // message that describeSyncError compares against first, so that function passes
                // this message through unchanged.
                if (json.get("error_code") != null || json.get("error") != null) {
                    throw IllegalArgumentException("Sony \u672a\u8bc6\u522b\u5230\u6709\u6548\u7684\u7f51\u9875\u767b\u5f55\u72b6\u6001\u3002\u8bf7\u5728\u540c\u4e00\u4e2a\u7f51\u9875\u73af\u5883\u767b\u5f55\u8981\u540c\u6b65\u7684 PSN \u8d26\u53f7\uff0c\u518d\u6253\u5f00 NPSSO \u9875\u9762\u3002\u5e94\u7528\u5185\u7f51\u9875\u4e0e\u6d4f\u89c8\u5668\u4e0d\u80fd\u6df7\u7528\uff1bPS App \u6216\u4e3b\u673a\u767b\u5f55\u4e0d\u80fd\u4ee3\u66ff\u7f51\u9875\u767b\u5f55\u3002")
                }
                // A missing npsso field leaves the token empty, which then fails the length check
                // and reaches the final throw.
                val npsso = json.get("npsso") as n_2?
                token = (if (npsso != null) o_2.e(o_2.i(npsso)) else null) ?: ""
            }
            // Any whitespace, such as a space or a line break inside the pasted value, gets its
            // own message.
            if (Pattern.compile("\\s").matcher(token).find()) {
                throw IllegalArgumentException("NPSSO \u683c\u5f0f\u65e0\u6548\uff0c\u8bf7\u4e0d\u8981\u586b\u5199\u8d26\u53f7\u5bc6\u7801\u6216\u5e26\u7a7a\u683c\u7684\u5185\u5bb9")
            }
            val length = token.length
            // Accepted lengths are 32 to 512 inclusive; a 31-character token skips the loop and
            // reaches the final throw.
            if (32 <= length && length < 513) {
                var index = 0
                while (true) {
                    if (index >= token.length) {
                        return token
                    }
                    val ch = token[index]
                    // Each character must satisfy Character.isLetterOrDigit, which also accepts
                    // non-ASCII letters, or be one of - _ . ~ + / =; the first other character
                    // breaks out to the final throw.
                    if (!Character.isLetterOrDigit(ch) && !"-_.~+/=".contains(ch)) {
                        break
                    }
                    index++
                }
            }
            // Shared by a bad length and a bad character, so both report the same message.
            throw IllegalArgumentException("NPSSO \u683c\u5f0f\u65e0\u6548\uff0c\u8bf7\u7c98\u8d34\u5b8c\u6574 JSON \u6216\u5176\u4e2d\u7684 npsso \u503c")
        }

        /**
         * Returns element alone when context is the very instance M2.j_2.d; otherwise context.m
         * folds element in with M2.b_2.g and the result is cast to M2.i_2.
         */
        @JvmStatic
        fun plusContext(element: g_2, context: M2.i_2): M2.i_2 {
            return if (context !== M2.j_2.d) context.m(element, M2.b_2.g) as M2.i_2 else element
        }

        /**
         * Refreshes each record: skipped ids lose their links, a found and verified match is kept,
         * records without links are kept as they are, the rest are fetched again, verified and stored.
         * Records whose refresh fails are collected and reported together at the end.
         */
        @JvmStatic
        suspend fun syncRecords(
            records: List<GameRecord>,
            lookup: suspend (GameRecord) -> GameRecord?,
            verify: suspend (GameRecord) -> Boolean,
            fetch: suspend (GameRecord) -> GameRecord,
            store: suspend (GameRecord) -> Any?,
            skippedIds: Set<*>,
        ): List<GameRecord> {
            // failed holds the input records, not partial results, so the thrown GameSyncException
            // names exactly what the caller passed in.
            val failed = ArrayList<GameRecord>()
            val results = ArrayList<GameRecord>()
            for (record in records) {
                // A skipped id never reaches lookup, verify, fetch or store.
                if (skippedIds.contains(record.id)) {
                    results.add(record.copy(linkId = "", linkUrl = "", linkTitle = ""))
                    continue
                }
                try {
                    // A lookup hit is used only when verify accepts it; a null or rejected hit
                    // falls through to the link checks below.
                    val found = lookup(record)
                    if (found != null && verify(found)) {
                        results.add(found)
                        continue
                    }
                    // Both the link id and the link url must be blank; either one alone is enough
                    // to go on to fetch.
                    if (record.linkId.isBlank() && record.linkUrl.isBlank()) {
                        results.add(record)
                        continue
                    }
                    val fetched = fetch(record)
                    // check throws IllegalStateException when verification fails; the Exception
                    // catch then marks the record failed, and store is skipped.
                    check(verify(fetched))
                    // The value store returns is ignored; a throw from store marks the record
                    // failed even though fetch already succeeded.
                    store(fetched)
                    results.add(fetched)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    failed.add(record)
                }
            }
            // One failure discards every success: with three records and the second failing, a
            // GameSyncException listing the second is thrown and no list is returned, although the
            // first and third may already have been stored.
            if (failed.isNotEmpty()) {
                throw GameSyncException(failed)
            }
            return results
        }

        /**
         * Returns the current PreferenceState of the PreferencesStore for the context read at
         * AndroidCompositionLocals_androidKt.b, and passes a PreferenceRefreshEffect to L.d_2.f
         * with the enabled flag as key. Each composer.V call here is paired with a later
         * composer.p(false), the outer pair enclosing the two inner ones.
         */
        @JvmStatic
        fun collectPreferenceState(composer: p_2): PreferenceState {
            composer.V(-852811170)
            val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
            composer.V(320806692)
            val contextChanged = composer.f(context)
            var storeSlot = composer.L()
            val empty = L.l_2.a
            // A new store is requested only when composer.f(context) reports a change or the slot
            // reads empty; otherwise the stored instance is reused.
            if (contextChanged || storeSlot === empty) {
                storeSlot = PreferencesStore.getInstance(context)
                composer.f0(storeSlot)
            }
            val store = storeSlot as PreferencesStore
            composer.p(false)
            val state = L.d_2.x(store.state, composer)
            // key is the enabled flag of the state read now; it is what L.d_2.f receives next to
            // the effect.
            val key = (state.value as PreferenceState).enabled
            composer.V(320811058)
            val keysChanged = composer.f(state) or composer.h(store)
            var effectSlot = composer.L()
            // The effect is rebuilt when either state or store differ, so it never holds an
            // outdated pair.
            if (keysChanged || effectSlot === empty) {
                effectSlot = PreferenceRefreshEffect(store, state, null)
                composer.f0(effectSlot)
            }
            composer.p(false)
            L.d_2.f(composer, effectSlot as V2.e_2, key)
            // state.value is read again after the effect has been set up instead of reusing the
            // earlier read.
            val value = state.value as PreferenceState
            composer.p(false)
            return value
        }

        /**
         * Parses body and requires a JSON object: unparseable text and any other JSON value, such
         * as an array, end in incompleteResponse(service), which always throws SyncException, so
         * only a non-null z_2 can be returned.
         */
        @JvmStatic
        fun parseJsonObject(body: String, service: String): z_2 {
            val json = runCatching { w3.c_2.d.e(body) as? z_2 }.getOrNull()
            if (json == null) {
                incompleteResponse(service)
            }
            return json
        }

        /**
         * Lists only ArchiveRotationWidget placements; allLansaVelIds covers all five archive
         * providers.
         */
        @JvmStatic
        fun rotationWidgetIds(context: Context): IntArray {
            return AppWidgetManager.getInstance(context)
                .getAppWidgetIds(ComponentName(context, ArchiveRotationWidget::class.java))
        }

        /**
         * NaN throws; values beyond the Int range clamp, so 3.0E9 gives Int.MAX_VALUE; otherwise
         * Math.round rounds halves upward, so 2.5 gives 3 and -2.5 gives -2.
         */
        @JvmStatic
        fun roundToIntChecked(value: Double): Int {
            if (value.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            return if (value > 2.147483647E09) Int.MAX_VALUE else if (value < -2.147483648E09) Int.MIN_VALUE else Math.round(value).toInt()
        }

        @JvmStatic
        fun roundToIntChecked(value: Float): Int {
            if (value.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            // Math.round(float) already returns an Int saturated at Int.MIN_VALUE and
            // Int.MAX_VALUE; only NaN needs the check, since it would otherwise round silently to
            // 0.
            return Math.round(value)
        }

        @JvmStatic
        fun roundToLongChecked(value: Double): Long {
            if (value.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            // Math.round(double) saturates to the Long range, so as with the other overloads the
            // NaN check is what stops a silent 0.
            return Math.round(value)
        }

        /** Shows the standard dialog, or the themed dialog frame for the palm sunset theme. */
        @JvmStatic
        fun AppAlertDialog(
            onDismissRequest: V2.a_2,
            confirmButton: T.a_2,
            dismissButton: V2.e_2?,
            title: V2.e_2?,
            text: V2.e_2?,
            showActions: Boolean,
            composer: p_2,
            changed: Int,
            defaults: Int,
        ) {
            // The four optional arguments are copied into vars because defaulted ones are replaced
            // below.
            var dismiss = dismissButton
            var titleContent = title
            var textContent = text
            var actions = showActions
            composer.X(-378612069)
            // Each argument owns a three-bit field of dirty, onDismissRequest at bits 1-3,
            // confirmButton at 4-6 and so on; a field left 0 in changed is filled from the
            // composer comparison, the higher value (4 shifted) for a change and the lower (2
            // shifted) for none.
            var dirty = if ((changed and 6) == 0) (if (composer.h(onDismissRequest)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(confirmButton)) 32 else 16)
            }
            val dismissDefault = defaults and 4
            // Bit 4 of defaults marks dismissButton as defaulted: its field gets both bits (0x180)
            // and the argument becomes null below; bits 8, 0x10 and 0x20 do the same for title,
            // text and showActions.
            if (dismissDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(dismiss)) 256 else 128)
            }
            val titleDefault = defaults and 8
            if (titleDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.h(titleContent)) 2048 else 1024)
            }
            val textDefault = defaults and 0x10
            if (textDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.h(textContent)) 16384 else 8192)
            }
            val actionsDefault = defaults and 0x20
            if (actionsDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.g(actions)) 131072 else 65536)
            }
            // 0x12493 picks bit 0 plus the lower bit of each of the six fields; 74898 (0x12492)
            // means all six read unchanged with bit 0 clear, and only then, if composer.C() is
            // also true, is composer.P() called instead of the body.
            if ((0x12493 and dirty) == 74898 && composer.C()) {
                composer.P()
            } else {
                if (dismissDefault != 0) {
                    dismiss = null
                }
                if (titleDefault != 0) {
                    titleContent = null
                }
                if (textDefault != 0) {
                    textContent = null
                }
                if (actionsDefault != 0) {
                    // A defaulted showActions becomes true, so actions are shown unless the caller
                    // passes false.
                    actions = true
                }
                val theme = composer.k(ThemeLocals.localTheme) as AppTheme
                composer.V(-1677133402)
                if (theme != AppTheme.PALM_SUNSET) {
                    // Every theme except PALM_SUNSET goes to I.x1_2.a. The flags are rearranged to
                    // its parameter positions: dirty and 0x7e keeps onDismissRequest and
                    // confirmButton, dismiss moves from 0x380 to 0x1c00 via shl 3, and shifted
                    // moves title from 0x1c00 to 0x70000 and text from 0xe000 to 0x380000.
                    val shifted = dirty shl 6
                    I.x1_2.a(
                        onDismissRequest, confirmButton, null, dismiss, null, titleContent, textContent, null,
                        0L, 0L, 0L, 0L, 0.0f, null, composer,
                        (dirty and 0x7e) or ((dirty shl 3) and 0x1c00) or (0x70000 and shifted) or (shifted and 0x380000), 0,
                    )
                    // This path stores DialogRestart with last argument 0 and returns, so the
                    // store at the end of the function, with 1, runs only for the themed path and
                    // the skipped case.
                    composer.p(false)
                    composer.u()?.d = DialogRestart(onDismissRequest, confirmButton, dismiss, titleContent, textContent, actions, changed, defaults, 0)
                    return
                }
                // showActions only reaches PalmDialogContent; the I.x1_2.a call above receives no
                // counterpart for it.
                composer.p(false)
                // The themed frame gets 520f instead of ThemedDialog's default 640f; shl 3 and
                // 0x70 moves onDismissRequest's field to ThemedDialog's second slot, 0xd80 sets
                // both bits of its maxWidth and content fields, and the theme field stays 0 so
                // ThemedDialog compares theme itself.
                ThemedDialog(
                    theme, onDismissRequest, 520f,
                    T.f_2.b(-1265286223, PalmDialogContent(titleContent, textContent, actions, dismiss, confirmButton), composer),
                    composer, ((dirty shl 3) and 0x70) or 0xd80, 0,
                )
            }
            composer.u()?.d = DialogRestart(onDismissRequest, confirmButton, dismiss, titleContent, textContent, actions, changed, defaults, 1)
        }

        /** Builds the diagnostic text for a failed sync, or a readable hint for the user. */
        @JvmStatic
        fun describeSyncError(error: Throwable): String {
            // The diagnostic report is produced only for a PlatformRequestException whose
            // diagnostics are non-null; every other error, including a request error without
            // diagnostics, takes the hint path further down.
            val isRequestError = error is PlatformRequestException
            if (isRequestError) {
                val diagnostics = (error as PlatformRequestException).diagnostics
                if (diagnostics != null) {
                    val message = error.message
                    val builder = StringBuilder()
                    val attempts = diagnostics.attempts
                    // The header records the number of attempts as failures and the diagnostics
                    // timeout, after a fixed prefix.
                    builder.append(
                        StringBuilder("\u4efb\u5929\u5802\u8bfb\u53d6\u8bca\u65ad\uff08\u4e0d\u542b\u51ed\u8bc1\uff09\uff1a\nNS-DIAG-1|failures=")
                            .append(attempts.size).append("|timeout=").append(diagnostics.timeout).toString(),
                    )
                    // LinkedHashMap keeps groups in the order their first attempt appeared, so
                    // report lines follow attempt order.
                    val groups = LinkedHashMap<String, MutableList<RequestAttempt>>()
                    for (attempt in attempts) {
                        var endpoint: String? = attempt.endpoint.name
                        // Endpoint names outside the four listed ones are reported as "other"
                        // rather than as given.
                        if (!setOf("app-api/iOS", "app-api/Android", "mypage/Android", "mypage/Android+locale").contains(endpoint)) {
                            endpoint = null
                        }
                        if (endpoint == null) {
                            endpoint = "other"
                        }
                        val cause = attempt.error
                        val requestError = cause as? PlatformRequestException
                        var status: Any? = requestError?.httpStatus
                        // HTTP statuses outside 100..599 are dropped and reported as "none".
                        if (status != null && (100 > status as Int || status >= 600)) {
                            status = null
                        }
                        var code = requestError?.errorCode
                        // Error codes must be 5 to 8 digits to be reported; anything else,
                        // including a null code, becomes "none".
                        if (code == null || !Pattern.compile("[0-9]{5,8}").matcher(code).matches()) {
                            code = null
                        }
                        // Category precedence: MAINTENANCE when H3.d_2.X(cause) is true, then HTTP
                        // whenever a valid status remains, then INVALID_RESPONSE when neither
                        // cause nor its own cause is an IOException, otherwise TRANSPORT.
                        val category = if (H3.d_2.X(cause)) {
                            "MAINTENANCE"
                        } else if (status != null) {
                            "HTTP"
                        } else if (cause !is IOException && cause.cause !is IOException) {
                            "INVALID_RESPONSE"
                        } else {
                            "TRANSPORT"
                        }
                        if (status == null) {
                            status = "none"
                        }
                        // Attempts sharing endpoint, category, status and code share one line; two
                        // failures on "app-api/Android" with status 503 and no code, not flagged
                        // by H3.d_2.X, both go under "app-api/Android|HTTP|HTTP=503|code=none".
                        val key = endpoint + "|" + category + "|HTTP=" + status + "|code=" + (code ?: "none")
                        groups.getOrPut(key) { ArrayList() }.add(attempt)
                    }
                    for ((key, value) in groups) {
                        val locales = ArrayList<String>(value.size)
                        for (attempt in value) {
                            var locale: String? = attempt.endpoint.locale
                            // Locale tags outside the five listed ones are reported as "none";
                            // distinct tags are joined with commas in first-seen order.
                            if (!setOf("zh-TW", "zh-HK", "en-GB", "en-US", "ja-JP").contains(locale)) {
                                locale = null
                            }
                            locales.add(locale ?: "none")
                        }
                        builder.append("\n" + key + "|locales=" + locales.distinct().joinToString(","))
                        val credentials = ArrayList<String>(value.size)
                        for (attempt in value) {
                            // credentialIndex 0 is shown as "access" and every other index as
                            // "id"; after removing duplicates a group can list both.
                            credentials.add(if (attempt.credentialIndex == 0) "access" else "id")
                        }
                        // count is the number of attempts in the group, so the counts over all
                        // lines add up to the failures value in the header.
                        builder.append("|credential=" + credentials.distinct().joinToString(",") + "|count=" + value.size)
                    }
                    // This path returns before the detail handling at the end, so detail is never
                    // appended to a diagnostic report.
                    return message + "\n" + builder.toString()
                }
            }
            val message = error.message
            // text starts as the same fixed message normalizeNpsso uses for a rejected login page
            // and stays so when error.message equals it; comparing first keeps that message, which
            // contains "NPSSO", from reaching the generic branch for such messages.
            var text = "Sony \u672a\u8bc6\u522b\u5230\u6709\u6548\u7684\u7f51\u9875\u767b\u5f55\u72b6\u6001\u3002\u8bf7\u5728\u540c\u4e00\u4e2a\u7f51\u9875\u73af\u5883\u767b\u5f55\u8981\u540c\u6b65\u7684 PSN \u8d26\u53f7\uff0c\u518d\u6253\u5f00 NPSSO \u9875\u9762\u3002\u5e94\u7528\u5185\u7f51\u9875\u4e0e\u6d4f\u89c8\u5668\u4e0d\u80fd\u6df7\u7528\uff1bPS App \u6216\u4e3b\u673a\u767b\u5f55\u4e0d\u80fd\u4ee3\u66ff\u7f51\u9875\u767b\u5f55\u3002"
            if (message != "Sony \u672a\u8bc6\u522b\u5230\u6709\u6548\u7684\u7f51\u9875\u767b\u5f55\u72b6\u6001\u3002\u8bf7\u5728\u540c\u4e00\u4e2a\u7f51\u9875\u73af\u5883\u767b\u5f55\u8981\u540c\u6b65\u7684 PSN \u8d26\u53f7\uff0c\u518d\u6253\u5f00 NPSSO \u9875\u9762\u3002\u5e94\u7528\u5185\u7f51\u9875\u4e0e\u6d4f\u89c8\u5668\u4e0d\u80fd\u6df7\u7528\uff1bPS App \u6216\u4e3b\u673a\u767b\u5f55\u4e0d\u80fd\u4ee3\u66ff\u7f51\u9875\u767b\u5f55\u3002") {
                val current = error.message
                // Messages are matched in order: several exact messages map to fixed hints or pass
                // through, then UnknownHostException and InterruptedIOException get network and
                // timeout hints, then request errors are judged by "HTTP 401", "HTTP 403" or their
                // own message, and only then do plain messages containing those codes or "NPSSO"
                // get generic hints.
                if (current == "SteamID64 \u5e94\u4e3a 17 \u4f4d\u6570\u5b57") {
                    text = "SteamID64 \u5e94\u4e3a 17 \u4f4d\u6570\u5b57\uff0c\u4e0d\u662f\u6635\u79f0\u3001\u597d\u53cb\u4ee3\u7801\u6216\u81ea\u5b9a\u4e49\u7f51\u5740"
                } else if (current != null && current.startsWith("\u8d26\u53f7\u8ba4\u8bc1\u5b8c\u6210\uff0c\u4f46\u5e73\u53f0\u6ca1\u6709\u8fd4\u56de\u53ef\u5bfc\u5165\u6e38\u620f", false)) {
                    text = "\u8d26\u53f7\u8ba4\u8bc1\u5b8c\u6210\uff0c\u4f46\u5e73\u53f0\u6ca1\u6709\u8fd4\u56de\u53ef\u5bfc\u5165\u6e38\u620f\u3002\u8bf7\u68c0\u67e5\u8d26\u53f7\u8eab\u4efd\u3001\u6e38\u620f\u5e93\u516c\u5f00\u8bbe\u7f6e\u548c\u5e73\u53f0\u662f\u5426\u63d0\u4f9b\u8bb0\u5f55\uff1b\u539f\u6709\u8d44\u6599\u5df2\u4fdd\u7559"
                } else if (current == "\u7f51\u9875\u767b\u5f55\u8d26\u53f7\u4e0e\u586b\u5199\u7684 Online ID \u4e0d\u4e00\u81f4\uff0c\u8bf7\u4f7f\u7528\u540c\u4e00\u4e2a PSN \u8d26\u53f7\u767b\u5f55") {
                    text = error.message!!
                } else if (current == "\u65e0\u6cd5\u786e\u8ba4\u767b\u5f55\u8d26\u53f7\u672c\u4eba\uff0c\u8bf7\u91cd\u65b0\u83b7\u53d6 NPSSO") {
                    text = error.message!!
                } else if (current == "\u767b\u5f55\u5df2\u53d6\u6d88") {
                    text = "\u767b\u5f55\u5df2\u53d6\u6d88\uff0c\u8bf7\u91cd\u65b0\u8fde\u63a5\u8d26\u53f7"
                } else if (current == "\u767b\u5f55\u5df2\u53d6\u6d88\uff0c\u8bf7\u91cd\u65b0\u8fde\u63a5") {
                    text = error.message!!
                } else if (current == "\u8d26\u53f7\u5df2\u9000\u51fa\uff0c\u65e7\u540c\u6b65\u7ed3\u679c\u5df2\u4e22\u5f03") {
                    text = "\u8d26\u53f7\u5df2\u9000\u51fa\uff0c\u65e7\u540c\u6b65\u7ed3\u679c\u5df2\u4e22\u5f03"
                } else if (error is UnknownHostException) {
                    // The exception type is checked only after no exact message matched, so an
                    // UnknownHostException carrying one of those messages takes the message
                    // branch.
                    text = "\u65e0\u6cd5\u8fde\u63a5\u5e73\u53f0\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u540e\u91cd\u8bd5"
                } else if (error is InterruptedIOException) {
                    // InterruptedIOException includes java.net.SocketTimeoutException, so socket
                    // timeouts get this hint.
                    text = "\u5e73\u53f0\u8bf7\u6c42\u8d85\u65f6\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5"
                } else if (isRequestError && current != null && current.contains("HTTP 401", false)) {
                    // For request errors the hint starts with the exception's platformName; the
                    // 401 check runs before the 403 check, so a message containing both gets the
                    // 401 hint.
                    text = (error as PlatformRequestException).platformName + "\u8ba4\u8bc1\u5931\u6548\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55\uff1b\u5df2\u5bfc\u5165\u8bb0\u5f55\u4f1a\u4fdd\u7559"
                } else if (isRequestError && current != null && current.contains("HTTP 403", false)) {
                    text = (error as PlatformRequestException).platformName + "\u8bbf\u95ee\u53d7\u9650\uff0c\u8bf7\u68c0\u67e5\u8d26\u53f7\u6743\u9650\u548c\u8d44\u6599\u516c\u5f00\u8303\u56f4\uff1b\u5df2\u5bfc\u5165\u8bb0\u5f55\u4f1a\u4fdd\u7559"
                } else if (isRequestError) {
                    // Any other request error keeps its own message; only a null message falls
                    // back to platformName plus a fixed suffix.
                    text = error.message
                        ?: ((error as PlatformRequestException).platformName + "\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5")
                } else if (current != null && current.contains("HTTP 401", false)) {
                    // A plain error mentioning 401 or 403 gets one shared hint that names no
                    // platform.
                    text = "\u5e73\u53f0\u8ba4\u8bc1\u5931\u8d25\u6216\u8bbf\u95ee\u53d7\u9650\uff0c\u8bf7\u68c0\u67e5\u51ed\u8bc1\u53ca\u8d44\u6599\u516c\u5f00\u8303\u56f4"
                } else if (current != null && current.contains("HTTP 403", false)) {
                    text = "\u5e73\u53f0\u8ba4\u8bc1\u5931\u8d25\u6216\u8bbf\u95ee\u53d7\u9650\uff0c\u8bf7\u68c0\u67e5\u51ed\u8bc1\u53ca\u8d44\u6599\u516c\u5f00\u8303\u56f4"
                } else if (current != null && current.contains("NPSSO", false)) {
                    text = "NPSSO \u767b\u5f55\u672a\u5b8c\u6210\u3002\u8bf7\u5728\u5e94\u7528\u5185\u7f51\u9875\u6216\u540c\u4e00\u4e2a\u6d4f\u89c8\u5668\u767b\u5f55\u672c\u4eba PSN \u8d26\u53f7\u540e\u518d\u83b7\u53d6\u51ed\u8bc1\uff0c\u4e0d\u8981\u6df7\u7528\u767b\u5f55\u72b6\u6001"
                } else {
                    // Fallback for everything else, including a null message.
                    text = "\u540c\u6b65\u672a\u5b8c\u6210\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u3001\u767b\u5f55\u51ed\u8bc1\u548c\u8d26\u53f7\u516c\u5f00\u8303\u56f4\u540e\u91cd\u8bd5"
                }
            }
            // detail is appended on its own line only for request errors that carry it; every hint
            // branch above ends here.
            val detail = (error as? PlatformRequestException)?.detail
            if (detail != null) {
                return text + "\n" + detail.describe()
            }
            return text
        }

        /** Registers [onBack] with the nearest back dispatcher while the lifecycle owner is active. */
        @JvmStatic
        fun BackHandler(enabled: Boolean, onBack: V2.a_2, composer: p_2, changed: Int, defaults: Int) {
            // enabled is copied into a var because a defaulted value is replaced by true below.
            var isEnabled = enabled
            composer.X(-361453782)
            val enabledDefault = defaults and 1
            // Bit 1 of defaults marks enabled as defaulted: its field is forced to 6 and isEnabled
            // becomes true, which CountdownScreen relies on by passing false together with
            // defaults 1.
            var dirty = if (enabledDefault != 0) {
                changed or 6
            } else if ((changed and 6) == 0) {
                (if (composer.g(isEnabled)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(onBack)) 32 else 16)
            }
            // 0x13 covers bit 0 and the lower bit of both fields; 18 means both read unchanged
            // with bit 0 clear.
            if ((dirty and 0x13) == 18 && composer.C()) {
                composer.P()
            } else {
                if (enabledDefault != 0) {
                    isEnabled = true
                }
                // The callback is built from currentOnBack, the value L.d_2.V returns for onBack,
                // not from onBack itself.
                val currentOnBack = L.d_2.V(onBack, composer)
                var callbackSlot = composer.L()
                val empty = L.l_2.a
                // The c.e_2 callback is created only while the slot is empty, so later calls keep
                // the same instance; later enabled values reach it through the c.c_2 update below.
                if (callbackSlot === empty) {
                    callbackSlot = c.e_2(currentOnBack, isEnabled)
                    composer.f0(callbackSlot)
                }
                val backCallback = callbackSlot as c.e_2
                // (dirty and 0xe) == 4 means enabled's field reads changed, which is when a new
                // c.c_2 update is built for L.d_2.j.
                val enabledChanged = (dirty and 0xe) == 4
                var updateSlot = composer.L()
                if (enabledChanged || updateSlot === empty) {
                    updateSlot = c.c_2(backCallback, isEnabled)
                    composer.f0(updateSlot)
                }
                L.d_2.j(updateSlot as V2.a_2, composer)
                // The owner is looked up in order: the value at c.h_2.a, then one derived from the
                // View at AndroidCompositionLocals_androidKt.f through d3.k_2, then the Context
                // chain; each branch uses its own composer.V number with a matching
                // composer.p(false).
                var owner = composer.k(c.h_2.a) as b.v_2?
                if (owner == null) {
                    composer.V(544166745)
                    val view = composer.k(AndroidCompositionLocals_androidKt.f) as View
                    owner = d3.k_2.U(d3.k_2.X(d3.k_2.V(view, w_2.f), w_2.g)) as b.v_2?
                    composer.p(false)
                } else {
                    composer.V(544164296)
                    composer.p(false)
                }
                if (owner == null) {
                    composer.V(544168748)
                    var context: Context? = composer.k(AndroidCompositionLocals_androidKt.b) as Context
                    // Follows baseContext until a context is a b.v_2; the ContextWrapper test
                    // comes first, and a context that is not a wrapper ends the walk with null.
                    while (true) {
                        if (context !is ContextWrapper) {
                            context = null
                            break
                        }
                        if (context is b.v_2) {
                            break
                        }
                        context = context.baseContext
                    }
                    owner = context as b.v_2?
                    composer.p(false)
                } else {
                    composer.V(544164377)
                    composer.p(false)
                }
                if (owner == null) {
                    // All three lookups failing throws IllegalStateException instead of composing
                    // without back handling.
                    throw IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner")
                }
                val dispatcher: t_2 = owner.a()
                val lifecycleOwner = composer.k(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner()) as androidx.lifecycle.w_2
                val keysChanged = composer.h(dispatcher) or composer.h(lifecycleOwner)
                var effectSlot = composer.L()
                // The A.m_2 effect is rebuilt when dispatcher or lifecycleOwner differ, and both
                // are passed with it to L.d_2.d.
                if (keysChanged || effectSlot === empty) {
                    effectSlot = A.m_2(dispatcher, lifecycleOwner, backCallback, 8)
                    composer.f0(effectSlot)
                }
                L.d_2.d(lifecycleOwner, dispatcher, effectSlot as V2.c_2, composer)
            }
            // Stores the resolved isEnabled together with the unmodified changed and defaults.
            composer.u()?.d = c.d_2(isEnabled, onBack, changed, defaults)
        }

        /**
         * Returns primitive.b() for an E_2 value at key when primitive.c() is true; a missing key,
         * another element type or c() false all give null.
         */
        @JvmStatic
        fun stringOrNull(key: String, json: z_2): String? {
            val primitive = json.get(key) as? E_2 ?: return null
            if (!primitive.c()) {
                return null
            }
            return primitive.b()
        }

        /**
         * Wraps color in S_2 and pairs it with width in an o.w_2.
         */
        @JvmStatic
        fun borderStroke(width: Float, color: Long): o.w_2 {
            return o.w_2(width, S_2(color))
        }

        /** Renders one archive widget; the rotation widget cycles its page every 30 minutes unless one is pinned. */
        @JvmStatic
        fun updateWidget(context: Context, manager: AppWidgetManager, appWidgetId: Int, snapshot: ArchiveSnapshot?) {
            // getAppWidgetInfo returns null for an id that is no longer bound; the null class name
            // then matches nothing and the OVERVIEW page is used.
            val className = manager.getAppWidgetInfo(appWidgetId)?.provider?.className
            var page: ArchivePage?
            if (className == ArchiveSevenDayWidget::class.java.name) {
                page = ArchivePage.SEVEN_DAYS
            } else if (className == ArchivePreviousWeekWidget::class.java.name) {
                page = ArchivePage.PREVIOUS_WEEK
            } else if (className == ArchiveMostPlayedWidget::class.java.name) {
                page = ArchivePage.MOST_PLAYED
            } else if (className == ArchiveRotationWidget::class.java.name) {
                page = a.a_2.h(context, appWidgetId)
                if (page == null) {
                    val currentTimeMillis = System.currentTimeMillis()
                    val pages = ArchivePage.entries
                    // 1800000 ms is 30 minutes: floorDiv numbers the half-hour blocks since the
                    // epoch and floorMod wraps that over ArchivePage.entries, so block 9 over 4
                    // entries shows index 1; all unpinned rotation widgets show the same page at
                    // the same moment.
                    page = pages[Math.floorMod(Math.floorDiv(currentTimeMillis, 1800000L), pages.size.toLong()).toInt()]
                }
            } else {
                page = ArchivePage.OVERVIEW
            }
            val appWidgetOptions = manager.getAppWidgetOptions(appWidgetId)
            // The theme is read from the "settings" preferences on each update; a missing key
            // passes null to AppTheme.fromKey.
            val theme = AppTheme.fromKey(context.getSharedPreferences("settings", 0).getString("theme", null))
            // sizedRemoteViews receives the widget's options, a SizeF of 250 by 140, and
            // ViewCallbacks carrying the context, id, page, snapshot and theme.
            manager.updateAppWidget(
                appWidgetId,
                ViewSizing.sizedRemoteViews(appWidgetOptions, SizeF(250.0f, 140.0f), ViewCallbacks(context, appWidgetId, page, snapshot, theme)),
            )
        }

        /**
         * Shows a full-width button labelled through RegionButtonLabel and a menu of options; one
         * expanded flag, created once with L.d_2.Q(false, W_2.i), is shared by the open action,
         * the close action and RegionMenuContent.
         */
        @JvmStatic
        fun RegionMenu(selected: String, label: String, options: List<*>, onSelect: V2.c_2, composer: p_2, changed: Int) {
            composer.X(-1863494026)
            var dirty = if ((changed and 6) == 0) (if (composer.f(selected)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(label)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(options)) 256 else 128)
            }
            val dirtyAll = if ((changed and 0xc00) == 0) dirty or (if (composer.h(onSelect)) 2048 else 1024) else dirty
            // 0x493 covers bit 0 and the lower bit of the four fields; 1170 means all four
            // unchanged with bit 0 clear.
            if ((dirtyAll and 0x493) == 1170 && composer.C()) {
                composer.P()
            } else {
                composer.V(1217405720)
                var expandedSlot = composer.L()
                val empty = L.l_2.a
                if (expandedSlot === empty) {
                    expandedSlot = L.d_2.Q(false, W_2.i)
                    composer.f0(expandedSlot)
                }
                val expanded = expandedSlot as c0_2
                composer.p(false)
                val base = X.n_2.a
                // From here to the L.d_2.Z call with w0.j_2.d the same sequence recurs in
                // RegionFlag, WidgetSettingsSection, GameBadge and CatalogList: composer.O chooses
                // composer.l(constructor) or composer.i0(), then policy, local map, hash and
                // modifier go through the w0.j_2 setters, and the hash setter runs only when
                // composer.O is true or composer.L() differs from hash. Each composer.Z() is
                // closed by one composer.p(true).
                val boxPolicy = t.p_2.e(X.b_2.d, false)
                val hash = composer.P
                val localMap: n0_2 = composer.m()
                val materialized = X.a_2.d(composer, base)
                val constructor = w0.j_2.b
                composer.Z()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.i0()
                }
                L.d_2.Z(composer, w0.j_2.f, boxPolicy)
                L.d_2.Z(composer, w0.j_2.e, localMap)
                val setHash = w0.j_2.g
                if (composer.O || composer.L() != hash) {
                    k.s_2.q(hash, composer, hash, setHash)
                }
                L.d_2.Z(composer, w0.j_2.d, materialized)
                composer.V(7015556)
                var openSlot = composer.L()
                // Both actions are created only while their slot is empty; they capture only
                // expanded and the fixed numbers 8 and 9.
                if (openSlot === empty) {
                    openSlot = MenuStateAction(8, expanded)
                    composer.f0(openSlot)
                }
                composer.p(false)
                I.x1_2.h(
                    openSlot as V2.a_2,
                    androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.c_2.e(base, 1.0f), 48f, 0.0f, 2),
                    false, null, null, null, null, null, null,
                    T.f_2.b(-397255314, RegionButtonLabel(selected, options, label, 4), composer), composer, 805306422, 508,
                )
                // The current expanded value and the close action go to I.n_2.a; the content
                // lambda also receives expanded itself.
                val isExpanded = expanded.value as Boolean
                composer.V(7024805)
                var closeSlot = composer.L()
                if (closeSlot === empty) {
                    closeSlot = MenuStateAction(9, expanded)
                    composer.f0(closeSlot)
                }
                composer.p(false)
                I.n_2.a(
                    isExpanded, closeSlot as V2.a_2, null, 0L, null, null, null, 0L, 0.0f, 0.0f, null,
                    T.f_2.b(304078881, RegionMenuContent(options, onSelect, expanded, label), composer), composer, 48, 48, 2044,
                )
                composer.p(true)
            }
            composer.u()?.d = ViewCallbacks(selected, label, options, onSelect, changed)
        }

        /** Re-renders every placed archive widget from the last stored snapshot; a failing widget does not stop the rest. */
        @JvmStatic
        fun refreshAllWidgets(context: Context) {
            val manager = AppWidgetManager.getInstance(context)
            context.filesDir.canonicalPath
            // The snapshot comes from the "archive_widget_public" preferences under "snapshot"; a
            // missing entry or any decoding failure gives null, and every widget is still updated
            // with that null.
            val preferences = context.getSharedPreferences("archive_widget_public", 0)
            val json = t1.z_2.a(JsonSettings(6))
            val snapshot = runCatching {
                val stored = preferences.getString("snapshot", null)
                if (stored != null) json.b(stored, ArchiveSnapshot.Companion.serializer()) as ArchiveSnapshot else null
            }.getOrNull()
            // Errors are swallowed per widget; nothing is reported or retried.
            for (appWidgetId in allLansaVelIds(context)) {
                runCatching {
                    updateWidget(context, manager, appWidgetId, snapshot)
                }
            }
        }

        /**
         * Draws an icon for two media kinds: "cartridge" and "key-card" pick a drawable resource,
         * and any other value stores MediaIconRestart with last argument 0 and returns without
         * drawing.
         */
        @JvmStatic
        fun MediaIcon(media: String, label: String?, composer: p_2, changed: Int, defaults: Int) {
            var description = label
            composer.X(-401830423)
            var dirty = if ((changed and 6) == 0) changed or (if (composer.f(media)) 4 else 2) else changed
            // Bit 2 of defaults defaults label; a defaulted or null description falls back to a
            // fixed label per media kind.
            val labelDefault = defaults and 2
            if (labelDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(description)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composer.C()) {
                composer.P()
            } else {
                if (labelDefault != 0) {
                    description = null
                }
                val resource: Int
                if (media == "cartridge") {
                    resource = 2131034142
                } else {
                    if (media != "key-card") {
                        composer.u()?.d = MediaIconRestart(media, description, changed, defaults, 0)
                        return
                    }
                    resource = 2131034143
                }
                // The icon is sized through c_2.o with 26f and 30f; with no description the
                // fallback text is chosen again by media, so the two kinds get different default
                // labels.
                J2.p_2.g(
                    G1.y_2.D0(resource, composer, 0),
                    description ?: if (media == "cartridge") "\u5b8c\u6574\u5361\u5e26" else "\u94a5\u5319\u5361",
                    androidx.compose.foundation.layout.c_2.o(X.n_2.a, 26f, 30f), null, u0.i_2.b, 0.0f, null, composer, 24960, 104,
                )
            }
            composer.u()?.d = MediaIconRestart(media, description, changed, defaults, 1)
        }

        /**
         * Hands WidgetRefreshTask(context, null) to A_2.x together with WidgetUpdater.scope;
         * nothing is returned to the caller.
         */
        @JvmStatic
        fun requestWidgetRefresh(context: Context) {
            A_2.x(WidgetUpdater.scope, null, null, WidgetRefreshTask(context, null), 3)
        }

        /**
         * Draws a region mark sized with 14f through c_2.n and outlined with 0.5f in the color
         * read as outlineColor; four region codes get fixed display names for semantics, and any
         * other code is used as its own name.
         */
        @JvmStatic
        fun RegionFlag(region: String, composer: p_2, changed: Int) {
            composer.X(868345132)
            val dirty = if ((changed and 6) == 0) (if (composer.f(region)) 4 else 2) or changed else changed
            if ((dirty and 3) == 2 && composer.C()) {
                composer.P()
            } else {
                val regionName = when (region) {
                    "US" -> "\u7f8e\u56fd"
                    "JP" -> "\u65e5\u672c"
                    "HK" -> "\u9999\u6e2f"
                    "EU" -> "\u6b27\u6d32"
                    else -> region
                }
                val outlineColor = (composer.k(f0_2.a) as I.d0_2).B
                val sized = androidx.compose.foundation.layout.c_2.n(X.n_2.a, 14f)
                val shape = z.e_2.a
                val outlined = O1.f_2.v(J_2.z(sized, shape), 0.5f, outlineColor, shape)
                composer.V(1248510512)
                val nameChanged = composer.f(regionName)
                var semanticsSlot = composer.L()
                val empty = L.l_2.a
                // The semantics lambda is rebuilt when the display name changes, while the draw
                // lambda below follows changes of the raw code.
                if (nameChanged || semanticsSlot === empty) {
                    semanticsSlot = RegionLambda(regionName, 5)
                    composer.f0(semanticsSlot)
                }
                composer.p(false)
                val described = D0.m_2.a(outlined, semanticsSlot as V2.c_2)
                val boxPolicy = t.p_2.e(X.b_2.d, false)
                val hash = composer.P
                val localMap: n0_2 = composer.m()
                val materialized = X.a_2.d(composer, described)
                val constructor = w0.j_2.b
                composer.Z()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.i0()
                }
                L.d_2.Z(composer, w0.j_2.f, boxPolicy)
                L.d_2.Z(composer, w0.j_2.e, localMap)
                val setHash = w0.j_2.g
                if (composer.O || composer.L() != hash) {
                    k.s_2.q(hash, composer, hash, setHash)
                }
                L.d_2.Z(composer, w0.j_2.d, materialized)
                val fill: FillElement = androidx.compose.foundation.layout.c_2.c
                composer.V(-1082468841)
                // (dirty and 0xe) == 4 means region's field reads changed; only then, or on first
                // use, is RegionLambda(region, 6) rebuilt for a.a_2.b.
                val regionChanged = (dirty and 0xe) == 4
                var drawSlot = composer.L()
                if (regionChanged || drawSlot === empty) {
                    drawSlot = RegionLambda(region, 6)
                    composer.f0(drawSlot)
                }
                composer.p(false)
                a.a_2.b(fill, drawSlot as V2.c_2, composer, 6)
                composer.p(true)
            }
            composer.u()?.d = TextRestart(changed, 2, region)
        }

        /** Adds visible scrollable descendants of [node] to [results], depth first. */
        @JvmStatic
        fun collectScrollCandidates(node: D0.q_2, depth: Int, results: C0.k_2) {
            // An explicit stack of initial capacity 16 walks non-scrollable nodes; recursion is
            // used only below a scrollable node, where depth grows by one.
            val stack = N.d_2(arrayOfNulls<D0.q_2>(16))
            // g(false, false, false) is called with the same arguments for the root and for every
            // node whose children are pushed.
            var children = node.g(false, false, false)
            outer@ while (true) {
                // children are appended at stack.f, the current end, and the inner loop removes
                // index f - 1, so the last child pushed is examined first.
                stack.d(stack.f, children)
                while (stack.m()) {
                    val child = stack.o(stack.f - 1) as D0.q_2
                    // Nodes for which K_2.r returns false are dropped together with their subtree.
                    if (K_2.r(child)) {
                        val config = child.d
                        val properties = config.d
                        // A node whose properties contain D0.t_2.i is skipped with its whole
                        // subtree.
                        if (properties.containsKey(D0.t_2.i)) {
                            continue
                        }
                        val coordinator: w0.Z_2? = child.c()
                        // A node that passes K_2.r but has no coordinator reaches t0.a_2.J with
                        // the message and then a NullPointerException.
                        if (coordinator == null) {
                            t0.a_2.J("Expected semantics node to have a coordinator.")
                            throw NullPointerException()
                        }
                        val bounds = J2.p_2.T0(u0.W_2.e(coordinator))
                        // Only bounds with positive width and height count; a zero-size node is
                        // skipped with its subtree.
                        if (bounds.a < bounds.c && bounds.b < bounds.d) {
                            // A candidate needs the D0.j_2.e entry, the D0.t_2.p range and a
                            // positive value from the range's b function; a node whose range
                            // yields 0 is not added, and its children are searched instead.
                            val scrollBy = config.d.get(D0.j_2.e) as V2.e_2?
                            val range = properties.get(D0.t_2.p) as D0.i_2?
                            if (scrollBy != null && range != null && ((range.b as V2.a_2).a() as Number).toFloat() > 0.0f) {
                                val nextDepth = depth + 1
                                // The candidate is added before its descendants, at depth + 1, and
                                // its own subtree is then collected at that deeper level.
                                results.m(C0.m_2(child, nextDepth, bounds, coordinator))
                                collectScrollCandidates(child, nextDepth, results)
                                continue
                            }
                            // A visible non-scrollable node pushes its children onto the same
                            // stack and restarts the outer loop; its descendants keep the current
                            // depth.
                            children = child.g(false, false, false)
                            continue@outer
                        }
                    }
                }
                // Reached once the stack is empty.
                return
            }
        }

        /**
         * Shows content through J_2.i inside ThemedDialogContent; maxWidth becomes 640f when bit 4
         * of defaults is set, while AppAlertDialog passes 520f explicitly.
         */
        @JvmStatic
        fun ThemedDialog(theme: AppTheme, dismiss: V2.a_2, maxWidth: Float, content: T.a_2, composer: p_2, changed: Int, defaults: Int) {
            var width = maxWidth
            composer.X(1605536020)
            var dirty = if ((changed and 6) == 0) (if (composer.f(theme)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(dismiss)) 32 else 16)
            }
            val widthDefault = defaults and 4
            if (widthDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.c(width)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.h(content)) 2048 else 1024)
            }
            if ((dirty and 0x493) == 1170 && composer.C()) {
                composer.P()
            } else {
                if (widthDefault != 0) {
                    width = 640f
                }
                // shr 3 and 0xe moves dismiss's field from bits 4-6 to bits 1-3, its first
                // position in J_2.i; 0x1b0 sets both bits of the second and third fields.
                J_2.i(dismiss, null, T.f_2.b(432799997, ThemedDialogContent(dismiss, width, theme, content), composer), composer, ((dirty shr 3) and 0xe) or 0x1b0, 0)
            }
            composer.u()?.d = ThemedDialogRestart(theme, dismiss, width, content, changed, defaults)
        }

        @JvmStatic
        fun cropToRect(image: Bitmap, crop: CropRect, width: Float, height: Float): RectF {
            val scaleX = width / crop.width
            val scaleY = height / crop.height
            val left = crop.left
            val top = crop.top
            return RectF(-left * scaleX, -top * scaleY, (image.width - left) * scaleX, (image.height - top) * scaleY)
        }

        @JvmStatic
        fun packFloats(first: Float, second: Float): Long {
            // first goes into the high 32 bits and second into the low 32 bits, both as raw bit
            // patterns: 1.0f and 2.0f give 0x3F80000040000000.
            val high = java.lang.Float.floatToRawIntBits(first).toLong()
            // The 0xffffffffL mask stops a negative second, such as -1.0f with bits 0xBF800000,
            // from sign-extending over the high half.
            return (java.lang.Float.floatToRawIntBits(second).toLong() and 0xffffffffL) or (high shl 32)
        }

        @JvmStatic
        fun allLansaVelIds(context: Context): IntArray {
            val manager = AppWidgetManager.getInstance(context)
            // Ids are concatenated in this provider order; a provider with no placements adds
            // nothing.
            val providers = listOf(
                ArchiveOverviewWidget::class.java, ArchiveSevenDayWidget::class.java,
                ArchivePreviousWeekWidget::class.java, ArchiveMostPlayedWidget::class.java, ArchiveRotationWidget::class.java,
            )
            val ids = ArrayList<Int>()
            for (provider in providers) {
                val appWidgetIds = manager.getAppWidgetIds(ComponentName(context, provider))
                ids.addAll(if (appWidgetIds.isEmpty()) emptyList() else appWidgetIds.asList())
            }
            return ids.toIntArray()
        }

        /**
         * changed == 0 with composer.C() true calls composer.P() instead of the body; otherwise
         * the OpenSettingsAction(8, context) click is rebuilt only when composer.h(context)
         * reports a change or the slot reads empty, and goes to I.x1_2.i with
         * SettingsLabels.openSettings.
         */
        @JvmStatic
        fun OpenSettingsButton(changed: Int, composer: p_2) {
            composer.X(1069906520)
            if (changed == 0 && composer.C()) {
                composer.P()
            } else {
                val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
                composer.V(-655685631)
                val contextChanged = composer.h(context)
                var clickSlot = composer.L()
                if (contextChanged || clickSlot === L.l_2.a) {
                    clickSlot = OpenSettingsAction(8, context)
                    composer.f0(clickSlot)
                }
                composer.p(false)
                I.x1_2.i(clickSlot as V2.a_2, null, false, null, null, null, null, null, null, SettingsLabels.openSettings, composer, 805306368, 510)
            }
            composer.u()?.d = SectionRestart(changed, 0)
        }

        /** Routes a remote worker through the delegating worker when only its package and class are given. */
        @JvmStatic
        fun delegateRemoteWorker(schedulers: List<*>, workSpec: O1.o_2): O1.o_2 {
            val input = workSpec.e
            val hasDelegate = input.b("androidx.work.multiprocess.RemoteListenableDelegatingWorker.ARGUMENT_REMOTE_LISTENABLE_WORKER_NAME")
            val hasPackage = input.b("androidx.work.impl.workers.RemoteListenableWorker.ARGUMENT_PACKAGE_NAME")
            val hasClass = input.b("androidx.work.impl.workers.RemoteListenableWorker.ARGUMENT_CLASS_NAME")
            val result: O1.o_2
            // An input that already holds the delegate name is returned as it is, so the rewrite
            // happens at most once per spec; a missing package or class name also leaves the spec
            // unchanged.
            if (!hasDelegate && hasPackage && hasClass) {
                val builder = F1.h_2(0)
                // The new input starts as a copy of the existing values and gains the delegate key
                // holding workSpec.c.
                builder.b(input.a)
                val values = builder.a
                values.put("androidx.work.multiprocess.RemoteListenableDelegatingWorker.ARGUMENT_REMOTE_LISTENABLE_WORKER_NAME", workSpec.c)
                val data = F1.j_2(values)
                H3.d_2.n0(data)
                // The copy gets the delegating worker's class name and the new data; the other
                // arguments, including 16777195, are passed to O1.o_2.b as given.
                result = O1.o_2.b(
                    workSpec, null, 0, "androidx.work.multiprocess.RemoteListenableDelegatingWorker", data, 0, 0L,
                    0, 0, 0L, 0, 16777195,
                )
            } else {
                result = workSpec
            }
            return result
        }

        /**
         * The two sizes are 12 and 9 times scale, so scale 1.5 gives 18 and 13.5; only text's
         * field (dirty and 0xe) is forwarded, with 0x6000 added.
         */
        @JvmStatic
        fun BadgeText(text: String, scale: Float, composer: p_2, changed: Int) {
            composer.X(-1696606061)
            var dirty = if ((changed and 6) == 0) (if (composer.f(text)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.c(scale)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composer.C()) {
                composer.P()
            } else {
                o0.c_2.d(text, null, scale * 12.0f, scale * 9.0f, K0.k_2.g, 0L, 3, false, false, 0.0f, composer, (dirty and 0xe) or 0x6000, 930)
            }
            composer.u()?.d = BadgeTextRestart(text, scale, changed, 1)
        }

        /**
         * Always throws SyncException with category "identity", a fixed message and true; the
         * Nothing return type lets callers use it where a value is expected.
         */
        @JvmStatic
        fun accountChanged(): Nothing {
            throw SyncException(
                "identity",
                "\u8bfb\u53d6\u671f\u95f4\u8d26\u53f7\u53d1\u751f\u53d8\u5316\uff0c\u7ed3\u679c\u672a\u5199\u5165\u3002\u8bf7\u91cd\u65b0\u8fde\u63a5\u3002",
                true,
            )
        }

        /**
         * Builds the countdown screen: a selected tab with three per-tab states, a scroll-to-top
         * action for the current tab, content colors derived from the wallpaper under PALM_SUNSET,
         * and dismissal through both BackHandler and SwipeDismissInput, all passed on to
         * CountdownScreenContent.
         */
        @JvmStatic
        fun CountdownScreen(
            theme: AppTheme,
            close: V2.a_2,
            openCountdown: V2.a_2,
            content: V2.e_2,
            onEvent: V2.c_2,
            bitmap: Bitmap?,
            dimmed: Boolean,
            composer: p_2,
            changed: Int,
        ) {
            composer.X(-687183978)
            var dirty = if ((changed and 6) == 0) (if (composer.f(theme)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(close)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(openCountdown)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.h(content)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.h(onEvent)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.h(bitmap)) 131072 else 65536)
            }
            val dirtyAll = if ((0x180000 and changed) == 0) dirty or (if (composer.g(dimmed)) 1048576 else 524288) else dirty
            // 0x92493 covers bit 0 and the lower bit of the seven fields; 599186 means all seven
            // unchanged with bit 0 clear.
            if ((dirtyAll and 0x92493) == 599186 && composer.C()) {
                composer.P()
            } else {
                val empty = L.l_2.a
                composer.V(1071446244)
                var tabInit = composer.L()
                if (tabInit === empty) {
                    tabInit = DefaultStateFactory(7)
                    composer.f0(tabInit)
                }
                composer.p(false)
                // The selected tab comes from o0.c_2.J with DefaultStateFactory(7) and is read as
                // an Int through f().
                val selectedTab = o0.c_2.J(arrayOf<Any>(), null, null, tabInit as V2.a_2, composer, 3072, 6) as g0_2
                composer.V(1071448360)
                val tabChangedOne = composer.f(selectedTab)
                var stateOneInit = composer.L()
                if (tabChangedOne || stateOneInit === empty) {
                    // Each tab state's initializer captures selectedTab and is rebuilt when
                    // composer.f(selectedTab) reports a change; the 2, 3 and 4 arguments tell the
                    // three ScrollStateInit instances apart.
                    stateOneInit = ScrollStateInit(selectedTab, 2)
                    composer.f0(stateOneInit)
                }
                composer.p(false)
                val tabOneState = o0.c_2.J(arrayOf<Any>(), null, null, stateOneInit as V2.a_2, composer, 0, 6) as c0_2
                composer.V(1071450696)
                val tabChangedTwo = composer.f(selectedTab)
                var stateTwoInit = composer.L()
                if (tabChangedTwo || stateTwoInit === empty) {
                    stateTwoInit = ScrollStateInit(selectedTab, 3)
                    composer.f0(stateTwoInit)
                }
                composer.p(false)
                val tabTwoState = o0.c_2.J(arrayOf<Any>(), null, null, stateTwoInit as V2.a_2, composer, 0, 6) as c0_2
                composer.V(1071453000)
                val tabChangedThree = composer.f(selectedTab)
                var stateThreeInit = composer.L()
                if (tabChangedThree || stateThreeInit === empty) {
                    stateThreeInit = ScrollStateInit(selectedTab, 4)
                    composer.f0(stateThreeInit)
                }
                composer.p(false)
                val tabThreeState = o0.c_2.J(arrayOf<Any>(), null, null, stateThreeInit as V2.a_2, composer, 0, 6) as c0_2
                val focusManager = composer.k(x0.g0_2.g) as c0.g_2
                // The selected tab's value is the key handed to L.d_2.f with ClearFocusEffect, so
                // each tab switch comes with a new key.
                val tabKey: Int = selectedTab.f()
                composer.V(1071456034)
                val focusChanged = composer.h(focusManager)
                var focusSlot = composer.L()
                if (focusChanged || focusSlot === empty) {
                    focusSlot = ClearFocusEffect(focusManager, null)
                    composer.f0(focusSlot)
                }
                composer.p(false)
                L.d_2.f(composer, focusSlot as V2.e_2, tabKey)
                val tabThreeList = u.w_2.a(composer)
                val tabZeroScroll: G0_2 = o0.c_2.K(composer)
                val tabOneList = u.w_2.a(composer)
                val tabTwoList = u.w_2.a(composer)
                val scrollToTop: V2.a_2
                // Tabs 1, 2 and 3 use their u.w_2 list states through H3.l_2.w0; any other value,
                // including 0, uses tabZeroScroll through H3.l_2.v0. Each branch has its own
                // composer.V number.
                when (selectedTab.f()) {
                    1 -> {
                        composer.V(1071467532)
                        scrollToTop = H3.l_2.w0(tabOneList, composer)
                        composer.p(false)
                    }
                    2 -> {
                        composer.V(1071469007)
                        scrollToTop = H3.l_2.w0(tabTwoList, composer)
                        composer.p(false)
                    }
                    3 -> {
                        composer.V(1071470574)
                        scrollToTop = H3.l_2.w0(tabThreeList, composer)
                        composer.p(false)
                    }
                    else -> {
                        composer.V(1071472206)
                        scrollToTop = H3.l_2.v0(tabZeroScroll, composer)
                        composer.p(false)
                    }
                }
                val colorsLocal: X0_2 = f0_2.a
                val surfaceColor = (composer.k(colorsLocal) as I.d0_2).n
                composer.V(1071476309)
                val useWhiteContent: Boolean
                // Only PALM_SUNSET with a wallpaper derives content color from the image; every
                // other case keeps the theme's color.
                if (theme == AppTheme.PALM_SUNSET && bitmap != null) {
                    composer.V(1071478262)
                    // dimmed's field is bits 19-21 and 1048576 (0x100000) is its changed value, so
                    // the lightness check is recomputed when bitmap or dimmed changes and
                    // otherwise read back from the slot.
                    val keysChanged = composer.f(bitmap) or ((dirtyAll and 0x380000) == 1048576)
                    var lightSlot = composer.L()
                    if (keysChanged || lightSlot === empty) {
                        lightSlot = Wallpapers.isLightWallpaper(bitmap, dimmed)
                        composer.f0(lightSlot)
                    }
                    val isLight = lightSlot as Boolean
                    composer.p(false)
                    // A light wallpaper keeps the theme's content color; a dark one switches to
                    // u_2.d.
                    useWhiteContent = !isLight
                } else {
                    useWhiteContent = false
                }
                composer.p(false)
                composer.V(1071482295)
                val contentColor = if (useWhiteContent) u_2.d else (composer.k(colorsLocal) as I.d0_2).o
                composer.p(false)
                // Without a wallpaper the surface color fills the background; with one, background
                // is u_2.g and the image is drawn by Wallpapers.background.
                val background = if (bitmap == null) surfaceColor else u_2.g
                composer.V(1071488003)
                var modifier: X.q_2 = X.n_2.a
                if (bitmap != null) {
                    // The flags relocate fields to background's parameter positions: bitmap from
                    // 0x70000 to 0x70 via shr 12, theme from 0xe to 0x1c00 via shl 9, dimmed from
                    // 0x380000 to 0xe000 via shr 6, with 6 for the modifier field.
                    modifier = Wallpapers.background(
                        modifier, bitmap, surfaceColor, theme, dimmed, null, composer,
                        ((dirtyAll shr 12) and 0x70) or 6 or ((dirtyAll shl 9) and 0x1c00) or ((dirtyAll shr 6) and 0xe000), 16,
                    )
                }
                // Four s.l_2 objects come from k.s_2.o when their j0_2.e slot reads empty;
                // CountdownScreenContent receives them in the order one, two, four, three.
                val interactionOneSlot = j0_2.e(composer, false, 1071493651)
                val interactionOne = (if (interactionOneSlot === empty) k.s_2.o(composer) else interactionOneSlot) as s.l_2
                val interactionTwoSlot = j0_2.e(composer, false, 1071495795)
                val interactionTwo = (if (interactionTwoSlot === empty) k.s_2.o(composer) else interactionTwoSlot) as s.l_2
                val interactionThreeSlot = j0_2.e(composer, false, 1071498003)
                val interactionThree = (if (interactionThreeSlot === empty) k.s_2.o(composer) else interactionThreeSlot) as s.l_2
                val interactionFourSlot = j0_2.e(composer, false, 1071500243)
                val interactionFour = (if (interactionFourSlot === empty) k.s_2.o(composer) else interactionFourSlot) as s.l_2
                composer.p(false)
                val closeDirty = dirtyAll and 0x70
                // closeDirty carries close's field, which sits in the same second position in
                // BackHandler; defaults 1 makes BackHandler replace the passed false with true, so
                // back handling is on.
                BackHandler(false, close, composer, closeDirty, 1)
                composer.V(1071503376)
                var offsetSlot = composer.L()
                if (offsetSlot === empty) {
                    // The drag offset starts at 0f and is shared with SwipeDismissInput.
                    offsetSlot = L.d_2.N(0.0f)
                    composer.f0(offsetSlot)
                }
                val dragOffset = offsetSlot as L.f0_2
                composer.p(false)
                val filled = androidx.compose.foundation.layout.c_2.c.e(modifier)
                composer.V(1071507703)
                // closeDirty == 32 means close's field reads changed, which rebuilds
                // SwipeDismissInput so it never calls an outdated close.
                val closeChanged = closeDirty == 32
                var inputSlot = composer.L()
                if (closeChanged || inputSlot === empty) {
                    inputSlot = SwipeDismissInput(close, dragOffset, null)
                    composer.f0(inputSlot)
                }
                composer.p(false)
                e2_2.a(
                    q0.w_2.a(filled, close, inputSlot as V2.e_2), null, background, (composer.k(colorsLocal) as I.d0_2).o, 0.0f, 0.0f, null,
                    T.f_2.b(
                        1037823963,
                        CountdownScreenContent(
                            scrollToTop, close, contentColor, background, interactionOne, interactionTwo, interactionFour,
                            interactionThree, selectedTab, theme, openCountdown, tabZeroScroll, content, tabOneState, tabOneList,
                            tabTwoState, tabTwoList, tabThreeState, tabThreeList, onEvent,
                        ),
                        composer,
                    ),
                    composer, 12582912, 114,
                )
            }
            composer.u()?.d = CountdownScreenRestart(theme, close, openCountdown, content, onEvent, bitmap, dimmed, changed)
        }

        /**
         * Always throws SyncException with category "response" and a fixed message that starts
         * with service; parseJsonObject and requireJsonArray rely on it never returning.
         */
        @JvmStatic
        fun incompleteResponse(service: String): Nothing {
            throw SyncException(
                "response",
                service + " \u8fd4\u56de\u7684\u8d44\u6599\u4e0d\u5b8c\u6574\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\u3002",
            )
        }

        /**
         * Lays out a scrolling column with 16 spacing: a fixed heading, the caller's extra
         * content, a fixed description in colors.s, a full-width card whose CardContent receives
         * onOpen, and J2.p_2.b for the theme.
         */
        @JvmStatic
        fun WidgetSettingsSection(theme: AppTheme, onOpen: V2.a_2, scrollState: G0_2, extra: T.a_2, composer: p_2, changed: Int) {
            composer.X(1037105247)
            var dirty = if ((changed and 6) == 0) (if (composer.f(theme)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(onOpen)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.f(scrollState)) 256 else 128)
            }
            val dirtyAll = if ((changed and 0xc00) == 0) dirty or (if (composer.h(extra)) 2048 else 1024) else dirty
            if ((dirtyAll and 0x493) == 1170 && composer.C()) {
                composer.P()
            } else {
                val base = X.n_2.a
                val scrolled = o0.c_2.T(androidx.compose.foundation.layout.c_2.c, scrollState)
                val spacing = 16f
                val padded = androidx.compose.foundation.layout.a_2.k(scrolled, 20f, spacing)
                val columnPolicy = t.u_2.a(t.k_2.g(spacing), X.b_2.p, composer, 6)
                val hash = composer.P
                val localMap: n0_2 = composer.m()
                val materialized = X.a_2.d(composer, padded)
                val constructor = w0.j_2.b
                composer.Z()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.i0()
                }
                L.d_2.Z(composer, w0.j_2.f, columnPolicy)
                L.d_2.Z(composer, w0.j_2.e, localMap)
                val setHash = w0.j_2.g
                if (composer.O || composer.L() != hash) {
                    k.s_2.q(hash, composer, hash, setHash)
                }
                L.d_2.Z(composer, w0.j_2.d, materialized)
                val headingStyle: L_2 = (composer.k(t2_2.a) as s2_2).f
                n2_2.b(
                    "\u684c\u9762\u5c0f\u7ec4\u4ef6", null, 0L, 0L, null, K0.k_2.i, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, headingStyle, composer, 196614, 0, 65502,
                )
                // extra's field moves from bits 10-12 to bits 1-3 via shr 9, its first position as
                // extra's own argument.
                extra.k(composer, (dirtyAll shr 9) and 0xe)
                n2_2.b(
                    "\u5728\u8fd9\u91cc\u7ba1\u7406\u53d1\u552e\u5012\u8ba1\u65f6\u4e0e\u6e38\u620f\u6863\u6848\u684c\u9762\u5c55\u793a\u3002\u5173\u95ed\u5b9e\u9a8c\u529f\u80fd\u4e0d\u4f1a\u5220\u9664\u5df2\u6709\u5012\u8ba1\u65f6\uff0c\u4e5f\u4e0d\u4f1a\u505c\u7528\u5df2\u7ecf\u6dfb\u52a0\u7684\u5c0f\u7ec4\u4ef6\u3002",
                    null, (composer.k(f0_2.a) as I.d0_2).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 6, 0, 131066,
                )
                I.x1_2.d(
                    androidx.compose.foundation.layout.c_2.e(base, 1.0f), null, null, null,
                    T.f_2.b(2116205838, CardContent(1, onOpen), composer), composer, 24582,
                )
                J2.p_2.b(theme, null, composer, dirtyAll and 0xe)
                composer.p(true)
            }
            composer.u()?.d = ViewCallbacks(theme, onOpen, scrollState, extra, changed)
        }

        /**
         * Always throws SyncException with category "reconnect", a fixed message and true.
         */
        @JvmStatic
        fun xboxLoginExpired(): Nothing {
            throw SyncException("reconnect", "Xbox \u767b\u5f55\u5df2\u8fc7\u671f\uff0c\u8bf7\u91cd\u65b0\u6388\u6743\u3002", true)
        }

        /** Shows a game's exclusivity tag, its note and the edition mark on a colored side stripe. */
        @JvmStatic
        fun GameBadge(game: CatalogGame, platform: String, theme: AppTheme, composer: p_2, changed: Int) {
            composer.X(484812315)
            var dirty = if ((changed and 6) == 0) (if (composer.h(game)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(platform)) 32 else 16)
            }
            val dirtyAll = if ((changed and 0x180) == 0) dirty or (if (composer.f(theme)) 256 else 128) else dirty
            // 0x93 with 146: all three fields unchanged and bit 0 clear.
            if ((dirtyAll and 0x93) == 146 && composer.C()) {
                composer.P()
            } else {
                val colors = composer.k(f0_2.a) as I.d0_2
                // The accent color depends only on NEON; every other theme shares one accent.
                val accent = e0.K_2.d(if (theme == AppTheme.NEON) 4294942356L else 4290584351L)
                val exclusivity = game.exclusivity
                // The two exclusive keys share one stripe color, the enhanced cross-platform key
                // has its own, and anything else, including "multi" and unknown values, gets the
                // default.
                val stripeColor = when (exclusivity) {
                    "switch-exclusive" -> e0.K_2.d(4293412672L)
                    "nintendo-exclusive" -> e0.K_2.d(4293412672L)
                    "enhanced-cross-platform" -> e0.K_2.d(4290352128L)
                    else -> e0.K_2.d(4285757309L)
                }
                // The inner strip below is drawn only for the second exclusive key together with
                // the platform string checked here.
                val hardwareExclusive = platform == "Nintendo Switch" && exclusivity == "nintendo-exclusive"
                // Unknown keys get a fixed placeholder text instead of the raw key.
                val exclusivityText = when (exclusivity) {
                    "switch-exclusive" -> "Switch \u7cfb\u5217\u72ec\u5360"
                    "nintendo-exclusive" -> "\u4efb\u5929\u5802\u786c\u4ef6\u72ec\u5360"
                    "multi" -> "\u8de8\u5e73\u53f0"
                    "enhanced-cross-platform" -> "\u8de8\u5e73\u53f0\u4e14 Switch \u7248\u6709\u72ec\u5360\u8981\u7d20"
                    else -> "\u72ec\u5360\u6807\u8bb0\u5f85\u786e\u8ba4"
                }
                // A null or unrecognised edition mark yields an empty editionText, which still
                // goes into the stripe's description; the mark box itself is drawn only for a
                // non-null mark.
                val editionText = when (game.editionMark()) {
                    "1/2" -> "Switch \u4e0e Switch 2 \u53cc\u7248\u672c"
                    "\u25b2" -> "\u514d\u8d39\u66f4\u65b0\u5f97\u5230 Switch 2 \u4e13\u5c5e\u5f3a\u5316"
                    "E" -> "NS2 Edition"
                    "?" -> "\u7248\u672c\u5f85\u786e\u8ba4"
                    "2" -> "\u6709 Switch 2 \u7248\u672c\u6216\u66f4\u65b0"
                    else -> ""
                }
                val base = X.n_2.a
                val wide = androidx.compose.foundation.layout.c_2.e(base, 1.0f)
                val corner = 4f
                val clipped = J_2.z(wide, z.e_2.a(corner))
                val cardColor = colors.p
                val rectShape: b2.a_2 = e0.K_2.a
                // The card is clipped with the 4f corner, filled with colors.p, and outlined 1f
                // wide using u_2.b(0.25f, colors.s).
                val outlined = O1.f_2.v(androidx.compose.foundation.a_2.b(clipped, cardColor, rectShape), 1f, u_2.b(0.25f, colors.s), z.e_2.a(corner))
                composer.V(1183313131)
                var semanticsSlot = composer.L()
                val empty = L.l_2.a
                if (semanticsSlot === empty) {
                    semanticsSlot = SemanticsSetter(14)
                    composer.f0(semanticsSlot)
                }
                composer.p(false)
                // SemanticsSetter(14) is created only once and passed with true to D0.m_2.b.
                val merged = D0.m_2.b(outlined, true, semanticsSlot as V2.c_2)
                val topStart: X.i_2 = X.b_2.d
                val outerPolicy = t.p_2.e(topStart, false)
                val outerHash = composer.P
                val outerMap: n0_2 = composer.m()
                val outerMaterialized = X.a_2.d(composer, merged)
                val constructor = w0.j_2.b
                composer.Z()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.i0()
                }
                val setPolicy = w0.j_2.f
                L.d_2.Z(composer, setPolicy, outerPolicy)
                val setLocals = w0.j_2.e
                L.d_2.Z(composer, setLocals, outerMap)
                val setHash = w0.j_2.g
                if (composer.O || composer.L() != outerHash) {
                    k.s_2.q(outerHash, composer, outerHash, setHash)
                }
                val setModifier = w0.j_2.d
                L.d_2.Z(composer, setModifier, outerMaterialized)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val vertical = 14f
                val padded = androidx.compose.foundation.layout.a_2.m(base, 24f, vertical, 12f, vertical)
                val columnPolicy = t.u_2.a(t.k_2.g(9f), X.b_2.p, composer, 6)
                val columnHash = composer.P
                val columnMap: n0_2 = composer.m()
                val columnMaterialized = X.a_2.d(composer, padded)
                composer.Z()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.i0()
                }
                L.d_2.Z(composer, setPolicy, columnPolicy)
                L.d_2.Z(composer, setLocals, columnMap)
                if (composer.O || composer.L() != columnHash) {
                    k.s_2.q(columnHash, composer, columnHash, setHash)
                }
                L.d_2.Z(composer, setModifier, columnMaterialized)
                t.d_2.a(
                    androidx.compose.foundation.layout.c_2.e(base, 1.0f), null, false,
                    T.f_2.b(1509391625, GameHeaderContent(game, colors, accent), composer), composer, 3078, 6,
                )
                // The note line appears only for a non-blank note, in the accent color with sizes
                // 11 and 16 from ViewSizing.sp.
                composer.V(1856281648)
                if (!game.note.isBlank()) {
                    val fontSize = ViewSizing.sp(11)
                    val lineHeight = ViewSizing.sp(16)
                    val noteModifier = androidx.compose.foundation.layout.c_2.e(base, 1.0f)
                    n2_2.b(
                        game.note, noteModifier, accent, fontSize, null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, composer, 3120,
                        6, 130032,
                    )
                }
                composer.p(false)
                // Closes the column; the stripe box starts next, still inside the outer box.
                composer.p(true)
                // The stripe box takes its modifier from boxScope.b() rather than a fixed size.
                val stripeBounds = boxScope.b()
                val stripeBoxPolicy = t.p_2.e(topStart, false)
                val stripeBoxHash = composer.P
                val stripeBoxMap: n0_2 = composer.m()
                val stripeBoxMaterialized = X.a_2.d(composer, stripeBounds)
                composer.Z()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.i0()
                }
                L.d_2.Z(composer, setPolicy, stripeBoxPolicy)
                L.d_2.Z(composer, setLocals, stripeBoxMap)
                if (composer.O || composer.L() != stripeBoxHash) {
                    k.s_2.q(stripeBoxHash, composer, stripeBoxHash, setHash)
                }
                L.d_2.Z(composer, setModifier, stripeBoxMaterialized)
                // The stripe is 10f wide and fills the height; the edition mark below uses the
                // same width so it lines up with the stripe.
                val stripeWidth = 10f
                val stripe = androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.r(base, stripeWidth), 1.0f), stripeColor, rectShape,
                )
                composer.V(1856291251)
                // The description is rebuilt when either text changes, keeping the announced label
                // in step with the stripe.
                val textsChanged = composer.f(exclusivityText) or composer.f(editionText)
                var descriptionSlot = composer.L()
                if (textsChanged || descriptionSlot === empty) {
                    descriptionSlot = DescriptionSemantics(8, exclusivityText, editionText)
                    composer.f0(descriptionSlot)
                }
                composer.p(false)
                val described = D0.m_2.a(stripe, descriptionSlot as V2.c_2)
                val stripePolicy = t.p_2.e(topStart, false)
                val stripeHash = composer.P
                val stripeMap: n0_2 = composer.m()
                val stripeMaterialized = X.a_2.d(composer, described)
                composer.Z()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.i0()
                }
                L.d_2.Z(composer, setPolicy, stripePolicy)
                L.d_2.Z(composer, setLocals, stripeMap)
                if (composer.O || composer.L() != stripeHash) {
                    k.s_2.q(stripeHash, composer, stripeHash, setHash)
                }
                L.d_2.Z(composer, setModifier, stripeMaterialized)
                composer.V(-1001049805)
                // A 2f strip in the card color is laid over the stripe, aligned with X.b_2.h, only
                // in the hardware-exclusive case.
                if (hardwareExclusive) {
                    t.p_2.a(
                        androidx.compose.foundation.a_2.b(
                            boxScope.a(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.r(base, 2f), 1.0f), X.b_2.h),
                            colors.p, rectShape,
                        ),
                        composer, 0,
                    )
                }
                composer.p(false)
                val editionMark = game.editionMark()
                composer.V(-1001044849)
                if (editionMark != null) {
                    // The mark box is aligned through boxScope.a with X.b_2.k, filled with the
                    // stripe color, and shows the mark text in u_2.d at the stripe's width.
                    val markModifier = androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.a_2.n(boxScope.a(base, X.b_2.k), 0.0f, 0.0f, 0.0f, 7f, 7),
                        stripeColor, rectShape,
                    )
                    val markPolicy = t.p_2.e(topStart, false)
                    val markHash = composer.P
                    val markMap: n0_2 = composer.m()
                    val markMaterialized = X.a_2.d(composer, markModifier)
                    composer.Z()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.i0()
                    }
                    L.d_2.Z(composer, setPolicy, markPolicy)
                    L.d_2.Z(composer, setLocals, markMap)
                    if (composer.O || composer.L() != markHash) {
                        k.s_2.q(markHash, composer, markHash, setHash)
                    }
                    L.d_2.Z(composer, setModifier, markMaterialized)
                    o0.c_2.d(
                        editionMark, androidx.compose.foundation.layout.c_2.r(base, stripeWidth), 8.0f, 4.0f, K0.k_2.i, u_2.d, 3, false, false,
                        0.0f, composer, 224688, 896,
                    )
                    composer.p(true)
                }
                // Closes the mark group; the three composer.p(true) calls then close the stripe,
                // the stripe box and the outer box, matching their composer.Z() calls.
                composer.p(false)
                composer.p(true)
                composer.p(true)
                composer.p(true)
            }
            composer.u()?.d = GameBadgeRestart(game, platform, theme, changed)
        }

        /**
         * Shows CardBody(9, source) in a card whose corner is 6 under NEON and 20 otherwise, the
         * same rule CatalogList uses.
         */
        @JvmStatic
        fun SourceCard(source: CatalogSource, theme: AppTheme, composer: p_2, changed: Int) {
            composer.X(-1920049995)
            val dirty = if ((changed and 6) == 0) (if (composer.h(source)) 4 else 2) or changed else changed
            val dirtyAll = if ((changed and 0x30) == 0) dirty or (if (composer.f(theme)) 32 else 16) else dirty
            if ((dirtyAll and 0x13) == 18 && composer.C()) {
                composer.P()
            } else {
                e2_2.a(
                    null, z.e_2.a(if (theme == AppTheme.NEON) 6 else 20), 0L, 0L, 0.0f, 0.0f, null,
                    T.f_2.b(-597835760, CardBody(9, source), composer), composer, 12582912, 125,
                )
            }
            composer.u()?.d = SourceCardRestart(source, theme, changed)
        }

        /** Catalog browser: loads the chosen source while the screen is resumed and keeps filters and scroll position. */
        @JvmStatic
        fun CatalogList(theme: AppTheme, active: Boolean, listState: u.t_2, composer: p_2, changed: Int) {
            composer.X(1684093884)
            var dirty = if ((changed and 6) == 0) (if (composer.f(theme)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(active)) 32 else 16)
            }
            val dirtyAll = if ((changed and 0x180) == 0) dirty or (if (composer.f(listState)) 256 else 128) else dirty
            // 0x93 with 146: all three fields unchanged and bit 0 clear.
            if ((dirtyAll and 0x93) == 146 && composer.C()) {
                composer.P()
            } else {
                // The application context keys and feeds the cache, so the cache file sits under
                // cacheDir as "ns-selected-catalogs-v1" and is rebuilt only when that context
                // changes.
                val applicationContext = (composer.k(AndroidCompositionLocals_androidKt.b) as Context).applicationContext
                composer.V(1554679971)
                val contextChanged = composer.f(applicationContext)
                var cacheSlot = composer.L()
                val empty = L.l_2.a
                if (contextChanged || cacheSlot === empty) {
                    cacheSlot = CatalogCache(File(applicationContext.cacheDir, "ns-selected-catalogs-v1"), CatalogFetcher(applicationContext, 1))
                    composer.f0(cacheSlot)
                }
                val cache = cacheSlot as CatalogCache
                composer.p(false)
                val lifecycleState: W0_2 = L.d_2.x((composer.k(o1.e_2.a) as androidx.lifecycle.w_2).c().d(), composer)
                // resumed is true only while active and the lifecycle state is at least RESUMED in
                // enum order; it keys most effects below.
                val resumed = active && (lifecycleState.value as androidx.lifecycle.p_2) >= androidx.lifecycle.p_2.RESUMED
                val focusManager = composer.k(x0.g0_2.g) as c0.g_2
                val scopeSlot = composer.L()
                val coroutineScope = ((if (scopeSlot === empty) n.i_2.b(L.d_2.B(composer), composer) else scopeSlot) as L.y_2).d
                composer.V(1554692907)
                var holderSlot = composer.L()
                if (holderSlot === empty) {
                    // The query holder is created once with an empty query and stays the same
                    // instance afterwards.
                    val holder = QueryHolder()
                    holderSlot = holder
                    holder.query = ""
                    composer.f0(holderSlot)
                }
                val queryHolder = holderSlot as QueryHolder
                composer.p(false)
                composer.V(1554695230)
                var sourceInit = composer.L()
                if (sourceInit === empty) {
                    // Eight states come from o0.c_2.J with DefaultStateFactory 15 to 22 and the
                    // same flags 3072 and 6; the selected source id and the four filter values are
                    // among them.
                    sourceInit = DefaultStateFactory(18)
                    composer.f0(sourceInit)
                }
                composer.p(false)
                val selectedSourceId = o0.c_2.J(arrayOf<Any>(), null, null, sourceInit as V2.a_2, composer, 3072, 6) as c0_2
                composer.V(1554697054)
                var queryInit = composer.L()
                if (queryInit === empty) {
                    queryInit = DefaultStateFactory(19)
                    composer.f0(queryInit)
                }
                composer.p(false)
                val filterQuery = o0.c_2.J(arrayOf<Any>(), null, null, queryInit as V2.a_2, composer, 3072, 6) as c0_2
                composer.V(1554698977)
                var platformInit = composer.L()
                if (platformInit === empty) {
                    platformInit = DefaultStateFactory(20)
                    composer.f0(platformInit)
                }
                composer.p(false)
                val filterPlatform = o0.c_2.J(arrayOf<Any>(), null, null, platformInit as V2.a_2, composer, 3072, 6) as c0_2
                composer.V(1554700961)
                var regionInit = composer.L()
                if (regionInit === empty) {
                    regionInit = DefaultStateFactory(21)
                    composer.f0(regionInit)
                }
                composer.p(false)
                val filterRegion = o0.c_2.J(arrayOf<Any>(), null, null, regionInit as V2.a_2, composer, 3072, 6) as c0_2
                composer.V(1554702977)
                var kindInit = composer.L()
                if (kindInit === empty) {
                    kindInit = DefaultStateFactory(22)
                    composer.f0(kindInit)
                }
                composer.p(false)
                val filterKind = o0.c_2.J(arrayOf<Any>(), null, null, kindInit as V2.a_2, composer, 3072, 6) as c0_2
                composer.V(1554705121)
                var menuInit = composer.L()
                if (menuInit === empty) {
                    menuInit = DefaultStateFactory(15)
                    composer.f0(menuInit)
                }
                composer.p(false)
                val menuState = o0.c_2.J(arrayOf<Any>(), null, null, menuInit as V2.a_2, composer, 3072, 6) as c0_2
                composer.V(1554707233)
                var sortInit = composer.L()
                if (sortInit === empty) {
                    sortInit = DefaultStateFactory(16)
                    composer.f0(sortInit)
                }
                composer.p(false)
                val sortState = o0.c_2.J(arrayOf<Any>(), null, null, sortInit as V2.a_2, composer, 3072, 6) as c0_2
                composer.V(1554709313)
                var layoutInit = composer.L()
                if (layoutInit === empty) {
                    layoutInit = DefaultStateFactory(17)
                    composer.f0(layoutInit)
                }
                composer.p(false)
                val layoutState = o0.c_2.J(arrayOf<Any>(), null, null, layoutInit as V2.a_2, composer, 3072, 6) as c0_2
                composer.V(1554710714)
                var errorSlot = composer.L()
                val policy = W_2.i
                if (errorSlot === empty) {
                    // Eight plain states follow, each created once: load error, loaded source,
                    // summary flag (true), loading flag (false), status message, pending action,
                    // reload key (0) and current page.
                    errorSlot = L.d_2.Q(null, policy)
                    composer.f0(errorSlot)
                }
                val loadError = errorSlot as c0_2
                var loadedSlot = j0_2.e(composer, false, 1554712989)
                if (loadedSlot === empty) {
                    loadedSlot = L.d_2.Q(null, policy)
                    composer.f0(loadedSlot)
                }
                val loadedSource = loadedSlot as c0_2
                var summarySlot = j0_2.e(composer, false, 1554715241)
                if (summarySlot === empty) {
                    summarySlot = L.d_2.Q(true, policy)
                    composer.f0(summarySlot)
                }
                val showSummary = summarySlot as c0_2
                var loadingSlot = j0_2.e(composer, false, 1554716938)
                if (loadingSlot === empty) {
                    loadingSlot = L.d_2.Q(false, policy)
                    composer.f0(loadingSlot)
                }
                val loading = loadingSlot as c0_2
                var statusSlot = j0_2.e(composer, false, 1554718610)
                if (statusSlot === empty) {
                    statusSlot = L.d_2.Q(null, policy)
                    composer.f0(statusSlot)
                }
                val statusMessage = statusSlot as c0_2
                var pendingSlot = j0_2.e(composer, false, 1554720562)
                if (pendingSlot === empty) {
                    pendingSlot = L.d_2.Q(null, policy)
                    composer.f0(pendingSlot)
                }
                val pendingAction = pendingSlot as c0_2
                var reloadSlot = j0_2.e(composer, false, 1554722473)
                if (reloadSlot === empty) {
                    reloadSlot = L.d_2.O(0)
                    composer.f0(reloadSlot)
                }
                val reloadKey = reloadSlot as g0_2
                var pageSlot = j0_2.e(composer, false, 1554724186)
                if (pageSlot === empty) {
                    pageSlot = L.d_2.Q(null, policy)
                    composer.f0(pageSlot)
                }
                val pageState = pageSlot as c0_2
                composer.p(false)
                composer.V(1554730302)
                val listDirty = dirtyAll and 0x380
                // listState's field is bits 7-9 and 256 is its changed value, so listDirty == 256
                // marks a new listState; it rebuilds both position savers and the load, scroll and
                // content lambdas.
                val listChangedIndex = listDirty == 256
                var indexInit = composer.L()
                if (listChangedIndex || indexInit === empty) {
                    indexInit = ScrollPositionSaver(listState, 0)
                    composer.f0(indexInit)
                }
                composer.p(false)
                // The saved index and offset come from ScrollPositionSaver with 0 and 1 over
                // listState.
                val savedIndex = o0.c_2.J(arrayOf<Any>(), null, null, indexInit as V2.a_2, composer, 0, 6) as g0_2
                composer.V(1554733349)
                val listChangedOffset = listDirty == 256
                var offsetInit = composer.L()
                if (listChangedOffset || offsetInit === empty) {
                    offsetInit = ScrollPositionSaver(listState, 1)
                    composer.f0(offsetInit)
                }
                composer.p(false)
                val savedOffset = o0.c_2.J(arrayOf<Any>(), null, null, offsetInit as V2.a_2, composer, 0, 6) as g0_2
                composer.V(1554735977)
                var restoreSlot = composer.L()
                if (restoreSlot === empty) {
                    restoreSlot = L.d_2.Q(true, policy)
                    composer.f0(restoreSlot)
                }
                val restoreScroll = restoreSlot as c0_2
                composer.p(false)
                // A loaded source whose id differs from the selected id is hidden, so a previous
                // source's data is not shown while another one loads.
                var source = loadedSource.value as CatalogSource?
                if (source != null && source.id != selectedSourceId.value as String?) {
                    source = null
                }
                // The filter is rebuilt from the four filter states on every call and compared by
                // equality wherever it acts as a key.
                val filter = CatalogFilter(
                    filterQuery.value as String, filterPlatform.value as String, filterRegion.value as String,
                    filterKind.value as String,
                )
                val selectedId = selectedSourceId.value as String
                composer.V(1554754539)
                val holderChanged = composer.h(queryHolder)
                var disposeSlot = composer.L()
                if (holderChanged || disposeSlot === empty) {
                    disposeSlot = QueryHolderEffect(12, queryHolder)
                    composer.f0(disposeSlot)
                }
                composer.p(false)
                // QueryHolderEffect is passed with resumed and the selected id to L.d_2.d.
                L.d_2.d(resumed, selectedId, disposeSlot as V2.c_2, composer)
                composer.V(1554756588)
                val focusKeysChanged = composer.g(resumed) or composer.h(focusManager)
                var focusSlot = composer.L()
                if (focusKeysChanged || focusSlot === empty) {
                    focusSlot = FocusResetEffect(resumed, focusManager, null)
                    composer.f0(focusSlot)
                }
                composer.p(false)
                L.d_2.f(composer, focusSlot as V2.e_2, resumed)
                val sourceKey = selectedSourceId.value as String
                val reload: Int = reloadKey.f()
                composer.V(1554760893)
                // Any change among these keys, or a new listState, rebuilds CatalogLoadEffect so
                // it never mixes values captured at different times.
                val loadKeysChanged = (listDirty == 256) or (
                    composer.g(resumed) or composer.f(selectedSourceId) or composer.h(queryHolder) or composer.h(cache) or
                        composer.h(source) or composer.f(filterQuery) or composer.f(filterPlatform) or composer.f(filterRegion) or
                        composer.f(filterKind) or composer.f(savedIndex) or composer.f(savedOffset)
                    )
                var loadSlot = composer.L()
                if (loadKeysChanged || loadSlot === empty) {
                    loadSlot = CatalogLoadEffect(
                        resumed, queryHolder, cache, source, listState, loading, selectedSourceId, statusMessage, loadError,
                        loadedSource, showSummary, filterQuery, filterPlatform, filterRegion, filterKind, savedIndex, savedOffset,
                        restoreScroll, pendingAction, null,
                    )
                    composer.f0(loadSlot)
                }
                composer.p(false)
                // The load effect is passed with resumed, the selected id and the reload key's
                // value, so a new reloadKey value alone gives L.d_2.h a different key set.
                L.d_2.h(resumed, sourceKey, reload, loadSlot as V2.e_2, composer)
                composer.V(1554817976)
                var filterInputSlot = composer.L()
                if (filterInputSlot === empty) {
                    filterInputSlot = L.d_2.Q(null, policy)
                    composer.f0(filterInputSlot)
                }
                val filterInput = filterInputSlot as c0_2
                composer.p(false)
                composer.V(1554822132)
                val sourceKeysChanged = composer.g(resumed) or composer.h(source)
                var sourceEffectSlot = composer.L()
                if (sourceKeysChanged || sourceEffectSlot === empty) {
                    sourceEffectSlot = CatalogSourceEffect(resumed, source, filterInput, null)
                    composer.f0(sourceEffectSlot)
                }
                composer.p(false)
                // CatalogSourceEffect receives filterInput and is passed with resumed and source
                // as keys.
                L.d_2.g(resumed, source, sourceEffectSlot as V2.e_2, composer)
                // effectKeys holds resumed, source, filter and the current filterInput value, so
                // L.d_2.i gets a different key array when any of the four differs, while
                // filterEffectSlot itself is rebuilt only for the first three.
                val effectKeys = arrayOfNulls<Any>(4)
                effectKeys[0] = resumed
                effectKeys[1] = source
                val filterInputValue = filterInput.value as I2.j_2?
                effectKeys[2] = filter
                effectKeys[3] = filterInputValue
                composer.V(1554838612)
                val filterKeysChanged = composer.g(resumed) or composer.h(source) or composer.f(filter)
                var filterEffectSlot = composer.L()
                if (filterKeysChanged || filterEffectSlot === empty) {
                    filterEffectSlot = CatalogFilterEffect(resumed, source, filter, filterInput, pageState, null)
                    composer.f0(filterEffectSlot)
                }
                composer.p(false)
                L.d_2.i(effectKeys, filterEffectSlot as V2.e_2, composer)
                // A page built for another source instance or another filter is discarded, so
                // results for an earlier selection are never shown.
                var page = pageState.value as CatalogPage?
                if (page != null && (page.source !== source || page.filter != filter)) {
                    page = null
                }
                // items is null until a matching page exists; whether it is null is passed as the
                // second key of the scroll effect.
                val items = page?.items
                composer.V(1554854876)
                val scrollKeysChanged = composer.g(resumed) or composer.h(items) or (listDirty == 256) or composer.f(savedIndex) or
                    composer.f(savedOffset)
                var scrollSlot = composer.L()
                if (scrollKeysChanged || scrollSlot === empty) {
                    val effect = CatalogScrollEffect(resumed, items, listState, restoreScroll, savedIndex, savedOffset, null)
                    composer.f0(effect)
                    scrollSlot = effect
                }
                composer.p(false)
                L.d_2.g(resumed, items != null, scrollSlot as V2.e_2, composer)
                // Corner radius 6 under NEON and 20 otherwise.
                val shape = z.e_2.a(if (theme == AppTheme.NEON) 6 else 20)
                val base = X.n_2.a
                val fill: FillElement = androidx.compose.foundation.layout.c_2.c
                val boxModifier = t.d_2.j(fill)
                val boxPolicy = t.p_2.e(X.b_2.e, false)
                val hash = composer.P
                val localMap: n0_2 = composer.m()
                val materialized = X.a_2.d(composer, boxModifier)
                val constructor = w0.j_2.b
                composer.Z()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.i0()
                }
                L.d_2.Z(composer, w0.j_2.f, boxPolicy)
                L.d_2.Z(composer, w0.j_2.e, localMap)
                val setHash = w0.j_2.g
                if (composer.O || composer.L() != hash) {
                    k.s_2.q(hash, composer, hash, setHash)
                }
                L.d_2.Z(composer, w0.j_2.d, materialized)
                val listModifier = androidx.compose.foundation.layout.c_2.s(base, 0.0f, 800f, 1).e(fill)
                val padding = 16f
                val contentPadding = t.d0_2(padding, padding, padding, padding)
                val arrangement = t.k_2.g(12f)
                composer.V(2030120827)
                // The content lambda is rebuilt when any captured value differs, including theme's
                // field reading changed ((dirtyAll and 0xe) == 4) and a new listState.
                val contentKeysChanged = composer.f(shape) or composer.f(menuState) or composer.f(selectedSourceId) or composer.h(focusManager) or
                    composer.h(queryHolder) or composer.f(filterQuery) or composer.f(filterPlatform) or composer.f(filterRegion) or
                    composer.f(filterKind) or composer.f(savedIndex) or composer.f(savedOffset) or composer.h(coroutineScope) or
                    (listDirty == 256) or composer.f(sortState) or composer.f(layoutState) or composer.f(filter) or composer.h(source) or
                    ((dirtyAll and 0xe) == 4) or composer.h(items)
                var contentSlot = composer.L()
                if (contentKeysChanged || contentSlot === empty) {
                    val listContent = CatalogListContent(
                        items, shape, menuState, loadError, selectedSourceId, loading, reloadKey, focusManager, queryHolder,
                        filterQuery, filterPlatform, filterRegion, filterKind, savedIndex, savedOffset, coroutineScope, listState,
                        pendingAction, restoreScroll, sortState, layoutState, filter, source, theme, showSummary, statusMessage,
                    )
                    composer.f0(listContent)
                    contentSlot = listContent
                }
                composer.p(false)
                // listState's field moves from bits 7-9 to bits 4-6 via shr 3, its second position
                // in s.g_2.a, and 0x6186 supplies fixed fields for the rest.
                s.g_2.a(listModifier, listState, contentPadding, false, arrangement, null, null, false, contentSlot as V2.c_2, composer, ((dirtyAll shr 3) and 0x70) or 0x6186)
                composer.p(true)
            }
            composer.u()?.d = CatalogRestart(theme, active, listState, changed, 1)
        }

        /**
         * Sets the query to empty and platform, region and kind to "all".
         */
        @JvmStatic
        fun resetFilters(query: c0_2, platform: c0_2, region: c0_2, kind: c0_2) {
            query.value = ""
            platform.value = "all"
            region.value = "all"
            kind.value = "all"
        }

        /**
         * Provides color and a combined style to content: the style read at n2_2.a is combined
         * with style through its d method, and both values go to L.d_2.b.
         */
        @JvmStatic
        fun ProvideContentStyle(color: Long, style: L_2, content: V2.e_2, composer: p_2, changed: Int) {
            composer.X(-716124955)
            var dirty = if ((changed and 6) == 0) (if (composer.e(color)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(style)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(content)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && composer.C()) {
                composer.P()
            } else {
                val values = arrayOfNulls<r0_2>(2)
                val styleLocal = n2_2.a
                val merged = (composer.k(styleLocal) as L_2).d(style)
                values[0] = I.h0_2.a.a(u_2(color))
                values[1] = styleLocal.a(merged)
                // content's field moves from bits 7-9 to bits 4-6 via shr 3, with 8 added.
                L.d_2.b(values, content, composer, ((dirty shr 3) and 0x70) or 8)
            }
            composer.u()?.d = J.o_2(color, style, content, changed, 0)
        }

        /**
         * Shows a fixed heading and a full-width card whose CurrencyContent receives the current
         * PreferenceState from collectPreferenceState, the PreferencesStore and a coroutine scope.
         */
        @JvmStatic
        fun CurrencySection(changed: Int, composer: p_2) {
            composer.X(1756831857)
            if (changed == 0 && composer.C()) {
                composer.P()
            } else {
                val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
                composer.V(1626832762)
                val contextChanged = composer.f(context)
                var storeSlot = composer.L()
                val empty = L.l_2.a
                // The store is re-requested only when composer.f(context) reports a change or the
                // slot reads empty, the same rule collectPreferenceState applies to its own store.
                if (contextChanged || storeSlot === empty) {
                    storeSlot = PreferencesStore.getInstance(context)
                    composer.f0(storeSlot)
                }
                val store = storeSlot as PreferencesStore
                composer.p(false)
                val preferences = collectPreferenceState(composer)
                val scopeSlot = composer.L()
                // The scope is taken from the slot when present and created through n.i_2.b
                // otherwise; its d value is what CurrencyContent receives.
                val coroutineScope = ((if (scopeSlot === empty) n.i_2.b(L.d_2.B(composer), composer) else scopeSlot) as L.y_2).d
                val headingStyle: L_2 = (composer.k(t2_2.a) as s2_2).h
                n2_2.b(
                    "\u91d1\u989d\u6298\u7b97", null, 0L, 0L, null, K0.k_2.i, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, headingStyle, composer, 196614, 0, 65502,
                )
                e2_2.a(
                    androidx.compose.foundation.layout.c_2.e(X.n_2.a, 1.0f), (composer.k(G1_2.a) as F1_2).d,
                    (composer.k(f0_2.a) as I.d0_2).p, 0L, 0.0f, 0.0f, null,
                    T.f_2.b(-767630324, CurrencyContent(preferences, store, coroutineScope, 10), composer), composer, 12582918, 120,
                )
            }
            composer.u()?.d = SectionRestart(changed, 1)
        }

        /**
         * Builds a d0.d_2 from an offset and a size: left and top are the offset's components,
         * right and bottom add the size's components, so offset 10, 20 with size 30, 40 gives 10,
         * 20, 40, 60.
         */
        @JvmStatic
        fun rectOf(offset: Long, size: Long): d0.d_2 {
            val left = d0.c_2.e(offset)
            val top = d0.c_2.f(offset)
            val right = d0.f_2.d(size) + d0.c_2.e(offset)
            val bottom = d0.f_2.b(size) + d0.c_2.f(offset)
            return d0.d_2(left, top, right, bottom)
        }

        /**
         * Shows a game's achievement card with two labelled actions; only the accent and status
         * line are computed here, everything else goes to AchievementCardContent.
         */
        @JvmStatic
        fun AchievementCard(
            entry: GameEntry,
            compact: Boolean,
            primaryEnabled: Boolean,
            secondaryEnabled: Boolean,
            primaryLabel: String,
            onPrimary: V2.c_2,
            secondaryLabel: String,
            onSecondary: V2.c_2,
            composer: p_2,
            changed: Int,
        ) {
            composer.X(-1133013998)
            var dirty = if ((changed and 6) == 0) (if (composer.h(entry)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(compact)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.g(primaryEnabled)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.g(secondaryEnabled)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.f(primaryLabel)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.h(onPrimary)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.f(secondaryLabel)) 1048576 else 524288)
            }
            val dirtyAll = if ((0xc00000 and changed) == 0) dirty or (if (composer.h(onSecondary)) 8388608 else 4194304) else dirty
            // 0x492493 with 4793490: all eight fields unchanged and bit 0 clear.
            if ((dirtyAll and 0x492493) == 4793490 && composer.C()) {
                composer.P()
            } else {
                val progress = entry.progress
                val summary = progress?.achievements
                // compact selects both the accent color and the card corner, 4f instead of 18f.
                val accent = e0.K_2.d(if (compact) 4280602600L else 4279537981L)
                val statusText: String
                // Without an achievement summary the status line is a fixed text.
                if (summary == null) {
                    statusText = "\u5c1a\u672a\u8bfb\u53d6\u6210\u5c31"
                } else {
                    var total: Any = "\u2014"
                    val unlocked: Any = summary.unlocked ?: "\u2014"
                    // The total is shown only for status "complete" with a non-null total;
                    // otherwise, and for a null unlocked count, a placeholder takes its place, so
                    // 12 unlocked with total 40 read "12 / 40" plus a fixed suffix when complete,
                    // and "12 /" plus the placeholder for any other status.
                    if (summary.status == "complete") {
                        val count = summary.total
                        if (count != null) {
                            total = count
                        }
                    }
                    statusText = unlocked.toString() + " / " + total + " \u5df2\u89e3\u9501"
                }
                val wide = androidx.compose.foundation.layout.c_2.e(X.n_2.a, 1.0f)
                val cardColor = (composer.k(f0_2.a) as I.d0_2).p
                e2_2.a(
                    wide, z.e_2.a(if (compact) 4f else 18f), cardColor, 0L, 0.0f, 0.0f, null,
                    T.f_2.b(
                        2018021357,
                        AchievementCardContent(entry, summary, primaryLabel, primaryEnabled, secondaryEnabled, onPrimary, secondaryLabel, onSecondary, accent, statusText),
                        composer,
                    ),
                    composer, 12582918, 120,
                )
            }
            composer.u()?.d = AchievementCardRestart(entry, compact, primaryEnabled, secondaryEnabled, primaryLabel, onPrimary, secondaryLabel, onSecondary, changed)
        }

        @JvmStatic
        fun setFlag(state: c0_2, value: Boolean) {
            state.value = value
        }

        /**
         * Valid only when scale is within 1 to 3 and both offsets within 0 to 1, all inclusive;
         * NaN fails every comparison and is invalid, so 3.0 passes and 3.01 fails.
         */
        @JvmStatic
        fun isValidCrop(crop: WallpaperCrop): Boolean {
            val scale = crop.scale
            if (1.0f <= scale && scale <= 3.0f) {
                val offsetX = crop.offsetX
                if (0.0f <= offsetX && offsetX <= 1.0f) {
                    val offsetY = crop.offsetY
                    if (0.0f <= offsetY && offsetY <= 1.0f) {
                        return true
                    }
                }
            }
            return false
        }

        /** Renders the cropped wallpaper at most 1600 px on its long side; the frosted theme draws at half size on white and scales up. */
        @JvmStatic
        fun renderWallpaper(theme: AppTheme, bitmap: Bitmap, width: Int, height: Int, crop: WallpaperCrop): Bitmap {
            // Zero or negative target sizes throw IllegalArgumentException before any allocation.
            if (width <= 0 || height <= 0) {
                throw IllegalArgumentException("Failed requirement.")
            }
            // The scale makes the long side come out at 1600 whatever the target size: 1080x2400
            // gives 720x1600, and 540x1200 is enlarged to the same 720x1600.
            val scale = 1600.0f / Math.max(width, height)
            val targetWidth = width.toFloat()
            val scaledWidth = roundToIntChecked(targetWidth * scale)
            // Each side is clamped to at least 1, so a 1x5000 target yields width 1 instead of 0.
            val outWidth = if (scaledWidth < 1) 1 else scaledWidth
            val targetHeight = height.toFloat()
            val scaledHeight = roundToIntChecked(scale * targetHeight)
            val outHeight = if (scaledHeight < 1) 1 else scaledHeight
            // a.a_2.O computes the crop rectangle from the bitmap size, the requested target size
            // and crop.
            val cropRect = a.a_2.O(bitmap.width, bitmap.height, targetWidth, targetHeight, crop)
            val frosted = theme == AppTheme.FROSTED
            val divisor = if (frosted) 2 else 1
            // The divisor applies after rounding, with integer division: 720x1600 becomes 360x800,
            // and an odd 721 gives 360.
            val drawWidth = outWidth / divisor
            val drawHeight = outHeight / divisor
            var result = Bitmap.createBitmap(if (drawWidth < 1) 1 else drawWidth, if (drawHeight < 1) 1 else drawHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(result)
            if (frosted) {
                // drawColor(-1) is opaque white, so transparent image areas come out white, under
                // FROSTED only.
                canvas.drawColor(-1)
            }
            // Paint(2) sets FILTER_BITMAP_FLAG; cropToRect uses the actual result size, so the
            // crop also fits the reduced FROSTED canvas.
            canvas.drawBitmap(bitmap, null, cropToRect(bitmap, cropRect, result.width.toFloat(), result.height.toFloat()), Paint(2))
            if (frosted) {
                val scaled: Bitmap
                // The half-size bitmap is recycled in finally, so it is freed even when
                // createScaledBitmap throws; the upscale itself is filtered.
                try {
                    scaled = Bitmap.createScaledBitmap(result, outWidth, outHeight, true)
                } finally {
                    result.recycle()
                }
                result = scaled
            }
            // The returned bitmap is outWidth by outHeight in both cases.
            return result
        }

        @JvmStatic
        @Throws(IOException::class)
        fun writePngEntry(stream: ZipOutputStream, name: String, bitmap: Bitmap) {
            // Opens a new entry before writing; PNG is lossless, so quality 100 has no effect on
            // the output.
            stream.putNextEntry(ZipEntry(name))
            // closeEntry runs only after compress succeeds; a failed compress throws with a fixed
            // message.
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)) {
                throw IOException("\u58c1\u7eb8\u5199\u5165\u5931\u8d25")
            }
            stream.closeEntry()
        }

        /**
         * Returns the w3.e_2 at key; a missing key or any other element type ends in
         * incompleteResponse with a fixed service name, which throws.
         */
        @JvmStatic
        fun requireJsonArray(key: String, json: z_2): w3.e_2 {
            return json.get(key) as? w3.e_2 ?: incompleteResponse("Xbox")
        }

        /** Rejects the enqueue when workers with content uri triggers would exceed the configured limit. */
        @JvmStatic
        fun checkContentUriLimits(workDatabase: WorkDatabase, configuration: F1.a_2, continuation: G1.r_2) {
            val continuations = mutableListOf(continuation)
            var enqueuedCount = 0
            var requestedCount = 0
            // Counts, over the continuations in the list, work items whose it.b.j.i collection is
            // non-empty.
            while (continuations.isNotEmpty()) {
                val work = continuations.removeAt(continuations.lastIndex).l as List<F1.L_2>
                requestedCount += work.count { !(it.b.j.i as Collection<*>).isEmpty() }
            }
            // Without any such item the database is not queried at all.
            if (requestedCount == 0) {
                return
            }
            val dao = workDatabase.x()
            // Counts stored specs with non-empty content_uri_triggers whose state is not 2, 3 or
            // 5.
            val query = t1.B_2.c("Select COUNT(*) FROM workspec WHERE LENGTH(content_uri_triggers)<>0 AND state NOT IN (2, 3, 5)", 0)
            val database = dao.a
            database.b()
            val cursor = t1.z_2.e(database, query)
            // The cursor is closed and query.g() runs in finally, even if reading the count
            // throws; an empty cursor leaves enqueuedCount at 0.
            try {
                if (cursor.moveToFirst()) {
                    enqueuedCount = cursor.getInt(0)
                }
            } finally {
                cursor.close()
                query.g()
            }
            val limit = configuration.j
            // Already enqueued plus requested must not exceed configuration.j: with a limit of 8,
            // 7 enqueued and 2 requested give 9 and the enqueue is rejected, while 6 enqueued
            // would pass at exactly 8.
            if (enqueuedCount + requestedCount > limit) {
                throw IllegalArgumentException(
                    "Too many workers with contentUriTriggers are enqueued:\ncontentUriTrigger workers limit: " + limit +
                        ";\nalready enqueued count: " + enqueuedCount + ";\ncurrent enqueue operation count: " + requestedCount +
                        ".\nTo address this issue you can: \n1. enqueue less workers or batch some of workers with content uri triggers together;\n2. increase limit via Configuration.Builder.setContentUriTriggerWorkersLimit;\nPlease beware that workers with content uri triggers immediately occupy slots in JobScheduler so no updates to content uris are missed.",
                )
            }
        }
    }
}
