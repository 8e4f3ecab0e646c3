/*
 * Draws a button whose click action is built from a key and two state holders. The action object
 * is kept in the composer and rebuilt only when the key changes or the slot equals L.l_2.a. The
 * button's content comes from ComposableSingletons.buttonContent.
 */
package app.sync;

import I.x1_2;

public final class ReminderSheetLambda implements V2.e_2 {
    public final long key;
    public final L.c0_2 visibleState;
    public final L.h0_2 valueState;

    public ReminderSheetLambda(long key, L.c0_2 visibleState, L.h0_2 valueState) {
        this.key = key;
        this.visibleState = visibleState;
        this.valueState = valueState;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        L.p_2 composer = (L.p_2) composerArg;
        // This is the inverse of the usual test. Only P() runs when the low bits of changedArg
        // equal 2 and composer.C() is true.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
            composer.P();
        } else {
            composer.V(162159582);
            // The click action is remembered per key
            boolean changed = composer.e(this.key);
            Object remembered = composer.L();
            // A new AddItemRequest is stored with f0, and the states captured by an earlier one
            // are not refreshed while the key stays the same.
            if (changed || remembered == L.l_2.a) {
                remembered = new AddItemRequest(this.key, this.visibleState, this.valueState);
                composer.f0(remembered);
            }
            V2.a_2 action = (V2.a_2) remembered;
            // Closes the group opened by V(162159582) before the button is drawn.
            composer.p(false);
            x1_2.i(action, null, false, null, null, null, null, null, null, ComposableSingletons.buttonContent, composer, 805306368, 510);
        }
        return I2.A_2.a;
    }
}
