/*
 * Carries out one of three reset actions chosen by mode. Each one clears mutableState to null,
 * then passes a record to the dispatcher, and returns I2.A_2.a.
 */
package app.ui;

import app.sync2.GameRecord;

public final class ResetTask implements V2.a_2 {
    /**
     * Selects the branch taken in a(), and only 0 and 1 have their own cases.
     */
    public final int mode;
    public final V2.c_2 dispatcher;
    public final GameRecord state;
    public final L.c0_2 mutableState;

    public ResetTask(V2.c_2 dispatcher, GameRecord gameRecord, L.c0_2 mutableState, int mode) {
        this.mode = mode;
        this.dispatcher = dispatcher;
        this.state = gameRecord;
        this.mutableState = mutableState;
    }

    @Override
    public final Object a() {
        I2.A_2 unit = I2.A_2.a;
        V2.c_2 dispatcher = this.dispatcher;
        GameRecord gameRecord = this.state;
        L.c0_2 mutableState = this.mutableState;
        switch (mode) {
            case 0:
                // Reads ContentBuilder's static value; the result itself is not used.
                float ignored0 = ContentBuilder.value;
                // The null write comes before the dispatch in all three branches.
                mutableState.setValue(null);
                dispatcher.m(gameRecord);
                return unit;
            // Mode 1 and any other value behave the same: the record goes through J2.p_2.H0 first,
            // while mode 0 dispatches it unchanged.
            case 1:
                float ignored1 = ContentBuilder.value;
                mutableState.setValue(null);
                dispatcher.m(J2.p_2.H0(gameRecord));
                return unit;
            default:
                float ignored2 = ContentBuilder.value;
                mutableState.setValue(null);
                dispatcher.m(J2.p_2.H0(gameRecord));
                return unit;
        }
    }
}
