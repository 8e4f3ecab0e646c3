/*
 * Draws the home-screen widgets of four archive widget provider classes and keeps them refreshed.
 * Updates run on a background IO coroutine. The stored snapshot is read once. Each widget id is
 * then mapped to a kind by its provider class and sized from its options. LansaVelFace draws it as
 * a bitmap, and a tap on it opens MainActivity at a route URL. Update and resize callbacks redraw
 * at once, while clock, timezone and package-replaced broadcasts only schedule the refresh worker.
 */
package com.calvolin.gamenotes.lansavel

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.SizeF
import android.widget.RemoteViews
import com.calvolin.gamenotes.MainActivity
import com.calvolin.gamenotes.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.math.sqrt

open class LansaVel : AppWidgetProvider() {
    companion object {
        /**
         * Default divisor of the screen-area budget, used when a single face per orientation is
         * drawn.
         */
        private const val STABLE_SCALE_SLOTS = 2
        /**
         * SupervisorJob keeps the scope usable for later launches after one of them fails.
         */
        private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

        fun updateAsync(context: Context) {
            scope.launch {
                // The application context is passed on because the coroutine can run after the
                // calling receiver or callback has returned.
                updateAll(context.applicationContext)
            }
        }

        fun updateAll(context: Context) {
            val manager = AppWidgetManager.getInstance(context)
            val snapshot = LansaVelSnapshotStore(context).read()
            // The snapshot is shared by every widget, and runCatching keeps one failing widget
            // from stopping the rest.
            widgetIds(context).forEach { widgetId ->
                runCatching { update(context, manager, widgetId, snapshot) }
            }
        }

        private fun update(context: Context, manager: AppWidgetManager, widgetId: Int, snapshot: LansaVelSnapshot?) {
            // A missing info or any other provider class, including the overview widget, falls
            // back to OVERVIEW.
            val kind = when (manager.getAppWidgetInfo(widgetId)?.provider?.className) {
                ArchiveSevenDayWidget::class.java.name -> LansaVelKind.SEVEN_DAYS
                ArchivePreviousWeekWidget::class.java.name -> LansaVelKind.PREVIOUS_WEEK
                ArchiveMostPlayedWidget::class.java.name -> LansaVelKind.MOST_PLAYED
                else -> LansaVelKind.OVERVIEW
            }
            val options = manager.getAppWidgetOptions(widgetId)
            // When the options lack these keys, 250 by 140 is used, and both values are kept at
            // least 1.
            val minWidth = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 250).coerceAtLeast(1)
            val maxHeight = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 140).coerceAtLeast(1)
            val neon = context.getSharedPreferences("settings", Context.MODE_PRIVATE)
                .getString("theme", "FROSTED") == "NEON"
            val views = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // On Android 12 and later, up to four distinct positive sizes each get their own
                // face, and the size count becomes the budget divisor. If no usable size is
                // reported, the min width by max height size is used instead.
                val sizes = options.getParcelableArrayList<SizeF>(AppWidgetManager.OPTION_APPWIDGET_SIZES)
                    .orEmpty()
                    .filter { it.width > 0f && it.height > 0f }
                    .distinct()
                    .take(4)
                    .ifEmpty { listOf(SizeF(minWidth.toFloat(), maxHeight.toFloat())) }
                RemoteViews(sizes.associateWith { size -> faceViews(context, widgetId, kind, snapshot, size, neon, sizes.size) })
            } else {
                // The landscape face uses min width by max height, and the portrait face uses max
                // width by min height.
                val landscape = faceViews(context, widgetId, kind, snapshot, SizeF(minWidth.toFloat(), maxHeight.toFloat()), neon)
                val portrait = faceViews(
                    context,
                    widgetId,
                    kind,
                    snapshot,
                    SizeF(
                        options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, minWidth).toFloat().coerceAtLeast(1f),
                        options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, maxHeight).toFloat().coerceAtLeast(1f)
                    ),
                    neon
                )
                RemoteViews(portrait, landscape)
            }
            manager.updateAppWidget(widgetId, views)
        }

        private fun faceViews(
            context: Context,
            widgetId: Int,
            kind: LansaVelKind,
            snapshot: LansaVelSnapshot?,
            size: SizeF,
            neon: Boolean,
            stableSlots: Int = STABLE_SCALE_SLOTS
        ): RemoteViews {
            // The size is clamped to 120..600 by 100..500 before drawing.
            val width = size.width.toInt().coerceIn(120, 600)
            val height = size.height.toInt().coerceIn(100, 500)
            val displayMetrics = context.resources.displayMetrics
            // Scale is the square root of this screen-area budget divided by the face area,
            // clamped to 0.5..2. For example, a 720x1280 screen with 4 slots gives 276480, and a
            // 600x500 face gives a ratio of 0.9216, so the scale is 0.96.
            val screenBudget = displayMetrics.widthPixels.toDouble() *
                displayMetrics.heightPixels *
                1.2 /
                stableSlots
            val sizeBudget = screenBudget / (width.toDouble() * height)
            val scale = sqrt(sizeBudget).toFloat().coerceIn(0.5f, 2f)
            val bitmap = LansaVelFace.render(snapshot, kind, width, height, neon, scale)
            val layout = R.layout.archive_widget
            return RemoteViews(context.packageName, layout).apply {
                setImageViewBitmap(R.id.archive_widget_face, bitmap)
                // The description suffix tells the user whether data still has to be loaded by
                // opening the app.
                setContentDescription(R.id.archive_widget_face, kind.title + if (snapshot == null) "，打开游戏笔记后显示" else "，点击打开游戏笔记")
                val intent = Intent(context, MainActivity::class.java)
                    .setData(Uri.parse(LansaVelRoute.url(kind, widgetId)))
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                // Using the widget id as the request code keeps each widget's PendingIntent
                // separate, and FLAG_UPDATE_CURRENT refreshes its route data.
                val pending = PendingIntent.getActivity(context, widgetId, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                setOnClickPendingIntent(R.id.archive_widget_root, pending)
            }
        }

        /**
         * Ids from all four provider classes are joined into one array, and a provider with no
         * placed widgets adds nothing.
         */
        fun widgetIds(context: Context): IntArray {
            val manager = AppWidgetManager.getInstance(context)
            val providers = listOf(
                ArchiveOverviewWidget::class.java,
                ArchiveSevenDayWidget::class.java,
                ArchivePreviousWeekWidget::class.java,
                ArchiveMostPlayedWidget::class.java
            )
            return providers.flatMap { provider ->
                manager.getAppWidgetIds(ComponentName(context, provider)).asIterable()
            }.toIntArray()
        }

    }
    override fun onUpdate(context: Context, manager: AppWidgetManager, ids: IntArray) {
        // The widgets are redrawn from the stored snapshot right away, while the worker is asked
        // for a fresh refresh now and on a schedule.
        updateAsync(context)
        LansaVelRefreshWorker.scheduleNow(context)
        LansaVelRefreshWorker.schedulePeriodic(context)
    }

    override fun onAppWidgetOptionsChanged(context: Context, manager: AppWidgetManager, appWidgetId: Int, options: Bundle) {
        updateAsync(context)
    }

    override fun onReceive(context: Context, intent: Intent) {
        // super keeps the normal AppWidgetProvider dispatch to onUpdate and the other callbacks
        // before the extra actions are handled.
        super.onReceive(context, intent)
        when (intent.action) {
            Intent.ACTION_DATE_CHANGED,
            Intent.ACTION_TIME_CHANGED,
            Intent.ACTION_TIMEZONE_CHANGED,
            Intent.ACTION_MY_PACKAGE_REPLACED -> LansaVelRefreshWorker.scheduleNow(context)
        }
    }
}
