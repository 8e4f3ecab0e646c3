/*
 * Immutable pair of a key string and a value string with value-based equality, hashing and text
 * form; two documents are equal only when both strings match.
 */
package app.sync2;

import kotlin.jvm.internal.Intrinsics;

public final class LocalDocument {

    public final String key;

    public final String value;

    public LocalDocument(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        boolean z = true;
        if (this == o) {
            return true;
        }
        if (!(o instanceof LocalDocument)) {
            return false;
        }
        LocalDocument other = (LocalDocument) o;
        if (!Intrinsics.areEqual(this.key, other.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, other.value)) {
            return false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced here, so hashCode needs a non-null key and value, which the
        // constructor does not check. Example: key "a" (hash 97) and value "b" (hash 98) give 97 *
        // 31 + 98 = 3105.
        int result = this.key.hashCode();
        return (result * 31) + this.value.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LocalDocument(key=");
        sb.append(this.key);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(')');
        return sb.toString();
    }
}
