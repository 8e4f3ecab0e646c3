/*
 * Chooses between a wide layout and a stacked layout from the width that a BoxWithConstraints
 * scope reports. i asks GameDealUtils.fitsSideBySide whether panelWidth fits, then builds either a
 * row holding a fixed-width box and the control, or a column holding both one above the other.
 * Both branches show GameRecordUiKt.InfoSection with the same arguments and pass value and
 * onValueChange to I.W1_2.b, so only arrangement and sizing differ. Nothing is stored between
 * calls; each call rebuilds from the fields.
 */
package app.ui;

import app.deals.util.GameDealUtils;
import app.deals.util.GameRecordUiKt;
import app.sync2.Platform2;

public final class ResponsiveContent implements V2.f_2 {
    /**
     * The width tested against the available space, and in the wide layout also the width given to
     * the box around InfoSection.
     */
    public final float panelWidth;
    /**
     * Shared by InfoSection and I.W1_2.b; b3.a_2(0.0f, 10.0f) is passed alongside it in both
     * branches.
     */
    public final float value;
    public final V2.c_2 onValueChange;
    public final L.c0_2 primaryState;
    public final boolean primaryFlag;
    public final String label;
    public final L.c0_2 secondaryState;
    public final boolean secondaryFlag;
    public final Platform2 platform;

    public ResponsiveContent(float panelWidth, float value, V2.c_2 onValueChange, L.c0_2 primaryState, boolean primaryFlag, String label, L.c0_2 secondaryState, boolean secondaryFlag, Platform2 platform) {
        this.panelWidth = panelWidth;
        this.value = value;
        this.onValueChange = onValueChange;
        this.primaryState = primaryState;
        this.primaryFlag = primaryFlag;
        this.label = label;
        this.secondaryState = secondaryState;
        this.secondaryFlag = secondaryFlag;
        this.platform = platform;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        t.t_2 boxWithConstraintsScope = (t.t_2) obj;
        L.p_2 composer = (L.p_2) obj2;
        int changedFlags = ((Number) obj3).intValue();
        W2.k_2.f(boxWithConstraintsScope, "$this$BoxWithConstraints");
        // The layout is built unless the flag test matches and C() returns true. When changedFlags
        // & 6 is 0, the code adds 4 or 2 depending on f(scope). For example, flags 0 with f false
        // become 2, and 2 & 19 = 2 differs from 18, so the layout is built.
        if ((((changedFlags & 6) == 0 ? changedFlags | (composer.f(boxWithConstraintsScope) ? 4 : 2) : changedFlags) & 19) != 18 || !composer.C()) {
            // Read on every call, so a change in the available width can switch between the two
            // branches.
            float maxWidth = boxWithConstraintsScope.b();
            float panelWidth = this.panelWidth;
            X.n_2 modifier = X.n_2.a;
            // fitsSideBySide also receives 160 and 8; the 8 matches the row spacing passed to
            // t.k_2.g below.
            if (GameDealUtils.fitsSideBySide(maxWidth, panelWidth, 160.0f, 8.0f)) {
                // Wide layout: panel and slider in one row
                composer.V(-70232022);
                X.q_2 fillWidthModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f);
                X.h_2 verticalAlignment = X.b_2.n;
                t.j0_2 rowMeasurePolicy = t.h0_2.b(t.k_2.g(8), verticalAlignment, composer, 54);
                int rowHash = composer.P;
                L.n0_2 rowLocals = composer.m();
                X.q_2 rowModifier = X.a_2.d(composer, fillWidthModifier);
                w0.k_2.c.getClass();
                w0.i_2 nodeFactory = w0.j_2.b;
                composer.Z();
                // Each node here follows the same steps: nodeFactory when O is true and i0
                // otherwise, then the measure policy, the locals, the hash (only when O is true or
                // L() differs), and finally the modifier.
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.i0();
                }
                w0.h_2 measurePolicySetter = w0.j_2.f;
                L.d_2.Z(composer, measurePolicySetter, rowMeasurePolicy);
                w0.h_2 localsSetter = w0.j_2.e;
                L.d_2.Z(composer, localsSetter, rowLocals);
                w0.h_2 hashSetter = w0.j_2.g;
                if (composer.O || !W2.k_2.b(composer.L(), rowHash)) {
                    k.s_2.q(rowHash, composer, rowHash, hashSetter);
                }
                w0.h_2 modifierSetter = w0.j_2.d;
                L.d_2.Z(composer, modifierSetter, rowModifier);
                t.l0_2 rowScope = t.l0_2.a;
                X.q_2 widthModifier = androidx.compose.foundation.layout.c_2.r(modifier, panelWidth);
                u0.H_2 boxMeasurePolicy = t.p_2.e(X.b_2.d, false);
                int boxHash = composer.P;
                L.n0_2 boxLocals = composer.m();
                X.q_2 boxModifier = X.a_2.d(composer, widthModifier);
                // The inner box reuses the nodeFactory and setters fetched for the row.
                composer.Z();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.i0();
                }
                L.d_2.Z(composer, measurePolicySetter, boxMeasurePolicy);
                L.d_2.Z(composer, localsSetter, boxLocals);
                if (composer.O || !W2.k_2.b(composer.L(), boxHash)) {
                    k.s_2.q(boxHash, composer, boxHash, hashSetter);
                }
                L.d_2.Z(composer, modifierSetter, boxModifier);
                GameRecordUiKt.InfoSection(this.primaryState, this.primaryFlag, this.label, this.secondaryState, this.secondaryFlag, this.value, this.platform, composer);
                // The wide branch calls Z twice and p(true) twice, once after InfoSection and once
                // after the control; the stacked branch calls each once.
                composer.p(true);
                // In the row, the control's modifier comes from rowScope.b(1.0f, modifier, true);
                // in the column it comes from c_2.e(modifier, 1.0f). The int arguments also
                // differ: 196608 here and 196992 there.
                X.q_2 sliderModifier = rowScope.b(1.0f, modifier, true);
                I.W1_2.b(this.value, this.onValueChange, sliderModifier, false, new b3.a_2(0.0f, 10.0f), 99, null, null, null, composer, 196608, 456);
                composer.p(true);
                composer.p(false);
            } else {
                composer.V(1244670714);
                // Stacked layout: InfoSection first, then the control below it, both inside one
                // column node.
                t.v_2 columnMeasurePolicy = t.u_2.a(t.k_2.c, X.b_2.p, composer, 0);
                int columnHash = composer.P;
                L.n0_2 columnLocals = composer.m();
                X.q_2 columnModifier = X.a_2.d(composer, modifier);
                w0.k_2.c.getClass();
                w0.i_2 nodeFactory = w0.j_2.b;
                composer.Z();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.i0();
                }
                L.d_2.Z(composer, w0.j_2.f, columnMeasurePolicy);
                L.d_2.Z(composer, w0.j_2.e, columnLocals);
                w0.h_2 hashSetter = w0.j_2.g;
                if (composer.O || !W2.k_2.b(composer.L(), columnHash)) {
                    k.s_2.q(columnHash, composer, columnHash, hashSetter);
                }
                L.d_2.Z(composer, w0.j_2.d, columnModifier);
                GameRecordUiKt.InfoSection(this.primaryState, this.primaryFlag, this.label, this.secondaryState, this.secondaryFlag, this.value, this.platform, composer);
                I.W1_2.b(this.value, this.onValueChange, androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), false, new b3.a_2(0.0f, 10.0f), 99, null, null, null, composer, 196992, 456);
                composer.p(true);
                composer.p(false);
            }
        } else {
            // Reached only when the flag test matches and C() returns true.
            composer.P();
        }
        return I2.A_2.a;
    }
}
