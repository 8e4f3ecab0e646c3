/*
 * Marks the popup's whole area, from (0, 0) to the given width and height, as one system gesture
 * exclusion rectangle.
 */
package app.layout;

import android.graphics.Rect;

import app.util2.AppUtils;

public final class ExclusionRectApplier extends RectApplier {
    @Override
    public final void applyExclusionRect(PopupLayout popupLayout, int width, int height) {
        popupLayout.setSystemGestureExclusionRects(AppUtils.arrayListOf(new Rect[]{new Rect(0, 0, width, height)}));
    }
}
