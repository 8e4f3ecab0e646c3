/*
 * Zero-argument action with two modes chosen by the constructor. In the text-field mode (kind 0)
 * it requests focus when the field state's b() is false. When b() is true and the flag is not set,
 * it calls b() on the state's input service instead. This mode returns TRUE. In the keyed mode
 * (kind 1) it calls c(key) on the owner only when the flag is true, and returns Unit.
 */
package app.input;

import I2.Unit;

// 焦点请求处理流程 / Requests focus for a text field, or calls a keyed owner when the flag is set.
public final class FocusRequestAction extends W2.Lambda implements V2.Function0 {
    public final int kind;

    public final Object target;

    public final Object callback;

    public final boolean flag;

    public FocusRequestAction(w0_2 textFieldState, c0.o_2 focusRequester, boolean z) {
        super(0);
        kind = 0;
        this.target = textFieldState;
        this.callback = focusRequester;
        this.flag = z;
    }

    public FocusRequestAction(boolean flag, w1.e_2 dataProviderOwner, String key) {
        super(0);
        kind = 1;
        this.flag = flag;
        this.target = dataProviderOwner;
        this.callback = key;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0: {
                w0_2 textFieldState = (w0_2) this.target;
                c0.o_2 focusRequester = (c0.o_2) this.callback;

                // The state's b() result decides between requesting focus and using the input
                // service.
                boolean z = textFieldState.b();
                if (!z) {
                    focusRequester.b();
                } else {
                    // When the flag is set, an already-focused field gets no service call, but the
                    // action still returns TRUE.
                    if (!this.flag) {
                        x0.J0_2 textInputService = textFieldState.c;
                        // A null input service means no call is made.
                        if (textInputService != null) {
                            ((x0.h0_2) textInputService).b();
                        }
                    }
                }
                return Boolean.TRUE;
            }
            default: {
                // With the flag false, the keyed mode does nothing and still returns Unit.
                if (this.flag) {
                    w1.e_2 dataProviderOwner = (w1.e_2) this.target;
                    String str = (String) this.callback;
                    dataProviderOwner.a.c(str);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
