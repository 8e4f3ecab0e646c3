/*
 * Composable slot that, when called with a Composer, draws one labelled field: variant 0 goes to
 * ShowEditableField and every other variant to ShowTextField, and both get the same label, hint
 * and onClick.
 */
package app.ui;

import functions.Function1;
import functions.Function2;
import runtime.Composer;
import runtime.Updater;
import core.Unit;
import app.deals.util.GameRecordUiKt;

public final class ContentSlot implements Function2 {
    public final int variant;
    public final String label;
    public final String hint;
    public final Function1 onClick;
    public final int changed;

    /**
     * Arguments arrive in a different order from the fields: changed first, then variant, onClick,
     * label and hint.
     */
    public ContentSlot(int changed, int i, Function1 onClick, String label, String hint) {
        this.variant = i;
        this.label = label;
        this.hint = hint;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String label = this.label;
        int n = this.variant;
        String hint = this.hint;
        Function1 onClick = this.onClick;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (n) {
            case 0:
                // Bit 1 is forced on in the stored changed mask before updateChangedFlags, in both
                // branches alike.
                int changedFlags = Updater.updateChangedFlags(this.changed | 1);
                GameRecordUiKt.ShowEditableField(label, hint, onClick, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                int changedFlags1 = Updater.updateChangedFlags(this.changed | 1);
                GameRecordUiKt.ShowTextField(label, hint, onClick, composer, changedFlags1);
                return Unit.INSTANCE;
        }
    }
}
