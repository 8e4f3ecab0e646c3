/*
 * Renders one of two layouts, chosen by which constructor built the object. Both bodies of k
 * create a node on the composer from a modifier and a measure policy, then fill it. Kind 0 applies
 * a watermark modifier, enabled only for Platform2.PALM_SUNSET, and invokes the stored content
 * lambda with scale. Kind 1 derives its modifier from the state object and scale, then emits one
 * I.n2_2.b call per string in the list. Both kinds return the I2.A_2.a unit object.
 */
package app.ui;

import java.util.List;

import app.sync2.Platform2;

public final class ContentLambda3 implements V2.e_2 {
    // Selects which of the two composable bodies runs.
    public final int kind;
    /**
     * Holds a Platform2 when kind is 0 and an app.meltebex.G0_2 when kind is 1, so each branch
     * casts it to a different type.
     */
    public final Object state;
    /**
     * Holds a T.a_2 lambda for kind 0 and a List of strings for kind 1; a branch that receives the
     * other type fails its cast.
     */
    public final Object content;
    /**
     * Kind 0 passes scale unchanged to the content lambda, while kind 1 multiplies it by 20.
     */
    public final float scale;

    public ContentLambda3(float scale, T.a_2 composableLambda, Platform2 platform2) {
        this.kind = 0;
        this.state = platform2;
        this.content = composableLambda;
        this.scale = scale;
    }

    public ContentLambda3(app.meltebex.G0_2 state, float scale, List list) {
        this.kind = 1;
        this.state = state;
        this.scale = scale;
        this.content = list;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Object content = this.content;
        float scale = this.scale;
        Object state = this.state;
        I2.A_2 unit = I2.A_2.a;
        switch (kind) {
            case 0:
                L.p_2 composer = (L.p_2) composerArg;
                // The body is skipped only when the low two bits of changedArg equal 2 and
                // composer.C() returns true. For example, 6 (binary 110) masks to 2, so C()
                // decides, while 5 masks to 1 and runs the body directly.
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.C()) {
                    // The boolean argument is true only when the state equals PALM_SUNSET; the 126
                    // is passed through as it stands.
                    X.q_2 applyPalmLeafWatermark = PalmLeafWatermarkKt.applyPalmLeafWatermark(126, androidx.compose.foundation.layout.c_2.e(X.n_2.a, 1.0f), ((Platform2) state) == Platform2.PALM_SUNSET);
                    t.v_2 measurePolicy = t.u_2.a(t.k_2.c, X.b_2.p, composer, 0);
                    int keyHash = composer.P;
                    L.n0_2 compositionContext = composer.m();
                    X.q_2 materialized = X.a_2.d(composer, applyPalmLeafWatermark);
                    w0.k_2.c.getClass();
                    w0.i_2 nodeFactory = w0.j_2.b;
                    composer.Z();
                    // The O flag selects between l(nodeFactory) and i0(), so each composer call
                    // takes exactly one of the two paths.
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.i0();
                    }
                    L.d_2.Z(composer, w0.j_2.f, measurePolicy);
                    L.d_2.Z(composer, w0.j_2.e, compositionContext);
                    w0.h_2 composeSetter = w0.j_2.g;
                    // The keyHash is written when O is set or when the value from L() differs from
                    // keyHash.
                    if (composer.O || !W2.k_2.b(composer.L(), Integer.valueOf(keyHash))) {
                        k.s_2.q(keyHash, composer, keyHash, composeSetter);
                    }
                    L.d_2.Z(composer, w0.j_2.d, materialized);
                    ((T.a_2) content).h(t.w_2.a, Float.valueOf(scale), composer, 6);
                    composer.p(true);
                    break;
                } else {
                    composer.P();
                    break;
                }
            default:
                L.p_2 composer2 = (L.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer2.C()) {
                    // The last argument grows with scale; for example, a scale of 1.5 gives 20 ×
                    // 1.5 = 30.
                    X.q_2 modifier = androidx.compose.foundation.layout.a_2.j(o0.c_2.T(androidx.compose.foundation.layout.c_2.e(X.n_2.a, 1.0f), (app.meltebex.G0_2) state), 20 * scale);
                    t.v_2 measurePolicy2 = t.u_2.a(t.k_2.g(12), X.b_2.p, composer2, 6);
                    int keyHash2 = composer2.P;
                    L.n0_2 compositionContext2 = composer2.m();
                    X.q_2 materialized2 = X.a_2.d(composer2, modifier);
                    w0.k_2.c.getClass();
                    w0.i_2 nodeFactory2 = w0.j_2.b;
                    composer2.Z();
                    if (composer2.O) {
                        composer2.l(nodeFactory2);
                    } else {
                        composer2.i0();
                    }
                    L.d_2.Z(composer2, w0.j_2.f, measurePolicy2);
                    L.d_2.Z(composer2, w0.j_2.e, compositionContext2);
                    w0.h_2 composeSetter2 = w0.j_2.g;
                    if (composer2.O || !W2.k_2.b(composer2.L(), Integer.valueOf(keyHash2))) {
                        k.s_2.q(keyHash2, composer2, keyHash2, composeSetter2);
                    }
                    L.d_2.Z(composer2, w0.j_2.d, materialized2);
                    // The p(false) after the loop follows this V call and must come before the
                    // final p(true).
                    composer2.V(-1432008084);
                    for (String str : (List<String>) content) {
                        // Runs once for each string, in list order, so an empty list sets up the
                        // node without emitting any calls.
                        I.n2_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, true, 0, 0, null, ((I.s2_2) composer2.k(I.t2_2.a)).k, composer2, 0, 384, 61438);
                    }
                    composer2.p(false);
                    composer2.p(true);
                    break;
                } else {
                    composer2.P();
                    break;
                }
        }
        return unit;
    }
}
