/*
 * One-argument callback that acts as the submit action of the countdown configuration content.
 * Unless busyState currently holds true, it builds a ConfigSubmitJob from the activity, the widget
 * id, busyState and the incoming string, and passes it to h3.A_2.x together with T_2.f(activity).
 */
package app.countdown;

import L.c0_2;

import androidx.lifecycle.T_2;

import com.calvolin.gamenotes.countdown.CountdownWidgetConfiguration;

public final class ConfigSubmitLambda implements V2.c_2 {
    public final CountdownWidgetConfiguration activity;
    public final c0_2 busyState;
    public final int appWidgetId;

    public ConfigSubmitLambda(final CountdownWidgetConfiguration activity, final c0_2 busyState, final int appWidgetId) {
        this.activity = activity;
        this.busyState = busyState;
        this.appWidgetId = appWidgetId;
    }

    @Override
    public final Object m(final Object o) {
        final String s = (String)o;
        final c0_2 busyState = this.busyState;
        // A true busyState turns the call into a no-op, and either way the result is I2.A_2.a.
        if (!(Boolean)busyState.getValue()) {
            final CountdownWidgetConfiguration activity = this.activity;
            h3.A_2.x(T_2.f(activity), null, null, new ConfigSubmitJob(activity, this.appWidgetId, busyState, s, null), 3);
        }
        return I2.A_2.a;
    }
}
