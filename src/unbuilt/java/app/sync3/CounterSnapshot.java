/*
 * Holds two live AtomicLong counters together with the values read from them when it was built; a
 * caller keeps the object and invokes it later.
 */
package app.sync3;

import V2.Function0;
import java.util.concurrent.atomic.AtomicLong;

/** Tells whether both counters still hold the values seen when the snapshot was taken. */
public final class CounterSnapshot implements Function0 {
    public final AtomicLong baseCounter;
    public final long baseValue;
    public final AtomicLong itemCounter;
    public final long itemValue;

    public CounterSnapshot(AtomicLong baseCounter, long baseValue, AtomicLong itemCounter, long itemValue) {
        this.baseCounter = baseCounter;
        this.baseValue = baseValue;
        this.itemCounter = itemCounter;
        this.itemValue = itemValue;
    }

    @Override
    public final Object invoke() {
        // The two reads are separate, not one atomic step, and && skips reading the item counter
        // once the base counter already differs.
        return Boolean.valueOf(this.baseCounter.get() == this.baseValue && this.itemCounter.get() == this.itemValue);
    }
}
