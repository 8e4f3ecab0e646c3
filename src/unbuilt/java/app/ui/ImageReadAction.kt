/*
 * Gets a string from an image Uri as a coroutine block that drives Compose state. It raises the
 * loading flag and sets a status text, then runs BitmapLoader with the repository on the IO
 * dispatcher. The result is written to resultText, or an error message to errorText. The loading
 * flag is cleared on every path.
 */
package app.ui

import android.net.Uri
import androidx.compose.runtime.MutableState
import app.util.AppUtils
import app.countdown.CountdownRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ImageReadAction(
    private val loadingState: MutableState<Boolean>,
    private val statusText: MutableState<String>,
    private val repository: CountdownRepository,
    private val imageUri: Uri,
    private val resultText: MutableState<String?>,
    private val errorText: MutableState<String?>,
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        AppUtils.setFlag(loadingState, true)
        statusText.value = "处理中"
        try {
            try {
                // 在 IO 线程读取图片内容。
                val contents = withContext(Dispatchers.IO, BitmapLoader(repository, imageUri))
                resultText.value = contents
            } catch (e: CancellationException) {
                // This is rethrown so a cancelled read is not shown as an error.
                throw e
            } catch (e: Exception) {
                errorText.value = e.message ?: "读取图片失败"
            }
        } finally {
            AppUtils.setFlag(loadingState, false)
        }
    }
}
