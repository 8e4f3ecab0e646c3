/*
 * Reacts to shared-preference changes for GameNotesApp, acting on two keys only. "theme" calls
 * AppHelpers.refreshWidgetsAsync. "samePlatformMultiAccountMerge" hands a request built from
 * LansaVelRefreshWorker, with the name "archive-widget-refresh" and 1, to G1.w_2.r0(app).J.
 */
package app.sync;

import android.content.SharedPreferences;

import app.lansavel.LansaVelProvider;
import app.common.AppHelpers;
import app.widget.LansaVelCompanion;

import com.calvolin.gamenotes.GameNotesApp;
import com.calvolin.gamenotes.lansavel.LansaVelRefreshWorker;

/** Runs side effects when certain preferences change. */
public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    public final GameNotesApp app;

    public PreferenceChangeListener(GameNotesApp app) {
        this.app = app;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        int companionMarker = GameNotesApp.companionMarker;
        GameNotesApp app = this.app;
        // The hashCode comparison is a quick pre-check before equals. A null key matches neither
        // branch.
        if ((key != null && key.hashCode() == 110327241 && key.equals("theme"))) {
            LansaVelCompanion companion = LansaVelProvider.Companion;
            AppHelpers.refreshWidgetsAsync(app);
        }
        if (key != null && key.hashCode() == 385663979 && key.equals("samePlatformMultiAccountMerge")) {
            W2.k_2.f(app, "context");
            LansaVelCompanion companion = LansaVelProvider.Companion;
            // With no ids returned, no refresh request is built.
            if (AppHelpers.getAllLansaVelIds(app).length != 0) {
                G1.w_2.r0(app).J("archive-widget-refresh", 1, (F1.C_2) new F1.B_2(LansaVelRefreshWorker.class).a());
            }
        }
    }
}
