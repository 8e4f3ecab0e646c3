/*
 * Action that computes a popup's offset on demand. Each call asks the popup's current position
 * provider for a position from the anchor bounds, content size, parent layout direction and window
 * size. It writes the result into the shared holder's offset, so a caller reads that field after
 * running it.
 */
package app.layout;

import app.functions.Action;
import app.geometry.AnchorRect;
import app.jvm.Lambda;
import app.jvm.RemainingBudget;
import app.kotlin.Unit;

public final class PositionCallback extends Lambda implements Action {
    public final AnchorRect anchorBounds;
    public final long contentSize;
    public final RemainingBudget result;
    public final PopupLayout popupLayout;
    public final long windowSize;

    public PositionCallback(RemainingBudget result, PopupLayout popupLayout, AnchorRect anchorBounds, long contentSize, long windowSize) {
        super(0);
        this.result = result;
        this.popupLayout = popupLayout;
        this.anchorBounds = anchorBounds;
        this.contentSize = contentSize;
        this.windowSize = windowSize;
    }

    @Override
    public final Object computePosition() {
        PopupLayout popupLayout = this.popupLayout;
        this.result.offset = popupLayout.getPositionProvider().calculatePosition(this.anchorBounds, this.contentSize, popupLayout.getParentLayoutDirection(), this.windowSize);
        return Unit.INSTANCE;
    }
}
