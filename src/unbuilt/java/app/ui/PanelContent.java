/*
 * Renders a bottom sheet panel. A full-size box holds a clickable scrim wired to onClick and,
 * after it, a column whose content is a PanelStateContent built from the palette, the two flags,
 * the dismiss controller and the nested content. The box node is emitted inline, with its measure
 * policy, composition context and modifier written into the node before the children.
 */
package app.ui;

import androidx.compose.foundation.layout.FillElement;

public final class PanelContent implements V2.e_2 {

    public final s.l_2 scrimInteractionSource;

    public final V2.a_2 onClick;

    public final SheetPalette palette;

    /**
     * openCtaVisible and batchRestoreConfirm are not read here; they only travel into
     * PanelStateContent.
     */
    public final boolean openCtaVisible;

    public final s.l_2 batchDismissController;

    public final boolean batchRestoreConfirm;

    public final T.a_2 content;

    public PanelContent(s.l_2 scrimInteractionSource, V2.a_2 onClick, SheetPalette palette, boolean openCtaVisible, s.l_2 batchDismissController, boolean batchRestoreConfirm, T.a_2 content) {
        this.scrimInteractionSource = scrimInteractionSource;
        this.onClick = onClick;
        this.palette = palette;
        this.openCtaVisible = openCtaVisible;
        this.batchDismissController = batchDismissController;
        this.batchRestoreConfirm = batchRestoreConfirm;
        this.content = content;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        L.p_2 composer = (L.p_2) obj;
        int intValue = ((Number) obj2).intValue();
        // (intValue & 3) == 2 means bit 0 is clear and the slot reports unchanged; only then may
        // the body be skipped.
        if ((intValue & 3) == 2 && composer.C()) {
            composer.P();
        } else {
            FillElement backgroundModifier = androidx.compose.foundation.layout.c_2.c;
            u0.H_2 boxMeasurePolicy = t.p_2.e(X.b_2.d, false);
            int hash = composer.P;
            L.n0_2 compositionContext = composer.m();
            X.q_2 boxModifier = X.a_2.d(composer, backgroundModifier);
            w0.i_2 composeFactory = w0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(composeFactory);
            } else {
                composer.i0();
            }
            L.d_2.Z(composer, w0.j_2.f, boxMeasurePolicy);
            L.d_2.Z(composer, w0.j_2.e, compositionContext);
            w0.h_2 setHostSize = w0.j_2.g;
            if (composer.O || !W2.k_2.b(composer.L(), hash)) {
                k.s_2.q(hash, composer, hash, setHostSize);
            }
            L.d_2.Z(composer, w0.j_2.d, boxModifier);
            // Full-size clickable scrim behind the sheet
            X.q_2 columnModifier = androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.b_2.a.b(), this.scrimInteractionSource, null, false, null, this.onClick, 28);
            t.p_2.a(columnModifier, composer, 0);
            // The sheet column starts from the same fill modifier as the box, combined with
            // t.v0_2.a and F1.J_2.V(composer).
            X.q_2 bottomSheetModifier = t.d_2.j(t.v0_2.a(backgroundModifier, F1.J_2.V(composer)));
            SheetPalette palette = this.palette;
            boolean openCtaVisible = this.openCtaVisible;
            s.l_2 batchDismissController = this.batchDismissController;
            boolean batchRestoreConfirm = this.batchRestoreConfirm;
            T.a_2 spacingReference = this.content;
            X.i_2 verticalDirection = X.b_2.k;
            T.a_2 bottomContent = T.f_2.b(-2075980814, new PanelStateContent(palette, openCtaVisible, batchDismissController, batchRestoreConfirm, spacingReference), composer);
            t.d_2.a(bottomSheetModifier, verticalDirection, false, bottomContent, composer, 3120, 4);
            composer.p(true);
        }
        return I2.A_2.a;
    }
}
