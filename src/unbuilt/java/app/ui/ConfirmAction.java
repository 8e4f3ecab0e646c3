/*
 * Defers a confirm-or-apply step. When invoked, it either hands the store and the callback to
 * OnboardingScreens.confirmChanges, or writes the held items into the store itself and then runs
 * the callback. mode only picks the PreviewContentSource argument: 14 for mode 0 and 8 for any
 * other value.
 */
package app.ui;

import java.util.List;

public final class ConfirmAction implements V2.a_2 {

    public final int mode;

    public final boolean confirmFirst;

    public final FeatureStateStore store;

    public final List items;

    public final V2.a_2 onConfirm;

    public ConfirmAction(boolean z, FeatureStateStore featureStateStore, List list, V2.a_2 onConfirm, int i) {
        this.mode = i;
        this.confirmFirst = z;
        this.store = featureStateStore;
        this.items = list;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                if (this.confirmFirst) {
                    OnboardingScreens.confirmChanges(this.store, this.onConfirm, new PreviewContentSource(14));
                } else {
                    // The store is updated before onConfirm runs, so the callback already sees the
                    // new items. items is ignored on the confirmFirst path.
                    this.store.update(this.items);
                    this.onConfirm.a();
                }
                return I2.A_2.a;
            default:
                if (this.confirmFirst) {
                    OnboardingScreens.confirmChanges(this.store, this.onConfirm, new PreviewContentSource(8));
                } else {
                    this.store.update(this.items);
                    this.onConfirm.a();
                }
                return I2.A_2.a;
        }
    }
}
