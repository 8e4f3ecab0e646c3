/*
 * Holds one decoded upcoming-games snapshot: a header of schema version, kind, store, region,
 * timezone, currency, update time, status and game count, plus the list of games. The serializer
 * builds it through the constructor that takes a bitmask of seen fields. parseSnapshot uses
 * withGames to copy a validated header onto a filtered game list. All fields are final, and
 * equals, hashCode and toString cover all ten of them.
 */
package deals;

import java.util.ArrayList;
import java.util.List;

import hashing.StringHashStep;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import numbers.IntHashStep;

public final class UpcomingSnapshot {
    /**
     * Gives parseSnapshot its serializer lookup.
     */
    public static final UpcomingSnapshotCompanion Companion = new UpcomingSnapshotCompanion();

    /**
     * Per-element serializers indexed like the descriptor elements. Only slot 9, the games list,
     * holds one, constructed from UpcomingItemSerializer; the primitive and string slots stay
     * null.
     */
    public static final KSerializer[] childSerializers = new KSerializer[]{
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        new v3.c_2(UpcomingItemSerializer.INSTANCE, 0),
    };

    /**
     * parseSnapshot accepts only version 1.
     */
    public final int schemaVersion;

    public final String kind;

    /**
     * Compared with Store.snapshotKey during validation.
     */
    public final String store;

    /**
     * Upper-case form of the region code in accepted snapshots.
     */
    public final String region;

    public final String timezone;

    public final String currency;

    /**
     * Kept as text; validation parses it as an offset date-time.
     */
    public final String updatedAt;

    public final String status;

    /**
     * Equals games.size() in accepted input; after filtering, withGames sets it to the kept count.
     */
    public final int gameCount;

    /**
     * Raw List filled by the serializer with UpcomingItem elements; readers cast each element.
     */
    public final List games;

    /**
     * Copies the schema version and seven string fields and supplies a new count and list. A null
     * string field fails its check with an exception, which parseSnapshot catches. The count is
     * not checked against the list.
     */
    public static UpcomingSnapshot withGames(UpcomingSnapshot snapshot, int gameCount, ArrayList games) {
        String kind = snapshot.kind;
        Intrinsics.checkNotNullParameter(kind, "kind");
        String store = snapshot.store;
        Intrinsics.checkNotNullParameter(store, "store");
        String region = snapshot.region;
        Intrinsics.checkNotNullParameter(region, "region");
        String timezone = snapshot.timezone;
        Intrinsics.checkNotNullParameter(timezone, "timezone");
        String currency = snapshot.currency;
        Intrinsics.checkNotNullParameter(currency, "currency");
        String updatedAt = snapshot.updatedAt;
        Intrinsics.checkNotNullParameter(updatedAt, "updatedAt");
        String status = snapshot.status;
        Intrinsics.checkNotNullParameter(status, "status");
        return new UpcomingSnapshot(snapshot.schemaVersion, kind, store, region, timezone, currency, updatedAt, status, gameCount, games);
    }

    /**
     * Used by the serializer: bit i of seenFields is set when element i was decoded, from
     * schemaVersion at bit 0 to games at bit 9.
     */
    public UpcomingSnapshot(
        int seenFields,
        int schemaVersion,
        String kind,
        String store,
        String region,
        String timezone,
        String currency,
        String updatedAt,
        String status,
        int gameCount,
        List games
    ) {
        // 1023 has the ten low bits set. If any bit is clear, the helper reports the missing
        // fields against the descriptor, so no object is built from incomplete JSON.
        if ((1023 & seenFields) != 1023) {
            PluginExceptionsKt.throwMissingFieldException(
                seenFields,
                1023,
                UpcomingSnapshotSerializer.INSTANCE.getDescriptor()
            );
            throw null;
        }
        this.schemaVersion = schemaVersion;
        this.kind = kind;
        this.store = store;
        this.region = region;
        this.timezone = timezone;
        this.currency = currency;
        this.updatedAt = updatedAt;
        this.status = status;
        this.gameCount = gameCount;
        this.games = games;
    }

    /**
     * Plain constructor with no presence check, used by withGames.
     */
    public UpcomingSnapshot(
        int schemaVersion,
        String kind,
        String store,
        String region,
        String timezone,
        String currency,
        String updatedAt,
        String status,
        int gameCount,
        List games
    ) {
        this.schemaVersion = schemaVersion;
        this.kind = kind;
        this.store = store;
        this.region = region;
        this.timezone = timezone;
        this.currency = currency;
        this.updatedAt = updatedAt;
        this.status = status;
        this.gameCount = gameCount;
        this.games = games;
    }

    /**
     * Compares all ten fields in declaration order, the games list by its own equals.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpcomingSnapshot)) {
            return false;
        }
        UpcomingSnapshot upcomingSnapshot = (UpcomingSnapshot) obj;
        if (this.schemaVersion != upcomingSnapshot.schemaVersion) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kind, upcomingSnapshot.kind)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.store, upcomingSnapshot.store)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.region, upcomingSnapshot.region)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timezone, upcomingSnapshot.timezone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currency, upcomingSnapshot.currency)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updatedAt, upcomingSnapshot.updatedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, upcomingSnapshot.status)) {
            return false;
        }
        if (this.gameCount != upcomingSnapshot.gameCount) {
            return false;
        }
        if (Intrinsics.areEqual(this.games, upcomingSnapshot.games)) {
            return true;
        }
        return false;
    }

    /**
     * Chains the schema version and each string field through the hash helpers with factor 31,
     * mixes in gameCount and adds the list hash. These are the same fields equals compares, so
     * equal snapshots hash alike.
     */
    @Override
    public final int hashCode() {
        String updatedAt = this.updatedAt;
        String currency = this.currency;
        String timezone = this.timezone;
        String region = this.region;
        String store = this.store;
        String kind = this.kind;
        return this.games.hashCode()
            + IntHashStep.mix(
                this.gameCount,
                StringHashStep.mix(
                    StringHashStep.mix(
                        StringHashStep.mix(
                            StringHashStep.mix(
                                StringHashStep.mix(
                                    StringHashStep.mix(
                                        StringHashStep.mix(Integer.hashCode(this.schemaVersion) * 31, 31, kind),
                                        31,
                                        store
                                    ),
                                    31,
                                    region
                                ),
                                31,
                                timezone
                            ),
                            31,
                            currency
                        ),
                        31,
                        updatedAt
                    ),
                    31,
                    this.status
                ),
                31
            );
    }

    /**
     * Prints every field including the full games list, so output grows with the number of games.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UpcomingSnapshot(schemaVersion=");
        sb.append(this.schemaVersion);
        sb.append(", kind=");
        sb.append(this.kind);
        sb.append(", store=");
        sb.append(this.store);
        sb.append(", region=");
        sb.append(this.region);
        sb.append(", timezone=");
        sb.append(this.timezone);
        sb.append(", currency=");
        sb.append(this.currency);
        sb.append(", updatedAt=");
        sb.append(this.updatedAt);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", gameCount=");
        sb.append(this.gameCount);
        sb.append(", games=");
        sb.append(this.games);
        sb.append(")");
        return sb.toString();
    }
}
