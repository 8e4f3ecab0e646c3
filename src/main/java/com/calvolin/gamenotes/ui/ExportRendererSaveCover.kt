/*
 * Saves one game's cover as a PNG and copies it to the album, but only when no other export holds
 * ExportRenderer.exportLock. The steps run inside finishSaveCover, which turns any failure into a
 * toast and releases the lock.
 */
package com.calvolin.gamenotes.ui

import android.content.Context
import com.calvolin.gamenotes.data.GameRecord
import java.util.concurrent.CancellationException

internal suspend fun saveCover(context: Context, game: GameRecord) {
    // tryLock does not wait, so a second request shows a toast at once. This early return skips
    // finishSaveCover, which is right because the lock was never taken.
    if (!ExportRenderer.exportLock.tryLock()) { ExportRenderer.toast(context, "已有导出正在处理，请稍候"); return }
    finishSaveCover(context) {
        val prepared = ExportRenderer.prepareCovers(context, listOf(game)).single()
        val bitmap = ExportRenderer.loadCover(context, prepared, 1024)
            ?: error("该游戏尚未设置可用封面")
        val image = ExportRenderer.save(context, bitmap, "${ExportRenderer.safeName(game.name)}-封面.png")
        ExportRenderer.saveToAlbum(context, image)
        ExportRenderer.toast(context, "已保存封面到相册/游戏笔记")
    }
}

// Reports failures as toasts and always releases the export lock.
private suspend inline fun finishSaveCover(context: Context, block: () -> Unit) {
    try {
        block()
    } catch (error: CancellationException) {
        throw error
    } catch (error: OutOfMemoryError) {
        ExportRenderer.toast(context, "当前可用内存不足，请关闭其他应用后重试；封面未保存")
    } catch (error: Exception) {
        ExportRenderer.toast(context, "保存失败：${error.message ?: "请检查相册权限和存储空间"}")
    } finally {
        ExportRenderer.exportLock.unlock()
    }
}
