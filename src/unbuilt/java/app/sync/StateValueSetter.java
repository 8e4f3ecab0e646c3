/*
 * Writes a fixed value into one captured state, chosen by kind: TRUE, FALSE, null or an empty
 * string. Kind 20 flips the current Boolean, and kinds 9 and 10 go through Button.setFlag with
 * false and true. Many kinds repeat the same write. Any kind without its own case falls to the
 * default branch, which stores null, and every branch returns I2.A_2.a.
 */
package app.sync;

import app.components.Button;

/**
 * Callbacks that write a fixed value into a single state, selected by kind.
 */
public final class StateValueSetter implements V2.a_2 {
    /**
     * Cases run from 0 to 28. Any other value, such as 29 or -1, stores null through the default
     * branch.
     */
    public final int kind;
    public final L.c0_2 state;

    public StateValueSetter(int kind, L.c0_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                this.state.setValue(Boolean.TRUE);
                return I2.A_2.a;
            case 1:
                this.state.setValue(Boolean.TRUE);
                return I2.A_2.a;
            case 2:
                this.state.setValue(Boolean.FALSE);
                return I2.A_2.a;
            case 3:
                this.state.setValue(Boolean.FALSE);
                return I2.A_2.a;
            case 4:
                this.state.setValue(Boolean.TRUE);
                return I2.A_2.a;
            case 5:
                this.state.setValue(null);
                return I2.A_2.a;
            case 6:
                this.state.setValue(null);
                return I2.A_2.a;
            case 7:
                this.state.setValue(Boolean.TRUE);
                return I2.A_2.a;
            case 8:
                this.state.setValue(Boolean.FALSE);
                return I2.A_2.a;
            case 9:
                // Kinds 9 and 10 leave the actual write to Button.setFlag rather than calling
                // setValue directly.
                Button.setFlag(this.state, false);
                return I2.A_2.a;
            case 10:
                Button.setFlag(this.state, true);
                return I2.A_2.a;
            case 11:
                this.state.setValue(Boolean.TRUE);
                return I2.A_2.a;
            case 12:
                this.state.setValue(Boolean.FALSE);
                return I2.A_2.a;
            case 13:
                this.state.setValue(Boolean.FALSE);
                return I2.A_2.a;
            case 14:
                this.state.setValue(null);
                return I2.A_2.a;
            case 15:
                this.state.setValue(Boolean.TRUE);
                return I2.A_2.a;
            case 16:
                this.state.setValue(Boolean.FALSE);
                return I2.A_2.a;
            case 17:
                this.state.setValue(Boolean.FALSE);
                return I2.A_2.a;
            case 18:
                this.state.setValue(null);
                return I2.A_2.a;
            case 19:
                this.state.setValue("");
                return I2.A_2.a;
            case 20: {
                L.c0_2 toggled = this.state;
                // The current value is read and unboxed, so the state must hold a non-null
                // Boolean. For example, TRUE becomes FALSE, and two runs in a row restore the
                // original value.
                toggled.setValue(!((Boolean) toggled.getValue()));
                return I2.A_2.a;
            }
            case 21:
                this.state.setValue(Boolean.FALSE);
                return I2.A_2.a;
            case 22:
                this.state.setValue(null);
                return I2.A_2.a;
            case 23:
                this.state.setValue(null);
                return I2.A_2.a;
            case 24:
                this.state.setValue(null);
                return I2.A_2.a;
            case 25:
                this.state.setValue(Boolean.FALSE);
                return I2.A_2.a;
            case 26:
                this.state.setValue(null);
                return I2.A_2.a;
            case 27:
                this.state.setValue(Boolean.FALSE);
                return I2.A_2.a;
            case 28:
                this.state.setValue(null);
                return I2.A_2.a;
            default:
                this.state.setValue(null);
                return I2.A_2.a;
        }
    }
}
