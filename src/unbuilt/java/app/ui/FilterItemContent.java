/*
 * Holds a click or check action for a filter item, with the behaviour chosen by kind. Each
 * constructor fixes kind and stores its arguments in the shared target, state and extra slots, and
 * invoke casts those slots back according to kind. Kinds 1 and 2 add or remove one element from a
 * set depending on selected. Kind 1 writes a changed BatchEdit copy into a MutableState, and kind
 * 2 hands the new set to a callback. Kind 0 either clears a pending list or runs an action, and
 * any other kind returns a Boolean after checking two states and a numeric flag.
 */
package app.ui;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.sync2.BatchEdit;
import app.sync2.FilterKind;
import app.util2.AppUtils;
import app.util2.SetUtils;
import core.FilterCallback;
import core.Unit;
import functions.Action;
import functions.Function1;
import runtime.MutableState;
import runtime.ObservableFlag;

public final class FilterItemContent implements Action {
    public final int kind;
    public final Object target;
    public final boolean selected;
    public final Object state;
    public final Object extra;

    public FilterItemContent(Function1 function1, boolean z, Set set, Object obj) {
        this.kind = 2;
        this.target = function1;
        this.selected = z;
        this.state = set;
        this.extra = obj;
    }

    public FilterItemContent(BatchEdit batchEdit, boolean z, FilterKind filterKind, MutableState mutableState) {
        this.kind = 1;
        this.target = batchEdit;
        this.selected = z;
        this.extra = filterKind;
        this.state = mutableState;
    }

    /**
     * Here kind comes from the caller, so this constructor supplies both case 0 and the default
     * branch.
     */
    public FilterItemContent(boolean z, FilterCallback filterCallback, MutableState mutableState, ObservableFlag observableFlag, int i) {
        this.kind = i;
        this.selected = z;
        this.target = filterCallback;
        this.state = mutableState;
        this.extra = observableFlag;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Nothing happens while the state flag is true or the item is selected.
                if (!AppUtils.getBooleanValue((MutableState) this.state) && !this.selected) {
                    MutableState pending = (MutableState) this.extra;
                    // A non-null pending list is cleared first. The target action runs only when
                    // nothing is pending.
                    if ((List) pending.getValue() != null) {
                        pending.setValue(null);
                    } else {
                        ((Action) this.target).invoke();
                    }
                }
                return Unit.INSTANCE;
            case 1:
                BatchEdit batchEdit = (BatchEdit) this.target;
                Set set = batchEdit.statuses;
                boolean z = this.selected;
                FilterKind filterKind = (FilterKind) this.extra;
                // When selected is true, filterKind is added to the statuses; when false, it is
                // removed. Everything else comes from batchEdit through copy$default.
                BatchEdit batchEditCopy = BatchEdit.copy$default(batchEdit, null, null, z ? SetUtils.plusElement(set, filterKind) : SetUtils.minusElement(set, filterKind), null, null, null, null, 247);
                ((MutableState) this.state).setValue(batchEditCopy);
                return Unit.INSTANCE;
            case 2:
                boolean z2 = this.selected;
                Set set2 = (Set) this.state;
                Object obj = this.extra;
                // The callback receives the new set that SetUtils returns, not the set held in
                // state.
                LinkedHashSet updated = z2 ? SetUtils.plusElement(set2, obj) : SetUtils.minusElement(set2, obj);
                ((Function1) this.target).invoke(updated);
                return Unit.INSTANCE;
            default:
                boolean result;
                // Example: with selected false and the state false, a flag value of -1.0 is not
                // below -1, so the result is true. A value of -2.0 instead sends false to the
                // target and returns false.
                if (!this.selected && !(Boolean) ((MutableState) this.state).getValue()
                        && !(((Number) ((ObservableFlag) this.extra).getValue()).floatValue() < -1.0f)) {
                    result = true;
                } else {
                    ((Function1) this.target).invoke(Boolean.FALSE);
                    result = false;
                }
                return result;
        }
    }
}
