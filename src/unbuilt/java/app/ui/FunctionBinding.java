/*
 * Calls the action sheet again with the bound platform values, view model and action. It passes
 * the composer and the changed flags stored at creation, with bit 0 set and run through L.d_2.d0.
 * Both variant values run the same code, and the second argument is only unboxed.
 */
package app.ui;

import app.deals.util.GameDealUtils;
import app.sync.MainViewModel;
import app.sync2.Platform;
import app.sync2.Platform2;

public final class FunctionBinding implements V2.e_2 {

    public final Platform platform;
    public final Platform2 platform2;
    public final MainViewModel viewModel;
    public final V2.a_2 action;
    public final int variant;
    public final int changed;

    public FunctionBinding(Platform platform, Platform2 platform2, MainViewModel viewModel, V2.a_2 action, int changed, int variant) {
        this.variant = variant;
        this.platform = platform;
        this.platform2 = platform2;
        this.viewModel = viewModel;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        // Both variants recompose the action sheet with the caller's changed flags
        switch (this.variant) {
            case 0:
                L.p_2 composer = (L.p_2) obj;
                ((Integer) obj2).intValue();
                // OR-ing 1 into changed keeps the stored bits and always sets the lowest one, so 6
                // becomes 7 and 7 stays 7.
                GameDealUtils.ActionSheet(this.platform, this.platform2, this.viewModel, this.action, composer, L.d_2.d0(this.changed | 1));
                break;
            default:
                L.p_2 composer2 = (L.p_2) obj;
                ((Integer) obj2).intValue();
                GameDealUtils.ActionSheet(this.platform, this.platform2, this.viewModel, this.action, composer2, L.d_2.d0(this.changed | 1));
                break;
        }
        return I2.A_2.a;
    }
}
