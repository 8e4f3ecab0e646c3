package com.calvolin.gamenotes.ui

import android.content.Context
import android.graphics.Typeface

/**
 * The bundled export typeface. Loaded once and cached; every export paints with it.
 */
internal object ExportFont {
    private const val ASSET = "export-fonts/GameNotesExportSans-Regular.otf"

    @Volatile
    private var cached: Typeface? = null

    /**
     * Loads the bundled font from assets on first use. Throws if the asset is missing or
     * unreadable.
     */
    fun get(context: Context): Typeface {
        // Lock-free fast path: the volatile read sees a typeface published inside the lock.
        val existing = cached
        if (existing != null) return existing
        return synchronized(this) {
            // Checked again under the lock, so racing first callers load the asset only once.
            cached ?: Typeface.createFromAsset(context.assets, ASSET).also { cached = it }
        }
    }
}
