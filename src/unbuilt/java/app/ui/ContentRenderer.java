/*
 * Runs one of three screen functions, chosen by caseIndex, from a two-argument callback. It passes
 * the stored model and callback along with the composer taken from the first argument, and it
 * reads the second argument only as an Integer.
 */
package app.ui;

import app.deals.util.GameDealUtils;
import app.sync2.Platform2;
import app.util.AppUtils;

public final class ContentRenderer implements V2.e_2 {
    public final int caseIndex;
    public final int changedFlags;
    public final Platform2 model;
    public final V2.a_2 callback;

    public ContentRenderer(Platform2 platform2, V2.a_2 action, int i3, int i2) {
        this.caseIndex = i2;
        this.model = platform2;
        this.callback = action;
        this.changedFlags = i3;
    }

    @Override
    public final Object k(Object p0, Object p1) {
        L.p_2 composer = (L.p_2) p0;
        ((Integer) p1).intValue();
        // Indexes 0 and 1 pick fixed targets, and every other value, negatives included, goes to
        // showSyncPanel. Each branch ORs 1 into changedFlags before passing it through L.d_2.d0.
        switch (this.caseIndex) {
            case 0:
                OnboardingScreens.showDismissBanner(this.model, this.callback, composer, L.d_2.d0(this.changedFlags | 1));
                return I2.A_2.a;
            case 1:
                GameDealUtils.ThemedDialog(this.model, this.callback, composer, L.d_2.d0(this.changedFlags | 1));
                return I2.A_2.a;
            default:
                AppUtils.showSyncPanel(this.model, this.callback, composer, L.d_2.d0(this.changedFlags | 1));
                return I2.A_2.a;
        }
    }
}
