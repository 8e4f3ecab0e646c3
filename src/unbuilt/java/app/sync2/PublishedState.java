/*
 * SyncEvent variant wrapping one PublishedAppUpdate, with equality and hashing delegated to that
 * update.
 */
package app.sync2;

import kotlin.jvm.internal.Intrinsics;

public final class PublishedState implements SyncEvent {
    public final PublishedAppUpdate update;

    public PublishedState(PublishedAppUpdate update) {
        this.update = update;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PublishedState)) {
            return false;
        }
        PublishedState other = (PublishedState) o;
        if (!Intrinsics.areEqual(this.update, other.update)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls update.hashCode() directly, so it needs a non-null update even though equals
        // tolerates null.
        return this.update.hashCode();
    }

    @Override
    public final String toString() {
        // The text form uses the label Published, not the class name.
        return "Published(update=" + this.update + ")";
    }
}
