/*
 * Builds one section of a purchase editor for a GamePurchase. In mode 0 it shows an amount field
 * and a currency field, placed side by side or stacked depending on the available width. In any
 * other mode it shows a FlowRow with one selectable chip per MediaKind. The selectedState,
 * errorState and options fields are handed to every callback created here, so each edit and each
 * click reaches the same state holders. Every callback is remembered in the composer and rebuilt
 * only when one of its inputs changes. Each V(...) group opened here is closed by a matching
 * p(false).
 */
package app.ui;

import app.collect.ComposeNodeHelper;
import app.keys.GameListUtils;
import app.sync.ContentLambda;
import app.sync2.GamePurchase;
import app.sync2.MediaKind;
import app.sync2.PurchaseEditorTarget;
import app.work.WidgetActionTask;

public final class ChoiceSection implements V2.f_2 {
    /**
     * A mode of 0 selects the width-dependent field layout. Any other value selects the media-kind
     * chips.
     */
    public final int mode;
    public final GamePurchase options;
    public final L.c0_2 selectedState;
    public final PurchaseEditorTarget errorState;

    public ChoiceSection(final int mode, final L.c0_2 selectedState, final GamePurchase options, final PurchaseEditorTarget errorState) {
        this.mode = mode;
        this.options = options;
        this.selectedState = selectedState;
        this.errorState = errorState;
    }

    /**
     * Emits the amount field. A null amount is shown as an empty string, so the field always
     * receives text. The caller's flags n are moved into the field's own flags by shifting and
     * masking. For example, n = 6 gives 6 << 6 = 0x180, masked with 0x380 stays 0x180, and ORed
     * with 0x180000 the result is 0x180180.
     */
    public static final void renderTextField(final GamePurchase purchase, final L.c0_2 mutableState, final PurchaseEditorTarget purchaseEditorTarget, final F0.L_2 textStyle, final X.q_2 modifier, final L.p_2 composer, final int n) {
        composer.V(2100905347);
        final String amount = purchase.amount;
        String s;
        if ((s = amount) == null) {
            s = "";
        }
        composer.V(485418562);
        final boolean changed = composer.f(mutableState);
        final boolean changed2 = composer.f(purchaseEditorTarget);
        final boolean changed3 = composer.f(purchase);
        Object remembered = composer.L();
        // L.l_2.a marks a slot with nothing remembered yet. The InputNormalizer of kind 0 is
        // recreated only when the state, the target or the purchase changed, or when the slot is
        // empty. Otherwise the same callback object is reused on every pass.
        if ((changed | changed2 | changed3) || remembered == L.l_2.a) {
            remembered = new InputNormalizer(0, mutableState, purchase, purchaseEditorTarget);
            composer.f0(remembered);
        }
        final V2.c_2 onValueChange = (V2.c_2) remembered;
        composer.p(false);
        // The label content is a FormFieldBlock of kind 0, built under its own key with the same
        // text style as the field.
        I.b1_2.a(s, onValueChange, modifier, false, false, textStyle, T.f_2.b(-1082968151, new FormFieldBlock(textStyle, 0), composer), null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, n << 6 & 0x380 | 0x180000, 12582912, 0, 8257432);
        composer.p(false);
    }

    /**
     * Emits the currency field using the same remember pattern, but with an InputNormalizer of
     * kind 1. The field shows purchase.currency. Its fourth argument, b, is true only when
     * purchase.amount is non-null, whereas renderTextField passes false in that position.
     */
    public static final void renderOptionalField(final GamePurchase purchase, final L.c0_2 mutableState, final PurchaseEditorTarget purchaseEditorTarget, final F0.L_2 textStyle, final X.q_2 modifier, final L.p_2 composer, final int n) {
        composer.V(2059785532);
        final boolean b = purchase.amount != null;
        composer.V(-1884450017);
        final boolean changed = composer.f(mutableState);
        final boolean changed2 = composer.f(purchaseEditorTarget);
        final boolean changed3 = composer.f(purchase);
        Object remembered = composer.L();
        if ((changed | changed2 | changed3) || remembered == L.l_2.a) {
            remembered = new InputNormalizer(1, mutableState, purchase, purchaseEditorTarget);
            composer.f0(remembered);
        }
        final V2.c_2 onValueChange = (V2.c_2) remembered;
        composer.p(false);
        // The label uses a FormFieldBlock of kind 1 under a different key from the amount field,
        // so the two labels are remembered separately.
        final T.a_2 label = T.f_2.b(374068706, new FormFieldBlock(textStyle, 1), composer);
        I.b1_2.a(purchase.currency, onValueChange, modifier, b, false, textStyle, label, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, n << 6 & 0x380 | 0x180000, 12582912, 0, 8257424);
        composer.p(false);
    }

    @Override
    public final Object i(final Object receiver, final Object composerObject, final Object changedObject) {
        switch (this.mode) {
            default: {
                final t.P_2 flowRowScope = (t.P_2) receiver;
                final L.p_2 composer = (L.p_2) composerObject;
                final int intValue = ((Number) changedObject).intValue();
                W2.k_2.f(flowRowScope, "$this$FlowRow");
                if ((intValue & 0x11) == 0x10 && composer.C()) {
                    composer.P();
                }
                else {
                    // Emits one chip per MediaKind entry, in entry order. A chip is selected when
                    // the purchase's media equals its entry. Because media is a single value, at
                    // most one chip is selected.
                    for (final MediaKind mediaKind : (Iterable<MediaKind>) MediaKind.entries) {
                        final GamePurchase purchase = this.options;
                        final boolean b = purchase.media == mediaKind;
                        composer.V(867038909);
                        final L.c0_2 mutableState = this.selectedState;
                        final boolean changed = composer.f(mutableState);
                        final PurchaseEditorTarget purchaseEditorTarget = this.errorState;
                        final boolean changed2 = composer.f(purchaseEditorTarget);
                        final boolean changed3 = composer.f(purchase);
                        final boolean changed4 = composer.f(mediaKind);
                        Object remembered = composer.L();
                        // mediaKind is part of the key, so each chip keeps its own
                        // WidgetActionTask (argument 10) bound to its entry. A chip's task is
                        // rebuilt when its entry, the state, the target or the purchase changes.
                        if ((changed | changed2 | changed3 | changed4) || remembered == L.l_2.a) {
                            final WidgetActionTask task = new WidgetActionTask(purchase, mediaKind, purchaseEditorTarget, mutableState, 10);
                            composer.f0(task);
                            remembered = task;
                        }
                        final V2.a_2 onClick = (V2.a_2) remembered;
                        composer.p(false);
                        // The chip's content is a ContentLambda of kind 7 that carries this entry.
                        I.c0_2.c(b, onClick, T.f_2.b(1676807372, new ContentLambda(7, mediaKind), composer), null, false, null, null, null, null, null, null, null, composer, 384, 0, 4088);
                    }
                }
                return I2.A_2.a;
            }
            case 0: {
                final t.t_2 boxWithConstraintsScope = (t.t_2) receiver;
                final L.p_2 composer2 = (L.p_2) composerObject;
                final int intValue2 = ((Number) changedObject).intValue();
                W2.k_2.f(boxWithConstraintsScope, "$this$BoxWithConstraints");
                int n;
                // If bits 0x6 are clear, the scope's own change is folded into the flags: 4 when
                // composer.f reports a change, otherwise 2. For example, intValue 0 with an
                // unchanged scope gives n = 2.
                if ((intValue2 & 0x6) == 0x0) {
                    n = (intValue2 | (composer2.f(boxWithConstraintsScope) ? 4 : 2));
                }
                else {
                    n = intValue2;
                }
                // When n masked with 0x13 equals 0x12 and composer.C() holds, only composer.P()
                // runs and neither field is emitted.
                if ((n & 0x13) == 0x12 && composer2.C()) {
                    composer2.P();
                }
                else {
                    // scale comes from the box width and the constant 300 via G1.y_2.G0. The font
                    // size, line height, padding and spacing below are all multiplied by it.
                    final float scale = G1.y_2.G0(boxWithConstraintsScope.b(), 300.0F);
                    final R0.b_2 density = (R0.b_2) composer2.k(x0.g0_2.f);
                    final F0.J_2 textContext = GameListUtils.rememberTextContext(composer2);
                    final L.X0_2 localTypography = I.t2_2.a;
                    final F0.L_2 textStyle = ((I.s2_2) composer2.k(localTypography)).j;
                    // Font size and line height are read from the j style of the current
                    // typography. Each is checked by checkSpecified and then rescaled by packSp,
                    // with the unit bits masked by 0xFF00000000L passed along.
                    final long fontSize = ((I.s2_2) composer2.k(localTypography)).j.a.b;
                    GameUtils.checkSpecified(fontSize);
                    final long packSp = ComposeNodeHelper.packSp(scale, fontSize, fontSize & 0xFF00000000L);
                    final long lineHeight = ((I.s2_2) composer2.k(localTypography)).j.b.c;
                    GameUtils.checkSpecified(lineHeight);
                    final F0.L_2 labelStyle = F0.L_2.a(textStyle, 0L, packSp, null, null, 0L, null, 0, ComposeNodeHelper.packSp(scale, lineHeight, lineHeight & 0xFF00000000L), null, null, 0, 16646141);
                    // Measures each fixed label string in labelStyle. The upper 32 bits of the
                    // result's c field give the pixel width, which density.m0 converts.
                    final float amountWidth = density.m0((int) (F0.J_2.a(textContext, "\u91d1\u989d\uff08\u53ef\u7559\u7a7a\uff09", labelStyle, 0, 1012).c >> 32));
                    final float padding = 34 * scale;
                    final float currencyWidth = density.m0((int) (F0.J_2.a(textContext, "\u5e01\u79cd", labelStyle, 0, 1012).c >> 32)) + padding;
                    final float spacing = 8 * scale;
                    // The row layout needs room for the amount label, padding, the currency width
                    // (which already includes padding) and the gap. For example, at scale 1 with
                    // label widths of 100 and 30, the total is 100 + 34 + (30 + 34) + 8 = 206. Any
                    // width of 206 or more chooses the row.
                    final int compare = Float.compare(boxWithConstraintsScope.b(), amountWidth + padding + currencyWidth + spacing);
                    final PurchaseEditorTarget purchaseEditorTarget2 = this.errorState;
                    final L.c0_2 mutableState2 = this.selectedState;
                    final GamePurchase purchase2 = this.options;
                    final X.n_2 defaultModifier = X.n_2.a;
                    if (compare >= 0) {
                        composer2.V(554893518);
                        final t.j0_2 rowPolicy = t.h0_2.b(t.k_2.g(spacing), X.b_2.m, composer2, 0);
                        final int compoundKeyHash = composer2.P;
                        final L.n0_2 localMap = composer2.m();
                        final X.q_2 composeModifier = X.a_2.d(composer2, defaultModifier);
                        final w0.i_2 constructor = w0.j_2.b;
                        // Node emission follows a fixed order, the same in both branches. First
                        // Z(). Then a new node via l(constructor) when composer.O is set, or i0()
                        // otherwise. Then the policy, the local map and the compound key hash are
                        // set; the hash is reconciled only when inserting or when the stored value
                        // differs. Finally the modifier is applied.
                        composer2.Z();
                        if (composer2.O) {
                            composer2.l(constructor);
                        }
                        else {
                            composer2.i0();
                        }
                        L.d_2.Z(composer2, w0.j_2.f, rowPolicy);
                        L.d_2.Z(composer2, w0.j_2.e, localMap);
                        final w0.h_2 setCompoundKeyHash = w0.j_2.g;
                        if (composer2.O || !W2.k_2.b(composer2.L(), compoundKeyHash)) {
                            ComposeNodeHelper.reconcile(compoundKeyHash, composer2, compoundKeyHash, setCompoundKeyHash);
                        }
                        L.d_2.Z(composer2, w0.j_2.d, composeModifier);
                        // In the row, the amount field takes the remaining width (weight 1, fill).
                        // The currency field is fixed at currencyWidth, so its label fits.
                        renderTextField(purchase2, mutableState2, purchaseEditorTarget2, labelStyle, t.l0_2.a.b(1.0F, defaultModifier, true), composer2, 0);
                        renderOptionalField(purchase2, mutableState2, purchaseEditorTarget2, labelStyle, androidx.compose.foundation.layout.c_2.r(defaultModifier, currencyWidth), composer2, 0);
                        // p(true) closes the node and p(false) closes the group opened with
                        // V(554893518).
                        composer2.p(true);
                        composer2.p(false);
                    }
                    else {
                        composer2.V(1264834039);
                        final t.v_2 column = t.u_2.a(t.k_2.g(spacing), X.b_2.p, composer2, 0);
                        final int compoundKeyHash2 = composer2.P;
                        final L.n0_2 localMap2 = composer2.m();
                        final X.q_2 composeModifier2 = X.a_2.d(composer2, defaultModifier);
                        final w0.i_2 constructor2 = w0.j_2.b;
                        composer2.Z();
                        if (composer2.O) {
                            composer2.l(constructor2);
                        }
                        else {
                            composer2.i0();
                        }
                        L.d_2.Z(composer2, w0.j_2.f, column);
                        L.d_2.Z(composer2, w0.j_2.e, localMap2);
                        final w0.h_2 setCompoundKeyHash2 = w0.j_2.g;
                        if (composer2.O || !W2.k_2.b(composer2.L(), compoundKeyHash2)) {
                            ComposeNodeHelper.reconcile(compoundKeyHash2, composer2, compoundKeyHash2, setCompoundKeyHash2);
                        }
                        L.d_2.Z(composer2, w0.j_2.d, composeModifier2);
                        // When stacked, both fields fill the full width, and the flags passed are
                        // 6 instead of 0.
                        renderTextField(purchase2, mutableState2, purchaseEditorTarget2, labelStyle, androidx.compose.foundation.layout.c_2.e(defaultModifier, 1.0F), composer2, 6);
                        renderOptionalField(purchase2, mutableState2, purchaseEditorTarget2, labelStyle, androidx.compose.foundation.layout.c_2.e(defaultModifier, 1.0F), composer2, 6);
                        composer2.p(true);
                        composer2.p(false);
                    }
                }
                return I2.A_2.a;
            }
        }
    }
}
