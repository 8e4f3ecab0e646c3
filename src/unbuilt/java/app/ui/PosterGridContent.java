/*
 * Invoked with a composer and a boxed Integer, it passes its stored items, color and flags on to
 * J2.p_2.j.
 */
package app.ui;

import java.util.List;

public final class PosterGridContent implements V2.e_2 {
    public final List items;
    public final long color;
    public final int flags;

    public PosterGridContent(List items, long color, int flags) {
        this.items = items;
        this.color = color;
        this.flags = flags;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        L.p_2 $composer = (L.p_2) obj;
        ((Integer) obj2).intValue();
        // The low bit is forced on before L.d_2.d0, so flags 6 becomes 7; the Integer argument is
        // unboxed and otherwise ignored.
        int changed = L.d_2.d0(this.flags | 1);
        J2.p_2.j(this.items, this.color, $composer, changed);
        return I2.A_2.a;
    }
}
