/*
 * Fetches a JSON update feed and maps the outcome to an UpdateFeedState, alongside small rules for
 * when to check and whether to remind. checkAppUpdate runs on the IO dispatcher and maps a 404 to
 * NotPublished and any other failed status or exception to Unavailable. A body that
 * parsePublishedAppUpdate rejects becomes Invalid. The scheduling and reminder helpers compare the
 * stored day and version codes with today's values.
 */
package com.calvolin.gamenotes.data

import java.net.URI
import java.time.LocalDate
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import okhttp3.Request

const val APP_UPDATE_FEED_URL = "https://updates.example/android/latest.json"
/**
 * The system property gamenotes.updates, when set (e.g. to the stand-in feed under stubs/),
 * replaces the feed's origin; otherwise the URL is used as written.
 */
internal fun appUpdateFeedUrl(): String =
    System.getProperty("gamenotes.updates")?.let { APP_UPDATE_FEED_URL.replace("https://updates.example", it) } ?: APP_UPDATE_FEED_URL
/**
 * The 12-second call timeout covers the whole call, from connecting through reading the body, and
 * a timeout throws and ends up as Unavailable.
 */
private val updateClient = OkHttpClient.Builder().callTimeout(12, TimeUnit.SECONDS).build()
private val updateJson = Json { ignoreUnknownKeys = true }

suspend fun checkAppUpdate(): UpdateFeedState = withContext(Dispatchers.IO) {
    try {
        val request = Request.Builder()
            .url(appUpdateFeedUrl())
            .header("Cache-Control", "no-cache")
            .build()
        updateClient.newCall(request).execute().use { response ->
            when {
                response.code == 404 -> UpdateFeedState.NotPublished
                !response.isSuccessful -> UpdateFeedState.Unavailable
                else -> response.body?.string()
                    ?.let(::parsePublishedAppUpdate)
                    ?.let(UpdateFeedState::Published)
                    ?: UpdateFeedState.Invalid
            }
        }
    } catch (cause: CancellationException) {
        // Cancellation is rethrown so that the generic catch below does not swallow coroutine
        // cancellation.
        throw cause
    } catch (_: Exception) {
        UpdateFeedState.Unavailable
    }
}

fun parsePublishedAppUpdate(raw: String): PublishedAppUpdate? = runCatching {
    val value = updateJson.decodeFromString<PublishedAppUpdate>(raw)
    val parsedUrl = runCatching { URI(value.downloadUrl) }.getOrNull()
    // Any decode error already yields null through runCatching; a decoded feed is also rejected
    // unless the download URL is https with a host and no user info.
    if (value.versionCode <= 0 || value.versionName.isBlank() || parsedUrl == null ||
        !parsedUrl.scheme.equals("https", ignoreCase = true) || parsedUrl.host.isNullOrBlank() ||
        parsedUrl.userInfo != null) return null
    value
}.getOrNull()

fun isNewerAppUpdate(update: PublishedAppUpdate, installedVersionCode: Int) =
    update.versionCode > installedVersionCode

/**
 * A new check is due when the stored day differs from today's ISO date or the installed code
 * changed; a null day, meaning never checked, always differs.
 */
fun shouldCheckAppUpdate(
    lastCheckedDay: String?,
    lastCheckedInstalledCode: Int,
    today: LocalDate,
    installedCode: Int
) = lastCheckedDay != today.toString() || lastCheckedInstalledCode != installedCode

fun shouldShowAppUpdateReminder(
    update: PublishedAppUpdate,
    installedCode: Int,
    dismissedVersionCode: Int
) = isNewerAppUpdate(update, installedCode) && update.versionCode != dismissedVersionCode

fun mayAutomaticallyCheckAppUpdate(allowed: Boolean, online: Boolean) = allowed && online
