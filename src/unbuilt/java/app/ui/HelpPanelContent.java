/*
 * Emits one of three help or settings fragments from k, chosen by variant, taking an L.p_2 and an
 * int of flags and always returning I2.A_2.a. Variants 0 and 1 each make a single I.x1_2 call
 * whose action is cached and whose third argument is computed from one state. The default variant
 * builds a node holding two AppUtils.SettingsActionRow entries with an I.x1_2.f call between them.
 * Each action object is stored through composer.f0 on the first pass and reused afterwards, so it
 * stays bound to the state object seen on that pass.
 */
package app.ui;

import app.lansavel.LansaVelStateLambda;
import app.deals.util.GameRecordUiKt;
import app.util.AppUtils;

public final class HelpPanelContent implements V2.e_2 {
    public final int variant;
    /**
     * In variant 0 and the default variant it is captured by the cached action; in variant 1 it
     * only feeds the third argument through GameRecordUiKt.getBooleanState.
     */
    public final L.c0_2 primaryState;
    /**
     * Read by AppUtils.readFlag in variant 0, captured by the cached action in variant 1, and
     * captured by the diagnostics row in the default variant.
     */
    public final L.c0_2 secondaryState;

    public HelpPanelContent(L.c0_2 primaryState, L.c0_2 secondaryState, int variant) {
        this.variant = variant;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
    }

    @Override
    public final Object k(Object o, Object o1) {
        switch (this.variant) {
            case 0:
                L.p_2 composer = (L.p_2) o;
                int changed = ((Number) o1).intValue();
                // The body runs unless changed & 3 equals 2 and composer.C() is true: changed 2
                // defers to C(), while 0, 1 or 3 always run the body.
                if ((changed & 3) != 2 || !composer.C()) {
                    L.c0_2 primary = this.primaryState;
                    composer.V(-1653595692);
                    Object remembered = composer.L();
                    // Only the comparison with L.l_2.a decides whether the action is created, so a
                    // different primaryState object passed later would not replace the one already
                    // captured.
                    if (remembered == L.l_2.a) {
                        remembered = new LansaVelStateLambda(16, primary);
                        composer.f0(remembered);
                    }
                    V2.a_2 onClick = (V2.a_2) remembered;
                    composer.p(false);
                    // The third argument is true exactly when AppUtils.readFlag(secondaryState) is
                    // false.
                    I.x1_2.g(onClick, null, !AppUtils.readFlag(this.secondaryState), null, null,
                            ComposableSingletons3.lambda$105392603$app_release, composer, 196614, 26);
                    break;
                } else {
                    composer.P();
                    break;
                }
            case 1:
                L.p_2 composer2 = (L.p_2) o;
                int changed2 = ((Number) o1).intValue();
                if ((changed2 & 3) != 2 || !composer2.C()) {
                    L.c0_2 primary2 = this.primaryState;
                    L.c0_2 secondary = this.secondaryState;
                    // This is computed on every pass, outside the cached block, so the third
                    // argument follows the current value of primaryState while the action stays
                    // fixed.
                    boolean enabled = !GameRecordUiKt.getBooleanState(primary2);
                    composer2.V(-1330847759);
                    Object remembered2 = composer2.L();
                    if (remembered2 == L.l_2.a) {
                        remembered2 = new MutableStateAction(25, secondary);
                        composer2.f0(remembered2);
                    }
                    V2.a_2 onClick2 = (V2.a_2) remembered2;
                    composer2.p(false);
                    I.x1_2.i(onClick2, null, enabled, null, null, null, null, null, null,
                            ComposableSingletons6.f6lambda$2075849041, composer2, 805306374, 506);
                    break;
                } else {
                    composer2.P();
                    break;
                }
            default:
                L.p_2 composer3 = (L.p_2) o;
                if ((((Number) o1).intValue() & 3) != 2 || !composer3.C()) {
                    X.n_2 modifier = X.n_2.a;
                    t.v_2 measurePolicy = t.u_2.a(t.k_2.c, X.b_2.p, composer3, 0);
                    // keyHash is read before the node calls, and it is written through k.s_2.q
                    // only when composer3.O is true or the value from composer3.L() differs from
                    // it.
                    int keyHash = composer3.P;
                    L.n0_2 localMap = composer3.m();
                    X.q_2 materialized = X.a_2.d(composer3, modifier);
                    w0.k_2.c.getClass();
                    w0.i_2 factory = w0.j_2.b;
                    // composer3.Z() is paired with composer3.p(true) after the second row, and
                    // both rows are emitted between those two calls.
                    composer3.Z();
                    // composer3.O chooses between passing factory to composer3.l and calling
                    // composer3.i0().
                    if (composer3.O) {
                        composer3.l(factory);
                    } else {
                        composer3.i0();
                    }
                    // The measure policy, the local map and the materialized modifier are each
                    // written with L.d_2.Z under their own w0.j_2 key, with the key hash handled
                    // between the second and the third.
                    L.d_2.Z(composer3, w0.j_2.f, measurePolicy);
                    L.d_2.Z(composer3, w0.j_2.e, localMap);
                    w0.h_2 setKeyHash = w0.j_2.g;
                    if (composer3.O || !W2.k_2.b(composer3.L(), keyHash)) {
                        k.s_2.q(keyHash, composer3, keyHash, setKeyHash);
                    }
                    L.d_2.Z(composer3, w0.j_2.d, materialized);
                    composer3.V(1990985265);
                    Object remembered3 = composer3.L();
                    L.W_2 empty = L.l_2.a;
                    if (remembered3 == empty) {
                        // PanelStateAction variant 1 over primaryState, created only while nothing
                        // is stored yet, as with the second row's action.
                        remembered3 = new PanelStateAction(1, this.primaryState);
                        composer3.f0(remembered3);
                    }
                    V2.a_2 tutorialAction = (V2.a_2) remembered3;
                    composer3.p(false);
                    // The first row reads "usage tutorial" with "rewatch the instructions for the
                    // main features", and the second reads "diagnostics and connection check" with
                    // "view this device's saves, account and data notes".
                    AppUtils.SettingsActionRow("使用教学", "重看主要功能的操作说明", tutorialAction, composer3, 438);
                    I.x1_2.f(androidx.compose.foundation.layout.a_2.l(modifier, 18, 0.0f, 2), 0.0f, 0L, composer3, 6, 6);
                    composer3.V(1990990516);
                    Object remembered4 = composer3.L();
                    if (remembered4 == empty) {
                        remembered4 = new PanelStateAction(2, this.secondaryState);
                        composer3.f0(remembered4);
                    }
                    V2.a_2 diagnosticsAction = (V2.a_2) remembered4;
                    composer3.p(false);
                    AppUtils.SettingsActionRow("诊断与连接检查", "查看本机保存、账号与数据说明", diagnosticsAction, composer3, 438);
                    composer3.p(true);
                    break;
                } else {
                    composer3.P();
                    break;
                }
        }
        return I2.A_2.a;
    }
}
