/*
 * One callback class with three behaviours chosen by variant, each writing a new value into state.
 * Variant 0 maps a boolean to the record id or null. Variant 1 maps typed text to an edited copy
 * of the record in state. Any other variant adds the record id to, or drops it from, a set held in
 * state.
 */
package app.ui;

import app.sync2.GameRecord;

import java.util.Set;

public final class RecordSelectionHandler implements V2.c_2 {
    // Selects which of the three callbacks this instance implements.
    public final int variant;
    public final GameRecord record;
    public final L.c0_2 state;

    public RecordSelectionHandler(GameRecord record, L.c0_2 state, int variant) {
        this.variant = variant;
        this.record = record;
        this.state = state;
    }

    @Override
    public final Object m(Object obj) {
        I2.A_2 unit = I2.A_2.a;
        L.c0_2 state = this.state;
        GameRecord record = this.record;
        switch (this.variant) {
            case 0:
                {
                    // True stores record.id and false stores null, so unchecking clears whatever
                    // id was selected before.
                    String selectedId = ((Boolean) obj).booleanValue() ? record.id : null;
                    float spacing = RecordEditorDefaults.spacing;
                    state.setValue(selectedId);
                    return unit;
                }
            case 1:
                {
                    String value = (String) obj;
                    W2.k_2.f(value, "it");
                    // The copy starts from the record currently in state, not from record, so
                    // earlier edits survive. For example, with record.name "Alpha", typing "Alpha"
                    // restores nameDetail and nameExtra, while "Alph" sets both to "".
                    GameRecord current = (GameRecord) state.getValue();
                    String originalName = record.name;
                    // Derived fields are restored only when the original name is typed back.
                    state.setValue(GameRecord.copy$default(current, null, null, value, 0, 0, 0, null, null, null, 0.0, null, null, null, null,
                            null, 0.0, false, null, null, null, null, null, null, value.equals(originalName) ? record.nameDetail : "",
                            value.equals(originalName) ? record.nameExtra : "", false, null, 0, 0, 0, 0, 0, 0, 0, null, null, null, null, null,
                            null, null, null, false, false, null, false, false, false, null, null, false, false, null,
                            false, null, false, -25165829, 16777215));
                    return unit;
                }
            default:
                {
                    boolean checked = (Boolean) obj;
                    String id = record.id;
                    // A checked value passes the current set and id to J2.I_2.t0, an unchecked one
                    // to J2.I_2.p0. A null argument fails on unboxing.
                    state.setValue(checked ? J2.I_2.t0((Set) state.getValue(), id) : J2.I_2.p0((Set) state.getValue(), id));
                    return unit;
                }
        }
    }
}
