/*
 * Holds four non-null strings as an immutable value, with equality, hashing and a readable text
 * form that all use the fields in the order query, category, edition, language.
 */
package app.mirilio;

import kotlin.jvm.internal.Intrinsics;

public final class MiriLioFilters {
    public final String query;
    public final String category;
    public final String edition;
    public final String language;

    /**
     * Every argument is checked before any field is assigned, so a null anywhere fails the call
     * and no half-built instance escapes.
     */
    public MiriLioFilters(String query, String category, String edition, String language) {
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(edition, "edition");
        Intrinsics.checkNotNullParameter(language, "language");
        this.query = query;
        this.category = category;
        this.edition = edition;
        this.language = language;
    }

    @Override
    public final String toString() {
        return "MiriLioFilters(query=" + this.query + ", category=" + this.category + ", edition=" + this.edition + ", language=" + this.language + ")";
    }

    @Override
    public final int hashCode() {
        // Folds the field hashes with a multiplier of 31 in declaration order, so exchanging the
        // category and edition values generally changes the result even though the same four
        // strings are present.
        int result = this.query.hashCode();
        result = result * 31 + this.category.hashCode();
        result = result * 31 + this.edition.hashCode();
        return result * 31 + this.language.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MiriLioFilters)) {
            return false;
        } else {
            MiriLioFilters that = (MiriLioFilters) other;
            if (!Intrinsics.areEqual(this.query, that.query)) {
                return false;
            } else if (!Intrinsics.areEqual(this.category, that.category)) {
                return false;
            } else if (!Intrinsics.areEqual(this.edition, that.edition)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.language, that.language);
            }
        }
    }
}
