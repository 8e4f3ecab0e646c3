/*
 * Calls AppHelpers.ShowScreen from k with the stored action, content, header, body, footer and
 * visible flag, uses the first argument as the L.p_2, and returns I2.A_2.a. Both variant branches
 * make exactly the same call, so the variant value does not change what happens.
 */
package app.ui;

import app.common.AppHelpers;

public final class ShowScreenContent implements V2.e_2 {
    public final int variant;
    public final V2.a_2 action;
    public final T.a_2 content;
    public final V2.e_2 header;
    public final V2.e_2 body;
    public final V2.e_2 footer;
    public final boolean visible;
    /**
     * Bit 0 is forced on before each call, so changedFlags 6 becomes 7, and that value is then
     * passed through L.d_2.d0 rather than handed over directly.
     */
    public final int changedFlags;
    /**
     * Passed to ShowScreen unchanged as its last argument.
     */
    public final int defaultFlags;

    public ShowScreenContent(V2.a_2 action, T.a_2 content, V2.e_2 header, V2.e_2 body, V2.e_2 footer, boolean visible, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.action = action;
        this.content = content;
        this.header = header;
        this.body = body;
        this.footer = footer;
        this.visible = visible;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object k(Object o, Object o1) {
        switch (this.variant) {
            case 0:
                L.p_2 composer = (L.p_2) o;
                int updatedFlags = L.d_2.d0(this.changedFlags | 1);
                T.a_2 content = this.content;
                boolean visible = this.visible;
                int defaults = this.defaultFlags;
                AppHelpers.ShowScreen(this.action, content, this.header, this.body, this.footer, visible, composer, updatedFlags, defaults);
                break;
            default:
                L.p_2 composer2 = (L.p_2) o;
                int updatedFlags2 = L.d_2.d0(this.changedFlags | 1);
                T.a_2 content2 = this.content;
                boolean visible2 = this.visible;
                int defaults2 = this.defaultFlags;
                AppHelpers.ShowScreen(this.action, content2, this.header, this.body, this.footer, visible2, composer2, updatedFlags2, defaults2);
                break;
        }
        return I2.A_2.a;
    }
}
