/*
 * Persists update-check settings in a private SharedPreferences file: the auto-check consent, the
 * last check's day and installed code, and the dismissed version code. The readers delegate to the
 * rules in AppUpdate and pass -1 when no code is stored.
 */
package com.calvolin.gamenotes.data

import android.content.Context
import android.content.SharedPreferences
import java.time.LocalDate

class AppUpdateReminderStore(context: Context) {
    private val prefs = context.getSharedPreferences("app-update-reminder", Context.MODE_PRIVATE)
    /**
     * Consent counts as decided once any value has been written, including false.
     */
    fun consentDecided(): Boolean = prefs.contains("autoCheckEnabled")
    fun autoCheckEnabled(): Boolean = prefs.getBoolean("autoCheckEnabled", false)
    fun setAutoCheckEnabled(enabled: Boolean) { prefs.edit().putBoolean("autoCheckEnabled", enabled).apply() }
    fun shouldCheck(today: LocalDate, installedCode: Int) = com.calvolin.gamenotes.data.shouldCheckAppUpdate(
        prefs.getString("checkedDay", null), prefs.getInt("checkedInstalledCode", -1), today, installedCode)
    fun markChecked(today: LocalDate, installedCode: Int) = prefs.edit()
        .putString("checkedDay", today.toString()).putInt("checkedInstalledCode", installedCode).apply()
    fun isDismissed(update: PublishedAppUpdate, installedCode: Int) = !shouldShowAppUpdateReminder(
        update, installedCode, prefs.getInt("dismissedVersionCode", -1))
    fun dismiss(versionCode: Int) { prefs.edit().putInt("dismissedVersionCode", versionCode).apply() }
}
