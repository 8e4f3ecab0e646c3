/*
 * Draws a box holding two icons: a base icon from f.a_2.I(), and a smaller schedule vector aligned
 * inside the box. Sizes come from paddingStart for the box and from scale for the two icons. The
 * schedule vector is built from path data on first use and then kept in a static field, so every
 * instance and every later composition reuses the same object.
 */
package app.ui;

import java.util.ArrayList;

public final class ScheduleRowContent implements V2.e_2 {
    public final float paddingStart;
    public final float scale;

    public ScheduleRowContent(float paddingStart, float scale) {
        this.paddingStart = paddingStart;
        this.scale = scale;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        L.p_2 composer = (L.p_2) obj;
        // Skips drawing when the changed flags, masked with 3, equal 2 and composer.C() is true.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
            composer.P();
        } else {
            X.n_2 modifier = X.n_2.a;
            // The box node is emitted with the same pattern as other layouts: a policy from
            // t.p_2.e with X.b_2.d and false, l or i0 depending on composer.O, and a key written
            // only when needed.
            X.q_2 boxModifier = androidx.compose.foundation.layout.c_2.n(modifier, this.paddingStart);
            u0.H_2 measurePolicy = t.p_2.e(X.b_2.d, false);
            int compositeKey = composer.P;
            L.n0_2 compositionContext = composer.m();
            X.q_2 materialized = X.a_2.d(composer, boxModifier);
            w0.k_2.c.getClass();
            w0.i_2 nodeFactory = w0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            L.d_2.Z(composer, w0.j_2.f, measurePolicy);
            L.d_2.Z(composer, w0.j_2.e, compositionContext);
            w0.h_2 composeSetter = w0.j_2.g;
            if (composer.O || !W2.k_2.b(composer.L(), Integer.valueOf(compositeKey))) {
                k.s_2.q(compositeKey, composer, compositeKey, composeSetter);
            }
            L.d_2.Z(composer, w0.j_2.d, materialized);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            k0.f_2 baseIcon = f.a_2.I();
            float scale = this.scale;
            // The base icon receives 22 * scale through c_2.n; with a scale of 1.5 that is 33.
            I.u0_2.b(baseIcon, null, androidx.compose.foundation.layout.c_2.n(modifier, 22 * scale), 0L, composer, 48, 8);
            // the schedule icon is built once and cached
            k0.f_2 imageVector = H3.d_2.f_3;
            // The static H3.d_2.f_3 is shared across all instances; only the first call that finds
            // it null builds the vector and stores it.
            if (imageVector == null) {
                // The vector is named Filled.Schedule and uses a 24 by 24 size and viewport.
                k0.e_2 imageVectorBuilder = new k0.e_2("Filled.Schedule", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = k0.G.a;
                graphics.S_2 solidColor = new graphics.S_2(e0.u_2.b);
                K1.m_2 pathBuilder = new K1.m_2(2);
                // The first path has two closed contours: an outer one starting at (11.99, 2) that
                // reaches (2, 12), (22, 12) and back, and an inner one starting at (12, 20) that
                // uses relative curves of 8.
                pathBuilder.m(11.99f, 2.0f);
                pathBuilder.g(6.47f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                pathBuilder.o(4.47f, 10.0f, 9.99f, 10.0f);
                pathBuilder.g(17.52f, 22.0f, 22.0f, 17.52f, 22.0f, 12.0f);
                pathBuilder.n(17.52f, 2.0f, 11.99f, 2.0f);
                pathBuilder.f();
                pathBuilder.m(12.0f, 20.0f);
                pathBuilder.h(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f);
                pathBuilder.o(3.58f, -8.0f, 8.0f, -8.0f);
                pathBuilder.o(8.0f, 3.58f, 8.0f, 8.0f);
                pathBuilder.o(-3.58f, 8.0f, -8.0f, 8.0f);
                pathBuilder.f();
                k0.e_2.a(imageVectorBuilder, pathBuilder.e, solidColor);
                graphics.S_2 solidColor2 = new graphics.S_2(e0.u_2.b);
                // The second path is given as explicit nodes starting at (12.5, 7) and ending with
                // the close node k0.j_2.c; 32 is only the list's starting capacity.
                ArrayList nodes = new ArrayList(32);
                nodes.add(new k0.n_2(12.5f, 7.0f));
                nodes.add(new k0.l_2(11.0f));
                nodes.add(new k0.z_2(6.0f));
                nodes.add(new k0.u_2(5.25f, 3.15f));
                nodes.add(new k0.u_2(0.75f, -1.23f));
                nodes.add(new k0.u_2(-4.5f, -2.67f));
                nodes.add(k0.j_2.c);
                k0.e_2.a(imageVectorBuilder, nodes, solidColor2);
                k0.f_2 built = imageVectorBuilder.b();
                H3.d_2.f_3 = built;
                imageVector = built;
            }
            // The schedule icon is drawn after the base icon, aligned with X.b_2.l in the box
            // scope and given 12 * scale, so 18 at a scale of 1.5.
            I.u0_2.b(imageVector, null, androidx.compose.foundation.layout.c_2.n(boxScope.a(modifier, X.b_2.l), 12 * scale), 0L, composer, 48, 8);
            // p(true) closes the box node that was opened above.
            composer.p(true);
        }
        return I2.A_2.a;
    }
}
