/*
 * Lays out the body of a centered dialog in a column scope: an optional title, an optional message
 * area, a call to I.x1_2.f, then a wrapping row of buttons. Every padding and spacing is a fixed
 * number times the scale argument, so scale 1.5 turns the horizontal padding of 20 into 30. The
 * title and the message are each skipped when their content is null, while the buttons row is
 * always emitted.
 */
package app.ui;

import components.ProvidedContent;
import app.keys.GameListUtils;

public final class CenteredPhoneDialogContent implements V2.g_2 {
    public final V2.e_2 titleContent;
    public final V2.e_2 messageContent;
    /**
     * Affects only the message area, which then also gets padding from the navigation insets.
     */
    public final boolean includeNavPadding;
    public final V2.e_2 buttonsContent;
    public final T.a_2 shape;

    public CenteredPhoneDialogContent(V2.e_2 titleContent, V2.e_2 messageContent, boolean includeNavPadding,
            V2.e_2 buttonsContent, T.a_2 shape) {
        this.titleContent = titleContent;
        this.messageContent = messageContent;
        this.includeNavPadding = includeNavPadding;
        this.buttonsContent = buttonsContent;
        this.shape = shape;
    }

    @Override
    public final Object h(Object scopeArg, Object scaleArg, Object composerArg, Object changedArg) {
        t.w_2 columnScope = (t.w_2) scopeArg;
        float scale = ((Number) scaleArg).floatValue();
        L.p_2 composer = (L.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        W2.k_2.f(columnScope, "$this$CenteredPhoneDialog");
        int dirty;
        // Only when bits 6 of changedArg are clear is the scope checked through composer.f, adding
        // 4 if it returns true and 2 otherwise.
        if ((changed & 6) == 0) {
            dirty = (composer.f(columnScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The masked value 146 means bit 1 clear and bits 2, 16 and 128 set; a reported change of
        // scope (4) or scale (32) leaves bit 2 or 16 unset, so the body is rebuilt. Only on a
        // match with composer.C() true is composer.P() called instead.
        if ((((changed & 0x30) == 0 ? dirty | (composer.c(scale) ? 32 : 16) : dirty) & 0x93) == 146
                && composer.C()) {
            composer.P();
        } else {
            float horizontalPadding = 20 * scale;
            composer.V(218688789);
            X.i_2 topStart = X.b_2.d;
            X.n_2 modifierCompanion = X.n_2.a;
            V2.e_2 titleContent = this.titleContent;
            if (titleContent != null) {
                // The title box fills the width with padding of horizontalPadding, 16,
                // horizontalPadding and 8 times scale, which is 20, 16, 20 and 8 at scale 1.
                X.q_2 titleModifier = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0F),
                        horizontalPadding, 16 * scale, horizontalPadding, 8 * scale);
                u0.H_2 titlePolicy = t.p_2.e(topStart, false);
                int titleKeyHash = composer.P;
                L.n0_2 titleLocals = composer.m();
                X.q_2 titleMaterialized = X.a_2.d(composer, titleModifier);
                w0.k_2.c.getClass();
                w0.i_2 nodeFactory = w0.j_2.b;
                composer.Z();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.i0();
                }
                L.d_2.Z(composer, w0.j_2.f, titlePolicy);
                L.d_2.Z(composer, w0.j_2.e, titleLocals);
                w0.h_2 setKeyHash = w0.j_2.g;
                // The key hash is written only on the composer.O path or when the value read from
                // composer.L() differs from titleKeyHash.
                if (composer.O || !W2.k_2.b(composer.L(), titleKeyHash)) {
                    k.s_2.q(titleKeyHash, composer, titleKeyHash, setKeyHash);
                }
                L.d_2.Z(composer, w0.j_2.d, titleMaterialized);
                I.n2_2.a(F0.L_2.a(((I.s2_2) composer.k(I.t2_2.a)).h, 0L, 0L, null, null, 0L, null, 0, 0L, null,
                        null, Q0.e_2.c, 14680063), titleContent, composer, 0);
                composer.p(true);
            }
            // Runs whether or not a title was emitted, so it pairs with composer.V(218688789) on
            // both paths; the composer.p(true) above only closes the title node.
            composer.p(false);
            composer.V(218697249);
            V2.e_2 messageContent = this.messageContent;
            if (messageContent != null) {
                composer.V(218698312);
                X.q_2 navPadding = this.includeNavPadding
                        ? GameListUtils.withInsetsPadding(modifierCompanion, GameListUtils.navigationInsets(composer))
                        : modifierCompanion;
                composer.p(false);
                // The message area is built from columnScope.b, full width, then navPadding, then
                // horizontalPadding alone; unlike the title, it gets no separate top or bottom
                // amounts.
                X.q_2 messageModifier = androidx.compose.foundation.layout.a_2.j(
                        androidx.compose.foundation.layout.c_2.e(columnScope.b(modifierCompanion, false), 1.0F)
                                .e(navPadding),
                        horizontalPadding);
                u0.H_2 messagePolicy = t.p_2.e(topStart, false);
                int messageKeyHash = composer.P;
                L.n0_2 messageLocals = composer.m();
                X.q_2 messageMaterialized = X.a_2.d(composer, messageModifier);
                w0.k_2.c.getClass();
                w0.i_2 nodeFactory = w0.j_2.b;
                composer.Z();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.i0();
                }
                L.d_2.Z(composer, w0.j_2.f, messagePolicy);
                L.d_2.Z(composer, w0.j_2.e, messageLocals);
                w0.h_2 setKeyHash = w0.j_2.g;
                if (composer.O || !W2.k_2.b(composer.L(), messageKeyHash)) {
                    k.s_2.q(messageKeyHash, composer, messageKeyHash, setKeyHash);
                }
                L.d_2.Z(composer, w0.j_2.d, messageMaterialized);
                L.z_2 contentColor = I.h0_2.a;
                long messageColor = ((I.d0_2) composer.k(I.f0_2.a)).s;
                // The message color read from the I.f0_2.a local is provided through contentColor,
                // while messageContent runs inside ProvidedContent.
                L.d_2.a(contentColor.a(new e0.u_2(messageColor)),
                        T.f_2.b(-581371111, new ProvidedContent(1, messageContent), composer), composer, 56);
                composer.p(true);
            }
            composer.p(false);
            I.x1_2.f(null, 0.0F, 0L, composer, 0, 7);
            // The buttons row fills the width with padding arguments of 12 and 6 times scale, and
            // places its children 8 times scale apart under endAlignment.
            X.q_2 buttonsModifier = androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0F), 12 * scale, 6 * scale);
            t.c_2 arrangement = t.k_2.a;
            t.j_2 endAlignment = new t.j_2(2, 1);
            t.h_2 horizontalArrangement = new t.h_2(8 * scale, true, endAlignment);
            t.h_2 verticalArrangement = t.k_2.g(2);
            T.a_2 shape = this.shape;
            V2.e_2 buttonsContent = this.buttonsContent;
            // This is the only use of shape; the buttons content and the shape reach
            // CentralContent together.
            t.I_2.a(buttonsModifier, horizontalArrangement, verticalArrangement, 0, 0, null,
                    T.f_2.b(-1217637076, new CentralContent(0, buttonsContent, shape), composer), composer, 1573248,
                    56);
        }
        return I2.A_2.a;
    }
}
