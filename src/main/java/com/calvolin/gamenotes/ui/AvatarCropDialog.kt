/*
 * Shows a full-screen dialog for cropping a chosen image into a round avatar and saving the
 * result. The position and zoom values live in a GameRecord, so GameCover can draw a live circular
 * preview from the same fields. On completion, coverCropBounds turns those values into a square
 * region on an IO thread. That square is scaled to a 600×600 PNG in app storage, and its path is
 * handed to save. While this runs, busy disables the button, and error shows a message if any step
 * throws.
 */
package com.calvolin.gamenotes.ui

import android.graphics.Bitmap
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap
import coil.Coil
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.calvolin.gamenotes.data.AppTheme
import com.calvolin.gamenotes.data.GameRecord
import com.calvolin.gamenotes.data.coverCropBounds
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Composable
fun AvatarCropDialog(
    path: String,
    theme: AppTheme,
    dismiss: () -> Unit,
    save: (String) -> Unit,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Keyed on path, so choosing a different image starts over from a fresh record with default
    // crop values.
    val crop = remember(path) { mutableStateOf(GameRecord(id = "local:avatar", localCoverPath = path)) }
    val busy = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf("") }

    IOSFullScreenDialog(theme = theme, dismiss = dismiss) {
        SheetTopBar("头像裁切", dismiss, false)
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            GameCover(
                game = crop.value,
                contentDescription = "圆形头像实时预览",
                modifier = Modifier
                    .size(200.dp)
                    .align(Alignment.CenterHorizontally)
                    .clip(CircleShape),
            )
            Text("左右位置")
            // The horizontal and vertical sliders map 0..100 to whole numbers, because toInt
            // truncates each value (for example 37.9 becomes 37).
            Slider(crop.value.coverX.toFloat(), onValueChange = { crop.value = crop.value.copy(coverX = it.toInt()) }, valueRange = 0f..100f)
            Text("上下位置")
            Slider(crop.value.coverY.toFloat(), onValueChange = { crop.value = crop.value.copy(coverY = it.toInt()) }, valueRange = 0f..100f)
            Text("缩放 ${crop.value.coverScale}%")
            // Zoom runs from 100 to 300 percent, so the preview can only zoom in, never out past
            // the full image.
            Slider(crop.value.coverScale.toFloat(), onValueChange = { crop.value = crop.value.copy(coverScale = it.toInt()) }, valueRange = 100f..300f)
            // Reset puts both positions at the middle of their 0..100 range and the zoom back to
            // its minimum of 100.
            TextButton(onClick = { crop.value = crop.value.copy(coverX = 50, coverY = 50, coverScale = 100) }) { Text("重置") }
            Button(
                onClick = {
                    busy.value = true
                    val record = crop.value
                    scope.launch {
                        try {
                            val saved = withContext(Dispatchers.IO) {
                                val loader = Coil.imageLoader(context)
                                // Hardware bitmaps are turned off because their pixels can't be
                                // read for cropping or compressing. With the memory cache off, the
                                // bitmap recycled below can't be one the cache still holds.
                                // size(1536) limits how large the decoded image can be.
                                val request = ImageRequest.Builder(context).data(File(path)).size(1536).allowHardware(false).memoryCachePolicy(CachePolicy.DISABLED).build()
                                // A missing drawable throws here. The outer catch turns that into
                                // the error message.
                                val source = loader.execute(request).drawable?.toBitmap() ?: error("无法读取头像")
                                val bounds = coverCropBounds(source.width, source.height, record.coverX, record.coverY, record.coverScale)
                                // The crop uses bounds.size for both width and height, so the
                                // output is always square.
                                val cropped = Bitmap.createBitmap(source, bounds.left, bounds.top, bounds.size, bounds.size)
                                val output = Bitmap.createScaledBitmap(cropped, 600, 600, true)
                                // The nanoTime suffix gives each save its own file name.
                                val file = File(context.filesDir, "profile-avatar-cropped-${System.nanoTime()}.png")
                                try {
                                    FileOutputStream(file).use { stream -> check(output.compress(Bitmap.CompressFormat.PNG, 100, stream)) }
                                    file.absolutePath
                                } finally {
                                    // createBitmap and createScaledBitmap can return the same
                                    // object they were given. These identity checks stop one
                                    // bitmap from being recycled twice.
                                    if (output !== cropped) output.recycle()
                                    if (cropped !== source) cropped.recycle()
                                    source.recycle()
                                }
                            }
                            // Runs back on the caller's coroutine context, and only after the PNG
                            // has been written.
                            save(saved)
                        } catch (_: Exception) {
                            error.value = "头像保存失败，请重新选择图片"
                        } finally {
                            // Runs whether the save succeeds or fails, so the button is always
                            // enabled again.
                            busy.value = false
                        }
                    }
                },
                enabled = !busy.value,
                modifier = Modifier.fillMaxWidth(),
            ) { Text(if (busy.value) "正在保存…" else "完成") }
            if (error.value.isNotBlank()) Text(error.value, color = MaterialTheme.colorScheme.error)
        }
    }
}
