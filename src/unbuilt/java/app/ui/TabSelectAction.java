/*
 * Selects a tab and navigates. Every call sets tabState to TRUE, writes a tab number into the
 * tabIndex counter, and then passes a route string to navigator. Index 0 uses 2 and "upcoming",
 * and any other index uses 3 and "catalog"; both return UnitValue.INSTANCE.
 */
package app.ui;

import base.UnitValue;
import functions.Action;
import functions.Callback1;
import runtime.Counter;
import runtime.StateHolder;

public final class TabSelectAction implements Action {
    public final Callback1 navigator;
    public final StateHolder tabState;
    public final Counter tabIndex;
    public final int index;

    public TabSelectAction(Callback1 callback, StateHolder state, Counter counter, int i) {
        this.navigator = callback;
        this.tabState = state;
        this.tabIndex = counter;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.index) {
            case 0:
                this.tabState.setValue(Boolean.TRUE);
                this.tabIndex.setIntValue(2);
                this.navigator.invoke("upcoming");
                return unit;
            default:
                this.tabState.setValue(Boolean.TRUE);
                this.tabIndex.setIntValue(3);
                this.navigator.invoke("catalog");
                return unit;
        }
    }
}
