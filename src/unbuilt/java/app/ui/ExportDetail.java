/*
 * Pairs a label layout with a value layout as an immutable value, with equality, hashing and text
 * form built from both fields.
 */
package app.ui;

import android.text.StaticLayout;

import lang.Intrinsics;

public final class ExportDetail {
    public final StaticLayout label;
    public final StaticLayout value;

    public ExportDetail(StaticLayout label, StaticLayout value) {
        this.label = label;
        this.value = value;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExportDetail)) {
            return false;
        }
        ExportDetail other2 = (ExportDetail) other;
        return Intrinsics.areEqual(this.label, other2.label) && Intrinsics.areEqual(this.value, other2.value);
    }

    public final int hashCode() {
        // Calls hashCode on both fields directly, so both must be non-null here, even though
        // equals accepts nulls through areEqual.
        return this.value.hashCode() + (this.label.hashCode() * 31);
    }

    public final String toString() {
        return "ExportDetail(label=" + this.label + ", value=" + this.value + ")";
    }
}
