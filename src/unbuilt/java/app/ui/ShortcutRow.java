/*
 * Forwards title, subtitle, size, style and onClick, fixed at construction, to
 * GameRecordUiKt.ShowLabeledSlider with the composer given to k, and returns I2.A_2.a.
 */
package app.ui;

import app.deals.util.GameRecordUiKt;

public final class ShortcutRow implements V2.e_2 {
    public final String title;
    public final String subtitle;
    public final float size;
    public final b3.a_2 style;
    public final V2.c_2 onClick;
    public final int flags;

    public ShortcutRow(String title, String subtitle, float size, b3.a_2 style, V2.c_2 onClick, int flags) {
        this.title = title;
        this.subtitle = subtitle;
        this.size = size;
        this.style = style;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object k(Object composer, Object changed) {
        L.p_2 composer1 = (L.p_2) composer;
        ((Integer) changed).getClass();
        // changed is only cast to Integer. flags is passed with its lowest bit forced on, via
        // L.d_2.d0.
        int i = L.d_2.d0(flags | 1);
        String title = this.title;
        b3.a_2 style = this.style;
        V2.c_2 onClick = this.onClick;
        GameRecordUiKt.ShowLabeledSlider(title, subtitle, size, style, onClick, composer1, i);
        return I2.A_2.a;
    }
}
