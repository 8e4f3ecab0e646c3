/*
 * Fills a record's cover into the local cache, showing a progress toast at most once per shared
 * flag.
 */
package com.calvolin.gamenotes.ui

import android.content.Context
import com.calvolin.gamenotes.data.CoverCache
import com.calvolin.gamenotes.data.GameRecord
import kotlin.jvm.internal.Ref

/**
 * 补齐本条封面：首次调用时发过渡提示，然后确保该记录的封面在本地缓存里，返回缓存后的记录。
 */
internal suspend fun announceAndEnsureCover(
    announced: Ref.BooleanRef,
    context: Context,
    cache: CoverCache,
    record: GameRecord,
): GameRecord {
    // Callers reuse one ref across a batch, so only the first record triggers the toast.
    if (!announced.element) {
        announced.element = true
        ExportRenderer.toast(context, "正在补齐导出封面，请稍候…")
    }
    return cache.ensure(record, true)
}
