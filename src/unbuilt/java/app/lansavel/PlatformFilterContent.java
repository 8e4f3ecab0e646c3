/*
 * Arranges items inside a BoxWithConstraints scope as a column of rows. The row split comes from
 * GameDealUtils.maxFittingColumns applied to the scope's b() value and minItemWidth. Kind 0 walks
 * CardContent.allPlatformCards and turns each card into a clickable surface, coloured by whether
 * it is the card held in the payload state. Any other kind walks the payload as a list of triples
 * and hands each one to GameRecordUiKt.ShowPlaytimeRow. Each branch opens the column, then each
 * row, then inner sections, and closes them in reverse order before returning I2.A_2.a.
 */
package app.lansavel;

import I.d0_2;
import I.e2_2;
import I.f0_2;

import L.c0_2;
import L.n0_2;

import app.deals.util.GameDealUtils;
import app.deals.util.GameRecordUiKt;
import app.sync.ActionDispatcher;

import java.util.Iterator;
import java.util.List;

import t.h0_2;
import t.j0_2;
import t.l0_2;

// Lays out items in rows that fit the available width: kind 0 shows selectable platform cards,
// any other kind shows playtime rows.
public final class PlatformFilterContent implements V2.f_2 {
    /**
     * 0 selects the card branch; any other value, not only 1, takes the playtime branch.
     */
    public final int kind;
    /**
     * Passed as the second argument to maxFittingColumns in both branches.
     */
    public final float minItemWidth;
    /**
     * Read as c0_2 in kind 0 and as a List of I2.p_2 in other kinds. The cast happens on each
     * call, not at construction, so a mismatched type throws ClassCastException only when i runs.
     */
    public final Object payload;

    /**
     * Arguments come in the order minItemWidth, payload, kind.
     */
    public PlatformFilterContent(float minItemWidth, Object payload, int kind) {
        this.kind = kind;
        this.minItemWidth = minItemWidth;
        this.payload = payload;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        switch (kind) {
            case 0:
                {
                    t.t_2 BoxWithConstraints = (t.t_2) obj;
                    L.p_2 composer = (L.p_2) obj2;
                    int intValue = ((Number) obj3).intValue();
                    W2.k_2.f(BoxWithConstraints, "$this$BoxWithConstraints");
                    // Skip when the scope is unchanged and the composer allows skipping.
                    if ((((intValue & 6) == 0 ? intValue | (composer.f(BoxWithConstraints) ? 4 : 2) : intValue) & 0x13) == 18 && composer.C()) {
                        composer.P();
                    } else {
                        // The 10.0F passed here equals the gap of 10 used for the column and for
                        // each row below. The result goes with the card list to J2.o_2.n1, and
                        // each element it yields becomes one row.
                        int maxFittingColumns = GameDealUtils.maxFittingColumns(BoxWithConstraints.b(), minItemWidth, 10.0F, 2);
                        float spacing = 10;
                        t.h_2 verticalSpacing = t.k_2.g(spacing);
                        X.n_2 modifier = X.n_2.a;
                        // The hash, local map and materialized modifier are read before
                        // composer.Z(), as in every layout block in this class.
                        t.v_2 column = t.u_2.a(verticalSpacing, X.b_2.p, composer, 6);
                        int compoundKeyHash = composer.P;
                        n0_2 localMap = composer.m();
                        X.q_2 materialized = X.a_2.d(composer, modifier);
                        w0.k_2.c.getClass();
                        w0.i_2 nodeFactory = w0.j_2.b;
                        composer.Z();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.i0();
                        }
                        L.d_2.Z(composer, w0.j_2.f, column);
                        L.d_2.Z(composer, w0.j_2.e, localMap);
                        w0.h_2 setCompoundKeyHash = w0.j_2.g;
                        if (composer.O || !W2.k_2.b(composer.L(), compoundKeyHash)) {
                            k.s_2.q(compoundKeyHash, composer, compoundKeyHash, setCompoundKeyHash);
                        }
                        L.d_2.Z(composer, w0.j_2.d, materialized);
                        // Matched by composer.p(false) after the row loop. The composer.p(true)
                        // after that matches the column's composer.Z().
                        composer.V(493087262);
                        // Each element is cast to List here, and its items are cast to CardContent
                        // in the inner loop.
                        Iterator iterator = J2.o_2.n1(CardContent.allPlatformCards, maxFittingColumns).iterator();
                        while (iterator.hasNext()) {
                            Iterable list = (List) iterator.next();
                            // Each row gets its own fill-width modifier and its own Z()/p(true)
                            // pair, closed at the end of the while body.
                            X.q_2 fillMaxWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
                            j0_2 row = h0_2.b(t.k_2.g(spacing), X.b_2.m, composer, 6);
                            int rowKeyHash = composer.P;
                            n0_2 rowLocalMap = composer.m();
                            X.q_2 rowMaterialized = X.a_2.d(composer, fillMaxWidth);
                            w0.k_2.c.getClass();
                            w0.i_2 rowNodeFactory = w0.j_2.b;
                            composer.Z();
                            if (composer.O) {
                                composer.l(rowNodeFactory);
                            } else {
                                composer.i0();
                            }
                            L.d_2.Z(composer, w0.j_2.f, row);
                            L.d_2.Z(composer, w0.j_2.e, rowLocalMap);
                            w0.h_2 setRowKeyHash = w0.j_2.g;
                            if (composer.O || !W2.k_2.b(composer.L(), rowKeyHash)) {
                                k.s_2.q(rowKeyHash, composer, rowKeyHash, setRowKeyHash);
                            }
                            L.d_2.Z(composer, w0.j_2.d, rowMaterialized);
                            l0_2 rowScope = l0_2.a;
                            // Matched by the composer.p(false) right after the card loop.
                            composer.V(-1272880931);
                            for (CardContent cardContent : (Iterable<CardContent>) list) {
                                // rowScope.b(1.0F, modifier, true) is applied to every card, as it
                                // is to every playtime row in the other branch, and c_2.i then
                                // adds 56.
                                X.q_2 defaultMinSize = androidx.compose.foundation.layout.c_2.i(rowScope.b(1.0F, modifier, true), 56, 0.0F, 2);
                                // This V and the p(false) below enclose only the remembered click
                                // handler lookup.
                                composer.V(-1618168835);
                                boolean changed = composer.f(cardContent);
                                Object rememberedValue = composer.L();
                                c0_2 selectedCard = (c0_2) this.payload;
                                // A new ActionDispatcher is built with 3, selectedCard and this
                                // card, then stored by composer.f0. This happens when
                                // composer.f(cardContent) is true or composer.L() returns L.l_2.a.
                                // Otherwise the object returned by L() is reused as onClick.
                                if (changed || rememberedValue == L.l_2.a) {
                                    rememberedValue = new ActionDispatcher(3, selectedCard, cardContent);
                                    composer.f0(rememberedValue);
                                }
                                V2.a_2 onClick = (V2.a_2) rememberedValue;
                                composer.p(false);
                                // The click handler is attached with false, null and 7 through
                                // androidx.compose.foundation.a_2.e.
                                X.q_2 clickable = androidx.compose.foundation.a_2.e(defaultMinSize, false, null, onClick, 7);
                                z.d_2 shape = z.e_2.a(14);
                                // Comparison is by reference (==), so a CardContent equal to but
                                // not identical with the selected one gets field r. Only the
                                // identical one gets field c.
                                long containerColor;
                                // The selected card uses a different container color.
                                if ((CardContent) selectedCard.getValue() == cardContent) {
                                    // Each colour path opens its own V key and closes it with
                                    // p(false) before leaving the if.
                                    composer.V(-1618164486);
                                    containerColor = ((d0_2) composer.k(f0_2.a)).c;
                                    composer.p(false);
                                } else {
                                    composer.V(-1618162952);
                                    containerColor = ((d0_2) composer.k(f0_2.a)).r;
                                    composer.p(false);
                                }
                                // The content comes from T.f_2.b over a kind-0 ComposeLambda
                                // holding this card and selectedCard, passed with 12582912 and
                                // 120.
                                e2_2.a(clickable, shape, containerColor, 0L, 0.0F, 0.0F, null, T.f_2.b(-1375122395, new ComposeLambda(0, cardContent, selectedCard), composer),
                                        composer, 12582912, 120);
                            }
                            // Matches V(-1272880931); the next p(true) matches this row's
                            // composer.Z().
                            composer.p(false);
                            composer.p(true);
                        }
                        composer.p(false);
                        composer.p(true);
                    }
                    return I2.A_2.a;
                }
            default:
                {
                    t.t_2 BoxWithConstraints = (t.t_2) obj;
                    L.p_2 composer = (L.p_2) obj2;
                    int intValue = ((Number) obj3).intValue();
                    W2.k_2.f(BoxWithConstraints, "$this$BoxWithConstraints");
                    // Skip when the scope is unchanged and the composer allows skipping.
                    if ((((intValue & 6) == 0 ? intValue | (composer.f(BoxWithConstraints) ? 4 : 2) : intValue) & 0x13) == 18 && composer.C()) {
                        composer.P();
                    } else {
                        // Here the gap argument is 8.0F and the last argument is 4, against 10.0F
                        // and 2 in kind 0.
                        int maxFittingColumns = GameDealUtils.maxFittingColumns(BoxWithConstraints.b(), minItemWidth, 8.0F, 4);
                        // The vertical gap of 12 differs from the horizontal gap of 8 used inside
                        // each row.
                        t.h_2 verticalSpacing = t.k_2.g(12);
                        X.n_2 modifier = X.n_2.a;
                        t.v_2 column = t.u_2.a(verticalSpacing, X.b_2.p, composer, 6);
                        int compoundKeyHash = composer.P;
                        n0_2 localMap = composer.m();
                        X.q_2 materialized = X.a_2.d(composer, modifier);
                        w0.k_2.c.getClass();
                        w0.i_2 nodeFactory = w0.j_2.b;
                        composer.Z();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.i0();
                        }
                        L.d_2.Z(composer, w0.j_2.f, column);
                        L.d_2.Z(composer, w0.j_2.e, localMap);
                        w0.h_2 setCompoundKeyHash = w0.j_2.g;
                        if (composer.O || !W2.k_2.b(composer.L(), compoundKeyHash)) {
                            k.s_2.q(compoundKeyHash, composer, compoundKeyHash, setCompoundKeyHash);
                        }
                        L.d_2.Z(composer, w0.j_2.d, materialized);
                        composer.V(-1049417210);
                        // The payload is cast to List here; each element of the J2.o_2.n1 result
                        // becomes one row.
                        Iterator iterator = J2.o_2.n1((List) this.payload, maxFittingColumns).iterator();
                        while (iterator.hasNext()) {
                            Iterable list = (List) iterator.next();
                            X.q_2 fillMaxWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
                            j0_2 row = h0_2.b(t.k_2.g(8), X.b_2.m, composer, 6);
                            int rowKeyHash = composer.P;
                            n0_2 rowLocalMap = composer.m();
                            X.q_2 rowMaterialized = X.a_2.d(composer, fillMaxWidth);
                            w0.k_2.c.getClass();
                            w0.i_2 rowNodeFactory = w0.j_2.b;
                            composer.Z();
                            if (composer.O) {
                                composer.l(rowNodeFactory);
                            } else {
                                composer.i0();
                            }
                            L.d_2.Z(composer, w0.j_2.f, row);
                            L.d_2.Z(composer, w0.j_2.e, rowLocalMap);
                            w0.h_2 setRowKeyHash = w0.j_2.g;
                            if (composer.O || !W2.k_2.b(composer.L(), rowKeyHash)) {
                                k.s_2.q(rowKeyHash, composer, rowKeyHash, setRowKeyHash);
                            }
                            L.d_2.Z(composer, w0.j_2.d, rowMaterialized);
                            l0_2 rowScope = l0_2.a;
                            composer.V(-1310815928);
                            // Each entry holds a label, hours and minutes.
                            for (I2.p_2 platformAmount : (Iterable<I2.p_2>) list) {
                                // Fields d, e and f are cast to String and Number, so a non-Number
                                // e or f throws ClassCastException. intValue() drops any
                                // fractional part.
                                GameRecordUiKt.ShowPlaytimeRow((String) platformAmount.d, ((Number) platformAmount.e).intValue(), ((Number) platformAmount.f).intValue(),
                                        rowScope.b(1.0F, modifier, true), composer, 0);
                            }
                            // Matches V(-1310815928); the next p(true) matches this row's
                            // composer.Z().
                            composer.p(false);
                            composer.p(true);
                        }
                        // Matches V(-1049417210), and the p(true) after it matches the column's
                        // composer.Z().
                        composer.p(false);
                        composer.p(true);
                    }
                    return I2.A_2.a;
                }
        }
    }
}
