/*
 * Two-argument callback with two behaviors chosen by kind. Kind 0 updates the review text and
 * format of the GameRecord held in textState, then clears clearState to an empty string. Any other
 * kind moves a game by id to toIndex through GameUtils.moveGame, using clearState as the
 * ChoicesStore.
 */
package app.ui;

import app.sync2.ChoicesStore;
import app.sync2.GameRecord;

public final class TextFieldCallback implements V2.e_2 {
    public final int kind;
    public final L.c0_2 textState;
    public final Object clearState;

    /**
     * clearState is typed Object because its role depends on kind: a state holder for kind 0, a
     * ChoicesStore otherwise.
     */
    public TextFieldCallback(int kind, L.c0_2 textState, Object clearState) {
        this.kind = kind;
        this.textState = textState;
        this.clearState = clearState;
    }

    @Override
    public final Object k(Object o, Object o1) {
        switch (kind) {
        case 0: {
            String text = (String) o;
            String format = (String) o1;
            W2.k_2.f(text, "text");
            W2.k_2.f(format, "format");
            L.c0_2 state = textState;
            String oldReview = ((GameRecord) state.getValue()).reviewText;
            String oldFormat = ((GameRecord) state.getValue()).reviewFormat;
            // A new record is stored only when text or format differs, for example same text but a
            // new format. Identical input leaves the state object untouched, while clearState is
            // emptied either way.
            if (!text.equals(oldReview) || !format.equals(oldFormat)) {
                // Only text and format are passed as real values; the other arguments are filler,
                // and the two trailing ints go to GameRecord.copy unchanged.
                state.setValue(GameRecord.copy((GameRecord) state.getValue(), null, null, null, 0, 0, 0, null, null, null, 0.0,
                        null, null, null, null, null, 0.0, false, text, null, format, null, null, null, null, null,
                        false, null, 0, 0, 0, 0, 0, 0, 0, null, null, null, null, null, null, null, null, false,
                        false, null, false, false, false, null, null, false, false, null, false, null, false,
                        -655361, 16777215));
            }

            ((L.c0_2) clearState).setValue("");
            return I2.A_2.a;
        }
        default: {
            String id = (String) o;
            // The index is unboxed, so a null second argument throws NullPointerException before
            // moveGame runs.
            int toIndex = (Integer) o1;
            W2.k_2.f(id, "id");
            GameUtils.moveGame(textState, (ChoicesStore) clearState, id, toIndex);
            return I2.A_2.a;
        }
        }
    }
}
