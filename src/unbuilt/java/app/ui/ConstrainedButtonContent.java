/*
 * Draws, inside a BoxWithConstraints scope, a full-size rounded panel and one action button,
 * sizing both from the width reported by the scope's b() and from the density factor. The i method
 * first works out the side padding and a per-cell width. It then draws the panel, whose inner
 * content is a PanelContent built from the share, export, rename and delete callbacks. Last it
 * draws a button bound to onSave, whose content is a FeatureIconLambda. Colors depend on compact
 * and selected, and the button's default color set is cached on the object the composer returns
 * for I.f0_2.a.
 */
package app.ui;

import androidx.compose.foundation.layout.FillElement;

/**
 * All inputs are final fields, so every recomposition of this lambda reads the same values;
 * density multiplies most size constants below (8, 22 or 24, 35, 58, 54, 16).
 */
public final class ConstrainedButtonContent implements V2.f_2 {
    public final float density;
    public final boolean compact;
    public final boolean selected;
    public final V2.a_2 onSave;
    public final long backgroundColor;
    public final V2.a_2 onShare;
    public final V2.a_2 onExport;
    public final V2.a_2 onRename;
    public final V2.a_2 onDelete;

    public ConstrainedButtonContent(float density, boolean compact, boolean selected, V2.a_2 onSave, long backgroundColor, V2.a_2 onShare, V2.a_2 onExport, V2.a_2 onRename, V2.a_2 onDelete) {
        this.density = density;
        this.compact = compact;
        this.selected = selected;
        this.onSave = onSave;
        this.backgroundColor = backgroundColor;
        this.onShare = onShare;
        this.onExport = onExport;
        this.onRename = onRename;
        this.onDelete = onDelete;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        t.t_2 boxWithConstraintsScope = (t.t_2) obj;
        L.p_2 composer = (L.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        W2.k_2.f(boxWithConstraintsScope, "$this$BoxWithConstraints");
        // Compose's changed-flag check: if the scope bit is not yet set, 4 or 2 is added from
        // composer.f; when the masked result equals 18 and composer.C() is true, composer.P() runs
        // and nothing is drawn.
        if ((((intValue & 6) == 0 ? intValue | (composer.f(boxWithConstraintsScope) ? 4 : 2) : intValue) & 19) == 18 && composer.C()) {
            composer.P();
        } else {
            // Half of the width beyond 240: b() of 300 gives 30, and b() of 200 gives -20, so a
            // negative value can reach R, which also receives the bounds 0 and 8 * density.
            float rawPadding = ((boxWithConstraintsScope.b() - 240.0f) / 2.0f);
            float density = this.density;
            float padding = H3.l_2.R(rawPadding, 0.0f, 8.0f * density);
            // five equal cells across the width left after the side padding
            float cellWidth = (boxWithConstraintsScope.b() - (padding * 2)) / 5;
            boolean compact = this.compact;
            // Compact items start from 22 instead of 24 before scaling; at density 2 that is 44 or
            // 48.
            float itemSize = (compact ? 22 : 24) * density;
            X.n_2 modifier = X.n_2.a;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            z.d_2 surfaceShape = z.e_2.a(35 * density);
            // Picks one of three fixed colors: compact is checked first and wins over selected,
            // which picks between the other two.
            long surfaceColor = graphics.K_2.d(compact ? 4284692575L : this.selected ? 3980410952L : 4075416044L);
            float baseSize = 16;
            V2.a_2 onRename = this.onRename;
            V2.a_2 onDelete = this.onDelete;
            V2.a_2 onShare = this.onShare;
            boolean selected = this.selected;
            V2.a_2 onExport = this.onExport;
            // PanelContent receives every callback except onSave, plus the clamped padding and
            // itemSize; backgroundColor is not passed to it.
            I.e2_2.a(fillMaxSize, surfaceShape, surfaceColor, 0L, 0.0f, baseSize, null, T.f_2.b(1785673254, new PanelContent(padding, density, compact, selected, onShare, onExport, onRename, onDelete, itemSize), composer), composer, 12779526, 88);
            R0.e_2 minWidth = new R0.e_2(48);
            R0.e_2 scaledWidth = new R0.e_2(58 * density);
            Comparable preferredWidth = L2.a_2.U(minWidth, scaledWidth);
            R0.e_2 cellLimit = new R0.e_2(cellWidth);
            // width is capped by the cell, height is not
            R0.e_2 buttonWidth = (R0.e_2) (preferredWidth.compareTo(cellLimit) > 0 ? cellLimit : preferredWidth);
            R0.e_2 minHeight = new R0.e_2(48);
            R0.e_2 scaledHeight = new R0.e_2(54 * density);
            Comparable buttonHeight = L2.a_2.U(minHeight, scaledHeight);
            X.i_2 alignment = X.b_2.h;
            X.q_2 buttonModifier = androidx.compose.foundation.layout.b_2.a.a(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.r(modifier, buttonWidth.d), ((R0.e_2) buttonHeight).d), alignment);
            z.d_2 buttonShape = z.e_2.a(baseSize * density);
            // Compact mode replaces backgroundColor with a fixed color; the content color is then
            // derived from whichever container color was chosen.
            long containerColor = compact ? graphics.K_2.d(4294939261L) : this.backgroundColor;
            long contentColor = I.f0_2.b(containerColor, composer);
            long disabledColor = e0.u_2.h;
            I.d0_2 appSettings = (I.d0_2) composer.k(I.f0_2.a);
            I.p0_2 buttonColors = appSettings.T;
            // Builds the default set only once and stores it in appSettings.T, so later
            // compositions reuse it: tone 26 for the enabled container and its content, and tone
            // 18 at alpha 0.12 and 0.38 for the disabled pair.
            if (buttonColors == null) {
                float buttonDefault = K.j_2.a;
                long defaultContainer = I.f0_2.c(appSettings, 26);
                long defaultContent = I.f0_2.a(appSettings, I.f0_2.c(appSettings, 26));
                long disabledContainer = e0.u_2.b(0.12f, I.f0_2.c(appSettings, 18));
                buttonColors = new I.p0_2(defaultContainer, defaultContent, disabledContainer, e0.u_2.b(0.38f, I.f0_2.c(appSettings, 18)));
                appSettings.T = buttonColors;
            }
            // onSave is used only here; the same disabledColor fills both disabled slots when the
            // cached set is adapted to this button's colors.
            I.x1_2.e(this.onSave, buttonModifier, true, buttonShape, buttonColors.a(containerColor, contentColor, disabledColor, disabledColor), null, T.f_2.b(-1028569237, new FeatureIconLambda(density, 0), composer), composer, 1572864);
        }
        // Both branches return the same I2.A_2.a value.
        return I2.A_2.a;
    }
}
