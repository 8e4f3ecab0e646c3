/*
 * Draws the inside of a sync button in one of three forms chosen from the stored flags. It shows a
 * status toggle when spinning is set, an I.s1_2 indicator when only isSyncing is set, and
 * otherwise a sync icon passed with contentColor. Every size is multiplied by sizeScale. The icon
 * vector is built once, kept in the static field a.a_2.h and reused by every later call.
 */
package app.ui;

public final class SyncButtonContent implements V2.e_2 {
    public final boolean spinning;
    public final boolean isSyncing;
    public final float sizeScale;
    public final boolean isFocused;
    public final long contentColor;

    public SyncButtonContent(
            boolean z,
            boolean z2,
            float f,
            boolean z3,
            long j) {
        this.spinning = z;
        this.isSyncing = z2;
        this.sizeScale = f;
        this.isFocused = z3;
        this.contentColor = j;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        L.p_2 composer = (L.p_2) obj;
        // Mask 3 covers bits 0 and 1 of the second argument, and the body is skipped only when
        // they equal 2 and composer.C() is true.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
            composer.P();
        } else {
            boolean isSyncing = this.isSyncing;
            X.n_2 base = X.n_2.a;
            boolean spinning = this.spinning;
            float scale = this.sizeScale;
            // spinning is checked before isSyncing, so when both are true only the toggle shows,
            // and it receives isSyncing as its first argument.
            if (spinning) {
                composer.V(-810540688);
                // Worked size: with sizeScale 1.5 the toggle gets 48 by 33, and the indicator or
                // icon gets 33.
                X.q_2 toggleModifier = androidx.compose.foundation.layout.c_2.o(base, 32 * scale, 22 * scale);
                ToggleBar.showStatusToggle(isSyncing, toggleModifier, this.isFocused, composer, 0);
                composer.p(false);
            } else if (isSyncing) {
                composer.V(-810535823);
                X.q_2 progressModifier = androidx.compose.foundation.layout.c_2.n(base, 22 * scale);
                I.s1_2.b(progressModifier, 0L, 2, 0L, 0, composer, 384, 26);
                composer.p(false);
            } else {
                composer.V(-810532075);
                k0.f_2 syncIcon = a.a_2.h;
                // The vector is constructed only while a.a_2.h is null. The result is assigned to
                // both syncIcon and the static field, so later calls skip this block.
                if (syncIcon == null) {
                    // The path uses a 24 by 24 viewport named "Filled.Sync" and has two groups of
                    // segments, each beginning with pathBuilder.m and ending with pathBuilder.f.
                    k0.e_2 imageVectorBuilder = new k0.e_2("Filled.Sync", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = k0.G.a;
                    graphics.S_2 fill = new graphics.S_2(e0.u_2.b);
                    K1.m_2 pathBuilder = new K1.m_2(2);
                    pathBuilder.m(12.0F, 4.0F);
                    pathBuilder.k(12.0F, 1.0F);
                    pathBuilder.k(8.0F, 5.0F);
                    pathBuilder.l(4.0F, 4.0F);
                    pathBuilder.k(12.0F, 6.0F);
                    pathBuilder.h(3.31F, 0.0F, 6.0F, 2.69F, 6.0F, 6.0F);
                    pathBuilder.h(0.0F, 1.01F, -0.25F, 1.97F, -0.7F, 2.8F);
                    pathBuilder.l(1.46F, 1.46F);
                    pathBuilder.g(19.54F, 15.03F, 20.0F, 13.57F, 20.0F, 12.0F);
                    pathBuilder.h(0.0F, -4.42F, -3.58F, -8.0F, -8.0F, -8.0F);
                    pathBuilder.f();
                    pathBuilder.m(12.0F, 18.0F);
                    pathBuilder.h(-3.31F, 0.0F, -6.0F, -2.69F, -6.0F, -6.0F);
                    pathBuilder.h(0.0F, -1.01F, 0.25F, -1.97F, 0.7F, -2.8F);
                    pathBuilder.k(5.24F, 7.74F);
                    pathBuilder.g(4.46F, 8.97F, 4.0F, 10.43F, 4.0F, 12.0F);
                    pathBuilder.h(0.0F, 4.42F, 3.58F, 8.0F, 8.0F, 8.0F);
                    pathBuilder.r(3.0F);
                    pathBuilder.l(4.0F, -4.0F);
                    pathBuilder.l(-4.0F, -4.0F);
                    pathBuilder.r(3.0F);
                    pathBuilder.f();
                    k0.e_2.a(imageVectorBuilder, pathBuilder.e, fill);
                    syncIcon = a.a_2.h = imageVectorBuilder.b();
                }
                X.q_2 iconModifier = androidx.compose.foundation.layout.c_2.n(base, 22 * scale);
                // The text "立即同步" (sync now) and contentColor are handed to I.u0_2.b together with
                // the icon.
                I.u0_2.b(syncIcon, "立即同步", iconModifier, this.contentColor, composer, 48, 0);
                composer.p(false);
            }
        }
        return I2.A_2.a;
    }
}
