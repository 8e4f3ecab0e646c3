/*
 * Event callback that raises a shared Counter by one each time it receives a non-null InputEvent
 * and returns Unit. The variant field selects a switch branch, and both branches run the same null
 * check and increment, so the variant never changes the result.
 */
package app.ui;

import functions.Function1;
import input.InputEvent;
import intrinsics.Intrinsics;
import kotlincore.Unit;
import runtime.Counter;

public final class CounterIncrement implements Function1 {
    public final int variant;
    public final Counter counter;

    public CounterIncrement(Counter counter, int variant) {
        this.variant = variant;
        this.counter = counter;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        InputEvent inputEvent = (InputEvent) obj;
        switch (variant) {
            case 0: {
                Intrinsics.checkNotNullParameter(inputEvent, "it");
                Counter counter = this.counter;
                // Reads the current value and writes it back plus one, so a counter at 4 becomes 5
                // after one event.
                counter.setValue(counter.getValue() + 1);
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter(inputEvent, "it");
                Counter counter2 = this.counter;
                counter2.setValue(counter2.getValue() + 1);
                return Unit.INSTANCE;
            }
        }
    }
}
