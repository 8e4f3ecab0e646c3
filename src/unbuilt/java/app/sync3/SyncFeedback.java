/*
 * Immutable feedback value: a summary string with failed and busy flags, compared field by field.
 */
package app.sync3;

import W2.Intrinsics;
import app.collect.ComposeNodeHelper;

public final class SyncFeedback {
    public final String summary;
    public final boolean failed;
    public final boolean busy;

    public SyncFeedback(int mask, String summary, boolean failed, boolean busy) {
        // Bit 2 of mask forces failed to false and bit 4 forces busy to false, whatever was
        // passed; mask 6 clears both, and bit 1 changes nothing.
        failed = (mask & 2) != 0 ? false : failed;
        busy = (mask & 4) != 0 ? false : busy;
        this.summary = summary;
        this.failed = failed;
        this.busy = busy;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SyncFeedback)) {
            return false;
        }
        SyncFeedback syncFeedback = (SyncFeedback) other;
        if (!Intrinsics.b(this.summary, syncFeedback.summary)) {
            return false;
        }
        if (this.failed != syncFeedback.failed) {
            return false;
        }
        return this.busy == syncFeedback.busy;
    }

    public final int hashCode() {
        // Seeds with summary.hashCode() times 31, folds failed in with multiplier 31, then adds
        // the Boolean hash of busy.
        return Boolean.hashCode(this.busy) + ComposeNodeHelper.mixBoolean(this.summary.hashCode() * 31, 31, this.failed);
    }

    public final String toString() {
        return "SyncFeedback(summary=" + this.summary + ", failed=" + this.failed + ", busy=" + this.busy + ")";
    }
}
