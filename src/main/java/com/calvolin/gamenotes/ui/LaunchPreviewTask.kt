/*
 * Runs one render-then-preview export while holding the shared export lock, and a concurrent
 * request is refused rather than queued. Rendering stays on the caller's dispatcher, and only
 * showing the preview moves to the main thread.
 */
package com.calvolin.gamenotes.ui

import android.content.Context
import com.calvolin.gamenotes.data.AppTheme
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 预览型导出的外壳：与导出互斥锁共存，抢不到锁即 toast「已有导出正在处理，请稍候」并返回；
 * 否则渲染出图片文件后切到主线程展示预览。取消原样重抛，内存不足与其他异常以 toast 提示，
 * 最后释放锁。
 */
internal suspend fun launchPreviewTask(
    context: Context,
    render: suspend () -> List<File>,
    theme: AppTheme,
) {
    if (!ExportRenderer.exportLock.tryLock()) {
        ExportRenderer.toast(context, "已有导出正在处理，请稍候")
        return
    }
    try {
        ExportRenderer.toast(context, "正在准备导出图片…")
        val uris = render()
        withContext(Dispatchers.Main) { ExportRenderer.showPreview(context, uris, theme) }
    } catch (ca: CancellationException) {
        // 取消原样重抛，不提示。
        throw ca
    } catch (oom: OutOfMemoryError) {
        // 内存不足时提示未保存不完整图片。
        ExportRenderer.toast(context, "当前可用内存不足，请关闭其他应用后重试；未保存不完整图片")
    } catch (e: Exception) {
        ExportRenderer.toast(context, "导出失败：${e.message ?: "请检查存储空间"}")
    } finally {
        // Unlocking in finally means a failed or cancelled render still frees the lock, while the
        // early return skips it because the lock was never taken.
        ExportRenderer.exportLock.unlock()
    }
}
