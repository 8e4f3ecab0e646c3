/*
 * Top-level body of the countdown widget configuration screen. It keeps one busy flag across calls
 * and reads the saved theme name from the "settings" preferences. It resolves that name through
 * ThemeResolver.fromPreference, then wraps a CountdownConfigContent in AppTheme.applyTheme with
 * the resulting theme. The flag made here is the one the content and its submit callback share.
 */
package app.countdown;

import L.W_2;
import L.c0_2;

import app.prefs.ThemeResolver;

import app.sync2.Platform2;

import app.ui.AppTheme;

import com.calvolin.gamenotes.countdown.CountdownWidgetConfiguration;

public final class CountdownConfigScreen implements V2.e_2 {
    public final CountdownWidgetConfiguration activity;
    public final int appWidgetId;
    public final boolean editMode;

    public CountdownConfigScreen(final CountdownWidgetConfiguration activity, final int appWidgetId, final boolean editMode) {
        this.activity = activity;
        this.appWidgetId = appWidgetId;
        this.editMode = editMode;
    }

    @Override
    public final Object k(Object o, Object changed) {
        final L.p_2 composer = (L.p_2)o;
        final int intValue = ((Number)changed).intValue();
        if ((intValue & 0x3) == 0x2) {
            if (composer.C()) {
                composer.P();
                return I2.A_2.a;
            }
        }
        // Remembered state flag, false at first
        composer.V(-998353043);
        // Only when composer.L() returns L.l_2.a is a new flag holding false created by L.d_2.Q
        // and stored with f0. Later calls get the same object back, so its value survives them.
        Object q = composer.L();
        if (q == L.l_2.a) {
            q = L.d_2.Q(Boolean.FALSE, W_2.i);
            composer.f0(q);
        }
        final c0_2 busyState = (c0_2)q;
        composer.p(false);
        final ThemeResolver resolver = Platform2.Companion;
        final CountdownWidgetConfiguration activity = this.activity;
        // Mode 0 opens the preferences privately. A missing "theme" key yields null, which
        // fromPreference receives unchanged.
        final String value = activity.getSharedPreferences("settings", 0).getString("theme", null);
        resolver.getClass();
        final Platform2 theme = ThemeResolver.fromPreference(value);
        // The theme resolved here is passed both to applyTheme and into the content, so the sheet
        // and its wrapper use the same value.
        AppTheme.applyTheme(theme, false, T.f_2.b(-1463624103, new CountdownConfigContent(theme, activity, this.appWidgetId, this.editMode, busyState), composer), composer, 384, 2);
        return I2.A_2.a;
    }
}
