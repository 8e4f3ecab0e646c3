/*
 * Renders one of two small UI fragments, chosen by mode, into the composer passed to k. Mode 0
 * lays out a row holding a label that depends on selected and a control whose callbacks are cached
 * per GameRecord. Any other mode nests a column, row and inner column holding two texts and a
 * control, and adds an extra navigation entry only while selected is true. The fields are set once
 * in the constructor and only read afterwards. Inside k, each node opened with Z must be closed by
 * a later p(true), in nesting order, or the emitted tree no longer matches the calls.
 */
package app.ui;

import app.sync2.GameRecord;
import app.util.AppUtils;

/**
 * The types of holder and extra depend on mode. Mode 0 casts holder to GameRecord and extra to
 * L.c0_2, while any other mode casts holder to V2.c_2 and extra to V2.a_2, so a mismatched pair
 * fails with ClassCastException only when k runs, not at construction.
 */
public final class ExperimentContent implements V2.e_2 {
    public final int mode;
    public final boolean selected;
    public final Object holder;
    public final Object extra;

    /**
     * The argument order differs from the field order: selected comes last here but is declared
     * second.
     */
    public ExperimentContent(int mode, Object holder, Object extra, boolean selected) {
        this.mode = mode;
        this.selected = selected;
        this.holder = holder;
        this.extra = extra;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        // Only 0 is matched, so every other value, including negative ones, takes the default
        // layout.
        switch (this.mode) {
            case 0:
                {
                    // Row with the selection label and a checkbox
                    L.p_2 composer = (L.p_2) obj;
                    // The low two bits of the second argument are tested. For example, 6 & 3 = 2
                    // allows the P() path when C() is true, while 3 & 3 = 3 always falls through
                    // and emits the row.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                        composer.P();
                    } else {
                        X.h_2 verticalAlignment = X.b_2.n;
                        X.n_2 modifier = X.n_2.a;
                        t.j0_2 measurePolicy = t.h0_2.b(t.k_2.a, verticalAlignment, composer, 48);
                        // The key hash and local map are read before Z opens the node, so they
                        // belong to the enclosing position.
                        int keyHash = composer.P;
                        L.n0_2 localMap = composer.m();
                        X.q_2 materializedModifier = X.a_2.d(composer, modifier);
                        w0.k_2.c.getClass();
                        w0.i_2 nodeFactory = w0.j_2.b;
                        composer.Z();
                        // The O flag picks between l with the node factory and i0. The same flag
                        // decides below whether the key hash is rewritten.
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.i0();
                        }
                        L.d_2.Z(composer, w0.j_2.f, measurePolicy);
                        L.d_2.Z(composer, w0.j_2.e, localMap);
                        w0.h_2 setCompositeKeyHash = w0.j_2.g;
                        // The key hash is written when O is set or when the stored slot value
                        // differs from keyHash. Otherwise the earlier write is kept.
                        if (composer.O || !W2.k_2.b(composer.L(), keyHash)) {
                            k.s_2.q(keyHash, composer, keyHash, setCompositeKeyHash);
                        }
                        L.d_2.Z(composer, w0.j_2.d, materializedModifier);
                        boolean checked = this.selected;
                        // The label is one of two fixed strings, picked only by selected.
                        String label = checked ? "\u5df2\u9009\u62e9" : "\u9009\u62e9";
                        X.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.n(modifier, 12, 0.0F, 0.0F, 0.0F, 14);
                        I.n2_2.b(label, paddedModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068);
                        composer.V(-1682828677);
                        GameRecord result = (GameRecord) this.holder;
                        boolean changed = composer.h(result);
                        Object remembered = composer.L();
                        L.W_2 empty = L.l_2.a;
                        // A new CallbackAdapter is built only when h reports a change for this
                        // GameRecord or the slot still holds the L.l_2.a sentinel. Otherwise the
                        // stored instance is reused across calls.
                        if (changed || remembered == empty) {
                            remembered = new CallbackAdapter(1, result, (L.c0_2) this.extra);
                            composer.f0(remembered);
                        }
                        V2.c_2 onCheckedChange = (V2.c_2) remembered;
                        composer.p(false);
                        composer.V(-1682825627);
                        boolean changedAgain = composer.h(result);
                        Object rememberedSemantics = composer.L();
                        // This cache uses its own V group and its own h check, so the
                        // SelectableCallback is rebuilt independently of the adapter above.
                        if (changedAgain || rememberedSemantics == empty) {
                            rememberedSemantics = new SelectableCallback(result);
                            composer.f0(rememberedSemantics);
                        }
                        V2.c_2 semanticsProperties = (V2.c_2) rememberedSemantics;
                        composer.p(false);
                        // The control receives selected as its state and the cached adapter. The
                        // cached SelectableCallback is attached through D0.m_2.b on the plain
                        // modifier.
                        I.K_2.a(checked, onCheckedChange, D0.m_2.b(modifier, false, semanticsProperties), false, null, null, composer, 0, 56);
                        // Closes the single row node opened by Z above.
                        composer.p(true);
                    }
                    // Both branches return the same I2.A_2.a constant whatever the mode or flags.
                    return I2.A_2.a;
                }
            default:
                {
                    // Selectable row toggling the experimental features, plus an entry shown when enabled
                    L.p_2 composer = (L.p_2) obj;
                    // Applies the same two-bit and C() test as mode 0 before emitting anything.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                        composer.P();
                    } else {
                        X.n_2 modifier = X.n_2.a;
                        t.e_2 topArrangement = t.k_2.c;
                        X.g_2 startAlignment = X.b_2.p;
                        t.v_2 columnPolicy = t.u_2.a(topArrangement, startAlignment, composer, 0);
                        int keyHash = composer.P;
                        L.n0_2 localMap = composer.m();
                        X.q_2 materializedModifier = X.a_2.d(composer, modifier);
                        w0.k_2.c.getClass();
                        w0.i_2 nodeFactory = w0.j_2.b;
                        composer.Z();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.i0();
                        }
                        // The node setters are kept in locals because all three nested nodes below
                        // reuse them in the same order.
                        w0.h_2 setMeasurePolicy = w0.j_2.f;
                        L.d_2.Z(composer, setMeasurePolicy, columnPolicy);
                        w0.h_2 setLocalMap = w0.j_2.e;
                        L.d_2.Z(composer, setLocalMap, localMap);
                        w0.h_2 setCompositeKeyHash = w0.j_2.g;
                        if (composer.O || !W2.k_2.b(composer.L(), keyHash)) {
                            k.s_2.q(keyHash, composer, keyHash, setCompositeKeyHash);
                        }
                        w0.h_2 setModifier = w0.j_2.d;
                        L.d_2.Z(composer, setModifier, materializedModifier);
                        X.q_2 fullWidthModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
                        boolean checked = this.selected;
                        // The holder callback is attached here, together with selected, to the
                        // full-width modifier, so the padded row built on it carries the callback.
                        X.q_2 selectableModifier = androidx.compose.foundation.selection.b_2.d(fullWidthModifier, checked, null, (V2.c_2) this.holder, 6);
                        X.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.k(selectableModifier, 18, 12);
                        t.j0_2 rowPolicy = t.h0_2.b(t.k_2.a, X.b_2.n, composer, 48);
                        int rowKeyHash = composer.P;
                        L.n0_2 rowLocalMap = composer.m();
                        X.q_2 rowMaterialized = X.a_2.d(composer, paddedModifier);
                        composer.Z();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.i0();
                        }
                        L.d_2.Z(composer, setMeasurePolicy, rowPolicy);
                        L.d_2.Z(composer, setLocalMap, rowLocalMap);
                        if (composer.O || !W2.k_2.b(composer.L(), rowKeyHash)) {
                            k.s_2.q(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
                        }
                        L.d_2.Z(composer, setModifier, rowMaterialized);
                        // The inner column gets t.l0_2.a.b(1.0F, modifier, true) as its modifier,
                        // and the two texts below are placed inside it.
                        X.q_2 weightedModifier = t.l0_2.a.b(1.0F, modifier, true);
                        t.v_2 innerColumnPolicy = t.u_2.a(topArrangement, startAlignment, composer, 0);
                        int innerKeyHash = composer.P;
                        L.n0_2 innerLocalMap = composer.m();
                        X.q_2 innerMaterialized = X.a_2.d(composer, weightedModifier);
                        composer.Z();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.i0();
                        }
                        L.d_2.Z(composer, setMeasurePolicy, innerColumnPolicy);
                        L.d_2.Z(composer, setLocalMap, innerLocalMap);
                        if (composer.O || !W2.k_2.b(composer.L(), innerKeyHash)) {
                            k.s_2.q(innerKeyHash, composer, innerKeyHash, setCompositeKeyHash);
                        }
                        L.d_2.Z(composer, setModifier, innerMaterialized);
                        I.n2_2.b("\u6253\u5f00\u5b9e\u9a8c\u529f\u80fd", null, 0L, 0L, null, K0.k_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038);
                        // The second text takes its style from field l and its color from field s
                        // of the values read through composer.k.
                        F0.L_2 textStyle = ((I.s2_2) composer.k(I.t2_2.a)).l;
                        L.X0_2 colorSchemeLocal = I.f0_2.a;
                        I.n2_2.b("\u5f00\u542f\u540e\u8fdb\u5165\u5b9e\u9a8c\u529f\u80fd\u9875\u9762\uff0c\u652f\u6301\u5c0f\u7ec4\u4ef6\u3001\u6298\u6263\u529f\u80fd\u3001\u5f85\u53d1\u552e\u548cNS\u7cbe\u9009\u3002", null, ((I.d0_2) composer.k(colorSchemeLocal)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 6, 0, 65530);
                        // Closes the inner column, leaving the row open so the control is placed
                        // after the texts.
                        composer.p(true);
                        // Only selected is passed to this control, with null for the other object
                        // slots, so the holder callback reaches the row solely through the
                        // modifier above.
                        androidx.compose.material3.a_2.a(checked, null, null, null, false, null, null, composer, 48, 124);
                        // Closes the row, and the optional entry below follows it inside the outer
                        // column.
                        composer.p(true);
                        composer.V(1990797758);
                        // The separator and navigation entry are emitted only while selected is
                        // true. The surrounding V and p(false) group lets their presence change
                        // between calls.
                        if (checked) {
                            // The separator color is field B of the color scheme value passed
                            // through e0.u_2.b with 0.65F.
                            I.x1_2.f(androidx.compose.foundation.layout.a_2.l(modifier, 18, 0.0F, 2), 0.0F, e0.u_2.b(0.65F, ((I.d0_2) composer.k(colorSchemeLocal)).B), composer, 6, 2);
                            // Clicks on this entry go to the V2.a_2 held in extra, which this
                            // class never invokes itself.
                            AppUtils.navigationEntry("\u8fdb\u5165\u5b9e\u9a8c\u529f\u80fd", "\u5c0f\u7ec4\u4ef6\u3001\u6298\u6263\u529f\u80fd\u3001\u5f85\u53d1\u552e\u3001NS\u7cbe\u9009", (V2.a_2) this.extra, composer, 54);
                        }
                        composer.p(false);
                        // Closes the outermost column, matching the first of the three Z calls in
                        // this branch.
                        composer.p(true);
                    }
                    return I2.A_2.a;
                }
        }
    }
}
