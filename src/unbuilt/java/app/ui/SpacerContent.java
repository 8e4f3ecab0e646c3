/*
 * Wraps a T.a_2 content block in one of five bodies chosen by kind and invokes it with column
 * scope t.w_2.a and the composer. Kinds 0, 3 and the default differ only in modifier and spacing.
 * Kind 1 adds a padded modifier and passes extra bits. Kind 2 calls I.e2_2.a with a kind 1
 * SpacerContent around the same content, so a change to kind 1 also changes kind 2.
 */
package app.ui;

import androidx.compose.foundation.layout.FillElement;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SpacerContent implements Function2 {
    public final int kind;
    /**
     * Each kind calls this through i only outside the skip path, passing the scope, the composer
     * and an Integer.
     */
    public final T.a_2 content;

    public SpacerContent(T.a_2 content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    L.p_2 composer = (L.p_2) o;
                    // Everything, including content, is skipped only when the low two bits of o1
                    // equal 2 and composer.C() is true. So o1 of 2 or 6 can skip, while 0, 1 and 3
                    // always render. Every kind repeats this test.
                    if ((((Number) o1).intValue() & 3) == 2 && composer.C()) {
                        composer.P();
                    } else {
                        // Kind 0 uses the FillElement at androidx.compose.foundation.layout.c_2.c
                        // directly, with column arguments t.k_2.c and flag 0.
                        FillElement fill = androidx.compose.foundation.layout.c_2.c;
                        t.v_2 columnPolicy = t.u_2.a(t.k_2.c, X.b_2.p, composer, 0);
                        int keyHash = composer.P;
                        L.n0_2 localMap = composer.m();
                        X.q_2 materialized = X.a_2.d(composer, fill);
                        w0.k_2.c.getClass();
                        w0.i_2 constructor = w0.j_2.b;
                        // Every kind uses the same open sequence: composer.Z, then
                        // composer.l(constructor) or composer.i0 depending on composer.O, then the
                        // policy, local-map, key-hash and modifier setters in that order. Each
                        // column is closed by one composer.p(true) after the content.
                        composer.Z();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.i0();
                        }
                        L.d_2.Z(composer, w0.j_2.f, columnPolicy);
                        L.d_2.Z(composer, w0.j_2.e, localMap);
                        w0.h_2 setKeyHash = w0.j_2.g;
                        if (composer.O || !Intrinsics.areEqual(composer.L(), keyHash)) {
                            k.s_2.q(keyHash, composer, keyHash, setKeyHash);
                        }
                        L.d_2.Z(composer, w0.j_2.d, materialized);
                        t.w_2 columnScope = t.w_2.a;
                        Integer integer = 6;
                        content.i(columnScope, composer, integer);
                        composer.p(true);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    L.p_2 composer = (L.p_2) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.C()) {
                        composer.P();
                    } else {
                        // Unlike kind 0, the fill element is first combined by t.v0_2.a with a
                        // value from F1.J_2.V(composer), then passed to a_2.l with 0.0F, 12 and 1.
                        X.q_2 padded = androidx.compose.foundation.layout.a_2.l(t.v0_2.a(androidx.compose.foundation.layout.c_2.c,
                                F1.J_2.V(composer)), 0.0F, 12, 1);
                        t.v_2 columnPolicy = t.u_2.a(t.k_2.c, X.b_2.p, composer, 0);
                        int keyHash = composer.P;
                        L.n0_2 localMap = composer.m();
                        X.q_2 materialized = X.a_2.d(composer, padded);
                        w0.k_2.c.getClass();
                        w0.i_2 constructor = w0.j_2.b;
                        composer.Z();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.i0();
                        }
                        L.d_2.Z(composer, w0.j_2.f, columnPolicy);
                        L.d_2.Z(composer, w0.j_2.e, localMap);
                        w0.h_2 setKeyHash = w0.j_2.g;
                        if (composer.O || !Intrinsics.areEqual(composer.L(), keyHash)) {
                            k.s_2.q(keyHash, composer, keyHash, setKeyHash);
                        }
                        L.d_2.Z(composer, w0.j_2.d, materialized);
                        t.w_2 columnScope = t.w_2.a;
                        // 54 is 6 plus 48, so content gets the same low bits as the other kinds
                        // with bit value 48 added.
                        Integer integer = 54;
                        content.i(columnScope, composer, integer);
                        composer.p(true);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    L.p_2 composer = (L.p_2) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.C()) {
                        composer.P();
                    } else {
                        // Kind 2 opens no column itself. It gives I.e2_2.a the fill element, the n
                        // field of the I.d0_2 read through composer.k(I.f0_2.a), and a block from
                        // T.f_2.b under key 1819926307 that wraps the same content in a new kind 1
                        // SpacerContent.
                        I.e2_2.a(androidx.compose.foundation.layout.c_2.c, null, ((I.d0_2) composer.k(I.f0_2.a)).n, 0L, 0.0F,
                                0.0F, null, T.f_2.b(1819926307, new SpacerContent(content, 1), composer), composer, 12582918, 122);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    L.p_2 composer = (L.p_2) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.C()) {
                        composer.P();
                    } else {
                        // Kind 3 and the default build the same column with spacing t.k_2.g(12)
                        // and flag 6, differing only in the a_2.j argument: 16 here, 18 below.
                        X.q_2 padded = androidx.compose.foundation.layout.a_2.j(X.n_2.a, 16);
                        t.v_2 columnPolicy = t.u_2.a(t.k_2.g(12), X.b_2.p, composer, 6);
                        int keyHash = composer.P;
                        L.n0_2 localMap = composer.m();
                        X.q_2 materialized = X.a_2.d(composer, padded);
                        w0.k_2.c.getClass();
                        w0.i_2 constructor = w0.j_2.b;
                        composer.Z();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.i0();
                        }
                        L.d_2.Z(composer, w0.j_2.f, columnPolicy);
                        L.d_2.Z(composer, w0.j_2.e, localMap);
                        w0.h_2 setKeyHash = w0.j_2.g;
                        if (composer.O || !Intrinsics.areEqual(composer.L(), keyHash)) {
                            k.s_2.q(keyHash, composer, keyHash, setKeyHash);
                        }
                        L.d_2.Z(composer, w0.j_2.d, materialized);
                        t.w_2 columnScope = t.w_2.a;
                        Integer integer = 6;
                        content.i(columnScope, composer, integer);
                        composer.p(true);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    L.p_2 composer = (L.p_2) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.C()) {
                        composer.P();
                    } else {
                        // Reached for every kind outside 0 to 3, including negative values.
                        X.q_2 padded = androidx.compose.foundation.layout.a_2.j(X.n_2.a, 18);
                        t.v_2 columnPolicy = t.u_2.a(t.k_2.g(12), X.b_2.p, composer, 6);
                        int keyHash = composer.P;
                        L.n0_2 localMap = composer.m();
                        X.q_2 materialized = X.a_2.d(composer, padded);
                        w0.k_2.c.getClass();
                        w0.i_2 constructor = w0.j_2.b;
                        composer.Z();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.i0();
                        }
                        L.d_2.Z(composer, w0.j_2.f, columnPolicy);
                        L.d_2.Z(composer, w0.j_2.e, localMap);
                        w0.h_2 setKeyHash = w0.j_2.g;
                        if (composer.O || !Intrinsics.areEqual(composer.L(), keyHash)) {
                            k.s_2.q(keyHash, composer, keyHash, setKeyHash);
                        }
                        L.d_2.Z(composer, w0.j_2.d, materialized);
                        t.w_2 columnScope = t.w_2.a;
                        Integer integer = 6;
                        content.i(columnScope, composer, integer);
                        composer.p(true);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
