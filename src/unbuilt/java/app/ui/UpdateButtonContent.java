/*
 * Supplies text-button content in one of two forms chosen by $kind. Kind 0 shows a single fixed
 * label. Any other kind shows a different fixed label followed by an icon from J2.p_2.y0() sized
 * 18. Both forms use $color and the font value packInt(12).
 */
package app.ui;

public final class UpdateButtonContent implements V2.f_2 {
    public final int $kind;
    public final long $color;

    public UpdateButtonContent(long j, int i) {
        this.$kind = i;
        this.$color = j;
    }

    @Override
    public final Object i(Object p0, Object p1, Object p2) {
        switch (this.$kind) {
            case 0:
                t.k0_2 buttonScope = (t.k0_2) p0;
                L.p_2 composer = (L.p_2) p1;
                int intValue = ((Number) p2).intValue();
                W2.k_2.f(buttonScope, "$this$TextButton");
                // The content is skipped via composer.P() only when bit 0 is clear, bit 4 is set
                // and composer.C() is true.
                if ((intValue & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    long jPackInt = GameUtils.packInt(12);
                    // Kind 0 also passes K0.k_2.h as weight; the other label leaves that argument
                    // null.
                    I.n2_2.b("有新安装包", null, this.$color, jPackInt, null, K0.k_2.h, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 199686, 3456, 118738);
                }
                return I2.A_2.a;
            default:
                t.k0_2 buttonScope2 = (t.k0_2) p0;
                L.p_2 composer2 = (L.p_2) p1;
                int intValue2 = ((Number) p2).intValue();
                W2.k_2.f(buttonScope2, "$this$TextButton");
                if ((intValue2 & 17) == 16 && composer2.C()) {
                    composer2.P();
                } else {
                    long jPackInt2 = GameUtils.packInt(12);
                    I.n2_2.b("选择版本", null, this.$color, jPackInt2, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer2, 3078, 3456, 118770);
                    I.u0_2.b(J2.p_2.y0(), null, androidx.compose.foundation.layout.c_2.n(X.n_2.a, 18), this.$color, composer2, 432, 0);
                }
                return I2.A_2.a;
        }
    }
}
