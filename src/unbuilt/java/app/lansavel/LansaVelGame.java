/*
 * Immutable record of one game entry with a title, a minute count and a cover path, compared and
 * hashed on all three fields. Its companion exposes the serializer that builds it through the mask
 * constructor.
 */
package app.lansavel;

import checks.Intrinsics;
import generated.SerializationHelper;
import app.collect.ComposeNodeHelper;

public final class LansaVelGame {
    public static final LansaVelGameCompanion Companion = new LansaVelGameCompanion();
    public final String coverPath;
    public final long minutes;
    public final String title;

    /**
     * The mask has bit 1 for title, bit 2 for minutes and bit 4 for coverPath, as set by the
     * deserializer. Mask 3 gives an empty cover path, while mask 5 lacks minutes and fails.
     */
    public LansaVelGame(int mask, String title, long minutes, String coverPath) {
        // Title and minutes are required fields
        if (3 != (mask & 3)) {
            SerializationHelper.throwMissingField(mask, 3, LansaVelGameSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.title = title;
        this.minutes = minutes;
        if ((mask & 4) == 0) {
            this.coverPath = "";
        } else {
            this.coverPath = coverPath;
        }
    }

    public LansaVelGame(String title, long minutes, String coverPath) {
        this.title = title;
        this.minutes = minutes;
        this.coverPath = coverPath;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LansaVelGame)) {
            return false;
        }
        LansaVelGame lansaVelGame = (LansaVelGame) other;
        if (!Intrinsics.areEqual(this.title, lansaVelGame.title) || this.minutes != lansaVelGame.minutes || !Intrinsics.areEqual(this.coverPath, lansaVelGame.coverPath)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // title and coverPath are dereferenced here, so both must be non-null.
        return this.coverPath.hashCode() + ComposeNodeHelper.combineHash(this.title.hashCode() * 31, 31, this.minutes);
    }

    @Override
    public final String toString() {
        return "LansaVelGame(title=" + this.title + ", minutes=" + this.minutes + ", coverPath=" + this.coverPath + ")";
    }
}
