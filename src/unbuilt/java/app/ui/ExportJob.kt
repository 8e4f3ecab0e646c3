/*
 * Runs one export at a time by taking ImageExporter's mutex without waiting, running the action on
 * the items and passing the result to LoadWallpaperCoroutine on the main dispatcher. Failures
 * become messages passed to ImageExporter.prepareExport. The exception is a CoverNotReadyException
 * when a callback exists: it is kept until the mutex is released in finally, then handed to
 * CatalogSearchCoroutine.
 */
package app.ui

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

private suspend fun ExportJob(
    context: Context,
    action: suspend (Set<String>) -> List<*>,
    items: Set<String>,
    callback: ((CoverNotReadyException) -> Unit)?,
    settings: AppSettings
) {
    if (!ImageExporter.mutex.tryLock(null)) {
        ImageExporter.prepareExport(context, "已有导出正在处理，请稍候")
        return
    }

    var preparationFailure: CoverNotReadyException? = null

    try {
        ImageExporter.prepareExport(context, "正在准备导出图片…")
        val exported = action(items)
        withContext(Dispatchers.Main) { LoadWallpaperCoroutine(context, exported, settings) }
    } catch (exception: CancellationException) {
        // Rethrown so that cancellation is not caught by the generic Exception branch and reported
        // as an export failure.
        throw exception
    } catch (exception: CoverNotReadyException) {
        if (callback == null) {
            ImageExporter.prepareExport(context, exception.message.orEmpty())
        } else {
            // Handled below, after the export lock has been released
            preparationFailure = exception
        }
    } catch (_: OutOfMemoryError) {
        ImageExporter.prepareExport(context, "当前可用内存不足，请关闭其他应用后重试；未保存不完整图片")
    } catch (exception: Exception) {
        ImageExporter.prepareExport(context, "导出失败：${exception.message ?: "请检查存储空间"}")
    } finally {
        ImageExporter.mutex.unlock(null)
    }

    val failure = preparationFailure
    if (failure != null && callback != null) {
        // Runs on the main dispatcher with the same action and items as the failed attempt.
        withContext(Dispatchers.Main) { CatalogSearchCoroutine(failure, callback, context, settings, items, action) }
    }
}
