/*
 * Immutable record of an update entry built from serialized input: versionCode, versionName and
 * downloadUrl must be present, while notes and publishedAt fall back to empty strings. The mask
 * constructor enforces this, and equals, hashCode and toString all cover the same five fields.
 */
package app.sync2;

public final class PublishedAppUpdate {
    public static final PublishedAppUpdateCompanion Companion = new PublishedAppUpdateCompanion();
    public final int versionCode;
    public final String versionName;
    public final String downloadUrl;
    public final String notes;
    public final String publishedAt;

    // Deserialization constructor: bits of mask mark the properties present in the input
    public PublishedAppUpdate(int mask, int versionCode, String versionName, String downloadUrl, String notes, String publishedAt) {
        // Bits 1, 2 and 4 are versionCode, versionName and downloadUrl, and all three are
        // required; with mask 5 (versionName absent) 5 & 7 = 5, and construction never completes
        // because the O_2 call is followed by a throw.
        if (7 != (mask & 7)) {
            v3.O_2.f(mask, 7, PublishedAppUpdateSerializer.INSTANCE.d());
            throw null;
        }
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.downloadUrl = downloadUrl;
        // Bits 8 and 16 cover the optional fields, so mask 7 yields notes and publishedAt both
        // equal to the empty string, while mask 31 takes all five from the input.
        if ((mask & 8) == 0) {
            this.notes = "";
        } else {
            this.notes = notes;
        }
        if ((mask & 16) == 0) {
            this.publishedAt = "";
        } else {
            this.publishedAt = publishedAt;
        }
    }

    public final String getVersionName() {
        return this.versionName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PublishedAppUpdate)) {
            return false;
        }
        PublishedAppUpdate update = (PublishedAppUpdate) other;
        // The int version code is compared first, before the four string fields.
        if (this.versionCode != update.versionCode) {
            return false;
        }
        if (!W2.k_2.b(this.versionName, update.versionName)) {
            return false;
        }
        if (!W2.k_2.b(this.downloadUrl, update.downloadUrl)) {
            return false;
        }
        if (!W2.k_2.b(this.notes, update.notes)) {
            return false;
        }
        return W2.k_2.b(this.publishedAt, update.publishedAt);
    }

    @Override
    public final int hashCode() {
        int hash = A.j0_2.c(A.j0_2.c(A.j0_2.c(Integer.hashCode(this.versionCode) * 31, 31, this.versionName), 31, this.downloadUrl), 31, this.notes);
        return this.publishedAt.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return A.j0_2.l(new StringBuilder("PublishedAppUpdate(versionCode=").append(this.versionCode)
                .append(", versionName=").append(this.versionName).append(", downloadUrl=").append(this.downloadUrl)
                .append(", notes=").append(this.notes).append(", publishedAt="), this.publishedAt, ")");
    }
}
