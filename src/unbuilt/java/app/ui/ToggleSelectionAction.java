/*
 * Acts for one GameRecord: while isExpanded holds true it hands ContentBuilder.updateSelection a
 * flag for whether target.id is missing from the selectedIds set; otherwise it calls onAction with
 * the target, but only if precondition returns true.
 */
package app.ui;

import app.sync2.GameRecord;

import java.util.Set;

public final class ToggleSelectionAction implements V2.a_2 {
    public final GameRecord target;
    public final V2.a_2 precondition;
    public final V2.c_2 onAction;
    public final L.c0_2 isExpanded;
    public final L.c0_2 selectedIds;
    public final L.c0_2 toggleState;

    public ToggleSelectionAction(GameRecord gameRecord, V2.a_2 action, V2.c_2 function1, L.c0_2 mutableState, L.c0_2 mutableState2, L.c0_2 mutableState3) {
        this.target = gameRecord;
        this.precondition = action;
        this.onAction = function1;
        this.isExpanded = mutableState;
        this.selectedIds = mutableState2;
        this.toggleState = mutableState3;
    }

    @Override
    public final Object a() {
        // Reading the field makes sure ContentBuilder is initialized first.
        float baseSize = ContentBuilder.baseSize;
        if (((Boolean) this.isExpanded.getValue()).booleanValue()) {
            GameRecord gameRecord = this.target;
            // Example: with set {3}, id 5 gives true and id 3 gives false; updateSelection gets
            // that flag together with both states.
            boolean z = !((Set) this.selectedIds.getValue()).contains(gameRecord.id);
            ContentBuilder.updateSelection(this.selectedIds, this.toggleState, gameRecord, z);
        } else if (((Boolean) this.precondition.a()).booleanValue()) {
            this.onAction.m(this.target);
        }
        return I2.A_2.a;
    }
}
