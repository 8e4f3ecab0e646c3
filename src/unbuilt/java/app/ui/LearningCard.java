/*
 * Immutable card record with an id, a title and a description, compared, hashed and printed over
 * all three fields.
 */
package app.ui;

import app.input.StringFormat;
import lang.Intrinsics;

public final class LearningCard {
    public final String description;
    public final String id;
    public final String title;

    public LearningCard(String id, String title, String description) {
        this.id = id;
        this.title = title;
        this.description = description;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LearningCard)) {
            return false;
        }
        LearningCard other2 = (LearningCard) other;
        return Intrinsics.areEqual(this.id, other2.id) && Intrinsics.areEqual(this.title, other2.title) && Intrinsics.areEqual(this.description, other2.description);
    }

    public final int hashCode() {
        // id and description are dereferenced directly, so both must be non-null. title is passed
        // to hashString together with the running id hash.
        return this.description.hashCode() + StringFormat.hashString(this.id.hashCode() * 31, 31, this.title);
    }

    public final String toString() {
        // The builder is handed to appendTail with the description and the closing parenthesis
        // still to be added.
        return StringFormat.appendTail(new StringBuilder("LearningCard(id=").append(this.id).append(", title=").append(this.title)
                .append(", description="), this.description, ")");
    }
}
