/*
 * Checks whether a cover decodes by loading a small version and then discarding it.
 */
package com.calvolin.gamenotes.ui

import android.content.Context
import android.graphics.Bitmap
import com.calvolin.gamenotes.data.GameRecord

/**
 * 封面可加载判定：用 {@link ExportRenderer.loadCover} 以 64 试加载封面，任何失败都返回 false；
 * 探测用的位图随即回收。
 */
internal suspend fun hasLoadableCover(context: Context, record: GameRecord): Boolean {
    val probe: Bitmap? = runCatching { ExportRenderer.loadCover(context, record, 64) }.getOrNull()
    // The bitmap is recycled at once because only whether it exists is needed.
    return (probe != null).also { probe?.recycle() }
}
