/*
 * Captures every argument of one AppHelpers.showProgressStat call so that k can repeat it later
 * with a composer. The stored values are passed back unchanged, except the changed flags, which
 * get their lowest bit set and then go through L.d_2.d0. All fields are final, so every invocation
 * makes the same call.
 */
package app.ui;

import app.common.AppHelpers;
import app.sync2.GameSource;

public final class ContentRecomposer implements V2.e_2 {
    public final GameSource source;
    public final boolean enabled;
    public final boolean selected;
    public final boolean visible;
    public final String title;
    public final V2.c_2 onClick;
    public final String subtitle;
    public final V2.c_2 onLongClick;
    public final int changed;

    public ContentRecomposer(GameSource source, boolean enabled, boolean selected, boolean visible, String title, V2.c_2 onClick, String subtitle, V2.c_2 onLongClick, int changed) {
        this.source = source;
        this.enabled = enabled;
        this.selected = selected;
        this.visible = visible;
        this.title = title;
        this.onClick = onClick;
        this.subtitle = subtitle;
        this.onLongClick = onLongClick;
        this.changed = changed;
    }

    @Override
    public final Object k(Object arg1, Object arg2) {
        L.p_2 composer = (L.p_2) arg1;
        ((Integer) arg2).intValue();
        // ORing in 1 turns changed 6 into 7 before d0, while an odd value such as 5 stays 5.
        int j = L.d_2.d0(this.changed | 1);
        GameSource gameSource = this.source;
        String subtitle = this.subtitle;
        V2.c_2 onLongClick = this.onLongClick;
        AppHelpers.showProgressStat(gameSource, this.enabled, this.selected, this.visible, this.title, this.onClick, subtitle, onLongClick, composer, j);
        return I2.A_2.a;
    }
}
