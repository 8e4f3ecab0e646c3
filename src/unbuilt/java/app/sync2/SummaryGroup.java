/*
 * Labelled list of bars with value equality: two groups are equal when their labels match and
 * their lists are equal element by element in order, as List.equals defines.
 */
package app.sync2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SummaryGroup {

    public final String label;

    public final List bars;

    public SummaryGroup(String label, List bars) {
        this.label = label;
        this.bars = bars;
    }

    @Override
    public final boolean equals(Object o) {
        boolean z = true;
        if (this == o) {
            return true;
        }
        if (!(o instanceof SummaryGroup)) {
            return false;
        }
        SummaryGroup other = (SummaryGroup) o;
        if (!Intrinsics.areEqual(this.label, other.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bars, other.bars)) {
            return false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        int result = this.label.hashCode();
        // Both fields are dereferenced, so label and bars must be non-null, which the constructor
        // does not check. Example: label "a" (hash 97) and an empty list (hash 1) give 97 * 31 + 1
        // = 3008.
        return (result * 31) + this.bars.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SummaryGroup(label=");
        sb.append(this.label);
        sb.append(", bars=");
        sb.append(this.bars);
        sb.append(')');
        return sb.toString();
    }
}
