package com.calvolin.gamenotes

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.work.Configuration
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.disk.DiskCache
import coil.memory.MemoryCache
import com.calvolin.gamenotes.countdown.CountdownWidget

/**
 * The application: Coil's image loader for the covers, WorkManager set up on first use (the
 * widgets' workers call WorkManager.getInstance), and the side effects of the "settings"
 * preferences.
 */
class GameNotesApp : Application(), ImageLoaderFactory, Configuration.Provider {
    // Held in a field: SharedPreferences keeps its listeners only weakly.
    private val settingsListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        // The widgets read the theme when they draw, so a new theme redraws them.
        if (key == "theme") {
            CountdownWidget.updateAsync(this)
        }
    }

    override fun onCreate() {
        super.onCreate()
        getSharedPreferences("settings", Context.MODE_PRIVATE).registerOnSharedPreferenceChangeListener(settingsListener)
    }

    // Memory cache of 20 % of the app's memory; covers on disk under cacheDir/game-cover-cache,
    // at most 300 MiB.
    override fun newImageLoader(): ImageLoader = ImageLoader.Builder(this)
        .memoryCache { MemoryCache.Builder(this).maxSizePercent(0.2).build() }
        .diskCache { DiskCache.Builder().directory(cacheDir.resolve("game-cover-cache")).maxSizeBytes(300L * 1024 * 1024).build() }
        .build()

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()
}
