/*
 * Zero-argument function that builds a new SaveableHolder from the stored index on each call.
 */
package app.meltebex;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FactoryThunk extends Lambda implements Function0 {
    public final int index;

    public FactoryThunk(int i2) {
        super(0);
        this.index = i2;
    }

    @Override
    public final Object invoke() {
        return new SaveableHolder(this.index);
    }
}
