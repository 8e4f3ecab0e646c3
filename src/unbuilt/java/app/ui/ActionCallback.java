/*
 * Runs a wrapped no-argument action and adjusts a state holder before it, after it, or not at all,
 * chosen by type among fourteen explicit variants and a fallback. Every path returns I2.A_2.a.
 */
package app.ui;

public final class ActionCallback implements V2.a_2 {
    public final V2.a_2 action;
    public final L.c0_2 state;
    /**
     * Any value outside 0 to 13, negatives included, falls to the default branch, since the
     * constructor does not check it.
     */
    public final int type;

    public ActionCallback(V2.a_2 action, L.c0_2 state, int type) {
        this.type = type;
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object a() {
        // Types 0, 4, 5 and 8 share a body, as do 1, 2 and 3, then 6 and 7, then 10 and 11.
        // Editing one case leaves its twins unchanged.
        switch (type) {
            case 0:
                // The holder already reads FALSE when the action starts.
                this.state.setValue(Boolean.FALSE);
                this.action.a();
                return I2.A_2.a;
            case 1: {
                // Passes the holder and false to H3.l_2.B before the action.
                H3.l_2.B(this.state, false);
                this.action.a();
                return I2.A_2.a;
            }
            case 2: {
                H3.l_2.B(this.state, false);
                this.action.a();
                return I2.A_2.a;
            }
            case 3: {
                H3.l_2.B(this.state, false);
                this.action.a();
                return I2.A_2.a;
            }
            case 4: {
                this.state.setValue(Boolean.FALSE);
                this.action.a();
                return I2.A_2.a;
            }
            case 5: {
                this.state.setValue(Boolean.FALSE);
                this.action.a();
                return I2.A_2.a;
            }
            case 6: {
                // The action runs only when o0.c_2.f(state) is false; otherwise the call just
                // returns.
                if (!o0.c_2.f(this.state)) {
                    this.action.a();
                }
                return I2.A_2.a;
            }
            case 7: {
                if (!o0.c_2.f(this.state)) {
                    this.action.a();
                }
                return I2.A_2.a;
            }
            case 8: {
                this.state.setValue(Boolean.FALSE);
                this.action.a();
                return I2.A_2.a;
            }
            case 9: {
                // This is the reverse of type 8's order. The holder keeps its previous value while
                // the action runs and becomes FALSE only after the action returns. If the action
                // throws, the holder is left unchanged.
                this.action.a();
                this.state.setValue(Boolean.FALSE);
                return I2.A_2.a;
            }

            case 10: {
                // Guarded by H3.l_2.r instead of o0.c_2.f.
                if (!H3.l_2.r(state)) {
                    this.action.a();
                }
                return I2.A_2.a;
            }
            case 11: {
                if (!H3.l_2.r(state)) {
                    this.action.a();
                }
                return I2.A_2.a;
            }
            case 12: {
                // Guarded by o0.c_2.i.
                if (!o0.c_2.i(state)) {
                    this.action.a();
                }
                return I2.A_2.a;
            }
            case 13: {
                // Stores an empty String rather than FALSE, so the holder then contains text.
                this.state.setValue("");
                this.action.a();
                return I2.A_2.a;
            }
            default: {
                // Clears a pending value first; runs the action only when nothing is pending.
                if (this.state.getValue() == null) {
                    this.action.a();
                } else {
                    this.state.setValue(null);
                }
                return I2.A_2.a;
            }

        }
    }
}
