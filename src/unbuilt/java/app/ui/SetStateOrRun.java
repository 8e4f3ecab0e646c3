/*
 * Action handler that does nothing while locked. Otherwise it either sets visibleState to
 * Boolean.TRUE when autoClose is set, or calls onAction, never both.
 */
package app.ui;

import I2.Unit;
import L.MutableState;
import V2.Function0;

public final class SetStateOrRun implements Function0 {
    public final boolean locked;
    public final boolean autoClose;
    public final Function0 onAction;
    public final MutableState visibleState;

    public SetStateOrRun(boolean locked, boolean autoClose, Function0 onAction, MutableState visibleState) {
        this.locked = locked;
        this.autoClose = autoClose;
        this.onAction = onAction;
        this.visibleState = visibleState;
    }

    @Override
    public Object invoke() {
        if(!locked) {
            Boolean resultBoolean;
            // With locked false and autoClose true, only visibleState changes and onAction is not
            // called.
            if(autoClose) {
                resultBoolean = Boolean.TRUE;
                visibleState.setValue(resultBoolean);
            } else onAction.invoke();
        } return Unit.a;
    }
}
