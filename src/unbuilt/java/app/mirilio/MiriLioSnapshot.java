/*
 * Carries one catalog snapshot: identifying text, a schema version, source details, a game count
 * and the group and game lists. Its only constructor takes the seen-field mask built during
 * deserialization, enforces the required fields, and sets displayTitle and groups to null when
 * they are absent. equals compares all fourteen fields with Intrinsics.areEqual, so a null field
 * matches only another null. hashCode folds the same fields in declaration order.
 */
package app.mirilio;

import app.hashing.IntHashUtils;
import app.input.StringFormat;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MiriLioSnapshot {

    public static final MiriLioSnapshotCompanion Companion = new MiriLioSnapshotCompanion();

    public final String id;
    public final int schemaVersion;

    public final String updateMode;

    public final String label;

    public final String title;

    public final String subtitle;

    public final String displayTitle;

    public final String platform;

    public final String updatedAt;

    public final MiriLioSource source;
    /**
     * Stored as given; nothing here checks it against the size of games.
     */
    public final int gameCount;

    public final String grouping;

    /**
     * Null when the input has no groups element.
     */
    public final List groups;

    public final List games;
    /**
     * Indexed by element position 0 to 13. Only groups (12) and games (13) carry serializers here,
     * each a v3.c_2 wrapping the group or game serializer; the other twelve slots are null.
     */
    public static final r3.a_2[] childSerializers = {null, null, null, null, null, null, null, null, null, null, null, null, new v3.c_2(MiriLioGroupSerializer.INSTANCE, 0), new v3.c_2(MiriLioGameSerializer.INSTANCE, 0)};

    public MiriLioSnapshot(int seen, String id, int schemaVersion, String updateMode, String label, String title,
            String subtitle, String displayTitle, String platform, String updatedAt, MiriLioSource source,
            int gameCount, String grouping, List groups, List games) {
        // Every field except displayTitle and groups is required.
        if (12223 != (seen & 12223)) {
            // 12223 is 0x2FBF: all fourteen bits (16383) minus 64 for displayTitle and 4096 for
            // groups. For example, a mask lacking bit 4 for updateMode fails here.
            v3.O_2.f(seen, 12223, MiriLioSnapshotSerializer.INSTANCE.d());
            throw null;
        }
        this.id = id;
        this.schemaVersion = schemaVersion;
        this.updateMode = updateMode;
        this.label = label;
        this.title = title;
        this.subtitle = subtitle;
        // Bit 64 is index 6. Without it the passed displayTitle is ignored and the field stays
        // null.
        if ((seen & 64) == 0) {
            this.displayTitle = null;
        } else {
            this.displayTitle = displayTitle;
        }
        this.platform = platform;
        this.updatedAt = updatedAt;
        this.source = source;
        this.gameCount = gameCount;
        this.grouping = grouping;
        // Bit 4096 is index 12, groups, and is handled the same way.
        if ((seen & 4096) == 0) {
            this.groups = null;
        } else {
            this.groups = groups;
        }
        this.games = games;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MiriLioSnapshot)) {
            return false;
        }
        MiriLioSnapshot other = (MiriLioSnapshot) obj;

        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (this.schemaVersion != other.schemaVersion) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updateMode, other.updateMode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, other.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, other.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayTitle, other.displayTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.platform, other.platform)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updatedAt, other.updatedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.source, other.source)) {
            return false;
        }
        if (this.gameCount != other.gameCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.grouping, other.grouping)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groups, other.groups)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.games, other.games)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // id, source and games have hashCode called directly, while displayTitle and groups add 0
        // when null.
        int hash = this.id.hashCode() * 31;
        // The int fields go through IntHashUtils.combineHash and the strings through
        // StringFormat.addHash, with 31 passed to each call.
        int h1 = StringFormat.addHash(StringFormat.addHash(StringFormat.addHash(StringFormat.addHash(IntHashUtils.combineHash(this.schemaVersion, hash, 31), 31, this.updateMode), 31, this.label), 31, this.title), 31, this.subtitle);
        String displayTitle = this.displayTitle;
        int h2 = (h1 + (displayTitle == null ? 0 : displayTitle.hashCode())) * 31;
        int h3 = StringFormat.addHash(StringFormat.addHash(h2, 31, this.platform), 31, this.updatedAt);
        int sourceHash = (this.source.hashCode() + h3) * 31;
        int h4 = StringFormat.addHash(IntHashUtils.combineHash(this.gameCount, sourceHash, 31), 31, this.grouping);
        List groups = this.groups;
        int h5 = (h4 + (groups != null ? groups.hashCode() : 0)) * 31;
        // games is added last, without a trailing multiply.
        return this.games.hashCode() + h5;
    }

    @Override
    public final String toString() {
        // Lists all fourteen fields in declaration order and prints null for absent optional ones.
        return "MiriLioSnapshot(id=" + this.id + ", schemaVersion=" + this.schemaVersion + ", updateMode=" + this.updateMode + ", label=" + this.label + ", title=" + this.title + ", subtitle=" + this.subtitle + ", displayTitle=" + this.displayTitle + ", platform=" + this.platform + ", updatedAt=" + this.updatedAt + ", source=" + this.source + ", gameCount=" + this.gameCount + ", grouping=" + this.grouping + ", groups=" + this.groups + ", games=" + this.games + ")";
    }
}
