/*
 * Zero-argument action that writes a value fixed by variant into one state object and returns
 * I2.A_2.a. Most variants store Boolean.TRUE or FALSE. The others store a text, null, an empty
 * string or a LoginMode, and three of them flip the current Boolean.
 */
package app.ui;

import app.sync3.LoginMode;

public final class SettingsToggleAction implements V2.a_2 {
    public final int variant;
    public final L.c0_2 state;

    public SettingsToggleAction(int variant, L.c0_2 state) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object a() {
        // TRUE goes to 1, 2, 3, 6, 8, 18, 20, 21, 26 and 28. FALSE goes to 5, 7, 9, 14, 15, 16,
        // 22, 27 and any unlisted value, including negatives and 29 upward. Null goes to 4, 17 and
        // 23, and the empty string to 11 and 19.
        switch (variant) {
            case 0:
                // Variant 0 alone stores the text 隐私政策 (privacy policy).
                this.state.setValue("隐私政策");
                return I2.A_2.a;
            case 1:
                this.state.setValue(Boolean.TRUE);
                return I2.A_2.a;
            case 2:
                this.state.setValue(Boolean.TRUE);
                return I2.A_2.a;
            case 3:
                this.state.setValue(Boolean.TRUE);
                return I2.A_2.a;
            case 4:
                this.state.setValue(null);
                return I2.A_2.a;
            case 5:
                this.state.setValue(Boolean.FALSE);
                return I2.A_2.a;
            case 6:
                this.state.setValue(Boolean.TRUE);
                return I2.A_2.a;
            case 7:
                this.state.setValue(Boolean.FALSE);
                return I2.A_2.a;
            case 8:
                this.state.setValue(Boolean.TRUE);
                return I2.A_2.a;
            case 9:
                this.state.setValue(Boolean.FALSE);
                return I2.A_2.a;
            case 10:
                {
                    // Variants 10, 12 and 13 negate the stored value, so it must already hold a
                    // Boolean: null fails unboxing with NullPointerException and another type
                    // fails the cast.
                    L.c0_2 toggled = this.state;
                    toggled.setValue(!(Boolean) toggled.getValue());
                    return I2.A_2.a;
                }
            case 11:
                this.state.setValue("");
                return I2.A_2.a;
            case 12:
                {
                    L.c0_2 toggled = this.state;
                    toggled.setValue(!(Boolean) toggled.getValue());
                    return I2.A_2.a;
                }
            case 13:
                {
                    L.c0_2 toggled = this.state;
                    toggled.setValue(!(Boolean) toggled.getValue());
                    return I2.A_2.a;
                }
            case 14:
                this.state.setValue(Boolean.FALSE);
                return I2.A_2.a;
            case 15:
                this.state.setValue(Boolean.FALSE);
                return I2.A_2.a;
            case 16:
                this.state.setValue(Boolean.FALSE);
                return I2.A_2.a;
            case 17:
                this.state.setValue(null);
                return I2.A_2.a;
            case 18:
                this.state.setValue(Boolean.TRUE);
                return I2.A_2.a;
            case 19:
                this.state.setValue("");
                return I2.A_2.a;
            case 20:
                this.state.setValue(Boolean.TRUE);
                return I2.A_2.a;
            case 21:
                this.state.setValue(Boolean.TRUE);
                return I2.A_2.a;
            case 22:
                this.state.setValue(Boolean.FALSE);
                return I2.A_2.a;
            case 23:
                this.state.setValue(null);
                return I2.A_2.a;
            case 24:
                // Variants 24 and 25 pick the login mode: 24 stores IN_APP and 25 stores BROWSER.
                this.state.setValue(LoginMode.IN_APP);
                return I2.A_2.a;
            case 25:
                this.state.setValue(LoginMode.BROWSER);
                return I2.A_2.a;
            case 26:
                this.state.setValue(Boolean.TRUE);
                return I2.A_2.a;
            case 27:
                this.state.setValue(Boolean.FALSE);
                return I2.A_2.a;
            case 28:
                this.state.setValue(Boolean.TRUE);
                return I2.A_2.a;
            // Fallback for every variant not listed above; it then reaches the shared return
            // below.
            default:
                this.state.setValue(Boolean.FALSE);
        }
        return I2.A_2.a;
    }
}
