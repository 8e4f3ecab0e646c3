/*
 * Immutable snapshot of one linked account: the provider, the account id and label, whether it is
 * connected, two time values, a count, and the stage, retryability and text of the last error.
 * equals, hashCode and toString each cover all ten fields in declaration order, so two snapshots
 * are equal only when every field matches. Two fields have getters, accountId and connected; the
 * rest are read directly.
 */
package app.sync3;

import A.StringFormat;
import W2.Intrinsics;
import app.collect.ComposeNodeHelper;
import app.sync2.Platform;
import n.IntHashUtils;

public final class AccountStatus {
    public final Platform provider;
    public final String accountId;
    public final String label;
    public final boolean connected;
    public final long lastAttempt;
    public final long lastSync;
    public final int count;
    public final String errorStage;
    public final boolean retryable;
    public final String error;

    /**
     * Only provider is passed to Intrinsics.f; every other reference field, including both error
     * strings, is stored exactly as given.
     */
    public AccountStatus(Platform provider, String accountId, String label, boolean connected, long lastAttempt, long lastSync, int count, String errorStage, boolean retryable, String error) {
        Intrinsics.f(provider, "provider");
        this.provider = provider;
        this.accountId = accountId;
        this.label = label;
        this.connected = connected;
        this.lastAttempt = lastAttempt;
        this.lastSync = lastSync;
        this.count = count;
        this.errorStage = errorStage;
        this.retryable = retryable;
        this.error = error;
    }

    public final String getAccountId() {
        return this.accountId;
    }

    public final boolean isConnected() {
        return this.connected;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountStatus)) {
            return false;
        }
        AccountStatus accountStatus = (AccountStatus) other;
        // provider is compared with != rather than through Intrinsics.b, so it must be the same
        // reference; the string fields below go through Intrinsics.b instead.
        if (this.provider != accountStatus.provider) {
            return false;
        }
        if (!Intrinsics.b(this.accountId, accountStatus.accountId)) {
            return false;
        }
        if (!Intrinsics.b(this.label, accountStatus.label)) {
            return false;
        }
        if (this.connected != accountStatus.connected) {
            return false;
        }
        if (this.lastAttempt != accountStatus.lastAttempt) {
            return false;
        }
        if (this.lastSync != accountStatus.lastSync) {
            return false;
        }
        if (this.count != accountStatus.count) {
            return false;
        }
        if (!Intrinsics.b(this.errorStage, accountStatus.errorStage)) {
            return false;
        }
        if (this.retryable != accountStatus.retryable) {
            return false;
        }
        if (!Intrinsics.b(this.error, accountStatus.error)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields left to right, starting from provider.hashCode() times 31 and applying
     * multiplier 31 at each step through the typed mix helpers, then adds error.hashCode() last. A
     * new field must join both equals and this chain, or equal objects could hash differently.
     */
    public final int hashCode() {
        return this.error.hashCode() + ComposeNodeHelper.mixBoolean(StringFormat.mixHash(IntHashUtils.mixInt(this.count, ComposeNodeHelper.mixLong(ComposeNodeHelper.mixLong(ComposeNodeHelper.mixBoolean(StringFormat.mixHash(StringFormat.mixHash(this.provider.hashCode() * 31, 31, this.accountId), 31, this.label), 31, this.connected), 31, this.lastAttempt), 31, this.lastSync), 31), 31, this.errorStage), 31, this.retryable);
    }

    public final String toString() {
        // Uses the same name=value layout as the other status types; StringFormat.finishString
        // appends the error value and the closing parenthesis.
        StringBuilder sb = new StringBuilder("AccountStatus(provider=");
        sb.append(this.provider);
        sb.append(", accountId=");
        sb.append(this.accountId);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", connected=");
        sb.append(this.connected);
        sb.append(", lastAttempt=");
        sb.append(this.lastAttempt);
        sb.append(", lastSync=");
        sb.append(this.lastSync);
        sb.append(", count=");
        sb.append(this.count);
        sb.append(", errorStage=");
        sb.append(this.errorStage);
        sb.append(", retryable=");
        sb.append(this.retryable);
        sb.append(", error=");
        return StringFormat.finishString(sb, this.error, ")");
    }
}
