package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.sync2.GameRecord
import app.sync2.Platform2
import app.sync2.PurchaseExchangeState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Builds the export file for [games] on the IO dispatcher and hands it to
 * [ImageExporter.openPreview]. Out-of-memory and other failures are reported through
 * [exportMessage]; [isExporting] is cleared when the job ends.
 */
internal suspend fun exportImageJob(
    context: Context,
    settings: Platform2,
    games: ArrayList<GameRecord?>,
    targetDirLabel: String,
    orientationLabel: String,
    gridDirLabel: String,
    imageFormatFlag: Boolean,
    exportStage: PurchaseExchangeState,
    exportMessage: MutableState<String?>,
    isExporting: MutableState<Boolean>,
) {
    try {
        // The export file is built on the IO dispatcher. openPreview then runs back on the
        // caller's context.
        val file = withContext(Dispatchers.IO) {
            NoteSaveJob(context, games, settings, targetDirLabel, orientationLabel, gridDirLabel, imageFormatFlag, exportStage)
        }
        ImageExporter.openPreview(context, listOf(file), settings)
    } catch (e: CancellationException) {
        throw e
    } catch (e: OutOfMemoryError) {
        exportMessage.value = "当前可用内存不足，请关闭其他应用后重试；未保存不完整图片"
    } catch (e: Exception) {
        exportMessage.value = e.message ?: "导出失败，请检查存储空间"
    } finally {
        isExporting.value = false
    }
}
