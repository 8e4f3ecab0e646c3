/*
 * Replaces the list state with the repository's result. On an exception the list keeps its old
 * value and the error state gets the message or a fixed fallback.
 */
package app.ui

import androidx.compose.runtime.MutableState

private suspend fun loadSourceList(
    repository: suspend () -> List<GameMetadataSource>,
    listState: MutableState<List<GameMetadataSource>>,
    errorState: MutableState<String?>
) {
    try {
        listState.value = repository()
    } catch (e: Exception) {
        errorState.value = e.message ?: "来源读取失败"
    }
}
