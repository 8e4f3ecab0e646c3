/*
 * Singleton two-argument function that ignores its first argument and returns the result of f() on
 * the value field of the second. A second argument that is not a SaveableHolder throws
 * ClassCastException.
 */
package app.meltebex;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ClosedCallbackHolder extends Lambda implements Function2 {
    public static final ClosedCallbackHolder INSTANCE = new ClosedCallbackHolder(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveableHolder) obj2).value.f();
    }

    public ClosedCallbackHolder(int i2) {
        super(i2);
    }
}
