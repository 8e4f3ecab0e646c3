/*
 * Saves one game's cover to the gallery as a coroutine block, holding the shared
 * ImageExporter.mutex so exports never overlap. The record first goes through SyncItemsTask on the
 * IO dispatcher. The first returned item is rendered with ImageExporter.renderGameCard at 1024,
 * then saved as a PNG named after the game. Every outcome, including failures, ends in a message
 * passed to ImageExporter.prepareExport.
 */
package app.ui

import android.content.Context
import app.sync2.GameRecord
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CoverSaveAction(
    private val context: Context,
    private val gameInfo: GameRecord,
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // 同一时间只允许一个导出任务。
        if (!ImageExporter.mutex.tryLock()) {
            ImageExporter.prepareExport(context, "已有导出正在处理，请稍候")
            // Returning before the try matters, because the finally below would otherwise unlock a
            // mutex this call never acquired.
            return
        }
        try {
            try {
                val coverItems = withContext(
                    Dispatchers.IO,
                    SyncItemsTask(context, listOf(gameInfo), emptySet()),
                )
                // first() throws if SyncItemsTask returns an empty list, which the Exception
                // handler reports as a save failure.
                val selectedGame = coverItems.first()
                // A null render means no usable cover, and the thrown message becomes the text
                // after the failure prefix.
                val coverBitmap = ImageExporter.renderGameCard(context, selectedGame, 1024)
                    ?: throw IllegalStateException("该游戏尚未设置可用封面")
                val coverFileName = ImageExporter.sanitizeFileName(gameInfo.name) + "-封面.png"
                ImageExporter.saveToGallery(context, ImageExporter.saveBitmap(context, coverBitmap, coverFileName))
                ImageExporter.prepareExport(context, "已保存封面到相册/游戏笔记")
            } catch (e: CancellationException) {
                // This is rethrown so cancellation propagates instead of being reported as a
                // failure, and the finally still unlocks.
                throw e
            } catch (e: OutOfMemoryError) {
                // OutOfMemoryError is an Error, not an Exception, so it needs its own handler to
                // get a message.
                ImageExporter.prepareExport(context, "当前可用内存不足，请关闭其他应用后重试；封面未保存")
            } catch (e: Exception) {
                ImageExporter.prepareExport(context, "保存失败：${e.message ?: "请检查相册权限和存储空间"}")
            }
        } finally {
            ImageExporter.mutex.unlock()
        }
    }
}
