/*
 * Content lambda with two layouts chosen by variant. Variant 0 fills a box with five side-by-side
 * poster columns. Each column is a stack of fourteen badges taken from a GameRecord list and is
 * moved vertically by an offset, which is animated or, while saving, held fixed. Any other variant
 * draws a button's text, choosing between a confirm caption and a saving caption from a state
 * object and saving. The items field carries the list in variant 0 and an L.c0_2 state otherwise,
 * so callers must pair variant with the matching item type.
 */
package app.ui;

import androidx.compose.foundation.layout.FillElement;
import app.sync2.GameRecord;
import java.util.List;

public final class PosterWallContent implements V2.f_2 {
    public final int variant;
    public final boolean saving;
    /**
     * Typed as Object because its meaning depends on variant: it is cast to List in variant 0 and
     * to L.c0_2 in the other branch, and a mismatch throws ClassCastException.
     */
    public final Object items;

    public PosterWallContent(int variant, Object items, boolean saving) {
        this.variant = variant;
        this.saving = saving;
        this.items = items;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                {
                    t.t_2 $this$BoxWithConstraints = (t.t_2) obj;
                    L.p_2 $composer = (L.p_2) obj2;
                    int $changed = ((Number) obj3).intValue();
                    W2.k_2.f($this$BoxWithConstraints, "$this$BoxWithConstraints");
                    // Bits 0-2 are filled from f on the scope (4 for changed, 2 for unchanged)
                    // only when the caller left them unset; when the masked value is 18 and C()
                    // returns true, P() runs instead of the body.
                    if (((($changed & 6) == 0 ? $changed | ($composer.f($this$BoxWithConstraints) ? 4 : 2) : $changed)
                            & 0x13) == 18 && $composer.C()) {
                        $composer.P();
                    } else {
                        float pad = 2;
                        // Five columns share the width minus four pad gaps, so a width of 408
                        // gives (408 - 8) / 5 = 80 per column.
                        float columnWidth = ($this$BoxWithConstraints.b() - 4 * pad) / 5;
                        // Height of fourteen badges with thirteen gaps between them: 13 * 2 + 14 *
                        // 80 = 1146 for the example above.
                        float wallDimension = 13 * pad + 14 * columnWidth;
                        // Height of one run of seven badges plus their gaps, (80 + 2) * 7 = 574
                        // before H converts it; both runs in a column list the same seven records,
                        // so offsets 0 and -bandHeight line up identical content.
                        float bandHeight = ((R0.b_2) $composer.k(x0.g0_2.f)).H((columnWidth + pad) * 7);
                        FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                        t.j0_2 measurePolicy = t.h0_2.b(t.k_2.g(pad), X.b_2.m, $composer, 6);
                        // Every node in this method is emitted with the same sequence: l when O is
                        // true and i0 otherwise, then the policy, the locals, the key hash
                        // (written only when new or different) and the modifier.
                        int rowHash = $composer.P;
                        L.n0_2 rowLocals = $composer.m();
                        X.q_2 rowModifier = X.a_2.d($composer, fillMaxSize);
                        w0.k_2.c.getClass();
                        w0.i_2 rowConstructor = w0.j_2.b;
                        $composer.Z();
                        if ($composer.O) {
                            $composer.l(rowConstructor);
                        } else {
                            $composer.i0();
                        }
                        L.d_2.Z($composer, w0.j_2.f, measurePolicy);
                        L.d_2.Z($composer, w0.j_2.e, rowLocals);
                        w0.h_2 rowSetHash = w0.j_2.g;
                        if ($composer.O || !W2.k_2.b($composer.L(), rowHash)) {
                            k.s_2.q(rowHash, $composer, rowHash, rowSetHash);
                        }
                        L.d_2.Z($composer, w0.j_2.d, rowModifier);
                        $composer.V(1377429620);
                        // Five poster columns; neighbouring columns move in opposite directions.
                        for (int index = 0; index < 5; index++) {
                            // Each column takes its own entry from this five-value table by
                            // position, from 29000 for column 0 to 36000 for column 4, and passes
                            // it to n.d_2.q.
                            int duration = ((Number) J2.p_2.I0(new Integer[]{29000, 34000, 26000, 31000, 36000})
                                    .get(index)).intValue();
                            boolean saving = this.saving;
                            float target = 0.0F;
                            L.W0_2 offset;
                            // While saving, each column is pinned at the point where its animation
                            // starts: even columns at 0, odd columns at -bandHeight.
                            if (saving) {
                                $composer.V(-1017381558);
                                if (index % 2 != 0) {
                                    target = -bandHeight;
                                }
                                offset = L.d_2.V(target, $composer);
                                $composer.p(false);
                            } else {
                                $composer.V(-1017257341);
                                n.J_2 columnAnimation = n.d_2.o("poster-column-".concat(String.valueOf(index)), $composer, 0);
                                int parity = index % 2;
                                // Even columns go from 0 to -bandHeight. Odd columns go from
                                // -bandHeight to 0, because target keeps its 0.0 default.
                                float initial = parity == 0 ? 0.0F : -bandHeight;
                                if (parity == 0) {
                                    target = -bandHeight;
                                }
                                offset = n.d_2.f(columnAnimation, initial, target,
                                        n.d_2.n(n.d_2.q(duration, 0, n.A_2.c, 2), 1, 4),
                                        k.s_2.j("poster-offset-", index), $composer, 4104, 0);
                                $composer.p(false);
                            }
                            X.n_2 modifier = X.n_2.a;
                            X.q_2 band = F1.J_2.A(androidx.compose.foundation.layout.c_2.c(
                                    androidx.compose.foundation.layout.c_2.r(modifier, columnWidth), 1.0F));
                            u0.H_2 boxPolicy = t.p_2.e(X.b_2.d, false);
                            int boxHash = $composer.P;
                            L.n0_2 boxLocals = $composer.m();
                            X.q_2 boxModifier = X.a_2.d($composer, band);
                            w0.k_2.c.getClass();
                            w0.i_2 nodeConstructor = w0.j_2.b;
                            $composer.Z();
                            if ($composer.O) {
                                $composer.l(nodeConstructor);
                            } else {
                                $composer.i0();
                            }
                            w0.h_2 setMeasurePolicy = w0.j_2.f;
                            L.d_2.Z($composer, setMeasurePolicy, boxPolicy);
                            w0.h_2 setLocals = w0.j_2.e;
                            L.d_2.Z($composer, setLocals, boxLocals);
                            w0.h_2 setKeyHash = w0.j_2.g;
                            if ($composer.O || !W2.k_2.b($composer.L(), boxHash)) {
                                k.s_2.q(boxHash, $composer, boxHash, setKeyHash);
                            }
                            w0.h_2 setModifier = w0.j_2.d;
                            L.d_2.Z($composer, setModifier, boxModifier);
                            X.q_2 columnSize = androidx.compose.foundation.layout.c_2.j(
                                    androidx.compose.foundation.layout.c_2.r(modifier, columnWidth), wallDimension);
                            $composer.V(-433017780);
                            // The lambda that reads offset is rebuilt only when f reports a new
                            // offset object or the slot still holds L.l_2.a, so it survives
                            // recomposition otherwise.
                            boolean changed = $composer.f(offset);
                            Object remembered = $composer.L();
                            if (changed || remembered == L.l_2.a) {
                                remembered = new StateLambdaHolder(offset, 0);
                                $composer.f0(remembered);
                            }
                            V2.c_2 layerBlock = (V2.c_2) remembered;
                            $composer.p(false);
                            X.q_2 column = androidx.compose.ui.graphics.a_2.a(columnSize, layerBlock);
                            t.v_2 columnPolicy = t.u_2.a(t.k_2.g(pad), X.b_2.p, $composer, 6);
                            int columnHash = $composer.P;
                            L.n0_2 columnLocals = $composer.m();
                            X.q_2 columnModifier = X.a_2.d($composer, column);
                            $composer.Z();
                            if ($composer.O) {
                                $composer.l(nodeConstructor);
                            } else {
                                $composer.i0();
                            }
                            L.d_2.Z($composer, setMeasurePolicy, columnPolicy);
                            L.d_2.Z($composer, setLocals, columnLocals);
                            if ($composer.O || !W2.k_2.b($composer.L(), columnHash)) {
                                k.s_2.q(columnHash, $composer, columnHash, setKeyHash);
                            }
                            L.d_2.Z($composer, setModifier, columnModifier);
                            $composer.V(1195325174);
                            // Two identical runs of seven rows give the fourteen badges that
                            // wallDimension was sized for.
                            for (int repeat = 0; repeat < 2; repeat++) {
                                $composer.V(1195326388);
                                for (int row = 0; row < 7; row++) {
                                    List items = (List) this.items;
                                    // Picks a record from the column and row modulo the list size,
                                    // so column 2, row 3 with ten records gives (14 + 15) % 10 =
                                    // 9. The list must be non-empty, since size 0 makes the modulo
                                    // throw ArithmeticException.
                                    GameListComponents.GameInitialBadge(
                                            (GameRecord) items.get((index * 7 + row * 5) % items.size()),
                                            columnWidth, $composer, 0);
                                }
                                $composer.p(false);
                            }
                            // These calls pair with V(1195325174) and the column and box nodes
                            // opened above, in reverse order; keep that order when adding content.
                            $composer.p(false);
                            $composer.p(true);
                            $composer.p(true);
                        }
                        $composer.p(false);
                        $composer.p(true);
                    }
                    return I2.A_2.a;
                }
            default:
                {
                    t.k0_2 button = (t.k0_2) obj;
                    L.p_2 $composer2 = (L.p_2) obj2;
                    int $changed = ((Number) obj3).intValue();
                    W2.k_2.f(button, "$this$Button");
                    // When ($changed & 0x11) is 16 and C() returns true, P() runs instead of
                    // emitting the text.
                    if (($changed & 0x11) == 16 && $composer2.C()) {
                        $composer2.P();
                    } else {
                        // Shows 确认修改 (confirm changes) only when J2.p_2.d on the state returns
                        // false and saving is off; either condition alone switches the caption to
                        // 正在保存… (saving).
                        String str = (!J2.p_2.d((L.c0_2) this.items) && !this.saving) ? "确认修改" : "正在保存…";
                        I.n2_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, null, $composer2, 0, 0, 131070);
                    }
                    return I2.A_2.a;
                }
        }
    }
}
