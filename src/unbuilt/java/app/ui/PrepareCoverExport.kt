/*
 * Shows the export-preparation notice only while the shared flag is false, then fetches the
 * record's cover from the cache with true as the second argument.
 */
package app.ui

import android.content.Context
import app.archive.CoverCache
import app.sync2.GameRecord
import kotlin.jvm.internal.Ref

private suspend fun prepareCoverExport(
    source: GameRecord,
    exportState: Ref.BooleanRef,
    context: Context,
    exporter: CoverCache
): Any {
    // The flag is set before the notice is shown, so later calls that share the same Ref skip it.
    if (!exportState.element) { exportState.element = true; ImageExporter.prepareExport(context, "正在补齐导出封面，请稍候…") }; return exporter.fetchCover(source, true)
}
