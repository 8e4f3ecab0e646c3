/*
 * Immutable value pairing a string key with a deletedAt string, with equality, hashing and text
 * form over both fields. Callers pass two non-null strings. DeletedSourceSerializer instead passes
 * a bit mask of the fields it read, and that constructor rejects the value unless both bits are
 * set.
 */
package app.sync2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class DeletedSource {
    public static final DeletedSourceCompanion Companion = new DeletedSourceCompanion();
    public final String key;
    public final String deletedAt;

    public DeletedSource(int seen, String key, String deletedAt) {
        // Mask 3 covers bit 1 (key) and bit 2 (deletedAt). For example, seen = 1 (only key read)
        // gives 1 & 3 = 1, which is not 3, so a missing-field exception is raised against the
        // serializer's descriptor.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, DeletedSourceSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.key = key;
        this.deletedAt = deletedAt;
    }

    public DeletedSource(String key, String deletedAt) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(deletedAt, "deletedAt");
        this.key = key;
        this.deletedAt = deletedAt;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeletedSource)) {
            return false;
        }
        DeletedSource other = (DeletedSource) o;
        String key = other.key;
        if (!Intrinsics.areEqual(this.key, key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deletedAt, other.deletedAt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * key.hashCode() + deletedAt.hashCode() from the same two fields equals
        // compares, so equal objects hash alike.
        int hash = this.key.hashCode() * 31;
        return this.deletedAt.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "DeletedSource(key=" + this.key + ", deletedAt=" + this.deletedAt + ")";
    }
}
