/*
 * Writes fixed values into four MutableStates, chosen by branch. Branches 0 and 1 do the same:
 * showDialog becomes null, visibility becomes J2.w_2.d, dialogDraft becomes FALSE only if
 * onEditEntry was TRUE, and onEditEntry becomes FALSE. Branch 2 sets showDialog to TRUE,
 * visibility to GameEditState.HIDDEN, onEditEntry to J2.y_2.d and dialogDraft to J2.x_2.d. Any
 * other branch hands all four states to AppHelpers.resetFilters.
 */
package app.sync;

import I2.Unit;
import L.MutableState;
import V2.Function0;
import app.common.AppHelpers;
import app.ui.GameEditState;
import app.ui.ItemAccess;

public final class ResetStateAction implements Function0 {

    public final int branch;
    public final MutableState showDialog;
    public final MutableState visibility;
    public final MutableState onEditEntry;
    public final MutableState dialogDraft;

    public ResetStateAction(MutableState showDialog, MutableState visibility, MutableState onEditEntry, MutableState dialogDraft, int i) {
        this.branch = i;
        this.showDialog = showDialog;
        this.visibility = visibility;
        this.onEditEntry = onEditEntry;
        this.dialogDraft = dialogDraft;
    }

    @Override
    public final Object invoke() {
        J2.w_2 empty = J2.w_2.d;
        switch (branch) {
        case 0 -> {
            showDialog.setValue(null);
            visibility.setValue(empty);
            // onEditEntry is read before it is cleared; in the other order the check would always
            // see FALSE. Its value must be a non-null Boolean, because it is unboxed here.
            if ((Boolean) onEditEntry.getValue()) {
                dialogDraft.setValue(Boolean.FALSE);
            }
            onEditEntry.setValue(Boolean.FALSE);
        }
        case 1 -> {
            showDialog.setValue(null);
            visibility.setValue(empty);
            if ((Boolean) onEditEntry.getValue()) {
                dialogDraft.setValue(Boolean.FALSE);
            }
            onEditEntry.setValue(Boolean.FALSE);
        }
        case 2 -> {
            float itemWidth = ItemAccess.ItemWidth;
            showDialog.setValue(Boolean.TRUE);
            visibility.setValue(GameEditState.HIDDEN);
            onEditEntry.setValue(J2.y_2.d);
            dialogDraft.setValue(J2.x_2.d);
        }
        default -> AppHelpers.resetFilters(showDialog, visibility, onEditEntry, dialogDraft);
        }
        return Unit.INSTANCE;
    }
}
