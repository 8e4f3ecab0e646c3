/*
 * Turns the second argument into a simpler value picked by variant: a File becomes its path
 * string, a GameRecord its id, a DisplayOptions a three-slot array handed to J2.p_2.I0, and
 * anything else is cast to SavedSettings and passed with its serializer to w3.c_2.d.d. The first
 * argument is never read.
 */
package app.ui;

import app.sync2.GameRecord;
import app.sync2.SavedSettings;
import app.sync3.DisplayOptions;

import java.io.File;

import kotlin.jvm.functions.Function2;

public final class SaverFactory implements Function2 {
    public final int variant;

    public SaverFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.variant) {
            case 0:
                {
                    File file = (File) second;
                    String path = file.getPath();
                    return path;
                }
            case 1:
                {
                    GameRecord game = (GameRecord) second;
                    return game.id;
                }
            case 2:
                {
                    // Slots hold value, checked and expanded, in that fixed order.
                    Object[] values = new Object[3];
                    DisplayOptions options = (DisplayOptions) second;
                    Boolean checked = options.checked;
                    Boolean expanded = options.expanded;
                    values[0] = options.value;
                    values[1] = checked;
                    values[2] = expanded;
                    return J2.p_2.I0(values);
                }
            // Every variant outside 0 to 2 lands here, so its argument must be a SavedSettings or
            // the cast throws ClassCastException.
            default:
                {
                    SavedSettings settings = (SavedSettings) second;
                    // Saved as its serialized JSON form
                    return w3.c_2.d.d(SavedSettings.Companion.serializer(), settings);
                }
        }
    }
}
