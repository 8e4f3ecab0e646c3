/*
 * Three-argument lambda with two modes that reuse the same fields for different objects. In kind 0
 * it gets a start, an end and a flag, maps both offsets through the offset mapping unless the flag
 * is set, and for an editable field sends a value with the new selection to the state's
 * onValueChange when the range changed and fits the text. It returns whether that happened. Kind 1
 * draws a labelled item in composition: it reads the label from the ClearAction, rejects it when
 * j1 accepts it, and passes everything to p.n_2.b.
 */
package app.input;

import app.ui.Corner;

// 输入框选区变更与标签绘制单元 / Applies a selection change to a text field, or draws a labelled item.
public final class TextFieldLambda extends W2.Lambda implements V2.Function3 {
    /**
     * Chosen by the constructor: 0 for the selection mode and 1 for the labelled item.
     */
    public final int kind;

    public final Object owner;

    public final boolean singleLine;

    public final Object value;

    public final Object editor;

    public final Object offsetMapping;

    /**
     * Here owner is the offset mapping, singleLine holds the editable flag, and offsetMapping
     * holds the field state.
     */
    public TextFieldLambda(L0.t_2 mapping, boolean editable, L0.A_2 value, E.w0_2 editorState, w0_2 state) {
        super(3);
        kind = 0;
        this.owner = mapping;
        this.singleLine = editable;
        this.value = value;
        this.editor = editorState;
        this.offsetMapping = state;
    }

    /**
     * Here owner is the label source and offsetMapping holds the click action, while value and
     * editor hold the two modifiers.
     */
    public TextFieldLambda(ClearAction playerStatsButton, boolean bool, X.q_2 modifier, V2.Function3 modifier2, V2.Function0 view) {
        super(3);
        kind = 1;
        this.owner = playerStatsButton;
        this.singleLine = bool;
        this.value = modifier;
        this.editor = modifier2;
        this.offsetMapping = (W2.Lambda) view;
    }

    @Override
    public Object invoke(Object obj, Object arg0, Object arg) {
        Object editor = this.editor;
        Object valueRef = this.value;
        Object needInit = this.offsetMapping;
        Object offset = this.owner;
        boolean handled = false;
        switch (kind) {
            case 0: {
                int intValue = ((Number) obj).intValue();
                int intValue2 = ((Number) arg0).intValue();
                boolean booleanValue = (Boolean) arg;
                L0.t_2 t = (L0.t_2) offset;

                // The flag true means the offsets are already in the form used here; false maps
                // each one with t.a.
                if (!booleanValue) {
                    intValue = t.a(intValue);
                }
                if (!booleanValue) {
                    intValue2 = t.a(intValue2);
                }

                // A field that is not editable returns false without looking at the range.
                if (this.singleLine) {
                    L0.A_2 current = ((L0.A_2) valueRef);
                    int cursorIndex = F0.K_2.c;
                    long originalRange = current.b;

                    int originalStart = (int) (originalRange >> 32);
                    int originalEnd = (int) (originalRange & 4294967295L);

                    // An unchanged range returns false and leaves the editor state alone.
                    if (intValue != originalStart || intValue2 != originalEnd) {
                        int min = Math.min(intValue, intValue2);
                        E.w0_2 w0 = ((E.w0_2) editor);
                        i0_2 i0 = i0_2.None;
                        // Out-of-range selections reset the editor state and return false;
                        // example: with text length 5, range (2,7) has max 7 > 5 and is rejected.
                        if (min >= 0) {
                            int max = Math.max(intValue, intValue2);
                            F0.f_2 text = current.a;
                            if (max <= text.a.length()) {
                                // A non-empty range from mapped offsets calls f(true); an empty
                                // range, or offsets passed with the flag set, clear the state with
                                // p(false) and n(None) instead.
                                if (!booleanValue && intValue != intValue2) {
                                    w0.f(true);
                                } else {
                                    w0.p(false);
                                    w0.n(i0);
                                }
                                w0_2 w0_1 = (w0_2) needInit;

                                L0.A_2 newValue = new L0.A_2(text, Corner.textRange(intValue, intValue2), null);

                                w0_1.t.m(newValue);
                                handled = true;
                            } else {
                                w0.p(false);
                                w0.n(i0);
                            }
                        } else {
                            w0.p(false);
                            w0.n(i0);
                        }
                    }
                }

                return handled;
            }
            default: {
                p.b_2 scope = (p.b_2) obj;
                L.p_2 composer = (L.p_2) arg0;
                int intValue = ((Number) arg).intValue();

                // If neither bit of 6 is set, 4 is added when f reports a change for the scope and
                // 2 otherwise. Example: mask 0 with no change becomes 2, and 2 & 19 = 2 is not 18,
                // so the body runs.
                if ((intValue & 6) == 0) {
                    intValue |= composer.f(scope) ? 4 : 2;
                }
                // When the masked bits equal 18 and C() is true, P() is called and the body is
                // skipped.
                if ((intValue & 19) == 18 && composer.C()) {
                    composer.P();
                } else {
                    Integer num = 0;
                    ClearAction labelSource = ((ClearAction) offset);
                    String text = (String) labelSource.k(composer, num);
                    // When j1 accepts the label, composition stops with an IllegalStateException
                    // and nothing is drawn.
                    if (e3.l_2.j1(text)) {
                        throw new IllegalStateException("Label must not be blank");
                    } else {
                        W2.Lambda onClick = (W2.Lambda) needInit;
                        // The last argument moves the mask left by 6 and keeps the bits of 896;
                        // example: mask 4 becomes 256.
                        p.n_2.b(
                                text,
                                this.singleLine,
                                scope,
                                (X.q_2) valueRef,
                                (V2.Function3) editor,
                                (V2.Function0) onClick,
                                composer,
                                (intValue << 6) & 896
                        );
                    }
                }

                return I2.Unit.INSTANCE;
            }
        }
    }
}
