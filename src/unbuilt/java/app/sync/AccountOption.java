/*
 * Immutable value that holds an account's id, label and provider, with equality and hashing over
 * all three fields so instances can be compared or used as keys. The constructor rejects a null
 * for each argument through Intrinsics.checkNotNullParameter, and toString renders the fields as
 * AccountOption(id=..., label=..., provider=...).
 */
package app.sync;

import intrinsics.Intrinsics;
import app.input.StringFormat;
import app.sync2.Platform;

public final class AccountOption {
    public final String accountId;
    public final Platform accountProvider;
    public final String accountLabel;

    /**
     * Arguments come in id, label, provider order, not field order; the two strings share a type,
     * so swapping them at a call site would compile unnoticed.
     */
    public AccountOption(final String s, final String s2, final Platform p) {
        Intrinsics.checkNotNullParameter((Object)s, "id");
        Intrinsics.checkNotNullParameter((Object)s2, "label");
        Intrinsics.checkNotNullParameter((Object)p, "provider");
        this.accountId = s;
        this.accountLabel = s2;
        this.accountProvider = p;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AccountOption)) {
            return false;
        }
        final AccountOption accountOption = (AccountOption)o;
        // The two strings compare by value through areEqual, while the provider compares by
        // identity with ==.
        return Intrinsics.areEqual((Object)this.accountId, (Object)accountOption.accountId) && Intrinsics.areEqual((Object)this.accountLabel, (Object)accountOption.accountLabel) && this.accountProvider == accountOption.accountProvider;
    }

    @Override
    public final int hashCode() {
        // The id hash is multiplied by 31 and folded with the label by StringFormat.combine, then
        // the provider hash is added. Any field that joins equals must also be mixed in here, or
        // equal objects could hash apart.
        return this.accountProvider.hashCode() + StringFormat.combine(this.accountId.hashCode() * 31, 31, this.accountLabel);
    }

    @Override
    public final String toString() {
        final String accountId = this.accountId;
        final String accountLabel = this.accountLabel;
        final Platform accountProvider = this.accountProvider;
        final StringBuilder sb = new StringBuilder();
        sb.append("AccountOption(id=");
        sb.append(accountId);
        sb.append(", label=");
        sb.append(accountLabel);
        sb.append(", provider=");
        sb.append(accountProvider);
        sb.append(")");
        return sb.toString();
    }
}
