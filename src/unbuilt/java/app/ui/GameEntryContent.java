/*
 * Captures twelve values at construction and, when invoked with a composer, forwards them to
 * TextComponents.StyledText in constructor order, with the composer and derived flags placed
 * before defaults; only the changed field is transformed first, by ORing in 1 and passing it
 * through L.d_2.d0, and the call always returns I2.Unit.a.
 */
package app.ui;

import app.components.TextComponents;

public final class GameEntryContent implements V2.Function2 {
    public final String text;
    public final X.q_2 modifier;
    public final float firstDimension;
    public final float secondDimension;
    public final K0.k_2 option;
    public final long color;
    public final int count;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final float thirdDimension;
    public final int changed;
    public final int defaults;

    public GameEntryContent(String text, X.q_2 modifier, float firstDimension, float secondDimension, K0.k_2 option,
            long color, int count, boolean firstFlag, boolean secondFlag, float thirdDimension, int changed,
            int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.firstDimension = firstDimension;
        this.secondDimension = secondDimension;
        this.option = option;
        this.color = color;
        this.count = count;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdDimension = thirdDimension;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        L.p_2 composer = (L.p_2) composerObj;
        ((Integer) changedObj).getClass();
        // Bit 0 is set before L.d_2.d0 is applied, so a captured changed of 6 reaches it as 7.
        int changedFlags = L.d_2.d0(changed | 1);
        float thirdDimension = this.thirdDimension;
        int defaults = this.defaults;
        TextComponents.StyledText(text, modifier, firstDimension, secondDimension, option, color, count, firstFlag,
                secondFlag, thirdDimension, composer, changedFlags, defaults);
        return I2.Unit.a;
    }
}
