/*
 * Result holder pairing a list of XboxHistoryTitle with a fetchedAt string, a partial flag and a
 * skipped count; equals, hashCode and toString each use all four fields.
 */
package app.xbox;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class XboxHistory {
    @NotNull
    public final List<XboxHistoryTitle> titles;
    @NotNull
    public final String fetchedAt;
    public final boolean partial;
    public final int skipped;

    /**
     * The list is stored as passed, with no copy, so later changes to it show through titles and
     * alter equals and hashCode.
     */
    public XboxHistory(@NotNull List<XboxHistoryTitle> titles, @NotNull String fetchedAt, boolean partial, int skipped) {
        this.titles = titles;
        this.fetchedAt = fetchedAt;
        this.partial = partial;
        this.skipped = skipped;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof XboxHistory)) {
            return false;
        }
        XboxHistory xboxHistory = (XboxHistory) other;
        return W2.k_2.b(this.titles, xboxHistory.titles) && W2.k_2.b(this.fetchedAt, xboxHistory.fetchedAt) && this.partial == xboxHistory.partial && this.skipped == xboxHistory.skipped;
    }

    @Override
    public final int hashCode() {
        // titles is dereferenced directly here, so a null list, despite @NotNull, makes hashCode
        // throw NullPointerException.
        return Integer.hashCode(this.skipped) + k.s_2.e(A.j0_2.c(this.titles.hashCode() * 31, 31, this.fetchedAt), 31, this.partial);
    }

    @NotNull
    @Override
    public final String toString() {
        return "XboxHistory(titles=" + this.titles + ", fetchedAt=" + this.fetchedAt + ", partial=" + this.partial + ", skipped=" + this.skipped + ")";
    }
}
