/*
 * Supplies the label content for two button variants as a three-argument callback, choosing by
 * kind which label to emit. The text depends on a Platform value: its ordinal or its displayName.
 * The receiver, composer and changed flags arrive as Objects and are cast on entry, and every path
 * returns I2.A_2.a.
 */
package app.ui;

import app.input.StringFormat;
import app.sync2.Platform;

public final class ButtonLabels implements V2.f_2 {
    public final int kind;
    public final Platform buttonState;

    public ButtonLabels(final Platform buttonState, final int kind) {
        this.kind = kind;
        this.buttonState = buttonState;
    }

    @Override
    public final Object i(final Object receiver, final Object composerObject, final Object changedObject) {
        // Kind 0 builds the outlined-button label. Any other kind builds the filled-button label.
        switch (this.kind) {
            default: {
                final t.k0_2 buttonScope = (t.k0_2) receiver;
                final L.p_2 composer = (L.p_2) composerObject;
                final int intValue = ((Number) changedObject).intValue();
                W2.k_2.f(buttonScope, "$this$Button");
                // When the masked flags read exactly 0x10 (bit 0x01 clear, bit 0x10 set) and
                // composer.C() holds, only composer.P() runs and no text is emitted.
                if ((intValue & 0x11) == 0x10 && composer.C()) {
                    composer.P();
                }
                else {
                    // The ordinal picks one of three fixed labels: 0 gives the last literal, 1 the
                    // middle one, and any higher ordinal the first.
                    final int ordinal = this.buttonState.ordinal();
                    I.n2_2.b(ordinal != 0
                            ? ordinal != 1 ? "\u4fdd\u5b58\u5e76\u9996\u6b21\u540c\u6b65"
                            : "\u8bc6\u522b\u8d26\u53f7\u5e76\u8fde\u63a5"
                            : "\u8fde\u63a5\u4efb\u5929\u5802\u8d26\u53f7", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return I2.A_2.a;
            }
            case 0: {
                final t.k0_2 buttonScope2 = (t.k0_2) receiver;
                final L.p_2 composer2 = (L.p_2) composerObject;
                final int intValue2 = ((Number) changedObject).intValue();
                W2.k_2.f(buttonScope2, "$this$OutlinedButton");
                if ((intValue2 & 0x11) == 0x10 && composer2.C()) {
                    composer2.P();
                }
                else {
                    // StringFormat.concat joins a fixed prefix, the platform's displayName and a
                    // fixed suffix into the single label string.
                    I.n2_2.b(StringFormat.concat("\u67e5\u770b", this.buttonState.displayName, "\u8fde\u63a5\u4e0e\u540c\u6b65\u6307\u5357"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return I2.A_2.a;
            }
        }
    }
}
