/*
 * Builds two nested pieces of an editor header. Kind 1 (first constructor) lays out a box with an
 * I.x1_2.g element and an I.n_2.a element driven by $expanded. Kind 0 (second constructor) fills
 * that element with two items. Kind 1 creates a kind 0 instance as its content, so both share the
 * same RichTextController and $expanded. Every action object is kept in the composer's slots
 * between calls rather than rebuilt each time.
 */
package app.ui;

public final class MenuHeaderContent implements V2.f_2 {
    public final int $kind;
    public final L.c0_2 $expanded;
    public final RichTextController this$0;

    /**
     * Argument order selects the kind: (state, controller) gives kind 1, (controller, state) gives
     * kind 0.
     */
    public MenuHeaderContent(L.c0_2 expanded, RichTextController richTextController) {
        this.$kind = 1;
        this.$expanded = expanded;
        this.this$0 = richTextController;
    }

    public MenuHeaderContent(RichTextController richTextController, L.c0_2 expanded) {
        this.$kind = 0;
        this.this$0 = richTextController;
        this.$expanded = expanded;
    }

    @Override
    public final Object i(Object p0, Object p1, Object p2) {
        switch (this.$kind) {
            case 0:
                t.w_2 accountSectionScope = (t.w_2) p0;
                L.p_2 composer = (L.p_2) p1;
                int intValue = ((Number) p2).intValue();
                W2.k_2.f(accountSectionScope, "$this$DropdownMenu");
                // The body runs unless bit 0 is clear, bit 4 is set and composer.C() is true, in
                // which case composer.P() is called instead.
                if ((intValue & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    T.a_2 composableLambda2 = ItemKeys2.renameKey;
                    composer.V(-195144973);
                    RichTextController richTextController = this.this$0;
                    boolean zH = composer.h(richTextController);
                    Object objL = composer.L();
                    // The action is rebuilt when composer.h reports the controller changed or the
                    // slot holds L.l_2.a. ConfirmDialogAction 0 goes with renameKey and 1 with
                    // moveKey.
                    if (zH || objL == L.l_2.a) {
                        objL = new ConfirmDialogAction(0, richTextController, this.$expanded);
                        composer.f0(objL);
                    }
                    V2.a_2 action = (V2.a_2) objL;
                    composer.p(false);
                    // The sixth argument is true only while undoStack has entries; for the second
                    // item it tracks redoStack instead.
                    I.n_2.b(composableLambda2, action, null, null, null, !richTextController.undoStack.isEmpty(), null, null, null, composer, 6, 476);
                    T.a_2 composableLambda3 = ItemKeys2.moveKey;
                    composer.V(-195140685);
                    boolean zH2 = composer.h(richTextController);
                    Object objL2 = composer.L();
                    if (zH2 || objL2 == L.l_2.a) {
                        objL2 = new ConfirmDialogAction(1, richTextController, this.$expanded);
                        composer.f0(objL2);
                    }
                    composer.p(false);
                    I.n_2.b(composableLambda3, (V2.a_2) objL2, null, null, null, !richTextController.redoStack.isEmpty(), null, null, null, composer, 6, 476);
                }
                return I2.A_2.a;
            default:
                t.k0_2 buttonScope = (t.k0_2) p0;
                L.p_2 composer2 = (L.p_2) p1;
                int intValue2 = ((Number) p2).intValue();
                W2.k_2.f(buttonScope, "$this$EditorPageHeader");
                if ((intValue2 & 17) == 16 && composer2.C()) {
                    composer2.P();
                } else {
                    X.n_2 modifier2 = X.n_2.a;
                    // The box node is opened by hand: policy and context are captured, then
                    // composer.Z(), creation via nodeFactory when composer.O is true or reuse via
                    // i0(), then the setters. It is closed by composer.p(true) after its two
                    // children.
                    u0.H_2 measurePolicyE = t.p_2.e(X.b_2.d, false);
                    int i = composer2.P;
                    L.n0_2 compositionContextM = composer2.m();
                    X.q_2 modifier3D = X.a_2.d(composer2, modifier2);
                    w0.k_2.c.getClass();
                    w0.i_2 nodeFactory = w0.j_2.b;
                    composer2.Z();
                    if (composer2.O) {
                        composer2.l(nodeFactory);
                    } else {
                        composer2.i0();
                    }
                    L.d_2.Z(composer2, w0.j_2.f, measurePolicyE);
                    L.d_2.Z(composer2, w0.j_2.e, compositionContextM);
                    w0.h_2 composeSetter = w0.j_2.g;
                    if (composer2.O || !W2.k_2.b(composer2.L(), i)) {
                        k.s_2.q(i, composer2, i, composeSetter);
                    }
                    L.d_2.Z(composer2, w0.j_2.d, modifier3D);
                    composer2.V(1199191011);
                    L.c0_2 expanded = this.$expanded;
                    Object objL3 = composer2.L();
                    // These actions depend only on $expanded and are created once, when the slot
                    // holds L.l_2.a; later calls reuse that first instance.
                    if (objL3 == L.l_2.a) {
                        objL3 = new StateResetAction(0, expanded);
                        composer2.f0(objL3);
                    }
                    V2.a_2 action2 = (V2.a_2) objL3;
                    composer2.p(false);
                    I.x1_2.g(action2, null, false, null, null, ItemKeys2.deleteKey, composer2, 196614, 30);
                    boolean zBooleanValue = ((Boolean) this.$expanded.getValue()).booleanValue();
                    composer2.V(1199194308);
                    L.c0_2 expanded2 = this.$expanded;
                    Object objL4 = composer2.L();
                    if (objL4 == L.l_2.a) {
                        objL4 = new StateResetAction(1, expanded2);
                        composer2.f0(objL4);
                    }
                    V2.a_2 action3 = (V2.a_2) objL4;
                    composer2.p(false);
                    // The content lambda under key -1099552984 wraps a new kind 0 instance built
                    // with this object's controller and state.
                    I.n_2.a(zBooleanValue, action3, null, 0L, null, null, null, 0L, 0.0f, 0.0f, null, T.f_2.b(-1099552984, new MenuHeaderContent(this.this$0, this.$expanded), composer2), composer2, 48, 48, 2044);
                    composer2.p(true);
                }
                return I2.A_2.a;
        }
    }
}
