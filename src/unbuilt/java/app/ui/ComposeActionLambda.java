/*
 * Wraps one of three composable calls as a two-argument function of a composer and an int,
 * choosing by variant and passing the captured fields through before returning Unit. Variant 0
 * calls the title editor, 1 the game grid, and any other value the alert dialog.
 */
package app.ui;

import app.persistent.ComposableLambda;
import app.util.AppUtils;
import graphics.Color2;

import java.util.List;

public final class ComposeActionLambda implements functions.Function2 {
    // Selects which composable call invoke makes.
    public final int variant;
    /**
     * Holds a String for variant 0, a list for variant 1 and an action for other variants; second
     * is likewise a String, a modifier or a color.
     */
    public final Object first;
    public final Object second;
    public final int firstInt;
    public final core.Function content;
    /**
     * Variant 0 takes its changed flags from this field and passes firstInt as an argument; the
     * other variants swap the two roles.
     */
    public final int secondInt;

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (variant) {
            case 0:
                {
                    runtime.Composer composer = (runtime.Composer) p0;
                    ((Integer) p1).getClass();
                    // The cast of p1 above only checks its type and the value is ignored; the low
                    // bit is set on the stored flags, so stored flags of 4 reach
                    // updateChangedFlags as 5.
                    int changedFlags = runtime.Updater.updateChangedFlags(this.secondInt | 1);
                    GameUtils.TitleEditor((String) this.first, (String) this.second, this.firstInt, (functions.Function1) this.content, composer, changedFlags);
                    return core.Unit.INSTANCE;
                }
            case 1:
                {
                    runtime.Composer composer = (runtime.Composer) p0;
                    ((Integer) p1).getClass();
                    int changedFlags = runtime.Updater.updateChangedFlags(this.firstInt | 1);
                    GameUtils.GameGrid((List) this.first, (ui.Modifier3) this.second, (ComposableLambda) this.content, composer, changedFlags, this.secondInt);
                    return core.Unit.INSTANCE;
                }
            default:
                {
                    runtime.Composer composer = (runtime.Composer) p0;
                    ((Integer) p1).getClass();
                    int changedFlags = runtime.Updater.updateChangedFlags(this.firstInt | 1);
                    AppUtils.showAlertDialog((functions.Action) this.first, (Color2) this.second, (ComposableLambda) this.content, composer, changedFlags, this.secondInt);
                    return core.Unit.INSTANCE;
                }
        }
    }

    public ComposeActionLambda(int i, int i2, functions.Function1 function1, String str, String str2) {
        this.variant = 0;
        this.first = str;
        this.second = str2;
        this.firstInt = i;
        this.content = function1;
        this.secondInt = i2;
    }

    public ComposeActionLambda(Object obj, Object obj2, ComposableLambda composableLambda, int i, int i2, int i3) {
        this.variant = i3;
        this.first = obj;
        this.second = obj2;
        this.content = composableLambda;
        this.firstInt = i;
        this.secondInt = i2;
    }
}
