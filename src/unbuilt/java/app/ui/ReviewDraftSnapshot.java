/*
 * Holds an immutable snapshot of a review draft: starting text and format, current text, a list of
 * runs, selection bounds, typing style and a flag. One constructor serves deserialization and
 * fills absent optional fields with defaults. The other is for direct use and rejects null
 * references. equals, hashCode and toString all cover the same eight fields.
 */
package app.ui;

import app.sync2.ReviewRunSerializer;
import app.sync2.ReviewStyle;

import java.util.List;

public final class ReviewDraftSnapshot {
    /**
     * There are eight slots in constructor parameter order. Only slot 3, the runs list, gets a
     * serializer (v3.c_2 over ReviewRunSerializer); the rest stay null.
     */
    public static final r3.a_2[] $childSerializers;
    public static final Companion Companion = new Companion();
    public final String initialFormat;
    public final String initialText;
    public final boolean explicitFormat;
    public final int selectionEnd;
    public final int selectionStart;
    public final String text;
    public final List runs;
    public final ReviewStyle typingStyle;

    static {
        r3.a_2[] serializers = new r3.a_2[8];
        serializers[3] = new v3.c_2(ReviewRunSerializer.INSTANCE, 0);
        $childSerializers = serializers;
    }

    // Deserialization constructor: each bit of seen marks a field that was present.
    public ReviewDraftSnapshot(int seen, String initialText, String initialFormat, String text, List runs, int selectionStart, int selectionEnd, ReviewStyle typingStyle, boolean explicitFormat) {
        // Bits 0-2 (mask 7) stand for initialText, initialFormat and text, which are required. For
        // example, seen 11 gives 11 & 7 = 3, so text counts as missing and v3.O_2.f is called; the
        // throw null raises NullPointerException if that call returns.
        if ((seen & 7) != 7) {
            v3.O_2.f(seen, 7, ReviewDraftSnapshotSerializer.serializerInstance.d());
            throw null;
        }
        this.initialText = initialText;
        this.initialFormat = initialFormat;
        this.text = text;
        // Bits valued 8, 16, 32, 64 and 128 mark runs, selectionStart, selectionEnd, typingStyle
        // and explicitFormat. Each one missing falls back to J2.w_2.d, 0, 0, a new ReviewStyle and
        // false; with seen 7 all five take these defaults.
        if ((seen & 8) == 0) {
            this.runs = J2.w_2.d;
        } else {
            this.runs = runs;
        }
        if ((seen & 16) == 0) {
            this.selectionStart = 0;
        } else {
            this.selectionStart = selectionStart;
        }
        if ((seen & 32) == 0) {
            this.selectionEnd = 0;
        } else {
            this.selectionEnd = selectionEnd;
        }
        if ((seen & 64) == 0) {
            this.typingStyle = new ReviewStyle();
        } else {
            this.typingStyle = typingStyle;
        }
        if ((seen & 128) == 0) {
            this.explicitFormat = false;
        } else {
            this.explicitFormat = explicitFormat;
        }
    }

    /**
     * Each reference argument is null-checked through W2.k_2.f with its field name. The selection
     * ints are stored without any range or ordering check.
     */
    public ReviewDraftSnapshot(String initialText, String initialFormat, String text, List runs, int selectionStart, int selectionEnd, ReviewStyle typingStyle, boolean explicitFormat) {
        W2.k_2.f(initialText, "initialText");
        W2.k_2.f(initialFormat, "initialFormat");
        W2.k_2.f(text, "text");
        W2.k_2.f(runs, "runs");
        W2.k_2.f(typingStyle, "typingStyle");
        this.initialText = initialText;
        this.initialFormat = initialFormat;
        this.text = text;
        this.runs = runs;
        this.selectionStart = selectionStart;
        this.selectionEnd = selectionEnd;
        this.typingStyle = typingStyle;
        this.explicitFormat = explicitFormat;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReviewDraftSnapshot)) {
            return false;
        }
        ReviewDraftSnapshot other = (ReviewDraftSnapshot) obj;
        // Reference fields go through W2.k_2.b, and the ints and the flag through ==. The
        // comparison runs in constructor parameter order and stops at the first difference.
        if (!W2.k_2.b(this.initialText, other.initialText)) {
            return false;
        }
        if (!W2.k_2.b(this.initialFormat, other.initialFormat)) {
            return false;
        }
        if (!W2.k_2.b(this.text, other.text)) {
            return false;
        }
        if (!W2.k_2.b(this.runs, other.runs)) {
            return false;
        }
        if (this.selectionStart != other.selectionStart) {
            return false;
        }
        if (this.selectionEnd != other.selectionEnd) {
            return false;
        }
        if (!W2.k_2.b(this.typingStyle, other.typingStyle)) {
            return false;
        }
        return this.explicitFormat == other.explicitFormat;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order as equals, with a factor of 31 between steps, and
        // explicitFormat is added last.
        return Boolean.hashCode(this.explicitFormat) + (this.typingStyle.hashCode() + n.i_2.a(this.selectionEnd, n.i_2.a(this.selectionStart, k.s_2.f(this.runs, A.j0_2.c(A.j0_2.c(this.initialText.hashCode() * 31, 31, this.initialFormat), 31, this.text), 31), 31), 31)) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ReviewDraftSnapshot(initialText=");
        sb.append(this.initialText);
        sb.append(", initialFormat=");
        sb.append(this.initialFormat);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", runs=");
        sb.append(this.runs);
        sb.append(", selectionStart=");
        sb.append(this.selectionStart);
        sb.append(", selectionEnd=");
        sb.append(this.selectionEnd);
        sb.append(", typingStyle=");
        sb.append(this.typingStyle);
        sb.append(", explicitFormat=");
        sb.append(this.explicitFormat);
        sb.append(")");
        return sb.toString();
    }
}
