/*
 * Builds a key-event modifier for a text field during composition. A selection object and a
 * dead-key combiner are kept in remembered slots, so the same instances survive recomposition,
 * while the key input object is rebuilt from the stored field values on every call. Its handler is
 * a FunctionAdapter with case 0, bound to that object's process method, so key events pass through
 * FunctionAdapter's commit and command logic. The group opened at the start is closed before
 * returning.
 */
package app.input;

// 输入框按键修饰符构建单元 / Builds the key event modifier for a text field.
public final class TextFieldKeyInputLambda extends W2.Lambda
implements V2.Function3 {
    public final w0_2 textFieldState;

    public final E.w0_2 editorState;

    public final L0.A_2 textFieldValue;

    public final boolean singleLine;

    public final boolean enabled;

    public final L0.t_2 offsetMapping;

    public final q1_2 imeSession;

    public final L_2 onValueChange;

    public final int imeAction;

    public TextFieldKeyInputLambda(w0_2 textFieldState, E.w0_2 editorState, L0.A_2 textFieldValue, boolean singleLine, boolean enabled, L0.t_2 offsetMapping, q1_2 imeSession, L_2 onValueChange, int imeAction) {
        super(3);
        this.textFieldState = textFieldState;
        this.editorState = editorState;
        this.textFieldValue = textFieldValue;
        this.singleLine = singleLine;
        this.enabled = enabled;
        this.offsetMapping = offsetMapping;
        this.imeSession = imeSession;
        this.onValueChange = onValueChange;
        this.imeAction = imeAction;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        L.p_2 p = (L.p_2) obj2;

        // V opens a group that p(false) closes at the end; the remembered slot reads in between
        // must keep this order across calls.
        p.V(851809892);
        L.W_2 w = L.l_2.a;
        // L() reads the next remembered slot; the sentinel w means the slot is empty, so a new
        // object is created and stored with f0, and later calls get the same instance.
        Object L = p.L();
        if (L == w) {
            L = new E.B0_2();
            p.f0(L);
        }
        E.B0_2 b0_2 = (E.B0_2) L;

        Object L2 = p.L();
        if (L2 == w) {
            L2 = new g0_2();
            p.f0(L2);
        }
        g0_2 deadKeyCombiner = (g0_2) L2;

        w0_2 state = this.textFieldState;
        E.w0_2 lambda4 = this.editorState;
        L0.A_2 value = this.textFieldValue;
        L0.t_2 mapping = this.offsetMapping;
        q1_2 session = this.imeSession;
        boolean z = this.singleLine;
        boolean z2 = this.enabled;
        L_2 l2 = this.onValueChange;
        int i2 = this.imeAction;

        // The dead-key combiner passed here keeps a pending accent between key presses, because it
        // outlives this rebuilt object.
        Q0_2 keyInput = new Q0_2(
                state,
                lambda4,
                value,
                z,
                z2,
                b0_2,
                mapping,
                session,
                deadKeyCombiner,
                l2,
                i2
        );
        X.n_2 a = X.n_2.a;
        // The adapter is rebuilt when h reports a change for keyInput or the slot is still empty;
        // otherwise the stored adapter is reused.
        boolean h = p.h(keyInput);
        Object object = p.L();
        if (h || object == w) {
            // Case index 0 makes invoke run the key-event path.
            object = new FunctionAdapter(1, keyInput, Q0_2.class, "process", "process-ZmokQxo(Landroid/view/KeyEvent;)Z", 0, 0);
            p.f0(object);
        }
        X.q_2 a2 = androidx.compose.ui.input.key.a_2.a(a, (V2.Function1) object);
        // Closes the group opened by V.
        p.p(false);
        return a2;
    }
}
