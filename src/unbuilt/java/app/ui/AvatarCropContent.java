/*
 * Renders one of three Compose bodies from a single callback object. Each constructor fixes
 * variant (0, 1 or 2) and stores its arguments in nine shared fields, and i casts those fields
 * back to the types its branch needs. Branch 0 builds a scrolling column with a preview, three
 * range-bounded value controls writing through the crop state holder, and a save button. Branch 1
 * measures its title and edit label to decide whether the title goes on its own line above the
 * button row. The default branch draws a collapsible list of checkable options. Every click or
 * change handler is kept in a composer slot and rebuilt only when a checked input differs or the
 * slot still holds emptyMarker.
 */
package app.ui;

import android.content.Context;

import androidx.compose.foundation.layout.HorizontalAlignElement;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * Composable content lambdas that share one class; {@link #variant} selects the avatar crop dialog body,
 * the game detail top bar or the filter sheet card body.
 */
public final class AvatarCropContent implements V2.f_2 {
    /**
     * Read once at the top of i: 0 selects the avatar crop body, 1 the top bar, and any other
     * value, in practice 2, falls to the default sheet card branch.
     */
    public final int variant;
    /**
     * Close callback in variant 0, back callback in variant 1, SheetColors in variant 2; each
     * constructor stores the type that its own branch casts it to.
     */
    public final Object closeOrColors;
    /**
     * Crop state holder in variant 0, menu-expanded flag holder in variant 1, expanded-card flag
     * holder in variant 2.
     */
    public final L.c0_2 primaryState;
    /**
     * Scope passed to the save action in variant 0, first menu action in variant 1, list of
     * options in variant 2.
     */
    public final Object scopeOrOptions;
    /**
     * Android Context for the save action in variant 0, second menu action in variant 1,
     * option-to-label function in variant 2.
     */
    public final Object contextOrLabeler;
    /**
     * Text handed to the save action in variant 0, a CropState passed only to the menu content in
     * variant 1, section title in variant 2.
     */
    public final Object textOrCropState;
    /**
     * Save-completion callback in variant 0, third menu action in variant 1, selection-change
     * callback in variant 2.
     */
    public final I2.e_2 callback;
    /**
     * Saving-in-progress flag holder in variant 0, menu item state holder in variant 1, show-all
     * flag holder in variant 2.
     */
    public final L.c0_2 secondaryState;
    /**
     * Error message holder in variant 0, edit button action in variant 1, current selection Set in
     * variant 2.
     */
    public final Object messageEditOrSelection;

    /**
     * Sheet card constructor (variant 2); its parameter order does not follow the field order, so
     * each argument is routed to the field the default branch of i reads it from.
     */
    public AvatarCropContent(SheetColors colors, Set selected, V2.c_2 onSelectionChange, List options, L.c0_2 expandedState, String title, L.c0_2 showAllState, V2.c_2 labelOf) {
        this.variant = 2;
        this.closeOrColors = colors;
        this.messageEditOrSelection = selected;
        this.callback = onSelectionChange;
        this.scopeOrOptions = options;
        this.primaryState = expandedState;
        this.textOrCropState = title;
        this.secondaryState = showAllState;
        this.contextOrLabeler = labelOf;
    }

    /**
     * Avatar crop dialog constructor (variant 0); parameters map to fields in declaration order.
     */
    public AvatarCropContent(V2.a_2 onClose, L.c0_2 cropState, m3.e_2 scope, Context context, String text, V2.c_2 onSaved, L.c0_2 savingState, L.c0_2 messageState) {
        this.variant = 0;
        this.closeOrColors = onClose;
        this.primaryState = cropState;
        this.scopeOrOptions = scope;
        this.contextOrLabeler = context;
        this.textOrCropState = text;
        this.callback = onSaved;
        this.secondaryState = savingState;
        this.messageEditOrSelection = messageState;
    }

    /**
     * Top bar constructor (variant 1); cropState is not drawn by the bar itself and is only
     * forwarded to the dropdown content built at 321.
     */
    public AvatarCropContent(V2.a_2 onBack, V2.a_2 onEdit, L.c0_2 menuExpanded, V2.a_2 firstMenuAction, V2.a_2 secondMenuAction, model.CropState cropState, V2.a_2 thirdMenuAction, L.c0_2 menuItemState) {
        this.variant = 1;
        this.closeOrColors = onBack;
        this.messageEditOrSelection = onEdit;
        this.primaryState = menuExpanded;
        this.scopeOrOptions = firstMenuAction;
        this.contextOrLabeler = secondMenuAction;
        this.textOrCropState = cropState;
        this.callback = thirdMenuAction;
        this.secondaryState = menuItemState;
    }

    @Override // V2.f_2
    public final Object i(Object receiver, Object composerObject, Object changedObject) {
        // The change flags arrive boxed, so they are unboxed before any branch; every branch may
        // OR extra bits into this local copy.
        int changed = ((Number) changedObject).intValue();
        switch (this.variant) {
            case 0: {
                t.w_2 columnScope = (t.w_2) receiver;
                L.p_2 composer = (L.p_2) composerObject;
                W2.k_2.f(columnScope, "$this$IOSFullScreenDialog");
                // When bits 1 and 2 (mask 6) are both clear, the receiver's status is folded in: 4
                // if composer.f(columnScope) is true, otherwise 2. Example: changed 0 with f false
                // becomes 2, and 2 & 19 = 2, which is not 18, so the body is emitted without
                // consulting composer.C().
                if ((changed & 6) == 0) {
                    int scopeChanged;
                    if (composer.f(columnScope)) {
                        scopeChanged = 4;
                    } else {
                        scopeChanged = 2;
                    }
                    changed |= scopeChanged;
                }
                // Compose content only when inputs changed or skipping is not possible.
                if ((changed & 19) != 18 || !composer.C()) {
                    // The one scroll state is used twice: turned into the header's action at 83
                    // and attached to the column modifier at 86, so both follow the same scroll
                    // position.
                    app.meltebex.G0_2 scrollState = o0.c_2.K(composer);
                    V2.a_2 scrollAction = H3.l_2.v0(scrollState, composer);
                    // The header's close action is the callback stored in closeOrColors; the
                    // literal string is the dialog title.
                    AppComponents.FullScreenDialogHeader("头像裁切", (V2.a_2) this.closeOrColors, false, null, null, false, scrollAction, composer, 390, 56);
                    X.n_2 modifier = X.n_2.a;
                    X.q_2 columnModifier = androidx.compose.foundation.layout.a_2.j(o0.c_2.T(t.w_2.c(columnScope, modifier), scrollState), 20);
                    t.v_2 columnPolicy = t.u_2.a(t.k_2.g(12), X.b_2.p, composer, 6);
                    // The key hash and locals are read before the node is started at 93; the value
                    // from here is compared and written at 102–103.
                    int compositeKeyHash = composer.P;
                    L.n0_2 localMap = composer.m();
                    X.q_2 nodeModifier = X.a_2.d(composer, columnModifier);
                    w0.k_2.c.getClass();
                    w0.i_2 nodeFactory = w0.j_2.b;
                    // Every layout node in this class follows the same order: Z, then
                    // l(nodeFactory) or i0() depending on composer.O, then writes of the measure
                    // policy, locals, key hash and modifier.
                    composer.Z();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.i0();
                    }
                    L.d_2.Z(composer, w0.j_2.f, columnPolicy);
                    L.d_2.Z(composer, w0.j_2.e, localMap);
                    w0.h_2 setCompositeKeyHash = w0.j_2.g;
                    if (composer.O || !W2.k_2.b(composer.L(), Integer.valueOf(compositeKeyHash))) {
                        k.s_2.q(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    L.d_2.Z(composer, w0.j_2.d, nodeModifier);
                    L.c0_2 cropState = this.primaryState;
                    // The preview receives the CropState value read now; the controls below each
                    // read their own value from the same holder.
                    model.CropState currentCrop = (model.CropState) cropState.getValue();
                    X.q_2 previewSize = androidx.compose.foundation.layout.c_2.n(modifier, 200);
                    X.g_2 centerHorizontally = X.b_2.q;
                    preview.AvatarPreview.CircularPreview(currentCrop, "圆形头像实时预览", F1.J_2.z(previewSize.e(new HorizontalAlignElement(centerHorizontally)), z.e_2.a), composer, 48);
                    I.n2_2.b("左右位置", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    // Horizontal value bounded by the pair (0, 100) passed to the control at 122.
                    float horizontal = ((model.CropState) cropState.getValue()).horizontalPercent;
                    composer.V(333930451);
                    boolean horizontalChanged = composer.f(cropState);
                    Object horizontalChange = composer.L();
                    L.W_2 emptyMarker = L.l_2.a;
                    // The handler is replaced only when composer.f(cropState) is true or the slot
                    // still holds emptyMarker; otherwise the object returned by composer.L() is
                    // passed on, and the same rule is repeated for every handler in this branch.
                    if (horizontalChanged || horizontalChange == emptyMarker) {
                        // The three value handlers share one class and the cropState holder and
                        // differ only in their first argument, 13, 14 and 15.
                        horizontalChange = new avatarcrop.CropValueChange(13, cropState);
                        composer.f0(horizontalChange);
                    }
                    composer.p(false);
                    I.W1_2.b(horizontal, (V2.c_2) horizontalChange, null, false, new b3.a_2(0.0f, 100.0f), 0, null, null, null, composer, 0, 492);
                    I.n2_2.b("上下位置", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    // Vertical value, also bounded by (0, 100) at 133.
                    float vertical = ((model.CropState) cropState.getValue()).verticalPercent;
                    composer.V(333934707);
                    boolean verticalChanged = composer.f(cropState);
                    Object verticalChange = composer.L();
                    if (verticalChanged || verticalChange == emptyMarker) {
                        verticalChange = new avatarcrop.CropValueChange(14, cropState);
                        composer.f0(verticalChange);
                    }
                    composer.p(false);
                    I.W1_2.b(vertical, (V2.c_2) verticalChange, null, false, new b3.a_2(0.0f, 100.0f), 0, null, null, null, composer, 0, 492);
                    // Label text is built from scalePercent plus the two literal pieces, so it
                    // shows the current scale.
                    I.n2_2.b(A.j0_2.g(((model.CropState) cropState.getValue()).scalePercent, "缩放 ", "%"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    float scaleValue = ((model.CropState) cropState.getValue()).scalePercent;
                    composer.V(333939671);
                    boolean scaleChanged = composer.f(cropState);
                    Object scaleChange = composer.L();
                    if (scaleChanged || scaleChange == emptyMarker) {
                        scaleChange = new avatarcrop.CropValueChange(15, cropState);
                        composer.f0(scaleChange);
                    }
                    composer.p(false);
                    // Unlike the two position controls, scale is bounded by (100, 300).
                    I.W1_2.b(scaleValue, (V2.c_2) scaleChange, null, false, new b3.a_2(100.0f, 300.0f), 0, null, null, null, composer, 0, 492);
                    composer.V(333942730);
                    boolean cropButtonChanged = composer.f(cropState);
                    Object cropButtonAction = composer.L();
                    if (cropButtonChanged || cropButtonAction == emptyMarker) {
                        // The crop button's action depends only on cropState, so it is rebuilt
                        // under the same one-input rule as the value handlers.
                        cropButtonAction = new crop.CropStateAction(6, cropState);
                        composer.f0(cropButtonAction);
                    }
                    composer.p(false);
                    I.x1_2.i((V2.a_2) cropButtonAction, null, false, null, null, null, null, null, null, AvatarCropSingletons.cropButtonContent, composer, 805306368, 510);
                    L.c0_2 savingState = this.secondaryState;
                    // Save is enabled exactly when savingState holds false; example: while it
                    // holds true, saveEnabled is false.
                    boolean saveEnabled = !((Boolean) savingState.getValue()).booleanValue();
                    X.q_2 saveModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f);
                    composer.V(333948192);
                    boolean saveChanged = composer.f(cropState);
                    m3.e_2 scope = (m3.e_2) this.scopeOrOptions;
                    // The save action is rebuilt if any of five inputs changed: cropState, scope,
                    // context, text or onSaved; the results are OR-ed so one change is enough.
                    saveChanged = saveChanged | composer.h(scope);
                    Context context = (Context) this.contextOrLabeler;
                    saveChanged = saveChanged | composer.h(context);
                    String text = (String) this.textOrCropState;
                    saveChanged = saveChanged | composer.f(text);
                    V2.c_2 onSaved = (V2.c_2) this.callback;
                    saveChanged = saveChanged | composer.f(onSaved);
                    Object saveAction = composer.L();
                    L.c0_2 messageState = (L.c0_2) this.messageEditOrSelection;
                    if (saveChanged || saveAction == emptyMarker) {
                        // The action also receives the savingState and messageState holders, which
                        // the button label at 174 and the message at 176 read from.
                        saveAction = new avatarcrop.SaveAvatarAction(scope, savingState, cropState, onSaved, context, text, messageState);
                        composer.f0(saveAction);
                    }
                    composer.p(false);
                    I.x1_2.b((V2.a_2) saveAction, saveModifier, saveEnabled, null, null, null, null, null, null, T.f_2.b(1302438202, new avatarcrop.SaveButtonContent(3, savingState), composer), composer, 805306416, 504);
                    composer.V(333994422);
                    // The message is drawn in the colour read from composer.k at 178 only when
                    // e3.l_2.j1 returns false for the current message value.
                    if (!e3.l_2.j1((String) messageState.getValue())) {
                        String message = (String) messageState.getValue();
                        long errorColor = ((I.d0_2) composer.k(I.f0_2.a)).w;
                        I.n2_2.b(message, null, errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                    }
                    composer.p(false);
                    // Every composer.V(key) in this branch is matched by a p(false); this p(true)
                    // matches the column node started at 93.
                    composer.p(true);
                } else {
                    // Reached when (changed & 19) equals 18 and composer.C() is true, so no
                    // content is emitted on this pass.
                    composer.P();
                }
                return I2.A_2.a;
            }
            case 1: {
                t.t_2 boxScope = (t.t_2) receiver;
                L.p_2 composer = (L.p_2) composerObject;
                W2.k_2.f(boxScope, "$this$BoxWithConstraints");
                if ((changed & 6) == 0) {
                    int scopeChanged;
                    if (composer.f(boxScope)) {
                        scopeChanged = 4;
                    } else {
                        scopeChanged = 2;
                    }
                    changed |= scopeChanged;
                }
                // Same flag test as branch 0, applied after the same mask-6 folding of the box
                // receiver.
                if ((changed & 19) != 18 || !composer.C()) {
                    R0.b_2 density = (R0.b_2) composer.k(x0.g0_2.f);
                    F0.J_2 textMeasurer = o0.c_2.L(composer);
                    // The scale comes from boxScope.b() and 360; the same boxScope.b() is compared
                    // with the measured widths at 219, and the scale multiplies the font sizes,
                    // title size and padding below.
                    float scale = G1.y_2.G0(boxScope.b(), 360.0f);
                    F0.L_2 baseStyle = ((I.s2_2) composer.k(I.t2_2.a)).m;
                    long fontSize = r8.B(14);
                    r8.p(fontSize);
                    // The mask 0xff00000000L keeps bits 32 to 39 of the packed 14-unit size; the
                    // same mask is applied to the 18-unit line height at 211.
                    long scaledFontSize = k.s_2.g(scale, fontSize, fontSize & 0xff00000000L);
                    long lineHeight = r8.B(18);
                    r8.p(lineHeight);
                    // The button style copies the base style with only the scaled font size and
                    // line height changed; it is used both to measure the edit label at 213 and to
                    // draw it at 280.
                    F0.L_2 buttonStyle = F0.L_2.a(baseStyle, 0L, scaledFontSize, null, null, 0L, null, 0, k.s_2.g(scale, lineHeight, 0xff00000000L & lineHeight), null, null, 0, 16646141);
                    // Width of the edit button label plus its padding.
                    float editWidth = density.m0((int) (F0.J_2.a(textMeasurer, "编辑", buttonStyle, 0, 1012).c >> 32)) + 20;
                    // Example: a scale of 1.0 gives a title size of 20, and a scale of 0.9 gives
                    // 18.
                    float titleSize = scale * 20.0f;
                    composer.V(1862682294);
                    // Like the edit width, the title width is the upper 32 bits of the
                    // measurement's c field, converted through density.m0.
                    float titleWidth = density.m0((int) (F0.J_2.a(textMeasurer, "游戏详情", F0.L_2.a((F0.L_2) composer.k(I.n2_2.a), 0L, r8.G(titleSize, 4294967296L), K0.k_2.i, null, 0L, null, 0, 0L, null, null, 0, 16777209), 0, 1012).c >> 32));
                    composer.p(false);
                    // The title moves above the bar when it does not fit beside the buttons.
                    boolean stacked = Float.compare(boxScope.b(), titleWidth + editWidth + 112) < 0;
                    X.n_2 modifier = X.n_2.a;
                    X.q_2 fullWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f);
                    t.v_2 columnPolicy = t.u_2.a(t.k_2.c, X.b_2.p, composer, 0);
                    int columnKeyHash = composer.P;
                    L.n0_2 columnLocals = composer.m();
                    X.q_2 columnModifier = X.a_2.d(composer, fullWidth);
                    w0.k_2.c.getClass();
                    w0.i_2 nodeFactory = w0.j_2.b;
                    composer.Z();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.i0();
                    }
                    w0.h_2 setPolicy = w0.j_2.f;
                    L.d_2.Z(composer, setPolicy, columnPolicy);
                    w0.h_2 setLocals = w0.j_2.e;
                    L.d_2.Z(composer, setLocals, columnLocals);
                    w0.h_2 setCompositeKeyHash = w0.j_2.g;
                    if (composer.O || !W2.k_2.b(composer.L(), Integer.valueOf(columnKeyHash))) {
                        k.s_2.q(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash);
                    }
                    w0.h_2 setModifier = w0.j_2.d;
                    L.d_2.Z(composer, setModifier, columnModifier);
                    composer.V(-1841646939);
                    // Example: titleWidth 80 and editWidth 48 give a threshold of 240; a box value
                    // of 230 sets stacked and draws the title here on its own line, while 240
                    // keeps it in the row, since the compare must be below zero.
                    if (stacked) {
                        o0.c_2.d("游戏详情", androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 16 * scale, 8 * scale), titleSize, scale * 16.0f, null, 0L, 3, false, false, 0.0f, composer, 6, 944);
                    }
                    composer.p(false);
                    X.q_2 rowModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 56, 0.0f, 2), 8, 0.0f, 2);
                    X.h_2 centerVertically = X.b_2.n;
                    t.j0_2 rowPolicy = t.h0_2.b(t.k_2.a, centerVertically, composer, 48);
                    int rowKeyHash = composer.P;
                    L.n0_2 rowLocals = composer.m();
                    X.q_2 rowNodeModifier = X.a_2.d(composer, rowModifier);
                    composer.Z();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.i0();
                    }
                    L.d_2.Z(composer, setPolicy, rowPolicy);
                    L.d_2.Z(composer, setLocals, rowLocals);
                    if (composer.O || !W2.k_2.b(composer.L(), Integer.valueOf(rowKeyHash))) {
                        k.s_2.q(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
                    }
                    L.d_2.Z(composer, setModifier, rowNodeModifier);
                    t.l0_2 rowScope = t.l0_2.a;
                    T.a_2 backIcon = GameDetailSingletons.backIconContent;
                    // Back button action comes from closeOrColors; its icon is the shared
                    // backIconContent.
                    I.x1_2.g((V2.a_2) this.closeOrColors, null, false, null, null, backIcon, composer, 196608, 30);
                    // Both arms pass the same rowScope.b(1.0f, modifier, true) modifier, so the
                    // slot the inline title occupies is filled by t.d_2.b when the title has moved
                    // above the row.
                    if (stacked) {
                        composer.V(-882137997);
                        t.d_2.b(composer, rowScope.b(1.0f, modifier, true));
                        composer.p(false);
                    } else {
                        composer.V(-882136811);
                        o0.c_2.d("游戏详情", rowScope.b(1.0f, modifier, true), titleSize, scale * 16.0f, null, 0L, 3, false, false, 0.0f, composer, 6, 944);
                        composer.p(false);
                    }
                    t.d0_2 editPadding = androidx.compose.foundation.layout.a_2.a(10, 2);
                    T.a_2 editContent = T.f_2.b(-1944281887, new StyledLabelContent(2, buttonStyle), composer);
                    // The edit button runs the action stored in messageEditOrSelection and draws
                    // its label with buttonStyle, the style its width was measured with.
                    I.x1_2.i((V2.a_2) this.messageEditOrSelection, null, false, null, null, null, null, editPadding, null, editContent, composer, 817889280, 382);
                    u0.H_2 boxPolicy = t.p_2.e(X.b_2.d, false);
                    int boxKeyHash = composer.P;
                    L.n0_2 boxLocals = composer.m();
                    X.q_2 boxNodeModifier = X.a_2.d(composer, modifier);
                    composer.Z();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.i0();
                    }
                    L.d_2.Z(composer, setPolicy, boxPolicy);
                    L.d_2.Z(composer, setLocals, boxLocals);
                    if (composer.O || !W2.k_2.b(composer.L(), Integer.valueOf(boxKeyHash))) {
                        k.s_2.q(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash);
                    }
                    L.d_2.Z(composer, setModifier, boxNodeModifier);
                    composer.V(808372998);
                    Object openMenu = composer.L();
                    L.W_2 emptyMarker = L.l_2.a;
                    L.c0_2 menuState = this.primaryState;
                    // Unlike the avatar handlers, the open and close menu actions are built only
                    // while the slot holds emptyMarker, with no input comparison.
                    if (openMenu == emptyMarker) {
                        openMenu = new MenuStateAction(13, menuState);
                        composer.f0(openMenu);
                    }
                    composer.p(false);
                    I.x1_2.g((V2.a_2) openMenu, null, false, null, null, GameDetailSingletons.menuIconContent, composer, 196614, 30);
                    boolean menuExpanded = ((Boolean) menuState.getValue()).booleanValue();
                    composer.V(808376231);
                    Object closeMenu = composer.L();
                    if (closeMenu == emptyMarker) {
                        closeMenu = new MenuStateAction(14, menuState);
                        composer.f0(closeMenu);
                    }
                    composer.p(false);
                    model.CropState cropState = (model.CropState) this.textOrCropState;
                    V2.a_2 firstMenuAction = (V2.a_2) this.scopeOrOptions;
                    V2.a_2 secondMenuAction = (V2.a_2) this.contextOrLabeler;
                    V2.a_2 thirdMenuAction = (V2.a_2) this.callback;
                    L.c0_2 menuItemState = this.secondaryState;
                    // The dropdown shows while menuExpanded is true and gets closeMenu as its
                    // dismiss action; its content captures the three menu actions, cropState,
                    // menuItemState and menuState.
                    I.n_2.a(menuExpanded, (V2.a_2) closeMenu, null, 0L, null, null, null, 0L, 0.0f, 0.0f, null, T.f_2.b(-2015210765, new GameMenuContent(firstMenuAction, secondMenuAction, cropState, thirdMenuAction, menuItemState, menuState), composer), composer, 48, 48, 2044);
                    A.j0_2.p(composer, true, true, true);
                } else {
                    composer.P();
                }
                return I2.A_2.a;
            }
            default: {
                t.w_2 cardScope = (t.w_2) receiver;
                L.p_2 composer = (L.p_2) composerObject;
                // The default branch applies the same mask-6 folding and 19/18 test as the other
                // two, with the card scope as receiver.
                W2.k_2.f(cardScope, "$this$SheetCard");
                if ((changed & 6) == 0) {
                    int scopeChanged;
                    if (composer.f(cardScope)) {
                        scopeChanged = 4;
                    } else {
                        scopeChanged = 2;
                    }
                    changed |= scopeChanged;
                }
                if ((changed & 19) != 18 || !composer.C()) {
                    X.n_2 modifier = X.n_2.a;
                    X.q_2 headerModifier = androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 58, 0.0f, 2);
                    composer.V(1445007940);
                    Object toggleExpanded = composer.L();
                    L.W_2 emptyMarker = L.l_2.a;
                    L.c0_2 expandedState = this.primaryState;
                    if (toggleExpanded == emptyMarker) {
                        // The header toggle flips expandedState; it is created once and kept for
                        // later passes.
                        toggleExpanded = new BooleanToggleAction(6, expandedState);
                        composer.f0(toggleExpanded);
                    }
                    composer.p(false);
                    // The whole header area runs toggleExpanded when clicked, not just the icon or
                    // label.
                    X.q_2 clickableModifier = androidx.compose.foundation.a_2.e(headerModifier, false, null, (V2.a_2) toggleExpanded, 7);
                    u0.H_2 boxPolicy = t.p_2.e(X.b_2.g, false);
                    int boxKeyHash = composer.P;
                    L.n0_2 boxLocals = composer.m();
                    X.q_2 boxNodeModifier = X.a_2.d(composer, clickableModifier);
                    w0.k_2.c.getClass();
                    w0.i_2 nodeFactory = w0.j_2.b;
                    composer.Z();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.i0();
                    }
                    w0.h_2 setPolicy = w0.j_2.f;
                    L.d_2.Z(composer, setPolicy, boxPolicy);
                    w0.h_2 setLocals = w0.j_2.e;
                    L.d_2.Z(composer, setLocals, boxLocals);
                    w0.h_2 setCompositeKeyHash = w0.j_2.g;
                    if (composer.O || !W2.k_2.b(composer.L(), Integer.valueOf(boxKeyHash))) {
                        k.s_2.q(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash);
                    }
                    w0.h_2 setModifier = w0.j_2.d;
                    L.d_2.Z(composer, setModifier, boxNodeModifier);
                    Set selected = (Set) this.messageEditOrSelection;
                    // Example: an empty set gives the fixed summary text, and a set of 3 gives the
                    // text built from 3 with the two literal pieces.
                    String summary = selected.isEmpty() ? "全部" : A.j0_2.g(selected.size(), "已选 ", " 项");
                    // Icon and toggle label both follow expandedState, so they change together
                    // with the toggle.
                    k0.f_2 icon = ((Boolean) expandedState.getValue()).booleanValue() ? a.a_2.u() : app.sync2.P0_2.J();
                    String toggleLabel = ((Boolean) expandedState.getValue()).booleanValue() ? "收起" : "展开";
                    long fontSize = r8.B(15);
                    AppComponents.SectionHeader((String) this.textOrCropState, summary, icon, toggleLabel, fontSize, composer, 24576);
                    // Closes the header box node before any list content, so the divider and rows
                    // are siblings of the header.
                    composer.p(true);
                    // Divider, clear button, option rows, show-more button and empty hint are all
                    // drawn only while the card is expanded.
                    if (((Boolean) expandedState.getValue()).booleanValue()) {
                        SheetColors colors = (SheetColors) this.closeOrColors;
                        I.x1_2.f(null, 0.0f, colors.dividerColor, composer, 0, 3);
                        composer.V(1445023437);
                        boolean isEmpty = ((Collection) selected).isEmpty();
                        V2.c_2 onSelectionChange = (V2.c_2) this.callback;
                        // The clear button appears only when at least one option is selected.
                        if (!isEmpty) {
                            composer.V(1445025090);
                            boolean clearChanged = composer.f(onSelectionChange);
                            Object clearAction = composer.L();
                            if (clearChanged || clearAction == emptyMarker) {
                                clearAction = new ClearSelectionAction(3, onSelectionChange);
                                composer.f0(clearAction);
                            }
                            composer.p(false);
                            I.x1_2.i((V2.a_2) clearAction, androidx.compose.foundation.layout.a_2.n(cardScope.a(modifier, X.b_2.r), 0.0f, 0.0f, 8, 0.0f, 11), false, null, null, null, null, null, null, FilterSheetSingletons.clearButtonContent, composer, 805306368, 508);
                        }
                        composer.p(false);
                        L.c0_2 showAllState = this.secondaryState;
                        boolean showAll = ((Boolean) showAllState.getValue()).booleanValue();
                        List options = (List) this.scopeOrOptions;
                        // Only the first eight options are listed until the list is expanded.
                        Iterable visible = showAll ? options : J2.o_2.S1(options, 8);
                        composer.V(1445031908);
                        // Example: with 12 options and showAll false, 8 rows are drawn and the
                        // toggle at 451 appears; with 8 or fewer options every option is drawn and
                        // the toggle never appears.
                        for (Object option : visible) {
                            // Membership is checked against the current selection Set, so the box
                            // state and click handler follow it.
                            boolean checked = selected.contains(option);
                            X.q_2 rowBase = androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 50, 0.0f, 2);
                            composer.V(1210319512);
                            // The row click handler captures checked as well, so a change in
                            // checked, callback, selection or option rebuilds it.
                            boolean optionChanged = composer.f(onSelectionChange) | composer.g(checked) | composer.h(selected) | composer.h(option);
                            Object onClick = composer.L();
                            if (optionChanged || onClick == emptyMarker) {
                                onClick = new OptionClickAction(onSelectionChange, checked, selected, option);
                                composer.f0(onClick);
                            }
                            composer.p(false);
                            X.q_2 rowModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.e(rowBase, false, null, (V2.a_2) onClick, 7), 14, 0.0f, 2);
                            X.h_2 centerVertically = X.b_2.n;
                            t.j0_2 rowPolicy = t.h0_2.b(t.k_2.a, centerVertically, composer, 48);
                            int rowKeyHash = composer.P;
                            L.n0_2 rowLocals = composer.m();
                            X.q_2 rowNodeModifier = X.a_2.d(composer, rowModifier);
                            composer.Z();
                            if (composer.O) {
                                composer.l(nodeFactory);
                            } else {
                                composer.i0();
                            }
                            L.d_2.Z(composer, setPolicy, rowPolicy);
                            L.d_2.Z(composer, setLocals, rowLocals);
                            if (composer.O || !W2.k_2.b(composer.L(), Integer.valueOf(rowKeyHash))) {
                                k.s_2.q(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
                            }
                            L.d_2.Z(composer, setModifier, rowNodeModifier);
                            t.l0_2 rowScope = t.l0_2.a;
                            composer.V(-605840110);
                            boolean checkChanged = composer.f(onSelectionChange) | composer.h(selected) | composer.h(option);
                            Object onCheckedChange = composer.L();
                            if (checkChanged || onCheckedChange == emptyMarker) {
                                // The checkbox handler captures callback, selection and option but
                                // not checked, matching the three inputs compared at 438.
                                onCheckedChange = new selection.OptionCheckedChange(onSelectionChange, selected, option, 7);
                                composer.f0(onCheckedChange);
                            }
                            composer.p(false);
                            I.K_2.a(checked, (V2.c_2) onCheckedChange, null, false, null, null, composer, 0, 60);
                            // Row text comes from the labeler in contextOrLabeler applied to the
                            // option and cast to String; a non-String result would fail this cast.
                            I.n2_2.b((String) ((V2.c_2) this.contextOrLabeler).m(option), rowScope.b(1.0f, modifier, true), colors.textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131064);
                            // Matches the row node started at 424, once per loop pass.
                            composer.p(true);
                        }
                        composer.p(false);
                        composer.V(1445052109);
                        // Show-more control only when options exceed 8, the same count used for
                        // the truncation at 405.
                        if (options.size() > 8) {
                            composer.V(1445052994);
                            Object toggleShowAll = composer.L();
                            if (toggleShowAll == emptyMarker) {
                                toggleShowAll = new BooleanToggleAction(7, showAllState);
                                composer.f0(toggleShowAll);
                            }
                            composer.p(false);
                            // The button label is built from options and showAllState, and its
                            // action flips showAllState.
                            I.x1_2.i((V2.a_2) toggleShowAll, cardScope.a(modifier, X.b_2.q), false, null, null, null, null, null, null, T.f_2.b(731596957, new ShowMoreLabel(options, showAllState, 0), composer), composer, 805306374, 508);
                        }
                        composer.p(false);
                        // The hint is drawn when the option list is empty; it does not depend on
                        // the selection, so the clear button at 389 can still appear alongside it.
                        if (options.isEmpty()) {
                            I.n2_2.b("暂无可选条件", androidx.compose.foundation.layout.a_2.k(modifier, 20, 14), colors.hintColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 54, 0, 131064);
                        }
                    }
                } else {
                    // Skipped pass for the sheet card, as in the other branches.
                    composer.P();
                }
                return I2.A_2.a;
            }
        }
    }
}
