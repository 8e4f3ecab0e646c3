/*
 * Saves the opened photos to the album on the IO dispatcher, then reports a count or an error text
 * through the view model.
 */
package app.ui

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun SavePhotosJob(
    viewModel: SettingsViewModel,
    openedPhotos: ArrayList<String>
) {
    try {
        withContext(Dispatchers.IO) {
            savePhotosToAlbum(viewModel, openedPhotos)
        }

        // Visibility is set only on success; the failure path updates the text alone.
        viewModel.visibleState.value = true
        viewModel.textState.value = "已保存 ${openedPhotos.size} 张图片到相册/游戏笔记"

    } catch (e: CancellationException) {
        throw e

    } catch (e: Exception) {
        viewModel.textState.value =
            "保存失败：${e.message ?: "请检查权限和存储空间"}"

    } finally {
        // Runs on success, failure and cancellation alike.
        viewModel.setEnabled(false)
    }
}
