/*
 * Wrapper around a single value, which may be null. Two wrappers are equal when their values are
 * equal under a null-safe comparison, and a null value hashes to 0.
 */
package app.sync3;

import kotlin.jvm.internal.Intrinsics;

public final class TimedValue {

    public final Object value;

    public TimedValue(Object obj) {
        this.value = obj;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimedValue)) {
            return false;
        }
        TimedValue timedValue = (TimedValue) obj;
        Object obj2 = this.value;
        return Intrinsics.areEqual(obj2, timedValue.value);
    }

    public final int hashCode() {
        Object obj = this.value;
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    public final String toString() {
        return "TimedValue(value=" + this.value + ")";
    }
}
