/*
 * Holds two StaticLayout objects, a height and a score flag in final fields, with equals, hashCode
 * and toString covering all four.
 */
package app.ui;

import android.text.StaticLayout;

import kotlin.jvm.internal.Intrinsics;

public final class ExportFact {
    public final StaticLayout label;
    public final StaticLayout value;
    public final int height;
    public final boolean score;

    public ExportFact(StaticLayout label, StaticLayout value, int height, boolean score) {
        this.label = label;
        this.value = value;
        this.height = height;
        this.score = score;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ExportFact)) {
            return false;
        }
        ExportFact other = (ExportFact) o;
        StaticLayout otherLabel = other.label;
        // Intrinsics.areEqual accepts null layouts here, but hashCode calls hashCode() on label
        // and value directly, so both must be non-null there.
        if (!Intrinsics.areEqual(this.label, otherLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(value, other.value)) {
            return false;
        }
        if (height != other.height) {
            return false;
        }
        return score == other.score;
    }

    @Override
    public final int hashCode() {
        // The label hash times 31 is added to value's hash and multiplied by 31 again. n.i_2.a
        // then receives height, that sum and 31, and Boolean.hashCode(score) is added last.
        int labelHash = this.label.hashCode() * 31;
        int valueHash = (value.hashCode() + labelHash) * 31;
        int heightHash = n.i_2.a(height, valueHash, 31);
        return Boolean.hashCode(score) + heightHash;
    }

    @Override
    public final String toString() {
        return "ExportFact(label=" + label + ", value=" + value + ", height=" + height + ", score=" + score + ")";
    }
}
