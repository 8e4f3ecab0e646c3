/*
 * Action that writes a captured string into one state and sets a boolean flag state to false.
 */
package app.ui;

public final class ResetStateAction2 implements functions.Action {
    /**
     * Every variant runs the same two writes, so the value chosen here does not change the result.
     */
    public final int variant;
    public final String value;
    public final runtime.MutableState valueState;
    public final runtime.MutableState flagState;

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    this.valueState.setValue(this.value);
                    this.flagState.setValue(false);
                    return core.Unit.INSTANCE;
                }
            case 1:
                {
                    this.valueState.setValue(this.value);
                    this.flagState.setValue(false);
                    return core.Unit.INSTANCE;
                }
            default:
                {
                    this.valueState.setValue(this.value);
                    this.flagState.setValue(false);
                    return core.Unit.INSTANCE;
                }
        }
    }

    /**
     * The variant is the last constructor argument; str becomes the value, and the two states are
     * stored in parameter order.
     */
    public ResetStateAction2(String str, runtime.MutableState mutableState, runtime.MutableState mutableState2, int i) {
        this.variant = i;
        this.value = str;
        this.valueState = mutableState;
        this.flagState = mutableState2;
    }
}
