/*
 * Shows rendered export images in a full-screen sheet and lets the user share or save them.
 * onCreate reads file paths and a theme name from the intent extras. It keeps only existing files
 * under the cache's exports folder and falls back to the FROSTED theme when the name is missing or
 * unknown. Sharing calls ExportRenderer.shareFiles and shows a toast on failure. Saving goes
 * through ExportPreviewSaveModel, whose busy, saved and message values drive the save button and
 * the status line.
 */
package com.calvolin.gamenotes.ui

import android.graphics.BitmapFactory
import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calvolin.gamenotes.data.AppTheme
import java.io.File

/** Shows the images that ExportRenderer rendered (extras "files" and "theme"), to share or save. */
class ExportPreviewActivity : ComponentActivity() {
    /**
     * Obtained through viewModels(), so it is retained across configuration changes, while the
     * files list is rebuilt from the intent on every onCreate.
     */
    private val saveModel: ExportPreviewSaveModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only files inside cacheDir/exports are shown; the trailing separator keeps a sibling
        // such as "exports2" out.
        val exports = File(cacheDir, "exports").canonicalPath + File.separator
        // canonicalPath resolves ".." segments and links, so a path such as exports/../other.png
        // is judged by its real location and dropped. A missing extra gives an empty list.
        val files = intent.getStringArrayListExtra("files").orEmpty().map(::File)
            .filter { it.isFile && it.canonicalPath.startsWith(exports) }
        // valueOf throws on an empty or unknown name, and runCatching turns that into the FROSTED
        // default.
        val theme = runCatching { AppTheme.valueOf(intent.getStringExtra("theme").orEmpty()) }.getOrDefault(AppTheme.FROSTED)
        setContent {
            IOSFullScreenDialog(theme, ::finish) {
                val palette = LocalSheetPalette.current
                SheetTopBar("分享预览", ::finish, true)
                // An empty list, from a missing extra or from files that no longer exist, shows
                // only the notice. The early return then leaves out the images and both buttons.
                if (files.isEmpty()) {
                    Text("预览文件已失效，请返回重新导出", Modifier.padding(20.dp), color = palette.muted)
                    return@IOSFullScreenDialog
                }
                LazyColumn(Modifier.weight(1f).fillMaxWidth(), contentPadding = PaddingValues(horizontal = 20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    // Each bitmap is decoded once per file and kept while the item stays composed.
                    // decodeFile returns null for an unreadable file, which is then skipped with
                    // no placeholder.
                    items(files) { file ->
                        val image = remember(file) { BitmapFactory.decodeFile(file.path)?.asImageBitmap() }
                        if (image != null) Image(image, file.name, Modifier.fillMaxWidth(), contentScale = ContentScale.FillWidth)
                    }
                }
                Text("分享和保存使用同一份图片，预览缩放不会改变导出尺寸。", Modifier.padding(horizontal = 20.dp, vertical = 8.dp), color = palette.muted, fontSize = 13.sp)
                if (saveModel.message.isNotBlank()) Text(saveModel.message, Modifier.padding(horizontal = 20.dp), color = palette.text, fontSize = 13.sp)
                Row(Modifier.fillMaxWidth().padding(20.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Button({
                        // shareFiles may throw. The failure's message, or a default text, is shown
                        // in a toast instead of crashing the screen.
                        runCatching { ExportRenderer.shareFiles(this@ExportPreviewActivity, files) }
                            .onFailure { Toast.makeText(this@ExportPreviewActivity, it.message ?: "分享失败", Toast.LENGTH_SHORT).show() }
                    }, Modifier.weight(1f), colors = ButtonDefaults.buttonColors(containerColor = palette.ink)) {
                        Text("分享", color = palette.buttonContent, fontWeight = FontWeight.Bold)
                    }
                    // Saving is disabled while a save runs and after one succeeds, so this screen
                    // cannot save the same files twice.
                    Button({ saveModel.save(files) }, Modifier.weight(1f), enabled = !saveModel.busy && !saveModel.saved, colors = ButtonDefaults.buttonColors(containerColor = sheetControlBackground())) {
                        Text(if (saveModel.busy) "正在保存…" else if (saveModel.saved) "已保存" else "保存到相册", color = sheetControlContent())
                    }
                }
            }
        }
    }
}
