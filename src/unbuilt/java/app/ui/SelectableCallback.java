/*
 * A one-argument callback whose behaviour depends on the constructor used. The GameRecord
 * constructor gives kind 0, which sets a semantics content description from the record's name. The
 * no-argument constructor gives kind 1, which copies a Boolean into a ToggleState.
 */
package app.ui;

import app.functions.Function1;
import app.jvm.Intrinsics;
import app.lang.Unit;
import app.semantics.SemanticsProperties;
import app.semantics.SemanticsPropertyReceiver;
import app.sync2.GameRecord;
import app.toggle.ToggleState;

public final class SelectableCallback implements Function1 {
    public final int kind;
    /**
     * Holds the GameRecord for kind 0; for kind 1 it stays null until assigned from outside, and
     * while null the call does nothing.
     */
    public Object state;

    public SelectableCallback() {
        kind = 1;
    }

    public SelectableCallback(GameRecord state) {
        kind = 0;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) value;
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                SemanticsProperties.setContentDescription(receiver, "选择 " + ((GameRecord) this.state).name);
                return Unit.INSTANCE;
            }
            default: {
                boolean enabled = (Boolean) value;
                ToggleState toggle = (ToggleState) this.state;
                if (toggle != null) {
                    toggle.enabled = enabled;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
