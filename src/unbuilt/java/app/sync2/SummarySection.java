/*
 * Immutable value holder for a section's title, note and list of bars, with equals, hashCode and
 * toString all built over those three fields so that instances can be compared, hashed and printed
 * as plain values.
 */
package app.sync2;

import java.util.List;

import app.hashing.HashUtils;
import app.input.StringFormat;
import kotlin.jvm.internal.Intrinsics;

/**
 * One titled group of bars with a note. Only the note is checked for null when constructed.
 */
public final class SummarySection {
    public final List bars;
    public final String note;
    public final String title;

    public SummarySection(String title, String note, List bars) {
        // The note check runs before any field is set, which lets hashCode call note.hashCode()
        // without a null guard.
        Intrinsics.checkNotNullParameter(note, "note");
        this.title = title;
        this.bars = bars;
        this.note = note;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SummarySection)) {
            return false;
        }
        SummarySection summarySection = (SummarySection) obj;
        // Null-tolerant comparison, so two sections whose titles are both null still count as
        // equal.
        if (!Intrinsics.areEqual(this.title, summarySection.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bars, summarySection.bars)) {
            return false;
        }
        return Intrinsics.areEqual(this.note, summarySection.note);
    }

    /**
     * Covers the same three fields as equals.
     */
    @Override
    public final int hashCode() {
        // A null title contributes 0 before the bars are folded in.
        return this.note.hashCode() + HashUtils.updateHashCode(this.bars, (this.title == null ? 0 : this.title.hashCode()) * 31, 31);
    }

    @Override
    public final String toString() {
        // Fields are written in the order title, bars, note.
        StringBuilder sb = new StringBuilder("SummarySection(title=");
        sb.append(this.title);
        sb.append(", bars=");
        sb.append(this.bars);
        sb.append(", note=");
        return StringFormat.appendLast(sb, this.note, ")");
    }
}
