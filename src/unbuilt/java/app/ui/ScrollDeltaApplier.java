/*
 * Accumulates float deltas, each delivered together with a text layout value, into a float that
 * outlives the call; caseIndex decides whether target is treated as a FloatRef or as a
 * FloatProvider.
 */
package app.ui;

import core.Unit;
import functions.Function2;
import input.TextLayoutInfo;
import intrinsics.FloatRef;
import runtime.FloatProvider;

public final class ScrollDeltaApplier implements Function2 {
    public final int caseIndex;
    /**
     * Must be a FloatRef for caseIndex 0 and a FloatProvider for any other index, or the cast
     * throws.
     */
    public final Object target;

    public ScrollDeltaApplier(int caseIndex, Object target) { super();
        this.caseIndex = caseIndex;
        this.target = target;
    }

    // Adds the drag delta either to a captured float or to a float state.
    @Override
    public final Object invoke(Object change, Object deltaArg) {
        switch (caseIndex) {
            case 0: {
                // The layout value is cast but never read.
                TextLayoutInfo layoutInfo = (TextLayoutInfo)change;
                float delta = ((Float)deltaArg).floatValue();
                ((FloatRef)this.target).element += delta;
                return Unit.INSTANCE;
            }
            default: {
                TextLayoutInfo layoutInfo = (TextLayoutInfo)change;
                float delta = ((Float)deltaArg).floatValue();
                FloatProvider floatState = (FloatProvider)target;
                // Example: a state holding 10 with a delta of -3 is set to 7; the read and the
                // write are two separate calls.
                floatState.setFloatValue(floatState.getFloatValue() + delta);
                return Unit.INSTANCE;
            }
        }
    }
}
