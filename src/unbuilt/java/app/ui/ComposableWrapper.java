/*
 * Every call to k forwards to H3.d_2.a with the captured Platform, the string, p0 and L.d_2.d0 of
 * $changed with bit 0 set. Both $kind branches are identical, so $kind has no effect.
 */
package app.ui;

public final class ComposableWrapper implements V2.e_2 {
    public final String $color;
    public final int $kind;
    public final app.sync2.Platform $state;
    public final int $changed;

    public ComposableWrapper(app.sync2.Platform platform, String str, int changed, int i) {
        this.$kind = i;
        this.$state = platform;
        this.$color = str;
        this.$changed = changed;
    }

    @Override
    public final Object k(Object p0, Object p1) {
        switch (this.$kind) {
            case 0:
                ((Integer) p1).intValue();
                int iD0 = L.d_2.d0(this.$changed | 1);
                H3.d_2.a(this.$state, this.$color, (L.p_2) p0, iD0);
                return I2.A_2.a;
            default:
                ((Integer) p1).intValue();
                int iD02 = L.d_2.d0(this.$changed | 1);
                H3.d_2.a(this.$state, this.$color, (L.p_2) p0, iD02);
                return I2.A_2.a;
        }
    }
}
