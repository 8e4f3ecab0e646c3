/*
 * Prompt tied to one account, holding its id, its display name and a list of sources, and stamped
 * with a fresh random UUID as its own id on every construction. Because equals and hashCode
 * include that id, two prompts built from identical arguments are not equal unless their random
 * ids coincide.
 */
package app.xbox;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class XboxMissingHoursPrompt {
    @NotNull
    public final String accountId;
    @NotNull
    public final String accountName;
    @NotNull
    public final String id;
    @NotNull
    public final ArrayList sources;

    /**
     * sources is stored as given and getSources returns that same list, so changes made through
     * either reference affect this prompt, including its hashCode.
     */
    public XboxMissingHoursPrompt(@NotNull String accountId, @NotNull String accountName, @NotNull ArrayList sources) {
        String id = UUID.randomUUID().toString();
        W2.k_2.f(id, "id");
        W2.k_2.f(accountId, "accountId");
        W2.k_2.f(accountName, "accountName");
        this.id = id;
        this.accountId = accountId;
        this.accountName = accountName;
        this.sources = sources;
    }

    @NotNull
    public final String getAccountId() {
        return this.accountId;
    }

    @NotNull
    public final String getAccountName() {
        return this.accountName;
    }

    @NotNull
    public final String getId() {
        return this.id;
    }

    @NotNull
    public final List getSources() {
        return this.sources;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof XboxMissingHoursPrompt)) {
            return false;
        }
        XboxMissingHoursPrompt xboxMissingHoursPrompt = (XboxMissingHoursPrompt) other;
        return W2.k_2.b(this.id, xboxMissingHoursPrompt.id) && W2.k_2.b(this.accountId, xboxMissingHoursPrompt.accountId) && W2.k_2.b(this.accountName, xboxMissingHoursPrompt.accountName) && W2.k_2.b(this.sources, xboxMissingHoursPrompt.sources);
    }

    @Override
    public final int hashCode() {
        // sources is dereferenced directly, so a null list, which the constructor does not check,
        // makes hashCode throw NullPointerException.
        return this.sources.hashCode() + A.j0_2.c(A.j0_2.c(this.id.hashCode() * 31, 31, this.accountId), 31, this.accountName);
    }

    @NotNull
    @Override
    public final String toString() {
        return "XboxMissingHoursPrompt(id=" + this.id + ", accountId=" + this.accountId + ", accountName=" + this.accountName + ", sources=" + this.sources + ")";
    }
}
