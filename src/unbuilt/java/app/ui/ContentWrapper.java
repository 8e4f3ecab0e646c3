/*
 * Replays a call to FilterDialogKt.showConfirmDialog. The constructor stores the nine arguments,
 * and each call to k forwards them together with the composer it receives, then returns I2.A_2.a.
 */
package app.ui;

// Recomposes FilterDialogKt.showConfirmDialog with the captured arguments
public final class ContentWrapper implements V2.e_2 {
    public final String text;
    public final V2.a_2 icon;
    public final boolean enabled;
    public final String tag;
    public final V2.a_2 trailing;
    public final boolean visible;
    public final V2.a_2 action;
    public final int modifierFlags;
    public final int changedFlags;

    public ContentWrapper(String text, V2.a_2 icon, boolean enabled, String tag, V2.a_2 trailing, boolean visible, V2.a_2 action, int modifierFlags, int changedFlags) {
        this.text = text;
        this.icon = icon;
        this.enabled = enabled;
        this.tag = tag;
        this.trailing = trailing;
        this.visible = visible;
        this.action = action;
        this.modifierFlags = modifierFlags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object k(Object composer, Object changed) {
        L.p_2 composer2 = (L.p_2) composer;
        ((Integer) changed).getClass();
        // changed is only cast to Integer, which throws for any other type, and its value is
        // otherwise ignored. modifierFlags has its lowest bit forced on and goes through L.d_2.d0,
        // while changedFlags is forwarded unchanged.
        int i = L.d_2.d0(modifierFlags | 1);
        V2.a_2 action = this.action;
        int changedFlags = this.changedFlags;
        FilterDialogKt.showConfirmDialog(text, icon, enabled, tag, trailing, visible, action, composer2, i, changedFlags);
        return I2.A_2.a;
    }
}
