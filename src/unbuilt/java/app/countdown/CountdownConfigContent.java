/*
 * Builds the body of the countdown widget configuration screen. It keeps two callbacks across
 * calls: an ActionDispatcher bound to busyState and the activity, and a ConfigSubmitLambda bound
 * to the activity, busyState and the widget id. These go to AppUtils.showCountdownSheet together
 * with the theme, the edit mode, the widget id and the busy value read at this call.
 * CountdownConfigScreen creates this object and owns busyState.
 */
package app.countdown;

import L.W_2;
import L.c0_2;

import app.sync.ActionDispatcher;

import app.sync2.Platform2;

import app.util.AppUtils;

import com.calvolin.gamenotes.countdown.CountdownWidgetConfiguration;

public final class CountdownConfigContent implements V2.e_2 {
    public final Platform2 theme;
    public final CountdownWidgetConfiguration activity;
    public final int appWidgetId;
    public final boolean editMode;
    public final c0_2 busyState;

    public CountdownConfigContent(final Platform2 theme, final CountdownWidgetConfiguration activity, final int appWidgetId, final boolean editMode, final c0_2 busyState) {
        this.theme = theme;
        this.activity = activity;
        this.appWidgetId = appWidgetId;
        this.editMode = editMode;
        this.busyState = busyState;
    }

    @Override
    public final Object k(final Object o, Object changed) {
        final L.p_2 composer = (L.p_2)o;
        final int intValue = ((Number)changed).intValue();
        // When the low two bits of changed equal 2 and composer.C() returns true, composer.P()
        // runs and the rest of the body is skipped for this call.
        if ((intValue & 0x3) == 0x2) {
            if (composer.C()) {
                composer.P();
                return I2.A_2.a;
            }
        }
        // Remembered callbacks, created again when their inputs change
        composer.V(-2004382047);
        final CountdownWidgetConfiguration activity = this.activity;
        final boolean activityChanged = composer.f(activity);
        Object remembered = composer.L();
        final W_2 empty = L.l_2.a;
        final c0_2 busyState = this.busyState;
        // A new ActionDispatcher is built and stored with f0 only when composer.f(activity) is
        // true or composer.L() returns the L.l_2.a marker. Otherwise the stored object is reused.
        if (activityChanged || remembered == empty) {
            remembered = new ActionDispatcher(4, busyState, activity);
            composer.f0(remembered);
        }
        final V2.a_2 action = (V2.a_2)remembered;
        composer.p(false);
        final int appWidgetId = this.appWidgetId;
        final Integer n = appWidgetId;
        // The sheet gets the busy value as read now, while the submit lambda holds the state
        // object itself and rereads it each time it runs.
        final boolean booleanValue = (Boolean)busyState.getValue();
        composer.V(-2004378566);
        final boolean activityChanged2 = composer.f(activity);
        final boolean idChanged = composer.d(appWidgetId);
        final Object l = composer.L();
        Object onSelect;
        // The submit lambda is rebuilt when either the activity check or the widget id check
        // returns true, or when nothing is stored yet, so it never keeps a stale appWidgetId.
        if (activityChanged2 | idChanged || l == empty) {
            onSelect = new ConfigSubmitLambda(activity, busyState, appWidgetId);
            composer.f0(onSelect);
        } else {
            onSelect = l;
        }
        final V2.c_2 function1 = (V2.c_2)onSelect;
        composer.p(false);
        // n is appWidgetId boxed to Integer, while action and function1 are the two remembered
        // callbacks.
        AppUtils.showCountdownSheet(this.theme, action, null, n, this.editMode, booleanValue, null, function1, composer, 0, 68);
        return I2.A_2.a;
    }
}
