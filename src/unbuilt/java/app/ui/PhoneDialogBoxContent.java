/*
 * Builds a two-faced card inside a BoxWithConstraints scope, where the value of the progress
 * animation decides which face shows. The front face always renders GameListUtils.GameCard for the
 * stored record. The back face, a bordered I.e2_2 container whose CardBackContent carries the
 * confirm, cancel and neutral callbacks, is emitted only once progress reaches 0.5. Pointer
 * handling through StartSliderTask is attached only while visible is true. Each callback object is
 * read from composer.L() and is rebuilt and stored with composer.f0 only when its inputs report a
 * change or the stored value equals L.l_2.a.
 */
package app.ui;

import androidx.compose.ui.input.pointer.SuspendPointerInputElement;
import app.keys.GameListUtils;
import model.GameRecord;

public final class PhoneDialogBoxContent implements V2.f_2 {
    public final boolean visible;
    public final GameRecord style;
    public final boolean reverse;
    public final L.c0_2 dragState;
    public final r0.c_2 focusRequester;
    public final n.c_2 progress;
    public final m3.e_2 coroutineScope;
    public final L.c0_2 pressState;
    /**
     * Passed to both the outer semantics block and the front tap action.
     */
    public final boolean cancelable;
    public final V2.c_2 onDismiss;
    public final L.c0_2 dragging;
    public final L.c0_2 hovered;
    public final L.c0_2 focused;
    public final L.f0_2 animationState;
    /**
     * Sets the corner radius of the back face shape only; the front face is drawn entirely by
     * GameCard.
     */
    public final float cornerRadius;
    public final boolean themed;
    public final boolean darkMode;
    public final long color;
    public final V2.a_2 onClick;
    public final V2.a_2 onConfirm;
    public final V2.a_2 onCancel;
    public final V2.a_2 onNeutral;

    public PhoneDialogBoxContent(boolean visible, GameRecord style, boolean reverse, L.c0_2 dragState,
            r0.c_2 focusRequester, n.c_2 progress, m3.e_2 coroutineScope, L.c0_2 pressState, boolean cancelable,
            V2.c_2 onDismiss, L.c0_2 dragging, L.c0_2 hovered, L.c0_2 focused, L.f0_2 animationState,
            float cornerRadius, boolean themed, boolean darkMode, long color, V2.a_2 onClick, V2.a_2 onConfirm,
            V2.a_2 onCancel, V2.a_2 onNeutral) {
        this.visible = visible;
        this.style = style;
        this.reverse = reverse;
        this.dragState = dragState;
        this.focusRequester = focusRequester;
        this.progress = progress;
        this.coroutineScope = coroutineScope;
        this.pressState = pressState;
        this.cancelable = cancelable;
        this.onDismiss = onDismiss;
        this.dragging = dragging;
        this.hovered = hovered;
        this.focused = focused;
        this.animationState = animationState;
        this.cornerRadius = cornerRadius;
        this.themed = themed;
        this.darkMode = darkMode;
        this.color = color;
        this.onClick = onClick;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onNeutral = onNeutral;
    }

    @Override
    public final Object i(Object scopeArg, Object composerArg, Object changedArg) {
        t.t_2 boxScope = (t.t_2) scopeArg;
        L.p_2 composer = (L.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        W2.k_2.f(boxScope, "$this$BoxWithConstraints");
        // To skip, bits 0x13 must equal 18: bit 1 clear, bit 16 coming from changedArg, and bit 2,
        // which the scope check sets only when composer.f returns false. composer.C() must also be
        // true.
        if ((((changed & 6) == 0 ? changed | (composer.f(boxScope) ? 4 : 2) : changed) & 0x13) == 18 && composer.C()) {
            composer.P();
        } else {
            // The width comes from boxScope.b() through the R0.b_2 value read at x0.g0_2.f; it
            // feeds both the pointer keys and StartSliderTask.
            float maxWidthPx = ((R0.b_2) composer.k(x0.g0_2.f)).H(boxScope.b());
            composer.V(1317056656);
            L.W_2 empty = L.l_2.a;
            GameRecord record = style;
            X.n_2 modifierCompanion = X.n_2.a;
            boolean visible = this.visible;
            boolean reverse = this.reverse;
            n.c_2 progress = this.progress;
            X.q_2 pointerModifier;
            // While visible is false, no StartSliderTask is created and the card carries only the
            // semantics block.
            if (!visible) {
                pointerModifier = modifierCompanion;
            } else {
                // The keys array is rebuilt on every pass; the element it feeds differs whenever
                // the record id, width, visible or reverse differ.
                Object[] keys = new Object[4];
                Float widthKey = maxWidthPx;
                Boolean visibleKey = visible;
                Boolean reverseKey = reverse;
                keys[0] = record.id;
                keys[1] = widthKey;
                keys[2] = visibleKey;
                keys[3] = reverseKey;
                composer.V(1317059446);
                L.c0_2 dragState = this.dragState;
                // The checks are joined with | rather than ||, so every composer check runs on
                // every pass, even after an earlier one reports a change.
                boolean inputsChanged = composer.f(dragState) | composer.h(focusRequester) | composer.h(progress)
                        | composer.c(maxWidthPx) | composer.g(reverse);
                m3.e_2 coroutineScope = this.coroutineScope;
                boolean scopeChanged = inputsChanged | composer.h(coroutineScope);
                L.c0_2 pressState = this.pressState;
                boolean keysChanged = scopeChanged | composer.f(pressState);
                Object pointerBlockValue = composer.L();
                // StartSliderTask is rebuilt when dragState, focusRequester, progress, width,
                // reverse, coroutineScope or pressState change, or when nothing is stored yet;
                // dragging, hovered, focused and animationState are captured but not compared.
                if (keysChanged || pointerBlockValue == empty) {
                    L.c0_2 focused = this.focused;
                    r0.c_2 focusRequester = this.focusRequester;
                    n.c_2 progressAnimation = this.progress;
                    boolean reverseFlag = this.reverse;
                    L.c0_2 dragging = this.dragging;
                    L.c0_2 hovered = this.hovered;
                    L.f0_2 animationState = this.animationState;
                    // The object built here, with a trailing null argument, becomes the block that
                    // SuspendPointerInputElement runs.
                    pointerBlockValue = new StartSliderTask(focusRequester, maxWidthPx, coroutineScope,
                            progressAnimation, reverseFlag, dragging, dragState, hovered, focused, animationState,
                            pressState, null);
                    composer.f0(pointerBlockValue);
                }
                V2.e_2 pointerBlock = (V2.e_2) pointerBlockValue;
                composer.p(false);
                q0.h_2 pointerEvents = q0.w_2.a;
                pointerModifier = new SuspendPointerInputElement(null, null, keys, pointerBlock, 3);
            }
            composer.p(false);
            boolean interacting;
            // interacting is true while hovered, dragging or progress.d holds true; it blocks the
            // back face click and feeds the front tap action.
            if (!(Boolean) this.hovered.getValue() && !(Boolean) dragging.getValue()
                    && !(Boolean) progress.d.getValue()) {
                interacting = false;
            } else {
                interacting = true;
            }
            // The card counts as flipped once the flip animation passes its midpoint.
            boolean flipped;
            if (((Number) progress.d()).floatValue() >= 0.5F) {
                flipped = true;
            } else {
                flipped = false;
            }
            // In reverse mode the faces scale linearly: progress 0.3 gives front 0.7 and back 0.3.
            // Otherwise they switch at once: progress 0.4 gives front 1 and back 0, and progress
            // 0.6 gives front 0 and back 1.
            float backScale = 0.0F;
            float frontScale;
            if (reverse) {
                frontScale = 1.0F - ((Number) progress.d()).floatValue();
            } else if (flipped) {
                frontScale = 0.0F;
            } else {
                frontScale = 1.0F;
            }
            if (reverse) {
                backScale = ((Number) progress.d()).floatValue();
            } else if (flipped) {
                backScale = 1.0F;
            }
            composer.V(1317144678);
            boolean visibleChanged = composer.g(visible);
            boolean cancelable = this.cancelable;
            boolean cancelableChanged = visibleChanged | composer.g(cancelable);
            V2.c_2 onDismiss = this.onDismiss;
            boolean semanticsChanged = cancelableChanged | composer.f(onDismiss);
            Object semanticsValue = composer.L();
            // FlipCardSemantics is rebuilt only when visible, cancelable or onDismiss change.
            if (semanticsChanged || semanticsValue == empty) {
                semanticsValue = new FlipCardSemantics(visible, cancelable, onDismiss);
                composer.f0(semanticsValue);
            }
            V2.c_2 semanticsBlock = (V2.c_2) semanticsValue;
            composer.p(false);
            // semanticsBlock is attached on top of pointerModifier, so the outer box carries the
            // semantics whether or not pointer input is present.
            X.q_2 cardModifier = D0.m_2.b(pointerModifier, false, semanticsBlock);
            X.i_2 topStart = X.b_2.d;
            u0.H_2 outerPolicy = t.p_2.e(topStart, false);
            // The outer box node is set up here; nodeFactory and the setter values are reused for
            // the front face node below.
            int outerKeyHash = composer.P;
            L.n0_2 outerLocals = composer.m();
            X.q_2 outerModifier = X.a_2.d(composer, cardModifier);
            w0.k_2.c.getClass();
            w0.i_2 nodeFactory = w0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            w0.h_2 setMeasurePolicy = w0.j_2.f;
            L.d_2.Z(composer, setMeasurePolicy, outerPolicy);
            w0.h_2 setLocals = w0.j_2.e;
            L.d_2.Z(composer, setLocals, outerLocals);
            w0.h_2 setKeyHash = w0.j_2.g;
            if (composer.O || !W2.k_2.b(composer.L(), outerKeyHash)) {
                k.s_2.q(outerKeyHash, composer, outerKeyHash, setKeyHash);
            }
            w0.h_2 setModifier = w0.j_2.d;
            L.d_2.Z(composer, setModifier, outerModifier);
            androidx.compose.foundation.layout.b_2 boxScopeInstance = androidx.compose.foundation.layout.b_2.a;
            // Front face
            composer.V(-1107919391);
            // CardFaceLayer's last argument is 0 for the front and 1 for the back, and both faces
            // use the same reverse and progress inputs.
            boolean frontLayerChanged = composer.c(frontScale) | composer.g(reverse) | composer.h(progress);
            Object frontLayerValue = composer.L();
            if (frontLayerChanged || frontLayerValue == empty) {
                frontLayerValue = new CardFaceLayer(frontScale, reverse, progress, 0);
                composer.f0(frontLayerValue);
            }
            V2.c_2 frontLayer = (V2.c_2) frontLayerValue;
            composer.p(false);
            X.q_2 frontModifier = androidx.compose.ui.graphics.a_2.a(modifierCompanion, frontLayer);
            composer.V(-1107914396);
            X.q_2 frontSemantics;
            // Once flipped, the front gets HiddenFaceSemantics(4); no inputs are checked, so it is
            // created once and then reused.
            if (flipped) {
                composer.V(-1107913046);
                Object hideFrontValue = composer.L();
                if (hideFrontValue == empty) {
                    hideFrontValue = new HiddenFaceSemantics(4);
                    composer.f0(hideFrontValue);
                }
                V2.c_2 hideFront = (V2.c_2) hideFrontValue;
                composer.p(false);
                frontSemantics = D0.m_2.a(modifierCompanion, hideFront);
            } else {
                frontSemantics = modifierCompanion;
            }
            composer.p(false);
            X.q_2 frontFaceModifier = frontModifier.e(frontSemantics);
            u0.H_2 frontPolicy = t.p_2.e(topStart, false);
            int frontKeyHash = composer.P;
            L.n0_2 frontLocals = composer.m();
            X.q_2 frontMaterialized = X.a_2.d(composer, frontFaceModifier);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            L.d_2.Z(composer, setMeasurePolicy, frontPolicy);
            L.d_2.Z(composer, setLocals, frontLocals);
            if (composer.O || !W2.k_2.b(composer.L(), frontKeyHash)) {
                k.s_2.q(frontKeyHash, composer, frontKeyHash, setKeyHash);
            }
            L.d_2.Z(composer, setModifier, frontMaterialized);
            composer.V(146880073);
            // The tap action is rebuilt whenever interacting, cancelable or onClick change, so a
            // tap always sees the latest interacting value.
            boolean tapInputsChanged = composer.g(interacting) | composer.g(cancelable);
            V2.a_2 onClick = this.onClick;
            boolean tapChanged = tapInputsChanged | composer.f(onClick);
            Object tapValue = composer.L();
            if (tapChanged || tapValue == empty) {
                tapValue = new CardTapAction(interacting, cancelable, onClick);
                composer.f0(tapValue);
            }
            V2.a_2 tapAction = (V2.a_2) tapValue;
            composer.p(false);
            boolean darkMode = this.darkMode;
            long color = this.color;
            // GameCard gets darkMode and color directly; the same color also feeds the back border
            // and CardBackContent.
            GameListUtils.GameCard(record, darkMode, color, tapAction, composer, 0);
            // Closes the front face node; the group for the back face opens next, whether or not
            // the card is flipped.
            composer.p(true);
            // Back face
            composer.V(-1107906853);
            // Before the midpoint no back face is emitted, and the front face makes up the whole
            // card.
            if (flipped) {
                // The back face starts from boxScopeInstance.b() rather than from the bare
                // companion used for the front.
                X.q_2 backBase = boxScopeInstance.b();
                composer.V(-1107906496);
                boolean backLayerChanged = composer.c(backScale) | composer.g(reverse) | composer.h(progress);
                Object backLayerValue = composer.L();
                if (backLayerChanged || backLayerValue == empty) {
                    backLayerValue = new CardFaceLayer(backScale, reverse, progress, 1);
                    composer.f0(backLayerValue);
                }
                V2.c_2 backLayer = (V2.c_2) backLayerValue;
                composer.p(false);
                X.q_2 backModifier = androidx.compose.ui.graphics.a_2.a(backBase, backLayer);
                composer.V(-1107901531);
                X.q_2 backSemantics;
                if (!flipped) {
                    composer.V(-1107900150);
                    Object hideBackValue = composer.L();
                    if (hideBackValue == empty) {
                        hideBackValue = new HiddenFaceSemantics(5);
                        composer.f0(hideBackValue);
                    }
                    V2.c_2 hideBack = (V2.c_2) hideBackValue;
                    composer.p(false);
                    backSemantics = D0.m_2.a(modifierCompanion, hideBack);
                } else {
                    backSemantics = modifierCompanion;
                }
                composer.p(false);
                X.q_2 backFaceModifier = backModifier.e(backSemantics);
                boolean visibleNow = this.visible;
                // The back face accepts a click only while visible and not interacting; the click
                // runs DismissCallback(4, onDismiss), which is rebuilt only when onDismiss
                // changes.
                boolean backClickable = visibleNow && flipped && !interacting;
                composer.V(-1107897411);
                boolean dismissChanged = composer.f(onDismiss);
                Object dismissValue = composer.L();
                if (dismissChanged || dismissValue == empty) {
                    dismissValue = new DismissCallback(4, onDismiss);
                    composer.f0(dismissValue);
                }
                V2.a_2 dismissAction = (V2.a_2) dismissValue;
                composer.p(false);
                X.q_2 clickableModifier = androidx.compose.foundation.a_2.e(backFaceModifier, backClickable, null,
                        dismissAction, 6);
                z.d_2 cardShape = z.e_2.a(cornerRadius);
                composer.V(-1107894145);
                boolean themed = this.themed;
                // Themed cards take the container and border colors from the I.f0_2.a local;
                // otherwise the container is a fixed constant chosen by darkMode, and the border
                // is derived from color with 0.28 in dark mode and 0.15 otherwise.
                long containerColor = themed ? ((I.d0_2) composer.k(I.f0_2.a)).p
                        : graphics.K_2.d(darkMode ? 4279244061L : 4294573311L);
                composer.p(false);
                float borderWidth = (float) 0.7;
                composer.V(-1107888859);
                long borderColor;
                if (themed) {
                    borderColor = ((I.d0_2) composer.k(I.f0_2.a)).B;
                } else {
                    borderColor = e0.u_2.b(darkMode ? 0.28F : 0.15F, color);
                }
                composer.p(false);
                o.w_2 border = f.a_2.c(borderWidth, borderColor);
                V2.a_2 onNeutral = this.onNeutral;
                V2.a_2 onConfirm = this.onConfirm;
                V2.a_2 onCancel = this.onCancel;
                // The back content receives visible, flipped, interacting, color, the record and
                // the three dialog callbacks, so it sees the same state that chose this face.
                I.e2_2.a(clickableModifier, cardShape, containerColor, 0L, 0.0F, 0.0F, border,
                        T.f_2.b(-873476550, new CardBackContent(visibleNow, flipped, interacting, color, onConfirm,
                                record, onCancel, onNeutral), composer),
                        composer, 12582912, 56);
            }
            // Closes the back face group on both paths; composer.p(true) then closes the outer box
            // node opened before the front face.
            composer.p(false);
            composer.p(true);
        }
        return I2.A_2.a;
    }
}
