/*
 * Shows a panel where the user picks one widget kind, sees a bitmap preview of it and asks the
 * launcher to pin the matching app widget. It starts from the snapshot already in
 * LansaVelSnapshotStore, then refreshes off the main thread and re-reads the store, so the preview
 * can change a moment after opening. Selection, snapshot and dialog message are remembered Compose
 * state. Any change to them recomposes the tiles, the preview, the description and the button
 * label together. The preview renders its bitmap on a background dispatcher, keyed on the
 * snapshot, the kind, the theme and the box size.
 */
package com.calvolin.gamenotes.lansavel

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.graphics.Bitmap

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.calvolin.gamenotes.data.AppTheme

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Entry composable; theme only affects the preview's corner radius and the neon flag passed to the
 * renderer.
 */
@Composable
fun ArchiveWidgetsPanel(theme: AppTheme, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    var selected by remember { mutableStateOf(LansaVelKind.OVERVIEW) }
    // The stored snapshot is read once during first composition, so the preview has data before
    // the refresh finishes; remember stops it being re-read on every recomposition.
    var snapshot by remember { mutableStateOf(LansaVelSnapshotStore(context).read()) }
    var message by remember { mutableStateOf<String?>(null) }

    // Keyed on Unit, so it runs once when the panel enters composition and is cancelled if the
    // panel leaves; assigning the re-read snapshot restarts the preview render.
    LaunchedEffect(Unit) {
        snapshot = withContext(Dispatchers.IO) {
            // A failed refresh is ignored; the stored snapshot is read either way.
            runCatching { LansaVelRefreshWorker.refresh(context) }
            LansaVelSnapshotStore(context).read()
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text("游戏档案桌面小组件", fontSize = 21.sp, fontWeight = FontWeight.Bold)
        Text(
            "可选择总览、七日游玩、上周游玩或本周玩得最多。逐日时长只来自已有的任天堂记录；缺失的日期不会补成 0，也不会使用 Steam 或 PS 累计时长推算。",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 13.sp,
        )
        // Lays the kinds out two per row; with the four kinds handled below, that makes two full
        // rows.
        LansaVelKind.entries.chunked(2).forEach { row ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.Top,
            ) {
                row.forEach { kind ->
                    Surface(
                        modifier = Modifier
                            .weight(1f)
                            .heightIn(min = 56.dp)
                            .clickable { selected = kind },
                        shape = RoundedCornerShape(14.dp),
                        color = if (selected == kind) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surfaceVariant,
                    ) {
                        Box(
                            Modifier.padding(horizontal = 12.dp, vertical = 10.dp),
                            contentAlignment = Alignment.Center,
                        ) {
                            Text(
                                kind.title,
                                fontWeight = if (selected == kind) FontWeight.Bold else FontWeight.Medium,
                                fontSize = 14.sp,
                            )
                        }
                    }
                }
                // Pads an odd last row with an equal-weight gap so a lone tile keeps half the
                // width instead of stretching.
                if (row.size == 1) Spacer(Modifier.weight(1f))
            }
        }
        // The fixed 164dp height becomes the render height passed to LansaVelFace.render inside
        // the preview.
        LansaVelPreview(snapshot = snapshot, kind = selected, theme = theme, modifier = Modifier.fillMaxWidth().height(164.dp))
        Text(selected.description, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp)
        OutlinedButton(
            onClick = {
                val manager = AppWidgetManager.getInstance(context)
                if (!manager.isRequestPinAppWidgetSupported) {
                    // Launchers without pin support get manual instructions in the dialog, and the
                    // click returns before any request is built.
                    message = "当前桌面不支持快捷添加。长按桌面空白处，选择“小组件”→“游戏笔记”。"
                    return@OutlinedButton
                }
                val receiver = when (selected) {
                    // The when has no else, so it must cover every kind; a new kind will not
                    // compile until it gets a receiver here. A false result from the pin request
                    // sets a fallback message.
                    LansaVelKind.OVERVIEW -> ArchiveOverviewWidget::class.java
                    LansaVelKind.SEVEN_DAYS -> ArchiveSevenDayWidget::class.java
                    LansaVelKind.PREVIOUS_WEEK -> ArchivePreviousWeekWidget::class.java
                    LansaVelKind.MOST_PLAYED -> ArchiveMostPlayedWidget::class.java
                }
                val accepted = manager.requestPinAppWidget(ComponentName(context, receiver), null, null)
                if (!accepted) message = "桌面没有接受添加请求。也可以长按桌面空白处手动添加。"
            },
            modifier = Modifier.fillMaxWidth(),
        ) { Text("添加“${selected.title}”到桌面") }
        Text("小组件只展示本机游戏统计，不包含登录凭证。若省电模式延迟刷新，打开游戏笔记即可更新。", color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp)
    }
    // The dialog exists only while message is non-null; both dismiss and confirm clear it.
    message?.let {
        AlertDialog(
            onDismissRequest = { message = null },
            confirmButton = { TextButton({ message = null }) { Text("知道了") } },
            text = { Text(it) },
        )
    }
}

@Composable
private fun LansaVelPreview(
    snapshot: LansaVelSnapshot?,
    kind: LansaVelKind,
    theme: AppTheme,
    modifier: Modifier,
) {
    // Neon theme uses 5dp corners, other themes 20dp.
    BoxWithConstraints(
        modifier
            .clip(RoundedCornerShape(if (theme == AppTheme.NEON) 5.dp else 20.dp))
            .background(MaterialTheme.colorScheme.surfaceVariant),
    ) {
        // maxWidth is in dp, so the bitmap is sized in dp units, not pixels, and is stretched to
        // the box by FillBounds; e.g. 360.6dp truncates to 360, and a zero-size box is raised to
        // 1.
        val width = maxWidth.value.toInt().coerceAtLeast(1)
        val height = maxHeight.value.toInt().coerceAtLeast(1)
        // Restarts whenever any listed key changes, cancelling an unfinished render; the state
        // itself is not reset, so the previous bitmap stays visible until the new one is ready.
        val bitmap by produceState<Bitmap?>(null, snapshot, kind, theme, width, height) {
            value = withContext(Dispatchers.Default) {
                // A null snapshot is passed through unchanged, so the renderer decides how an
                // empty state looks.
                LansaVelFace.render(snapshot, kind, width, height, neon = theme == AppTheme.NEON)
            }
        }
        // The delegated state is copied to a local so the null check can smart-cast it.
        val image = bitmap
        // Nothing but the background is drawn until the first render completes.
        if (image != null) Image(image.asImageBitmap(), kind.title + "桌面预览", Modifier.fillMaxSize(), contentScale = ContentScale.FillBounds)
    }
}
