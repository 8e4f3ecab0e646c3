/*
 * Lays out a grid of selectable text labels sized to the available width. The widest label fixes
 * the cell width; it is measured with a bold style whose size starts from GameUtils.packInt(12)
 * and is scaled to the box. Button.columnCount turns that width into a column count, and the
 * labels are emitted as rows of cells. The cell at selectedIndex gets the palette's
 * segmentSelected background and bold text, and each cell carries a remembered TitleFunction built
 * from its index and onSelect. The column, each row and each cell go through the same
 * node-emitting sequence on the composer.
 */
package app.ui;

import app.lansavel.TitleFunction;
import app.keys.GameListUtils;
import app.layout.Button;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class TagGridContent implements V2.f_2 {
    public final F0.L_2 textStyle;
    public final R0.b_2 density;
    public final List labels;
    public final F0.J_2 textMeasurer;
    public final int selectedIndex;
    public final SheetPalette palette;
    public final V2.c_2 onSelect;

    public TagGridContent(
            F0.L_2 textStyle,
            R0.b_2 density,
            List list,
            F0.J_2 textMeasurer,
            int selectedIndex,
            SheetPalette palette,
            V2.c_2 onSelect) {
        this.textStyle = textStyle;
        this.density = density;
        this.labels = list;
        this.textMeasurer = textMeasurer;
        this.selectedIndex = selectedIndex;
        this.palette = palette;
        this.onSelect = onSelect;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        t.t_2 boxScope = (t.t_2) obj;
        L.p_2 composer = (L.p_2) obj2;
        int changed = ((Number) obj3).intValue();
        W2.k_2.f(boxScope, "$this$BoxWithConstraints");
        // When bits 6 are empty, composer.f(boxScope) adds 4 or 2. The body is skipped only if the
        // result masked by 19 equals 18 and composer.C() is true; for example, an incoming 16 plus
        // 2 gives 18 with bit 0 clear.
        if ((((changed & 6) == 0 ? changed | (composer.f(boxScope) ? 4 : 2) : changed) & 19) == 18 && composer.C()) {
            composer.P();
        } else {
            // scale is derived from boxScope.b() against 280. It multiplies the spacing (3), the
            // measured font size and the label size (15), so with scale 1.2 the spacing is 3.6 and
            // the label size is 18.
            float scale = Button.scaleFor(boxScope.b(), 280.0F);
            float spacing = 3 * scale;
            long sp = GameUtils.packInt(12);
            GameUtils.checkSpecified(sp);
            // fontSize comes from k.s_2.g with scale, sp and sp masked by 0xff00000000L, after
            // GameUtils.checkSpecified runs on sp.
            long fontSize = k.s_2.g(scale, sp, 0xff00000000L & sp);
            K0.k_2 boldWeight = K0.k_2.h;
            long letterSpacing = GameUtils.packInt(0);
            F0.L_2 measureStyle = F0.L_2.a(this.textStyle, 0L, fontSize, boldWeight, null,
                    letterSpacing, null, 0, 0L, null, null, 0, 16777081);
            List labels = this.labels;
            Iterator iterator = labels.iterator();
            // An empty labels list throws NoSuchElementException here before anything is emitted,
            // so at least one label is required.
            if (!iterator.hasNext()) {
                throw new NoSuchElementException();
            }
            String firstLabel = (String) iterator.next();
            F0.J_2 measurer = this.textMeasurer;
            // The widest label decides the cell width
            Integer widest = (int) (F0.J_2.a(measurer, firstLabel, measureStyle, 0, 1012).c >> 32);
            while (iterator.hasNext()) {
                Integer width = (int) (F0.J_2.a(measurer, (String) iterator.next(), measureStyle, 0, 1012).c >> 32);
                if (widest.compareTo(width) < 0) {
                    widest = width;
                }
            }
            int widestPx = widest.intValue();
            // Example: a widest label of 120 pixels yields density.m0(120) + 8 as cellWidth.
            float cellWidth = this.density.m0(widestPx) + 8;

            // Button.columnCount gets the box width, cell width, spacing and label count, and its
            // result sets the row length below.
            int columns = Button.columnCount(boxScope.b(), cellWidth, spacing, labels.size());
            X.n_2 modifier = X.n_2.a;
            X.q_2 modifier2 = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
            t.v_2 columnPolicy = t.u_2.a(t.k_2.g(spacing), X.b_2.p, composer, 0);
            int columnHash = composer.P;
            L.n0_2 columnLocals = composer.m();
            X.q_2 cell = X.a_2.d(composer, modifier2);
            w0.k_2.c.getClass();
            w0.i_2 columnFactory = w0.j_2.b;
            // This sequence repeats for the column, each row and each cell: composer.Z, then
            // composer.l with the factory or composer.i0 depending on composer.O, then the policy,
            // locals, hash and modifier writes. Each node is closed by composer.p(true) after its
            // children.
            composer.Z();
            if (composer.O) {
                composer.l(columnFactory);
            } else {
                composer.i0();
            }
            L.d_2.Z(composer, w0.j_2.f, columnPolicy);
            L.d_2.Z(composer, w0.j_2.e, columnLocals);
            w0.h_2 setColumnHash = w0.j_2.g;
            if (composer.O || !W2.k_2.b(composer.L(), columnHash)) {
                k.s_2.q(columnHash, composer, columnHash, setColumnHash);
            }
            L.d_2.Z(composer, w0.j_2.d, cell);
            // Each composer.V here is matched by a later composer.p(false), and each emitted node
            // by a composer.p(true). Edits inside must keep these pairs balanced and in order.
            composer.V(-1519924093);
            // Each row list holds numbers used as indices into labels. The rows come from
            // J2.o_2.n1 applied to J2.p_2.z0(labels) with columns.
            Iterator rows = J2.o_2.n1(J2.p_2.z0(labels), columns).iterator();
            while (rows.hasNext()) {
                List rowIndices = (List) rows.next();

                X.q_2 rowCell = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
                t.j0_2 rowPolicy = t.h0_2.b(t.k_2.g(spacing), X.b_2.m, composer, 0);
                int rowHash = composer.P;
                L.n0_2 rowLocals = composer.m();
                X.q_2 element = X.a_2.d(composer, rowCell);

                w0.k_2.c.getClass();
                w0.i_2 rowFactory = w0.j_2.b;
                composer.Z();
                if (composer.O) {
                    composer.l(rowFactory);
                } else {
                    composer.i0();
                }
                L.d_2.Z(composer, w0.j_2.f, rowPolicy);
                L.d_2.Z(composer, w0.j_2.e, rowLocals);
                w0.h_2 setRowHash = w0.j_2.g;
                if (composer.O || !W2.k_2.b(composer.L(), rowHash)) {
                    k.s_2.q(rowHash, composer, rowHash, setRowHash);
                }
                L.d_2.Z(composer, w0.j_2.d, element);
                t.l0_2 rowScope = t.l0_2.a;
                composer.V(-238463818);
                for (Number number : (List<Number>) rowIndices) {
                    int labelIndex = number.intValue();
                    // Only the index equal to selectedIndex is marked, so a selectedIndex outside
                    // the list marks no cell.
                    boolean selected = this.selectedIndex == labelIndex;
                    X.q_2 shapedCell = F1.J_2.z(
                            androidx.compose.foundation.layout.c_2.i(rowScope.b(1.0F, modifier, true), 48, 0.0F, 2),
                            z.e_2.a(22));
                    SheetPalette palette = this.palette;

                    // Selected cells get palette.segmentSelected as their background, and the
                    // others get e0.u_2.g.
                    X.q_2 box = androidx.compose.foundation.a_2
                            .b(shapedCell, selected ? palette.segmentSelected : e0.u_2.g, graphics.K_2.a);
                    composer.V(1306635344);
                    V2.c_2 onSelect = this.onSelect;
                    // The kind-1 TitleFunction is rebuilt only when onSelect or labelIndex
                    // changes, so each cell keeps its own action across passes.
                    boolean changedKeys = composer.f(onSelect) | composer.d(labelIndex);
                    Object remembered = composer.L();
                    if (changedKeys || remembered == L.l_2.a) {
                        remembered = new TitleFunction(labelIndex, 1, onSelect);
                        composer.f0(remembered);
                    }
                    V2.a_2 action = (V2.a_2) remembered;
                    composer.p(false);
                    X.q_2 paddedClickable = androidx.compose.foundation.layout.a_2.l(
                            androidx.compose.foundation.a_2.e(box, false, null, action, 7), 4, 0.0F, 2);

                    u0.H_2 boxLayoutPolicy = t.p_2.e(X.b_2.h, false);
                    int boxHash = composer.P;
                    L.n0_2 boxLocals = composer.m();
                    X.q_2 finalModifier = X.a_2.d(composer, paddedClickable);
                    w0.k_2.c.getClass();
                    w0.i_2 boxFactory = w0.j_2.b;
                    composer.Z();
                    if (composer.O) {
                        composer.l(boxFactory);
                    } else {
                        composer.i0();
                    }
                    L.d_2.Z(composer, w0.j_2.f, boxLayoutPolicy);
                    L.d_2.Z(composer, w0.j_2.e, boxLocals);
                    w0.h_2 setBoxHash = w0.j_2.g;
                    if (composer.O || !W2.k_2.b(composer.L(), boxHash)) {
                        k.s_2.q(boxHash, composer, boxHash, setBoxHash);
                    }
                    L.d_2.Z(composer, w0.j_2.d, finalModifier);
                    // The text is read by the same index that is compared with selectedIndex and
                    // given to TitleFunction.
                    String str = (String) labels.get(labelIndex);
                    X.q_2 textModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
                    float tagSize = 15.0F * scale;
                    long height = R0.m_2.c(fontSize);
                    // Selected text uses K0.k_2.h, the same weight used for measuring, and
                    // unselected text uses K0.k_2.f. The height comes from R0.m_2.c(fontSize).
                    K0.k_2 weight = selected ? K0.k_2.h : K0.k_2.f;
                    long color = palette.text;

                    GameListUtils.AdaptiveText(
                            str,
                            textModifier,
                            tagSize,
                            height,
                            weight,
                            color,
                            3,
                            false,
                            false,
                            0.0F,
                            composer,
                            48,
                            896);
                    composer.p(true);
                }
                composer.p(false);
                composer.p(true);
            }
            composer.p(false);
            composer.p(true);
        }
        return I2.A_2.a;
    }
}
