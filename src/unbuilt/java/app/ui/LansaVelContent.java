/*
 * Supplies the composable body for three call sites, chosen by variant. Variants 0 and 1 draw one
 * string from a list as the content of an outlined button or a text button. Variant 2 fills a
 * full-screen dialog with one selectable row per theme, led by an extra null option, and puts a
 * save button under the rows. Each branch first tests the changed-flags argument so that an
 * unchanged call can be skipped. In variant 2 the selected row is the one whose name equals the
 * String held in payload.
 */
package app.ui;

import com.calvolin.gamenotes.lansavel.LansaVelConfiguration;

import java.util.ArrayList;
import java.util.Iterator;

public final class LansaVelContent implements V2.Function3 {
    /**
     * Picks the branch in invoke; any value other than 0 or 1 takes the dialog branch.
     */
    public final int variant;
    public final Object subject;
    public final int index;
    public final Object payload;

    /**
     * For variants 0 and 1, subject must be an ArrayList of String and index must lie inside it,
     * or get throws; payload is cast to F0.L_2. For variant 2, subject is an
     * LansaVelConfiguration and payload an L.c0_2 whose value is read as a String.
     */
    public LansaVelContent(int index, int variant, Object subject, Object payload) {
        this.variant = variant;
        this.subject = subject;
        this.index = index;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                t.k0_2 buttonScope = (t.k0_2) obj;
                L.ComposerImpl composer = (L.ComposerImpl) obj2;
                int iIntValue = ((Number) obj3).intValue();
                W2.Intrinsics.f(buttonScope, "$this$OutlinedButton");
                // Skips when bit 16 is set, bit 1 is clear and composer.C() is true. For example a
                // flags value of 16 may skip, while 17 always composes.
                if ((iIntValue & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    // The trailing integer arguments differ from those in variant 1, so copy them
                    // as they stand when editing either branch.
                    I.n2_2.b((String) ((ArrayList) this.subject).get(this.index), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, (F0.L_2) this.payload, composer, 0, 3456, 53246);
                }
                return I2.Unit.INSTANCE;
            case 1:
                t.k0_2 buttonScope2 = (t.k0_2) obj;
                L.ComposerImpl composer2 = (L.ComposerImpl) obj2;
                int iIntValue2 = ((Number) obj3).intValue();
                W2.Intrinsics.f(buttonScope2, "$this$TextButton");
                if ((iIntValue2 & 17) == 16 && composer2.C()) {
                    composer2.P();
                } else {
                    I.n2_2.b((String) ((ArrayList) this.subject).get(this.index), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (F0.L_2) this.payload, composer2, 0, 0, 65534);
                }
                return I2.Unit.INSTANCE;
            default:
                t.w_2 accountSectionScope = (t.w_2) obj;
                L.ComposerImpl composer3 = (L.ComposerImpl) obj2;
                int iIntValue3 = ((Number) obj3).intValue();
                W2.Intrinsics.f(accountSectionScope, "$this$IOSFullScreenDialog");
                // Adds the scope's changed state only when bits 1 and 2 of the incoming flags are
                // both clear: 4 if composer.f reports the scope, otherwise 2. For example 16
                // becomes 18 with an unchanged scope, while 20 is left as it is.
                int iK = (iIntValue3 & 6) == 0 ? iIntValue3 | (composer3.f(accountSectionScope) ? 4 : 2) : iIntValue3;
                // Composes unless bits 16 and 2 are set, bit 1 is clear and composer.C() is true.
                // With 18 from the example above and composer.C() true, the whole dialog is
                // skipped.
                if ((iK & 19) != 18 || !composer3.C()) {
                    app.meltebex.G0_2 saveableHolderRememberSavedState = o0.c_2.K(composer3);
                    // Opens a keyed group that the p(false) after the remembered value closes; the
                    // two calls must stay paired.
                    composer3.V(1922090359);
                    LansaVelConfiguration lansaVelConfiguration = (LansaVelConfiguration) this.subject;
                    boolean zF = composer3.f(lansaVelConfiguration);
                    Object objL = composer3.L();
                    L.W_2 composerEmpty = L.l_2.a;
                    // Reuses the remembered reference to the configuration's finish method unless
                    // the configuration changed or the slot is still empty. This keeps the value
                    // passed to showConfirmDialog the same object across recompositions.
                    if (zF || objL == composerEmpty) {
                        objL = new E.f0_2(0, lansaVelConfiguration, LansaVelConfiguration.class, "finish", "finish()V", 0, 7);
                        composer3.f0(objL);
                    }
                    W2.i_2 functionReference = (W2.i_2) objL;
                    composer3.p(false);
                    FilterDialogKt.showConfirmDialog("小组件显示内容", (V2.Function0) functionReference, false, null, null, false, H3.l_2.v0(saveableHolderRememberSavedState, composer3), composer3, 390, 56);
                    X.n_2 modifier = X.n_2.a;
                    X.q_2 modifierJ0 = androidx.compose.foundation.layout.a_2.j(D0.m_2.b(o0.c_2.T(t.w_2.c(accountSectionScope, modifier), saveableHolderRememberSavedState), false, y.a_2.e), 18);
                    t.v_2 composeLayoutA = t.u_2.a(t.k_2.c, X.b_2.p, composer3, 0);
                    int iHashCode = composer3.P;
                    L.n0_2 compositionContextM = composer3.m();
                    X.q_2 composedModifier = X.a_2.d(composer3, modifierJ0);
                    w0.k_2.c.getClass();
                    w0.i_2 nodeFactory = w0.j_2.b;
                    // Emits the layout node. When composer.O is set a new node is created from the
                    // factory, otherwise the current one is reused. Then the measure policy,
                    // composition context and modifier are written onto it in this order.
                    composer3.Z();
                    if (composer3.O) {
                        composer3.l(nodeFactory);
                    } else {
                        composer3.i0();
                    }
                    L.d_2.Z(composer3, w0.j_2.f, composeLayoutA);
                    L.d_2.Z(composer3, w0.j_2.e, compositionContextM);
                    w0.h_2 composeSetter = w0.j_2.g;
                    // Writes the compound key hash only when composer.O is set or the value in the
                    // slot differs from it.
                    if (composer3.O || !W2.Intrinsics.b(composer3.L(), Integer.valueOf(iHashCode))) {
                        k.s_2.q(iHashCode, composer3, iHashCode, composeSetter);
                    }
                    L.d_2.Z(composer3, w0.j_2.d, composedModifier);
                    composer3.V(1370130567);
                    // A null entry stands for the automatic carousel option
                    Iterator it = J2.o_2.H1(J2.p_2.H0(null), app.lansavel.LansaVelTheme.entries).iterator();
                    // Visits the null option first and then each theme in declaration order. The
                    // loop leaves only through the return once the iterator is exhausted.
                    while (true) {
                        boolean zHasNext = it.hasNext();
                        L.c0_2 mutableState = (L.c0_2) this.payload;
                        // After the last row, closes the group opened with key 1370130567 and the
                        // layout node emitted before the loop, then adds the save button beneath
                        // the rows.
                        if (!zHasNext) {
                            composer3.p(false);
                            composer3.p(true);
                            composer3.V(1922118499);
                            LansaVelConfiguration lansaVelConfiguration2 = (LansaVelConfiguration) this.subject;
                            // The save action is rebuilt when the configuration, the index or the
                            // state object changes, so it captures the current three.
                            boolean zF2 = composer3.f(lansaVelConfiguration2) | composer3.d(this.index) | composer3.f(mutableState);
                            Object objL2 = composer3.L();
                            if (zF2 || objL2 == composerEmpty) {
                                objL2 = new app.lansavel.ConfigSaveAction(lansaVelConfiguration2, this.index, mutableState);
                                composer3.f0(objL2);
                            }
                            V2.Function0 action = (V2.Function0) objL2;
                            composer3.p(false);
                            I.x1_2.b(action, androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 16), 48, 0.0f, 2), false, null, null, null, null, null, null, app.lansavel.ButtonLambdas.buttonLambda, composer3, 805306416, 508);
                            return I2.Unit.INSTANCE;
                        }
                        app.lansavel.LansaVelTheme lansaVelTheme = (app.lansavel.LansaVelTheme) it.next();
                        // The null option maps to the empty string, so a state value of "" marks
                        // that option as selected. A theme matches when its enum name equals the
                        // state value.
                        String name = lansaVelTheme != null ? lansaVelTheme.name() : null;
                        if (name == null) {
                            name = "";
                        }
                        X.q_2 pVarE = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f);
                        X.q_2 modifierI = androidx.compose.foundation.layout.c_2.i(pVarE, 54, 0.0f, 2);
                        // Enum names are distinct and never empty, so at most one row matches the
                        // state value.
                        boolean zB = W2.Intrinsics.b((String) mutableState.getValue(), name);
                        D0.h_2 interactionSource = new D0.h_2(3);
                        composer3.V(325583615);
                        boolean zF3 = composer3.f(mutableState) | composer3.f(name);
                        Object objL3 = composer3.L();
                        // Remembers one SetValueAction per row, keyed on the state and the row's
                        // name, and passes it as the click handler of the selectable row modifier.
                        if (zF3 || objL3 == composerEmpty) {
                            objL3 = new app.lansavel.SetValueAction(name, mutableState, 0);
                            composer3.f0(objL3);
                        }
                        V2.Function0 action2 = (V2.Function0) objL3;
                        composer3.p(false);
                        X.q_2 modifierB = androidx.compose.foundation.selection.b_2.b(modifierI, zB, interactionSource, action2);
                        X.h_2 horizontal = X.b_2.n;
                        t.j0_2 measurePolicyB = t.h0_2.b(t.k_2.a, horizontal, composer3, 48);
                        int iHashCode2 = composer3.P;
                        L.n0_2 compositionContextM2 = composer3.m();
                        X.q_2 composedModifier2 = X.a_2.d(composer3, modifierB);
                        w0.k_2.c.getClass();
                        w0.i_2 nodeFactory2 = w0.j_2.b;
                        composer3.Z();
                        if (composer3.O) {
                            composer3.l(nodeFactory2);
                        } else {
                            composer3.i0();
                        }
                        L.d_2.Z(composer3, w0.j_2.f, measurePolicyB);
                        L.d_2.Z(composer3, w0.j_2.e, compositionContextM2);
                        w0.h_2 composeSetter2 = w0.j_2.g;
                        if (composer3.O || !W2.Intrinsics.b(composer3.L(), Integer.valueOf(iHashCode2))) {
                            k.s_2.q(iHashCode2, composer3, iHashCode2, composeSetter2);
                        }
                        L.d_2.Z(composer3, w0.j_2.d, composedModifier2);
                        // The indicator repeats the same equality test against the state, so it
                        // agrees with the selected flag given to the row modifier.
                        I.v1_2.a(W2.Intrinsics.b((String) mutableState.getValue(), name), androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, 0.0f, 12, 0.0f, 11), false, null, null, composer3, 432, 56);
                        // The null option shows the fixed text; each theme row shows its label
                        // field.
                        String str = "自动轮播";
                        if (lansaVelTheme != null) {
                            str = lansaVelTheme.label;
                        }
                        I.n2_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                        // Closes this row's node before the next iteration emits the next row.
                        composer3.p(true);
                    }
                } else {
                    composer3.P();
                }
                return I2.Unit.INSTANCE;
        }
    }
}
