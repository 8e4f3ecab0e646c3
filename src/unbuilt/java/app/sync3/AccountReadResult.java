/*
 * Immutable result of reading one account: a detail string plus partial and retryPending flags,
 * with value equality over all three fields.
 */
package app.sync3;

import W2.Intrinsics;
import app.collect.ComposeNodeHelper;

public final class AccountReadResult {
    public final String detail;
    public final boolean partial;
    public final boolean retryPending;

    public AccountReadResult(String detail, boolean partial, boolean retryPending) {
        Intrinsics.f(detail, "detail");
        this.detail = detail;
        this.partial = partial;
        this.retryPending = retryPending;
    }

    /**
     * Two results are equal only when detail, partial and retryPending all match; the checks run
     * in that order and stop at the first difference.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountReadResult)) {
            return false;
        }
        AccountReadResult accountReadResult = (AccountReadResult) other;
        if (!Intrinsics.b(this.detail, accountReadResult.detail)) {
            return false;
        }
        if (this.partial != accountReadResult.partial) {
            return false;
        }
        return this.retryPending == accountReadResult.retryPending;
    }

    public final int hashCode() {
        // Starts from detail.hashCode() times 31, folds partial in with multiplier 31, then adds
        // the Boolean hash of retryPending, so results that are equal hash alike.
        return Boolean.hashCode(this.retryPending) + ComposeNodeHelper.mixBoolean(this.detail.hashCode() * 31, 31, this.partial);
    }

    public final String toString() {
        return "AccountReadResult(detail=" + this.detail + ", partial=" + this.partial + ", retryPending=" + this.retryPending + ")";
    }
}
