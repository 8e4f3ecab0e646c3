/*
 * Stores every argument of one ShowRecordEditor call and replays it when k runs with a composer,
 * so the editor can be composed again with identical inputs and flag masks.
 */
package app.ui;

import java.util.List;

public final class ScreenContentWrapper implements V2.e_2 {
    public final app.sync2.GameRecord item;
    public final V2.a_2 onClick;
    public final V2.e_2 leadingContent;
    public final V2.e_2 trailingContent;
    public final List entries;
    public final boolean enabled;
    public final app.sync2.Platform2 style;
    public final boolean expanded;
    public final V2.c_2 colors;
    public final V2.g_2 shape;
    public final V2.c_2 modifier;
    /**
     * The three masks are captured at construction and are never recomputed when k is called
     * again.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int changedFlags3;

    public ScreenContentWrapper(app.sync2.GameRecord item, V2.a_2 onClick, V2.e_2 leadingContent, V2.e_2 trailingContent, List entries, boolean enabled, app.sync2.Platform2 style, boolean expanded, V2.c_2 colors, V2.g_2 shape, V2.c_2 modifier, int changedFlags, int changedFlags2, int changedFlags3) {
        this.item = item;
        this.onClick = onClick;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.entries = entries;
        this.enabled = enabled;
        this.style = style;
        this.expanded = expanded;
        this.colors = colors;
        this.shape = shape;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        L.p_2 composer = (L.p_2) obj;
        ((Number) obj2).intValue();
        // Bit 1 is forced on in changedFlags before L.d_2.d0, changedFlags2 goes through d0 as
        // stored, and changedFlags3 is passed raw; e.g. a stored changedFlags of 6 reaches d0 as
        // 7.
        app.deals.util.GameRecordUiKt.ShowRecordEditor(this.item, this.onClick, this.leadingContent, this.trailingContent, this.entries, this.enabled, this.style, this.expanded, this.colors, this.shape, this.modifier, composer, L.d_2.d0(this.changedFlags | 1), L.d_2.d0(this.changedFlags2), this.changedFlags3);
        return I2.A_2.a;
    }
}
