/*
 * Immutable pair of text and a runs list, compared and hashed by both fields.
 */
package app.ui;

import W2.Intrinsics;
import java.util.List;

public final class ReviewContent {
    public final String text;
    public final List runs;

    /**
     * Only text is checked, through Intrinsics.f; runs is stored as given.
     */
    public ReviewContent(String str, List list) {
        Intrinsics.f(str, "text");
        this.text = str;
        this.runs = list;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReviewContent)) {
            return false;
        }
        ReviewContent reviewContent = (ReviewContent) other;
        if (!Intrinsics.b(this.text, reviewContent.text)) {
            return false;
        }
        if (!Intrinsics.b(this.runs, reviewContent.runs)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * text.hashCode() + runs.hashCode(), so runs must be non-null. For example,
        // text "a" (hash 97) with an empty list (hash 1) gives 3008.
        return this.runs.hashCode() + (this.text.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ReviewFragment(text=" + this.text + ", runs=" + this.runs + ")";
    }
}
