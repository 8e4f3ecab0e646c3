/*
 * Passes the held items and the view model's application context to ImageExporter's gallery
 * insert.
 */
package app.ui

import android.app.Application

class AppInitTask(
    private val viewModel: SettingsViewModel,
    private val items: ArrayList<Any>,
) {
    suspend fun run() = ImageExporter.insertImagesToGallery(viewModel.getApplication<Application>(), items)
}
