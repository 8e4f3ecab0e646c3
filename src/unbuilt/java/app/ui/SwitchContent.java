/*
 * Supplies button content for four variants. Each builds a ButtonClickAction from callback and the
 * selectedCover state with its own code (0, 5, 8 or 9), then passes it with a variant-specific
 * label lambda to I.x1_2.i. The action object is stored through $composer and reused on later
 * calls until the values checked for change differ.
 */
package app.ui;

public final class SwitchContent implements V2.e_2 {
    public final V2.a_2 callback;
    public final L.c0_2 selectedCover$delegate;
    // Selects which of the merged button contents this instance renders
    public final int variant;

    /**
     * This form always sets variant 1 and takes the state before the callback, the reverse order
     * of the three-argument form.
     */
    public SwitchContent(L.c0_2 selectedCover, V2.a_2 callback) {
        this.variant = 1;
        this.selectedCover$delegate = selectedCover;
        this.callback = callback;
    }

    /**
     * Any int other than 0, 1 or 2 falls to the default branch, which uses code 9 and
     * secondActionLabel.
     */
    public SwitchContent(V2.a_2 callback, L.c0_2 selectedCover, int i) {
        this.variant = i;
        this.callback = callback;
        this.selectedCover$delegate = selectedCover;
    }

    @Override
    public final Object k(Object composerObj, Object changedFlags) {
        switch (this.variant) {
            case 0: {
                L.p_2 $composer = (L.p_2) composerObj;
                // With flags 2, 2 & 3 equals 2, so if C() is true only P() runs and no button is
                // built. Flags 0, 1 or 3 always build it.
                if ((((Number) changedFlags).intValue() & 3) == 2 && $composer.C()) {
                    $composer.P();
                } else {
                    $composer.V(-977208793);
                    V2.a_2 callback = this.callback;
                    boolean changed = $composer.f(callback);
                    Object value = $composer.L();
                    // Change detection looks only at callback. The stored action, and the state it
                    // captured, is kept while callback is unchanged.
                    if (changed || value == L.l_2.a) {
                        value = new ButtonClickAction(callback, this.selectedCover$delegate, 0);
                        $composer.f0(value);
                    }
                    V2.a_2 onClick = (V2.a_2) value;
                    $composer.p(false);
                    // The flags 805306368 and mask 510 are the same in all four branches; only the
                    // onClick object and the label lambda vary.
                    I.x1_2.i(onClick, null, false, null, null, null, null, null, null, ComposableLambdas3.buttonLabel, $composer, 805306368, 510);
                }
                return I2.A_2.a;
            }
            case 1: {
                L.p_2 $composer = (L.p_2) composerObj;
                if ((((Number) changedFlags).intValue() & 3) == 2 && $composer.C()) {
                    $composer.P();
                } else {
                    $composer.V(1391716416);
                    L.c0_2 mutableState = this.selectedCover$delegate;
                    boolean changed = $composer.f(mutableState);
                    V2.a_2 callback = this.callback;
                    // Unlike the other variants, both the state and the callback are checked. The
                    // results are OR-ed, so a change in either rebuilds the action with code 5.
                    boolean changedAny = changed | $composer.f(callback);
                    Object value = $composer.L();
                    if (changedAny || value == L.l_2.a) {
                        value = new ButtonClickAction(callback, mutableState, 5);
                        $composer.f0(value);
                    }
                    V2.a_2 onClick = (V2.a_2) value;
                    $composer.p(false);
                    I.x1_2.i(onClick, null, false, null, null, null, null, null, null, ComposableSingletons7.buttonLabel, $composer, 805306368, 510);
                }
                return I2.A_2.a;
            }
            case 2: {
                L.p_2 $composer = (L.p_2) composerObj;
                if ((((Number) changedFlags).intValue() & 3) == 2 && $composer.C()) {
                    $composer.P();
                } else {
                    $composer.V(-322504276);
                    V2.a_2 callback = this.callback;
                    boolean changed = $composer.f(callback);
                    Object value = $composer.L();
                    if (changed || value == L.l_2.a) {
                        // Variants 2 and 3 have the same shape and differ only in code (8 vs 9),
                        // group key and label (firstActionLabel vs secondActionLabel).
                        value = new ButtonClickAction(callback, this.selectedCover$delegate, 8);
                        $composer.f0(value);
                    }
                    V2.a_2 onClick = (V2.a_2) value;
                    $composer.p(false);
                    I.x1_2.i(onClick, null, false, null, null, null, null, null, null, ComposableLambdas4.firstActionLabel, $composer, 805306368, 510);
                }
                return I2.A_2.a;
            }
            default: {
                L.p_2 $composer = (L.p_2) composerObj;
                if ((((Number) changedFlags).intValue() & 3) == 2 && $composer.C()) {
                    $composer.P();
                } else {
                    $composer.V(-322489502);
                    V2.a_2 callback = this.callback;
                    boolean changed = $composer.f(callback);
                    Object value = $composer.L();
                    if (changed || value == L.l_2.a) {
                        value = new ButtonClickAction(callback, this.selectedCover$delegate, 9);
                        $composer.f0(value);
                    }
                    V2.a_2 onClick = (V2.a_2) value;
                    $composer.p(false);
                    I.x1_2.i(onClick, null, false, null, null, null, null, null, null, ComposableLambdas4.secondActionLabel, $composer, 805306368, 510);
                }
                return I2.A_2.a;
            }
        }
    }
}
