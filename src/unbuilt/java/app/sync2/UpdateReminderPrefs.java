/*
 * Reads the auto-check setting from the private app-update-reminder preferences.
 * isAutoCheckEnabled returns false when the key is absent, and hasAutoCheckSetting tells an absent
 * key apart from a stored false.
 */
package app.sync2;

import android.content.Context;
import android.content.SharedPreferences;

public final class UpdateReminderPrefs {

    public final SharedPreferences prefs;

    public UpdateReminderPrefs(Context context) {
        super();
        prefs = context.getSharedPreferences("app-update-reminder", 0);
    }

    public final boolean isAutoCheckEnabled() {
        return prefs.getBoolean("autoCheckEnabled", false);
    }

    public final boolean hasAutoCheckSetting() {
        return prefs.contains("autoCheckEnabled");
    }
}
