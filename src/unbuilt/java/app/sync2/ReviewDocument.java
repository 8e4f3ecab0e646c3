/*
 * Serializable record tying a list of styled runs to the exact text they describe through
 * textDigest, plus a format version. One constructor builds a new document; the other is called by
 * ReviewDocumentSerializer after decoding and checks that all three fields arrived.
 */
package app.sync2;

import app.input.StringFormat;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final /* data */ class ReviewDocument {
    public static final ReviewDocumentCompanion Companion = new ReviewDocumentCompanion();
    /**
     * Only the runs element, at index 2, needs a serializer here; version and textDigest are
     * written directly as int and string by ReviewDocumentSerializer.
     */
    public static final KSerializer[] serializers = {null, null, new v3.c_2(ReviewRunSerializer.INSTANCE, 0)};
    public final String textDigest;
    public final int version;
    public final List runs;

    public ReviewDocument(String textDigest, ArrayList runs) {
        Intrinsics.checkNotNullParameter(textDigest, "textDigest");
        this.textDigest = textDigest;
        this.runs = runs;
        // New documents always get version 1, the only version parseDocument accepts.
        this.version = 1;
    }

    public ReviewDocument(int seen, int version, String textDigest, List runs) {
        // seen marks decoded elements with bits 1 for version, 2 for textDigest and 4 for runs;
        // all three are required, so only 7 passes, and seen 3, with runs missing, throws.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, ReviewDocumentSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.version = version;
        this.textDigest = textDigest;
        this.runs = runs;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReviewDocument)) {
            return false;
        }
        ReviewDocument reviewDocument = (ReviewDocument) obj;
        return this.version == reviewDocument.version && Intrinsics.areEqual(this.textDigest, reviewDocument.textDigest) && Intrinsics.areEqual(this.runs, reviewDocument.runs);
    }

    public final int hashCode() {
        return this.runs.hashCode() + StringFormat.hashString(Integer.hashCode(this.version) * 31, 31, this.textDigest);
    }

    public final String toString() {
        return "ReviewDocument(version=" + this.version + ", textDigest=" + this.textDigest + ", runs=" + this.runs + ")";
    }
}
