/*
 * Holds one catalog listing decoded from an index: ten required fields plus an optional script
 * path, with value equality, hashing and a text form over all eleven. The constructor receives a
 * bit mask of the fields the decoder actually saw and refuses any mask that lacks one of the
 * required ten. getCatalogUri ties the entry's path to its id and turns it into an absolute
 * address. NSCatalogsKt.parseCatalogIndex calls it for every entry, so one mismatch rejects the
 * whole index.
 */
package app.mirilio;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

import java.net.URI;

public final class MiriLioEntry {
    public static final MiriLioEntryCompanion Companion = new MiriLioEntryCompanion();
    public final String id;
    public final String label;
    public final String title;
    public final String subtitle;
    public final String platform;
    public final String updatedAt;
    public final String sourceVersion;
    public final int gameCount;
    public final String grouping;
    public final String path;
    public final String scriptPath;

    /**
     * seen uses bit n for field n in declaration order, from id at bit 0 through path at bit 9,
     * with scriptPath at bit 10; masking with 0x3ff ignores bit 10, so 0x3ff and 0x7ff both pass,
     * while 0x3fe, which lacks id, goes to v3.O_2.f with the required mask and the descriptor.
     */
    public MiriLioEntry(int seen, String id, String label, String title, String subtitle, String platform, String updatedAt, String sourceVersion, int gameCount, String grouping, String path, String scriptPath) {
        // The first ten fields (bits 0-9) are required
        if (1023 != (seen & 0x3ff)) {
            v3.O_2.f(seen, 1023, MiriLioEntrySerializer.INSTANCE.d());
            throw null;
        }
        this.id = id;
        this.label = label;
        this.title = title;
        this.subtitle = subtitle;
        this.platform = platform;
        this.updatedAt = updatedAt;
        this.sourceVersion = sourceVersion;
        this.gameCount = gameCount;
        this.grouping = grouping;
        this.path = path;
        // A clear bit 10 forces scriptPath to null whatever argument was passed in its place.
        if ((seen & 0x400) == 0) {
            this.scriptPath = null;
        } else {
            this.scriptPath = scriptPath;
        }
    }

    public final URI getCatalogUri() {
        try {
            Regex slug = NSCatalogsKt.slugPattern;
            // Both conditions must hold: the id is a whole-string match of lowercase letters,
            // digits and hyphens, and the path is exactly that id under catalogs/ with a .json
            // suffix; id "abc-1" needs path "catalogs/abc-1.json", while an id of "ABC" or a path
            // of "catalogs/other.json" fails.
            if (!slug.matches(this.id) || !Intrinsics.areEqual(this.path, "catalogs/" + this.id + ".json")) {
                throw new IllegalArgumentException("Invalid catalog path".toString());
            }

            // Resolving the relative path against the fixed index address replaces that address's
            // last segment, so the catalog file sits in a catalogs folder beside the index file.
            URI uri = new URI("https://catalogs.example/data/catalogs.json").resolve(this.path);
            Intrinsics.checkNotNullExpressionValue(uri, "resolve(...)");
            return uri;
        } catch (Throwable thrown) {
            // Any failure, including the check above, leaves through sneakyThrow as the same
            // exception rather than a wrapped one.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String toString() {
        return "MiriLioEntry(id=" + this.id + ", label=" + this.label + ", title=" + this.title + ", subtitle=" + this.subtitle + ", platform=" + this.platform + ", updatedAt=" + this.updatedAt + ", sourceVersion=" + this.sourceVersion + ", gameCount=" + this.gameCount + ", grouping=" + this.grouping + ", path=" + this.path + ", scriptPath=" + this.scriptPath + ")";
    }

    @Override
    public final int hashCode() {
        // The ten required fields are dereferenced directly; only scriptPath is null-guarded and
        // contributes 0 when absent.
        int result = this.id.hashCode();
        result = result * 31 + this.label.hashCode();
        result = result * 31 + this.title.hashCode();
        result = result * 31 + this.subtitle.hashCode();
        result = result * 31 + this.platform.hashCode();
        result = result * 31 + this.updatedAt.hashCode();
        result = result * 31 + this.sourceVersion.hashCode();
        result = result * 31 + this.gameCount;
        result = result * 31 + this.grouping.hashCode();
        result = result * 31 + this.path.hashCode();
        return result * 31 + (this.scriptPath == null ? 0 : this.scriptPath.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MiriLioEntry)) {
            return false;
        } else {
            MiriLioEntry that = (MiriLioEntry) other;
            if (!Intrinsics.areEqual(this.id, that.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.label, that.label)) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, that.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.subtitle, that.subtitle)) {
                return false;
            } else if (!Intrinsics.areEqual(this.platform, that.platform)) {
                return false;
            } else if (!Intrinsics.areEqual(this.updatedAt, that.updatedAt)) {
                return false;
            } else if (!Intrinsics.areEqual(this.sourceVersion, that.sourceVersion)) {
                return false;
            } else if (this.gameCount != that.gameCount) {
                return false;
            } else if (!Intrinsics.areEqual(this.grouping, that.grouping)) {
                return false;
            } else if (!Intrinsics.areEqual(this.path, that.path)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.scriptPath, that.scriptPath);
            }
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
