/*
 * Handles a new text value by storing it in the GameRecord held in state when it differs from the
 * current field, then clears inputState. isTitle chooses which field is compared: releasePlatforms
 * when true, completionPlatform when false. Each path replaces the record with a GameRecord.copy
 * of the current one, passing the value in a different argument slot with its own pair of masks.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import app.sync2.GameRecord;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TextInputChangeHandler implements Function1 {
    public final boolean isTitle;
    public final MutableState state;
    public final MutableState inputState;

    public TextInputChangeHandler(boolean isTitle, MutableState state, MutableState inputState) {
        this.isTitle = isTitle;
        this.state = state;
        this.inputState = inputState;
    }

    @Override
    public final Object invoke(Object o) {
        String value = (String) o;
        Intrinsics.checkNotNullParameter(value, "value");
        MutableState state = this.state;
        boolean isTitle = this.isTitle;
        // Comparing first means an equal value leaves state alone. Otherwise the value goes in the
        // eighth value slot of copy.
        if (isTitle && !value.equals(((GameRecord) state.getValue()).releasePlatforms)) {
            state.setValue(GameRecord.copy((GameRecord) state.getValue(), null, null, null, 0, 0, 0, null,
                    value, null, 0.0, null, null, null, null, null,
                    0.0, false, null, null, null, null, null, null, null,
                    null, false, null, 0, 0, 0, 0, 0, 0, 0, null,
                    null, null, null, null, null, null, null, false, false, null, false, false,
                    false, null, null, true, false, null, false, null, false, -129, 16515071));
        }
        // Both checks test isTitle, so at most one copy happens per call. Here the value fills the
        // ninth slot.
        if (!isTitle && !value.equals(((GameRecord) state.getValue()).completionPlatform)) {
            state.setValue(GameRecord.copy((GameRecord) state.getValue(), null, null, null, 0, 0, 0, null,
                    null, value, 0.0, null, null, null, null, null,
                    0.0, false, null, null, null, null, null, null, null,
                    null, false, null, 0, 0, 0, 0, 0, 0, 0, null,
                    null, null, null, null, null, null, null, false, true, null, false, false,
                    false, null, null, false, false, null, false, null, false, -257, 16775167));
        }
        // Runs on every call, even when no copy happened, so the input is always emptied.
        this.inputState.setValue("");
        return Unit.INSTANCE;
    }
}
