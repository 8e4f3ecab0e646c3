/*
 * One Function2 that emits one of four small composed blocks from a label string and a value
 * string, chosen by the variant given to the constructor; any variant other than 0, 1 or 2 takes
 * the last block. Every branch reads the composer from the first argument and an int from the
 * second, and only calls composer.P() when the low two bits equal 2 and composer.C() returns true.
 * Variant 0 passes both strings to FilterDialogKt.showLabeledRow, and variant 1 draws an icon only
 * when the strings match. Variant 2 lays out a row with a localized label and a platform summary,
 * and the default stacks label over value.
 */
package app.ui;

import app.sync2.PlatformUtils;
import app.sync2.SyncUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SyncComposables implements Function2 {
    public final int variant;
    /**
     * Used as display text in variants 0, 2 and the default, and compared with value in variant 1.
     */
    public final String label;
    /**
     * In variant 2 it is passed to PlatformUtils.platformSummary rather than shown directly.
     */
    public final String value;

    public SyncComposables(int variant, String label, String value) {
        this.variant = variant;
        this.label = label;
        this.value = value;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.variant) {
            case 0:
                {
                    L.p_2 composer = (L.p_2) first;
                    // Example: second = 2 gives 2 & 3 = 2, the skip path when composer.C() is
                    // true; second = 3 gives 3 and renders.
                    if ((((Number) second).intValue() & 3) == 2 && composer.C()) {
                        composer.P();
                    } else {
                        k0.f_2 icon = J2.p_2.F0();
                        long fontSize = GameUtils.packInt(17);
                        FilterDialogKt.showLabeledRow(this.label, this.value, icon, null, fontSize, composer, 27648);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    L.p_2 composer = (L.p_2) first;
                    if ((((Number) second).intValue() & 3) == 2 && composer.C()) {
                        composer.P();
                    } else if (Intrinsics.areEqual(this.label, this.value)) {
                        I.u0_2.b(G1.y_2.w0(), "已选中", null, 0L, composer, 48, 12);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    L.p_2 composer = (L.p_2) first;
                    if ((((Number) second).intValue() & 3) == 2 && composer.C()) {
                        composer.P();
                    } else {
                        X.n_2 modifier = X.n_2.a;
                        X.q_2 minHeight = androidx.compose.foundation.layout.c_2.i(modifier, 56, 0.0F, 2);
                        // The same 12 is used in the padding call and as the spacer width between
                        // label and summary, so changing it moves both.
                        float gap = 12;
                        X.q_2 padded = androidx.compose.foundation.layout.a_2.k(minHeight, 14, gap);
                        X.h_2 verticalAlignment = X.b_2.n;
                        t.j0_2 rowPolicy = t.h0_2.b(t.k_2.a, verticalAlignment, composer, 48);
                        int keyHash = composer.P;
                        L.n0_2 locals = composer.m();
                        X.q_2 materialized = X.a_2.d(composer, padded);
                        w0.i_2 constructor = w0.j_2.b;
                        composer.Z();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.i0();
                        }
                        L.d_2.Z(composer, w0.j_2.f, rowPolicy);
                        L.d_2.Z(composer, w0.j_2.e, locals);
                        w0.h_2 setKeyHash = w0.j_2.g;
                        if (composer.O || !Intrinsics.areEqual(composer.L(), keyHash)) {
                            k.s_2.q(keyHash, composer, keyHash, setKeyHash);
                        }
                        L.d_2.Z(composer, w0.j_2.d, materialized);
                        t.l0_2 rowScope = t.l0_2.a;
                        String localizedLabel = SyncUtils.localizeLabel(this.label);
                        // The label's 1.0 and the summary's 1.35 passed to rowScope.b set their
                        // relative share of the row, a ratio of 1 to 1.35.
                        X.q_2 labelModifier = rowScope.b(1.0F, modifier, true);
                        L.X0_2 typography = I.t2_2.a;
                        I.n2_2.b(localizedLabel, labelModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, ((I.s2_2) composer.k(typography)).j, composer, 0, 0, 65532);
                        t.d_2.b(composer, androidx.compose.foundation.layout.c_2.r(modifier, gap));
                        String platformSummary = PlatformUtils.platformSummary(this.value);
                        // When e3.l_2.j1 returns true for the summary, a fixed placeholder run
                        // through SyncUtils.localizeLabel is shown instead.
                        String shownSummary = e3.l_2.j1(platformSummary) ? SyncUtils.localizeLabel("未设置")
                                : platformSummary;
                        X.q_2 summaryModifier = rowScope.b(1.35F, modifier, true);
                        long summaryColor = ((I.d0_2) composer.k(I.f0_2.a)).s;
                        F0.L_2 summaryStyle = ((I.s2_2) composer.k(typography)).k;
                        I.n2_2.b(shownSummary, summaryModifier, summaryColor, 0L, null, null, null, 0L, null,
                                new Q0.i_2(6), 0L, 2, false, 2, 0, null, summaryStyle, composer, 0, 3120, 54776);
                        I.u0_2.b(H3.d_2.M(), null,
                                androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.a_2.n(
                                        modifier, 4, 0.0F, 0.0F, 0.0F, 14), 20), 0L, composer, 432, 8);
                        composer.p(true);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    L.p_2 composer = (L.p_2) first;
                    if ((((Number) second).intValue() & 3) == 2 && composer.C()) {
                        composer.P();
                    } else {
                        X.n_2 modifier = X.n_2.a;
                        X.q_2 padded = androidx.compose.foundation.layout.a_2.j(modifier, 15);
                        // Default branch builds a column policy with spacing 5; the label is drawn
                        // by o0.c_2.d and the value below it by I.n2_2.b.
                        t.v_2 columnPolicy = t.u_2.a(t.k_2.g(5), X.b_2.p, composer, 6);
                        int keyHash = composer.P;
                        L.n0_2 locals = composer.m();
                        X.q_2 materialized = X.a_2.d(composer, padded);
                        w0.i_2 constructor = w0.j_2.b;
                        composer.Z();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.i0();
                        }
                        L.d_2.Z(composer, w0.j_2.f, columnPolicy);
                        L.d_2.Z(composer, w0.j_2.e, locals);
                        w0.h_2 setKeyHash = w0.j_2.g;
                        if (composer.O || !Intrinsics.areEqual(composer.L(), keyHash)) {
                            k.s_2.q(keyHash, composer, keyHash, setKeyHash);
                        }
                        L.d_2.Z(composer, w0.j_2.d, materialized);
                        X.q_2 fillWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
                        K0.k_2 labelWeight = K0.k_2.j;
                        o0.c_2.d(this.label, fillWidth, 24.0F, 14.0F, labelWeight, 0L, 0, true, true, 0.0F, composer,
                                113274288, 608);
                        // Size 14 and line height 18 go through GameUtils.packInt before the text
                        // call, unlike the raw 24 and 14 floats given to o0.c_2.d.
                        long fontSize = GameUtils.packInt(14);
                        long lineHeight = GameUtils.packInt(18);
                        K0.k_2 valueWeight = K0.k_2.i;
                        long valueColor = ((I.d0_2) composer.k(I.f0_2.a)).s;
                        I.n2_2.b(this.value, null, valueColor, fontSize, null, valueWeight, null, 0L, null, null,
                                lineHeight, 0, false, 0, 0, null, null, composer, 199680, 6, 130002);
                        composer.p(true);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
