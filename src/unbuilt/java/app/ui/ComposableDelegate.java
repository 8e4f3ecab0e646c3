/*
 * Defers one screen call. The constructors store a kind, a visibility flag, two argument objects
 * and change flags, and k later dispatches on kind to GameDealUtils.DealsScreen,
 * AppHelpers.ArchiveListScreen, StoreUtils.GameDetailScreen or Button.Button.
 */
package app.ui;

import app.archive.StoreUtils;
import app.common.AppHelpers;
import app.deals.util.GameDealUtils;
import app.sync2.Platform2;

public final class ComposableDelegate implements V2.e_2 {
    public final boolean isVisible;
    public final int changedFlags;
    /**
     * This is typed Object because it holds a Platform2 for kinds 0 to 2 and the click callback
     * for kind 3. k casts it back according to kind, so data and kind must stay paired the way the
     * constructors pair them.
     */
    public final Object data;
    public final Object params;
    public final int kind;

    public ComposableDelegate(Platform2 data, boolean isVisible, u.t_2 params, int changedFlags, int kind) {
        this.kind = kind;
        this.isVisible = isVisible;
        this.data = data;
        this.params = params;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        L.p_2 $composer = (L.p_2) obj;
        switch (this.kind) {
            case 0:
                // Each branch passes changedFlags with bit 0 set through L.d_2.d0, e.g. 4 becomes
                // 5.
                GameDealUtils.DealsScreen((Platform2) this.data, this.isVisible, (u.t_2) this.params, $composer, L.d_2.d0(this.changedFlags | 1));
                return I2.A_2.a;
            case 1:
                AppHelpers.ArchiveListScreen((Platform2) this.data, this.isVisible, (u.t_2) this.params, $composer, L.d_2.d0(this.changedFlags | 1));
                return I2.A_2.a;
            case 2:
                StoreUtils.GameDetailScreen((Platform2) this.data, this.isVisible, (u.t_2) this.params, $composer, L.d_2.d0(this.changedFlags | 1));
                return I2.A_2.a;
            default:
                Button.Button(this.isVisible, (V2.a_2) this.data, (T.a_2) this.params, $composer, L.d_2.d0(this.changedFlags | 1));
                return I2.A_2.a;
        }
    }

    public ComposableDelegate(boolean isVisible, V2.a_2 onSaleClick, T.a_2 content, int changedFlags) {
        this.kind = 3;
        this.isVisible = isVisible;
        this.data = onSaleClick;
        this.params = content;
        this.changedFlags = changedFlags;
    }
}
