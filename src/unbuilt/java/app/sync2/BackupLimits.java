/*
 * Holds three limit values, jsonLimit, imageLimit and totalLimit, with value-based equality,
 * hashing and text form. The only constructor sets the same constants and the fields are final, so
 * every instance equals every other and all share one hash code.
 */
package app.sync2;

import app.collect.ComposeNodeHelper;

public final class BackupLimits {

    public final long jsonLimit;

    public final long imageLimit;

    public final long totalLimit;

    public BackupLimits() {
        this.jsonLimit = 67108864L;
        this.imageLimit = 33554432L;
        this.totalLimit = 1073741824L;
    }

    @Override
    public final boolean equals(Object o) {
        boolean z = true;
        if (this == o) {
            return true;
        }
        if (!(o instanceof BackupLimits)) {
            return false;
        }
        BackupLimits other = (BackupLimits) o;
        if (this.jsonLimit != other.jsonLimit) {
            return false;
        }
        if (this.imageLimit != other.imageLimit) {
            return false;
        }
        if (this.totalLimit != other.totalLimit) {
            return false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // jsonLimit's hash times 31 is combined with imageLimit through
        // ComposeNodeHelper.combineHash, and totalLimit's hash is added last; these are the same
        // three fields that equals compares, so equal objects get equal hashes.
        int result = ComposeNodeHelper.combineHash(Long.hashCode(this.jsonLimit) * 31, 31, this.imageLimit);
        return Long.hashCode(this.totalLimit) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BackupLimits(json=");
        sb.append(this.jsonLimit);
        sb.append(", image=");
        sb.append(this.imageLimit);
        sb.append(", total=");
        sb.append(this.totalLimit);
        sb.append(')');
        return sb.toString();
    }
}
