/*
 * Emits a box that fills its parent and holds two children. The first is a layer from
 * androidx.compose.foundation.a_2.d, given the content callback and an interaction source. The
 * second is a t.d_2.a container whose body is a BoxConstraintsContent carrying padding, header and
 * style.
 */
package app.ui;

import androidx.compose.foundation.layout.FillElement;

import app.sync2.Platform2;

public final class FilledBoxContent implements V2.e_2 {
    public final V2.a_2 content;
    public final float padding;
    public final T.a_2 header;
    public final Platform2 style;

    public FilledBoxContent(V2.a_2 content, float padding, Platform2 style, T.a_2 header) {
        this.content = content;
        this.padding = padding;
        this.style = style;
        this.header = header;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        L.p_2 composer = (L.p_2) obj;
        // The body runs unless the low two flag bits equal 2 and composer.C() returns true. For
        // example, flags 3 or 0 always run it.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.C()) {
            FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
            u0.H_2 measurePolicy = t.p_2.e(X.b_2.d, false);
            // The node setup through 217 matches the one in AccountSyncDialog, with
            // t.p_2.e(X.b_2.d, false) as measure policy and the fill element as modifier.
            int hashCode = composer.P;
            L.n0_2 localMap = composer.m();
            X.q_2 companion = X.a_2.d(composer, fillElement);
            w0.k_2.c.getClass();
            w0.i_2 composeNodeKeys = w0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(composeNodeKeys);
            } else {
                composer.i0();
            }
            L.d_2.Z(composer, w0.j_2.f, measurePolicy);
            L.d_2.Z(composer, w0.j_2.e, localMap);
            w0.h_2 composeSetter = w0.j_2.g;
            if (composer.O || !W2.k_2.b(composer.L(), hashCode)) {
                k.s_2.q(hashCode, composer, hashCode, composeSetter);
            }
            L.d_2.Z(composer, w0.j_2.d, companion);
            composer.V(-971376276);
            Object rememberedValue = composer.L();
            // A fresh source from k.s_2.o is used only when composer.L() returns the marker
            // L.l_2.a; any other returned value is cast and reused.
            s.l_2 interactionSource = (s.l_2) (rememberedValue == L.l_2.a ? k.s_2.o(composer) : rememberedValue);
            composer.p(false);
            t.p_2.a(androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.b_2.a.b(), interactionSource, null, false, null, this.content, 28), composer, 0);
            t.d_2.a(t.d_2.j(t.v0_2.a(fillElement, F1.J_2.V(composer))), X.b_2.h, false, T.f_2.b(1530496929, new BoxConstraintsContent(this.padding, this.header, this.style), composer), composer, 3120, 4);
            composer.p(true);
        } else {
            composer.P();
        }
        return I2.A_2.a;
    }
}
