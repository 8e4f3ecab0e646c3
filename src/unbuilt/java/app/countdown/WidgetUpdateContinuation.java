/*
 * Carries the saved locals of GameUiState.updateWidgets between calls. n stores the incoming
 * result, sets the sign bit of label and calls updateWidgets again with this object.
 */
package app.countdown;

import android.appwidget.AppWidgetManager;
import android.content.Context;

public final class WidgetUpdateContinuation extends O2.c_2 {
    public Context context;
    public AppWidgetManager appWidgetManager;
    public int[] appWidgetIds;
    public int index;
    public int count;
    public Object result;
    /**
     * OR-ing in the sign bit leaves the low bits of label untouched, so any value they already
     * hold survives into the next updateWidgets call.
     */
    public int label;
    public final GameUiState widget;

    public WidgetUpdateContinuation(GameUiState widget, O2.c_2 completion) {
        super(completion);
        this.widget = widget;
    }

    @Override
    public final Object n(Object object) {
        this.result = object;
        // The sign bit marks that the call resumes this continuation
        this.label |= Integer.MIN_VALUE;
        return this.widget.updateWidgets(null, this);
    }
}
