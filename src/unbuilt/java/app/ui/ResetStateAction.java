/*
 * Writes one fixed value into a single shared state, picked by a variant number from 0 to 28, with
 * a default for all other values. Most variants store true, false or null. Variants 13 and 14 go
 * through GameRecordUiKt.setBooleanState. Variant 2 stores an empty string, and 20, 23 and 24
 * store the strings review, release and played. Any other variant stores a saving-in-progress
 * message. The state is never read, so repeating a call gives the same result.
 */
package app.ui;

import app.deals.util.GameRecordUiKt;
import com.calvolin.gamenotes.ui.ExportPreviewActivity;

public final class ResetStateAction implements V2.a_2 {

    public final int variant;
    public final L.c0_2 state;

    public ResetStateAction(int variant, L.c0_2 state) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object a() {
        I2.A_2 unit = I2.A_2.a;
        L.c0_2 state = this.state;
        // Callers choose by number alone, so renumbering or merging cases that store the same
        // value changes what each caller writes.
        switch (this.variant) {
            case 0:
                state.setValue(Boolean.TRUE);
                return unit;
            case 1:
                state.setValue(Boolean.FALSE);
                return unit;
            case 2:
                state.setValue("");
                return unit;
            case 3:
                state.setValue(Boolean.FALSE);
                return unit;
            case 4:
                state.setValue(Boolean.FALSE);
                return unit;
            case 5:
                state.setValue(Boolean.FALSE);
                return unit;
            case 6:
                state.setValue(null);
                return unit;
            case 7:
                state.setValue(Boolean.FALSE);
                return unit;
            case 8:
                state.setValue(null);
                return unit;
            case 9:
                state.setValue(Boolean.FALSE);
                return unit;
            case 10:
                state.setValue(Boolean.FALSE);
                return unit;
            case 11:
                state.setValue(Boolean.FALSE);
                return unit;
            case 12:
                state.setValue(Boolean.FALSE);
                return unit;
            case 13:
                // Variants 13 and 14 pass a primitive boolean to GameRecordUiKt.setBooleanState,
                // whereas variants 0 and 1 call setValue with a boxed Boolean.
                GameRecordUiKt.setBooleanState(state, true);
                return unit;
            case 14:
                GameRecordUiKt.setBooleanState(state, false);
                return unit;
            case 15:
                state.setValue(Boolean.TRUE);
                return unit;
            case 16:
                state.setValue(Boolean.FALSE);
                return unit;
            case 17:
                state.setValue(Boolean.FALSE);
                return unit;
            case 18:
                state.setValue(Boolean.FALSE);
                return unit;
            case 19:
                state.setValue(Boolean.FALSE);
                return unit;
            case 20:
                // These variants store fixed tags, so any code that compares the state with
                // review, release or played relies on exactly these spellings.
                state.setValue("review");
                return unit;
            case 21:
                state.setValue(Boolean.FALSE);
                return unit;
            case 22:
                state.setValue(Boolean.TRUE);
                return unit;
            case 23:
                state.setValue("release");
                return unit;
            case 24:
                state.setValue("played");
                return unit;
            case 25:
                state.setValue(null);
                return unit;
            case 26:
                state.setValue(Boolean.FALSE);
                return unit;
            case 27:
                state.setValue(Boolean.TRUE);
                return unit;
            case 28:
                state.setValue(Boolean.TRUE);
                return unit;
            default:
                int initialValue = ExportPreviewActivity.initialValue;
                // The default covers every variant above 28 and any negative value, and all of
                // them set the same message text.
                state.setValue("正在保存，请稍候…");
                return unit;
        }
    }
}
