/*
 * Immutable record of one deals feed payload: header fields for store, region, timezone, currency,
 * update time and status, the game and sale counts, an optional source, and the list of games.
 * Instances come from DealsSnapshotSerializer, which passes the constructor a bitmask of the
 * elements it found. equals, hashCode and toString cover all eleven fields.
 */
package deals;

import app.input.StringFormat;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import util.IntHashUtils;

import java.util.List;

public final class DealsSnapshot {
    public static final DealsSnapshotCompanion Companion = new DealsSnapshotCompanion();
    public static final KSerializer[] childSerializers;

    public final int schemaVersion;

    public final String store;

    public final String region;
    public final String timezone;
    public final String currency;
    public final String updatedAt;

    public final String status;

    public final int gameCount;

    public final int saleCount;

    public final DealSource source;

    public final List games;

    static {
        // Only slot 10, the games list, gets a serializer; DealsSnapshotSerializer reads just that
        // slot from this array and supplies its own serializers for the rest.
        KSerializer[] kSerializerArr = new KSerializer[11];
        kSerializerArr[10] = new v3.c_2(DealItemSerializer.INSTANCE, 0);
        childSerializers = kSerializerArr;
    }

    public DealsSnapshot(int seen0, int schemaVersion, String store, String region, String timezone, String currency, String updatedAt, String status, int gameCount, int saleCount, DealSource source, List games) {
        // All fields except store and source are required.
        if ((seen0 & 1533) != 1533) {
            // Example: a payload lacking only gameCount sets every bit except 128, so seen0 & 1533
            // is 1405 and this branch runs. The throw null that follows means the constructor can
            // never return normally here.
            PluginExceptionsKt.f(seen0, 1533, DealsSnapshotSerializer.INSTANCE.d());
            throw null;
        }
        this.schemaVersion = schemaVersion;
        // Bit 2 marks store as present. Without it, store takes the same default that the
        // serializer leaves out on output, so an encode and decode round trip keeps the value.
        if ((seen0 & 2) == 0) {
            this.store = "nintendo";
        } else {
            this.store = store;
        }
        this.region = region;
        this.timezone = timezone;
        this.currency = currency;
        this.updatedAt = updatedAt;
        this.status = status;
        this.gameCount = gameCount;
        this.saleCount = saleCount;
        // Bit 512 marks source as present; when it is absent, source is null, and equals and
        // hashCode both accept that.
        if ((seen0 & 512) == 0) {
            this.source = null;
        } else {
            this.source = source;
        }
        this.games = games;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DealsSnapshot)) {
            return false;
        }
        DealsSnapshot dealsSnapshot = (DealsSnapshot) obj;
        return this.schemaVersion == dealsSnapshot.schemaVersion && Intrinsics.b(this.store, dealsSnapshot.store) && Intrinsics.b(this.region, dealsSnapshot.region) && Intrinsics.b(this.timezone, dealsSnapshot.timezone) && Intrinsics.b(this.currency, dealsSnapshot.currency) && Intrinsics.b(this.updatedAt, dealsSnapshot.updatedAt) && Intrinsics.b(this.status, dealsSnapshot.status) && this.gameCount == dealsSnapshot.gameCount && this.saleCount == dealsSnapshot.saleCount && Intrinsics.b(this.source, dealsSnapshot.source) && Intrinsics.b(this.games, dealsSnapshot.games);
    }

    @Override
    public final int hashCode() {
        int iC = StringFormat.addHash(StringFormat.addHash(StringFormat.addHash(StringFormat.addHash(StringFormat.addHash(StringFormat.addHash(Integer.hashCode(this.schemaVersion) * 31, 31, this.store), 31, this.region), 31, this.timezone), 31, this.currency), 31, this.updatedAt), 31, this.status);
        int i = this.gameCount;
        int iA = IntHashUtils.addHash(this.saleCount, IntHashUtils.addHash(i, iC, 31), 31);
        DealSource dealSource = this.source;
        // Fields are folded in the same order that equals compares them, so equal snapshots hash
        // alike; a null source adds 0.
        return this.games.hashCode() + ((iA + (dealSource == null ? 0 : dealSource.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "DealsSnapshot(schemaVersion=" + this.schemaVersion + ", store=" + this.store + ", region=" + this.region + ", timezone=" + this.timezone + ", currency=" + this.currency + ", updatedAt=" + this.updatedAt + ", status=" + this.status + ", gameCount=" + this.gameCount + ", saleCount=" + this.saleCount + ", source=" + this.source + ", games=" + this.games + ")";
    }
}
