/*
 * Renders one of two composables from the same key, label, options and flags. Mode 0 calls
 * AppUtils.ReviewText, and any other mode calls GameUtils.PlatformChip. The mode is fixed at
 * construction.
 */
package app.ui;

import app.util2.AppUtils;
import core.Unit;

public final class DualPathAction implements functions.Function2 {
    public final int mode;
    public final String key;
    public final String label;
    public final modifier.Modifier3 options;
    public final int flags;

    /**
     * The fourth parameter holds the changed flags and the fifth the mode, so callers must keep
     * this order.
     */
    public DualPathAction(String str, String str2, modifier.Modifier3 modifier3,
                          int changedParams, int mode) {
        key = str;
        label = str2;
        options = modifier3;
        flags = changedParams;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch(mode){
            case 0:
                runtime.Composer composer = (runtime.Composer)obj;
                // Both branches set bit 1 on the captured flags and pass them through
                // updateChangedFlags before the call.
                int subflag = runtime.Updater.updateChangedFlags(flags | 1);
                AppUtils.ReviewText(key, label, options, composer, subflag);
                return Unit.INSTANCE;
            case 1:
            // Mode 1 and every unlisted value share this branch, so no mode value can fail the
            // switch.
            default:
                runtime.Composer compose = (runtime.Composer)obj;
                int flag = runtime.Updater.updateChangedFlags(flags | 1);
                GameUtils.PlatformChip(key, label, options, compose, flag);
                return Unit.INSTANCE;
        }
    }
}
