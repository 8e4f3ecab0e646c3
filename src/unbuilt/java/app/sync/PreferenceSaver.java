/*
 * Handles a one-argument callback chosen by kind. Kinds 0 to 6 first write the value into the
 * state and then persist it with apply() under a fixed key ("compactCards", "theme",
 * "profileTitle", "avatarPath" or "profileSubtitle"), so the state and the preferences hold the
 * same value. Kinds 0 and 6 run identical code, and so do kinds 1 and 5. The default kind
 * registers a ScoreBadgePrefListener and returns a CleanupRunnable built from the prefs and that
 * same listener.
 */
package app.sync;

import android.content.SharedPreferences;

import app.input.CleanupRunnable;
import app.sync2.Platform2;
import app.ui.ScoreBadgePrefListener;

/**
 * Callbacks that store a value in a state and persist it to the preferences, selected by kind.
 */
public final class PreferenceSaver implements V2.c_2 {
    /**
     * Values outside 0 to 6 run the default branch.
     */
    public final int kind;
    public final SharedPreferences prefs;
    public final L.c0_2 state;

    public PreferenceSaver(SharedPreferences prefs, L.c0_2 state, int kind) {
        this.kind = kind;
        this.prefs = prefs;
        this.state = state;
    }

    @Override
    public final Object m(Object value) {
        switch (this.kind) {
            case 0: {
                // Unboxing makes a null value throw NullPointerException before either the state
                // or the preferences change.
                boolean compact = (Boolean) value;
                this.state.setValue(compact);
                this.prefs.edit().putBoolean("compactCards", compact).apply();
                return I2.A_2.a;
            }
            case 1: {
                Platform2 theme = (Platform2) value;
                // W2.k_2.f receives the value and the name "it" before anything is written, so its
                // check runs ahead of both writes.
                W2.k_2.f(theme, "it");
                this.state.setValue(theme);
                // The theme is stored by its enum name. For example, a constant named DARK is
                // saved as the string "DARK".
                this.prefs.edit().putString("theme", theme.name()).apply();
                return I2.A_2.a;
            }
            case 2: {
                String title = (String) value;
                W2.k_2.f(title, "it");
                this.state.setValue(title);
                this.prefs.edit().putString("profileTitle", title).apply();
                return I2.A_2.a;
            }
            case 3: {
                String avatarPath = (String) value;
                W2.k_2.f(avatarPath, "it");
                this.state.setValue(avatarPath);
                this.prefs.edit().putString("avatarPath", avatarPath).apply();
                return I2.A_2.a;
            }
            case 4: {
                String subtitle = (String) value;
                W2.k_2.f(subtitle, "it");
                this.state.setValue(subtitle);
                this.prefs.edit().putString("profileSubtitle", subtitle).apply();
                return I2.A_2.a;
            }
            case 5: {
                Platform2 theme = (Platform2) value;
                W2.k_2.f(theme, "it");
                this.state.setValue(theme);
                this.prefs.edit().putString("theme", theme.name()).apply();
                return I2.A_2.a;
            }
            case 6: {
                boolean compact = (Boolean) value;
                this.state.setValue(compact);
                this.prefs.edit().putBoolean("compactCards", compact).apply();
                return I2.A_2.a;
            }
            default: {
                // Listens for preference changes until the effect is disposed.
                W2.k_2.f((L.I_2) value, "$this$DisposableEffect");
                // The listener shares this saver's state and prefs, so later preference changes
                // can reach the same state this saver writes.
                ScoreBadgePrefListener listener = new ScoreBadgePrefListener(this.state, this.prefs);
                this.prefs.registerOnSharedPreferenceChangeListener(listener);
                return new CleanupRunnable(6, this.prefs, listener);
            }
        }
    }
}
