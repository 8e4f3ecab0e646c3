/*
 * Serializable sync payload of fifteen properties: schema version, source id, mode, export and
 * since timestamps, the record, source, daily-play and deleted-source lists, three cover-file
 * maps, removed categories, a countdown section and reviewed game keys. The mask constructor
 * builds an envelope from serialized input, the snapshot constructor builds a fresh outgoing one,
 * and copy swaps in new records, countdown and cover maps while keeping the identity fields.
 * equals, hashCode and toString all cover the same fifteen fields, so a new property has to be
 * added to each of them, to serializers and to both mask constructors.
 */
package app.sync2;

import app.countdown.CountdownSection;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class SyncEnvelope {
    public static final SyncEnvelopeCompanion Companion = new SyncEnvelopeCompanion();
    // Serializers of the list and map properties, in declaration order
    public static final r3.a_2[] serializers = {null, null, null, null, null,
            new v3.c_2(SyncRecordSerializer.INSTANCE, 0), new v3.c_2(SyncSourceSerializer.INSTANCE, 0),
            new v3.c_2(DailyPlaySerializer.INSTANCE, 0), new v3.c_2(DeletedSourceSerializer.INSTANCE, 0),
            new v3.F(v3.b0_2.a), new v3.c_2(v3.b0_2.a, 0), null, new v3.F(v3.b0_2.a),
            new v3.c_2(v3.b0_2.a, 0), new v3.F(v3.b0_2.a)};
    /**
     * Counting from 0, field i matches slot i of serializers and bit 1 << i of the deserialization
     * mask; records, for example, is field 5, slot 5 and bit 32.
     */
    public final int schemaVersion;
    public final String sourceId;
    public final String mode;
    public final String exportedAt;
    public final String since;
    public final List records;
    public final List sources;
    public final List dailyPlay;
    public final List deletedSources;
    public final Map coverFiles;
    public final List removedCategories;
    public final CountdownSection countdown;
    public final Map countdownCoverFiles;
    public final List reviewedSyncedGameKeysV1;
    public final Map groupCoverFiles;

    // Deserialization constructor: bits of mask mark the properties present in the input
    public SyncEnvelope(int mask, int schemaVersion, String sourceId, String mode, String exportedAt, String since, List records, List sources, List dailyPlay, List deletedSources, Map coverFiles, List removedCategories, CountdownSection countdown, Map countdownCoverFiles, List reviewedSyncedGameKeysV1, Map groupCoverFiles) {
        // Bits 2 (sourceId) and 32 (records) are the required pair; with mask 2 the check gives 2
        // & 34 = 2, not 34, and construction never completes.
        if (34 != (mask & 34)) {
            v3.O_2.f(mask, 34, SyncEnvelopeSerializer.INSTANCE.d());
            throw null;
        }
        // An absent schemaVersion becomes 4, an absent mode becomes "snapshot", and an absent
        // exportedAt becomes the moment of deserialization as an ISO-8601 instant, so decoding the
        // same input without exportedAt twice gives envelopes that equals tells apart.
        this.schemaVersion = (mask & 1) == 0 ? 4 : schemaVersion;
        this.sourceId = sourceId;
        this.mode = (mask & 4) == 0 ? "snapshot" : mode;
        this.exportedAt = (mask & 8) == 0 ? Instant.now().toString() : exportedAt;
        // since and countdown default to null, the lists to J2.w_2.d and the three maps to
        // J2.x_2.d, the same values the snapshot constructor uses; mask 34 alone gets every one of
        // these defaults.
        if ((mask & 16) == 0) {
            this.since = null;
        } else {
            this.since = since;
        }
        // records has no fallback: its bit is required, so the value is stored directly, like
        // sourceId.
        this.records = records;
        J2.w_2 emptyList = J2.w_2.d;
        if ((mask & 64) == 0) {
            this.sources = emptyList;
        } else {
            this.sources = sources;
        }
        if ((mask & 128) == 0) {
            this.dailyPlay = emptyList;
        } else {
            this.dailyPlay = dailyPlay;
        }
        if ((mask & 256) == 0) {
            this.deletedSources = emptyList;
        } else {
            this.deletedSources = deletedSources;
        }
        J2.x_2 emptyMap = J2.x_2.d;
        if ((mask & 512) == 0) {
            this.coverFiles = emptyMap;
        } else {
            this.coverFiles = coverFiles;
        }
        if ((mask & 1024) == 0) {
            this.removedCategories = emptyList;
        } else {
            this.removedCategories = removedCategories;
        }
        if ((mask & 2048) == 0) {
            this.countdown = null;
        } else {
            this.countdown = countdown;
        }
        if ((mask & 4096) == 0) {
            this.countdownCoverFiles = emptyMap;
        } else {
            this.countdownCoverFiles = countdownCoverFiles;
        }
        if ((mask & 8192) == 0) {
            this.reviewedSyncedGameKeysV1 = emptyList;
        } else {
            this.reviewedSyncedGameKeysV1 = reviewedSyncedGameKeysV1;
        }
        if ((mask & 16384) == 0) {
            this.groupCoverFiles = emptyMap;
        } else {
            this.groupCoverFiles = groupCoverFiles;
        }
    }

    /**
     * since and countdown are the only reference arguments not passed to W2.k_2.f, and they are
     * stored as given, null included.
     */
    public SyncEnvelope(int schemaVersion, String sourceId, String mode, String exportedAt, String since, List records, List sources, List dailyPlay, List deletedSources, Map coverFiles, List removedCategories, CountdownSection countdown, Map countdownCoverFiles, List reviewedSyncedGameKeysV1, Map groupCoverFiles) {
        W2.k_2.f(sourceId, "sourceId");
        W2.k_2.f(mode, "mode");
        W2.k_2.f(exportedAt, "exportedAt");
        W2.k_2.f(records, "records");
        W2.k_2.f(sources, "sources");
        W2.k_2.f(dailyPlay, "dailyPlay");
        W2.k_2.f(deletedSources, "deletedSources");
        W2.k_2.f(coverFiles, "coverFiles");
        W2.k_2.f(removedCategories, "removedCategories");
        W2.k_2.f(countdownCoverFiles, "countdownCoverFiles");
        W2.k_2.f(reviewedSyncedGameKeysV1, "reviewedSyncedGameKeysV1");
        W2.k_2.f(groupCoverFiles, "groupCoverFiles");
        this.schemaVersion = schemaVersion;
        this.sourceId = sourceId;
        this.mode = mode;
        this.exportedAt = exportedAt;
        this.since = since;
        this.records = records;
        this.sources = sources;
        this.dailyPlay = dailyPlay;
        this.deletedSources = deletedSources;
        this.coverFiles = coverFiles;
        this.removedCategories = removedCategories;
        this.countdown = countdown;
        this.countdownCoverFiles = countdownCoverFiles;
        this.reviewedSyncedGameKeysV1 = reviewedSyncedGameKeysV1;
        this.groupCoverFiles = groupCoverFiles;
    }

    // Snapshot envelope; bits of mask select the defaults for the omitted arguments
    public SyncEnvelope(int schemaVersion, String sourceId, List records, List sources, List dailyPlay, List deletedSources, List removedCategories, CountdownSection countdown, ArrayList reviewedSyncedGameKeysV1, int mask) {
        // Always sets mode to "snapshot", exportedAt to the current instant, since to null and all
        // three cover maps to J2.x_2.d, while sourceId and records come straight from the
        // arguments. The other mask bits use the same values as the deserialization constructor;
        // mask 65, for example, replaces schemaVersion with 4 and sources with J2.w_2.d.
        this((mask & 1) != 0 ? 4 : schemaVersion, sourceId, "snapshot", Instant.now().toString(), null, records,
                (mask & 64) != 0 ? J2.w_2.d : sources, (mask & 128) != 0 ? J2.w_2.d : dailyPlay,
                (mask & 256) != 0 ? J2.w_2.d : deletedSources, J2.x_2.d,
                (mask & 1024) != 0 ? J2.w_2.d : removedCategories, (mask & 2048) != 0 ? null : countdown,
                J2.x_2.d, (mask & 8192) != 0 ? J2.w_2.d : reviewedSyncedGameKeysV1, J2.x_2.d);
    }

    // Copies the envelope with new records and countdown; bits of mask keep the current cover file maps
    public static SyncEnvelope copy(SyncEnvelope envelope, ArrayList records, Map coverFiles, CountdownSection countdown, Map countdownCoverFiles, Map groupCoverFiles, int mask) {
        // Only bits 512, 4096 and 16384 are read; mask 20480 (4096 + 16384) replaces coverFiles
        // and keeps the other two maps.
        Map newCoverFiles = (mask & 512) != 0 ? envelope.coverFiles : coverFiles;
        Map newCountdownCoverFiles = (mask & 4096) != 0 ? envelope.countdownCoverFiles : countdownCoverFiles;
        Map newGroupCoverFiles = (mask & 16384) != 0 ? envelope.groupCoverFiles : groupCoverFiles;
        // records and countdown are always replaced, while exportedAt, mode and since are carried
        // over, so a copy keeps the original export time.
        return new SyncEnvelope(envelope.schemaVersion, envelope.sourceId, envelope.mode, envelope.exportedAt,
                envelope.since, records, envelope.sources, envelope.dailyPlay, envelope.deletedSources, newCoverFiles,
                envelope.removedCategories, countdown, newCountdownCoverFiles, envelope.reviewedSyncedGameKeysV1,
                newGroupCoverFiles);
    }

    /**
     * Two envelopes are equal only when all fifteen fields match, exportedAt included, so two
     * built by the snapshot constructor from the same content differ unless they got the same
     * instant.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SyncEnvelope)) {
            return false;
        }
        SyncEnvelope syncEnvelope = (SyncEnvelope) other;
        // Fields are compared in declaration order, scalars first, so a differing schemaVersion or
        // sourceId returns before any list is compared.
        if (this.schemaVersion != syncEnvelope.schemaVersion) {
            return false;
        }
        if (!W2.k_2.b(this.sourceId, syncEnvelope.sourceId)) {
            return false;
        }
        if (!W2.k_2.b(this.mode, syncEnvelope.mode)) {
            return false;
        }
        if (!W2.k_2.b(this.exportedAt, syncEnvelope.exportedAt)) {
            return false;
        }
        if (!W2.k_2.b(this.since, syncEnvelope.since)) {
            return false;
        }
        if (!W2.k_2.b(this.records, syncEnvelope.records)) {
            return false;
        }
        if (!W2.k_2.b(this.sources, syncEnvelope.sources)) {
            return false;
        }
        if (!W2.k_2.b(this.dailyPlay, syncEnvelope.dailyPlay)) {
            return false;
        }
        if (!W2.k_2.b(this.deletedSources, syncEnvelope.deletedSources)) {
            return false;
        }
        if (!W2.k_2.b(this.coverFiles, syncEnvelope.coverFiles)) {
            return false;
        }
        if (!W2.k_2.b(this.removedCategories, syncEnvelope.removedCategories)) {
            return false;
        }
        if (!W2.k_2.b(this.countdown, syncEnvelope.countdown)) {
            return false;
        }
        if (!W2.k_2.b(this.countdownCoverFiles, syncEnvelope.countdownCoverFiles)) {
            return false;
        }
        if (!W2.k_2.b(this.reviewedSyncedGameKeysV1, syncEnvelope.reviewedSyncedGameKeysV1)) {
            return false;
        }
        if (!W2.k_2.b(this.groupCoverFiles, syncEnvelope.groupCoverFiles)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = A.j0_2.c(A.j0_2.c(A.j0_2.c(Integer.hashCode(this.schemaVersion) * 31, 31, this.sourceId), 31, this.mode), 31, this.exportedAt);
        String since = this.since;
        // A null since or countdown contributes 0, and the remaining fields are folded in with
        // factor 31 in the same order that equals uses.
        int result = (hash + (since == null ? 0 : since.hashCode())) * 31;
        result = k.s_2.f(this.records, result, 31);
        result = k.s_2.f(this.sources, result, 31);
        result = k.s_2.f(this.dailyPlay, result, 31);
        result = k.s_2.f(this.deletedSources, result, 31);
        result = (this.coverFiles.hashCode() + result) * 31;
        result = k.s_2.f(this.removedCategories, result, 31);
        CountdownSection countdownSection = this.countdown;
        result = (result + (countdownSection != null ? countdownSection.hashCode() : 0)) * 31;
        result = (this.countdownCoverFiles.hashCode() + result) * 31;
        result = k.s_2.f(this.reviewedSyncedGameKeysV1, result, 31);
        return this.groupCoverFiles.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "SyncEnvelope(schemaVersion=" + this.schemaVersion + ", sourceId=" + this.sourceId + ", mode=" + this.mode
                + ", exportedAt=" + this.exportedAt + ", since=" + this.since + ", records=" + this.records
                + ", sources=" + this.sources + ", dailyPlay=" + this.dailyPlay + ", deletedSources="
                + this.deletedSources + ", coverFiles=" + this.coverFiles + ", removedCategories="
                + this.removedCategories + ", countdown=" + this.countdown + ", countdownCoverFiles="
                + this.countdownCoverFiles + ", reviewedSyncedGameKeysV1=" + this.reviewedSyncedGameKeysV1
                + ", groupCoverFiles=" + this.groupCoverFiles + ")";
    }
}
