/*
 * Adapts GameListComponents.toggleGameSelection to a one-argument function: m unboxes its argument
 * as a Boolean, passes it with the two captured state holders and the GameRecord, and returns
 * Unit.a.
 */
package app.ui;

import V2.Function1;
import I2.Unit;
import app.sync2.GameRecord;

public final class AutoFlagAction implements Function1 {
    public final GameRecord sessionConfig;
    public final L.c0_2 selectionState;
    public final L.c0_2 gamesState;

    public AutoFlagAction(L.c0_2 mutableState, L.c0_2 mutableState2, GameRecord sessionConfig2) {
        this.sessionConfig = sessionConfig2;
        this.selectionState = mutableState;
        this.gamesState = mutableState2;
    }

    @Override
    public final Object m(Object obj) {
        GameListComponents.toggleGameSelection(this.selectionState, this.gamesState, this.sessionConfig, ((Boolean) obj).booleanValue());
        return Unit.a;
    }
}
