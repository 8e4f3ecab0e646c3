/*
 * Holds one MutableState and, when invoked as an Action, writes a value into it that is chosen by
 * a fixed step code. The value is true, false, the negation of the current Boolean, null, a new
 * Filters, an empty set or a fixed string. The step is set at construction, so each instance
 * performs the same single write on every call and returns Unit.
 */
package app.ui;

import app.base.Unit;
import app.functions.Action;
import app.runtime.MutableState;
import app.runtime.ShapeSettings;
import app.sync.Filters;
import app.util2.EmptySet;

/**
 * A single class covers every assignment, and the step number selects which write invoke performs.
 */
public final class FlagSetter implements Action {
    /**
     * Selects the switch branch. Values outside 0 to 28 fall to the default branch.
     */
    public final int step;
    /**
     * The state written on each invoke. Its value type depends on the step, so callers must pair a
     * step with a state whose type fits it.
     */
    public final MutableState flag;

    public FlagSetter(int step, final MutableState flag) {
        this.step = step;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        final Unit unit = Unit.INSTANCE;
        final MutableState mutableState = this.flag;
        switch (this.step) {
            case 0:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 1:
                mutableState.setValue(false);
                return unit;
            case 2:
                mutableState.setValue(false);
                return unit;
            // Toggle: reads the current value as a Boolean and stores its negation, so the state
            // must already hold a non-null Boolean. Null throws NullPointerException and any other
            // type throws ClassCastException. Steps 6, 7 and 15 work the same way.
            case 3:
                final ShapeSettings shapeSettings = FilterDialogKt.LocalAppColors;
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                return unit;
            case 4:
                final ShapeSettings shapeSettings2 = FilterDialogKt.LocalAppColors;
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 5:
                final ShapeSettings shapeSettings3 = FilterDialogKt.LocalAppColors;
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 6:
                final ShapeSettings shapeSettings4 = FilterDialogKt.LocalAppColors;
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                return unit;
            case 7:
                final ShapeSettings shapeSettings5 = FilterDialogKt.LocalAppColors;
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                return unit;
            case 8:
                mutableState.setValue(false);
                return unit;
            case 9:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 10:
                mutableState.setValue(false);
                return unit;
            // Steps 11, 12 and 14 hand the write to GameUtils.setBoolState instead of calling
            // setValue directly.
            case 11:
                GameUtils.setBoolState(mutableState, true);
                return unit;
            case 12:
                GameUtils.setBoolState(mutableState, false);
                return unit;
            // Steps 13 and 21 clear the state to null, so readers of that state must accept null.
            case 13:
                mutableState.setValue(null);
                return unit;
            case 14:
                GameUtils.setBoolState(mutableState, false);
                return unit;
            case 15:
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                return unit;
            // Replaces the state with a newly built Filters, passing nulls, false and a fixed int
            // argument to its constructor.
            case 16:
                mutableState.setValue(new Filters(null, null, false, null, 131071));
                return unit;
            case 17:
                mutableState.setValue(false);
                return unit;
            case 18:
                mutableState.setValue(false);
                return unit;
            case 19:
                mutableState.setValue(false);
                return unit;
            case 20:
                mutableState.setValue(false);
                return unit;
            case 21:
                mutableState.setValue(null);
                return unit;
            case 22:
                mutableState.setValue(false);
                return unit;
            // Stores the shared EmptySet instance rather than allocating a new set.
            case 23:
                mutableState.setValue(EmptySet.INSTANCE);
                return unit;
            case 24:
                mutableState.setValue(false);
                return unit;
            case 25:
                mutableState.setValue(false);
                return unit;
            case 26:
                mutableState.setValue(false);
                return unit;
            case 27:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 28:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            // Any unlisted step, including negative values, stores a fixed text string, so the
            // state then holds a String rather than a Boolean.
            default:
                mutableState.setValue("联系开发者");
                return unit;
        }
    }
}
