/*
 * Calls one of two AppHelpers composables with a Composer and the stored change flags, choosing
 * between them by a fixed kind.
 */
package app.ui;

import runtime.Composer;
import runtime.Updater;
import core.Unit;
import functions.Function2;
import app.common.AppHelpers;

public final class LambdaDispatch2 implements Function2 {
    public final int kind;
    public final int changed;

    /**
     * The first argument becomes changed and the second becomes kind, the reverse of the field
     * order.
     */
    public LambdaDispatch2(int i, int i2) {
        this.kind = i2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // changed | 1 sets the lowest bit before Updater.updateChangedFlags. Kind 0 shows
                // the widget preview; any other kind shows the amount section.
                AppHelpers.showWidgetPreview(Updater.updateChangedFlags(this.changed | 1), composer);
                return Unit.INSTANCE;
            default:
                AppHelpers.showAmountSection(Updater.updateChangedFlags(this.changed | 1), composer);
                return Unit.INSTANCE;
        }
    }
}
