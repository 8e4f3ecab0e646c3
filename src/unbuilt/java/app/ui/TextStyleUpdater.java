/*
 * Turns a slider-like Float into an integer and sends the callback a copy of baseStyle with one
 * integer argument replaced, chosen by mode: mode 0 sets the fourth copy argument, mode 1 the
 * fifth, and any other mode the sixth, capped at 200. Each copy call passes bitmasks in which one
 * bit is cleared for the argument being replaced; every other argument takes its value from
 * baseStyle.
 */
package app.ui;

import app.sync2.GameRecord;

public final class TextStyleUpdater implements V2.c_2 {
    public final int mode;
    public final V2.c_2 callback;
    public final GameRecord baseStyle;

    public TextStyleUpdater(V2.c_2 callback, GameRecord baseStyle, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.baseStyle = baseStyle;
    }

    @Override
    public final Object m(Object obj) {
        switch (mode) {
            case 0: {
                // A cast to Float is required, and a value of any other type throws; float-to-int
                // truncates toward zero, so 3.9 becomes 3 and -2.7 becomes -2.
                int value = (int) ((Float) obj).floatValue();
                // The mask -9 is all ones except bit 3 (value 8), which matches the zero-based
                // position of the replaced argument; 16777215 is 2^24 - 1, all 24 low bits set.
                GameRecord updated = GameRecord.copy(baseStyle, null, null, null, value, 0, 0, null, null, null, 0.0d, null, null, null, null, null, 0.0d, false, null, null, null, null, null, null, null, null, false, null, 0, 0, 0, 0, 0, 0, 0, null, null, null, null, null, null, null, null, false, false, null, false, false, false, null, null, false, false, null, false, null, false, -9, 16777215);
                this.callback.m(updated);
                return I2.A_2.a;
            }
            case 1: {
                int value = (int) ((Float) obj).floatValue();
                // The mask -17 clears bit 4 (value 16), which matches the fifth argument that now
                // carries value.
                GameRecord updated = GameRecord.copy(baseStyle, null, null, null, 0, value, 0, null, null, null, 0.0d, null, null, null, null, null, 0.0d, false, null, null, null, null, null, null, null, null, false, null, 0, 0, 0, 0, 0, 0, 0, null, null, null, null, null, null, null, null, false, false, null, false, false, false, null, null, false, false, null, false, null, false, -17, 16777215);
                this.callback.m(updated);
                return I2.A_2.a;
            }
            default: {
                int value = (int) ((Float) obj).floatValue();
                // Only an upper bound is applied: 250.4 becomes 250 and then 200, while negative
                // values pass through unchanged.
                if (value > 200) {
                    value = 200;
                }
                // The mask -33 clears bit 5 (value 32), which matches the sixth argument.
                GameRecord updated = GameRecord.copy(baseStyle, null, null, null, 0, 0, value, null, null, null, 0.0d, null, null, null, null, null, 0.0d, false, null, null, null, null, null, null, null, null, false, null, 0, 0, 0, 0, 0, 0, 0, null, null, null, null, null, null, null, null, false, false, null, false, false, false, null, null, false, false, null, false, null, false, -33, 16777215);
                this.callback.m(updated);
                return I2.A_2.a;
            }
        }
    }
}
