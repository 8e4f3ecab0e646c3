/*
 * Immutable entry for one game's weekly play: id, name, an untyped cover, minutes and an optional
 * GameRecord, with equality, hashing and text form over all five fields.
 */
package app.sync2;

import app.input.StringFormat;
import app.collect.ComposeNodeHelper;
import kotlin.jvm.internal.Intrinsics;

public final class WeeklyGame {
    /**
     * Filled from the constructor argument id; toString labels it id=.
     */
    public final String gameId;
    public final String name;
    public final Object cover;
    public final long minutes;
    public final GameRecord record;

    /**
     * id and name must be non-null; cover and record may be null, and equals and hashCode handle
     * that.
     */
    public WeeklyGame(String id, String name, Object cover, long minutes, GameRecord record) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.gameId = id;
        this.name = name;
        this.cover = cover;
        this.minutes = minutes;
        this.record = record;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WeeklyGame)) {
            return false;
        }
        WeeklyGame other = (WeeklyGame) o;
        String idCmp = other.gameId;
        if (!Intrinsics.areEqual(this.gameId, idCmp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cover, other.cover)) {
            return false;
        }
        if (this.minutes != other.minutes) {
            return false;
        }
        if (!Intrinsics.areEqual(this.record, other.record)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds gameId, name, cover, minutes and record in order with multiplier 31; a null cover
        // or record contributes 0.
        int hash = this.gameId.hashCode() * 31;
        hash = StringFormat.mixString(hash, 31, this.name);
        int coverHash = this.cover == null ? 0 : this.cover.hashCode();
        int mid = hash + coverHash;
        mid = ComposeNodeHelper.mixLong(mid * 31, 31, this.minutes);
        int recordHash = this.record == null ? 0 : this.record.hashCode();
        return mid + recordHash;
    }

    @Override
    public final String toString() {
        return "WeeklyGame(id=" + this.gameId + ", name=" + this.name + ", cover=" + this.cover + ", minutes=" + this.minutes + ", record=" + this.record + ")";
    }
}
