/*
 * Captures every argument of MessageDialogs.MessageDialog so the call can be replayed later with a
 * composer. Each k call passes the stored values through as they are, except changed, which goes
 * through L.d_2.d0 with bit 1 set.
 */
package app.ui;

import common.MessageDialogs;
import java.util.List;
import app.sync2.Platform2;

public final class ComposeDialogWrapper implements V2.e_2 {
    public final Platform2 theme;
    public final String title;
    public final V2.a_2 onConfirm;
    public final String confirmText;
    public final app.meltebex.G0_2 shape;
    public final List items;
    public final int changed;
    public final int changed1;

    public ComposeDialogWrapper(Platform2 theme, String title, V2.a_2 onConfirm, String confirmText,
            app.meltebex.G0_2 shape, List items, int changed, int changed1) {
        this.theme = theme;
        this.title = title;
        this.onConfirm = onConfirm;
        this.confirmText = confirmText;
        this.shape = shape;
        this.items = items;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        L.p_2 composer = (L.p_2) composerArg;
        ((Integer) changedArg).getClass();
        // changedArg is only cast to Integer and its value is ignored; a changed of 6 becomes 7
        // before L.d_2.d0, while changed1 is passed as stored.
        int updatedChanged = L.d_2.d0(changed | 1);
        List items = this.items;
        int changed1 = this.changed1;
        MessageDialogs.MessageDialog(theme, title, onConfirm, confirmText, shape, items, composer, updatedChanged,
                changed1);
        return I2.A_2.a;
    }
}
