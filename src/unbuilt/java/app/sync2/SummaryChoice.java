/*
 * A choice with an id, a title and an optional gameId, deserialized through the masked constructor
 * by SummaryChoiceSerializer. A choice made from a title alone gets a random UUID as its id and no
 * game. withGameId returns a copy with the same id and title and a new gameId, which may be null.
 * Equality covers id, so two choices made from the same title are unequal.
 */
package app.sync2;

import app.input.StringFormat;
import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class SummaryChoice {

    public static final SummaryChoiceCompanion Companion = new SummaryChoiceCompanion();

    public final String id;

    public final String title;

    public final String gameId;

    public static SummaryChoice withGameId(SummaryChoice choice, String gameId) {
        String id = choice.id;
        Intrinsics.checkNotNullParameter(id, "id");
        String title = choice.title;
        Intrinsics.checkNotNullParameter(title, "title");
        return new SummaryChoice(id, title, gameId);
    }

    public SummaryChoice(String title) {
        this(UUID.randomUUID().toString(), title, null);
    }

    // Used by the serializer; the bits of mask mark which fields were read.
    public SummaryChoice(int mask, String id, String title, String gameId) {
        String newId;
        // Only title (bit 2) is required. A missing id (bit 1) gets a fresh random UUID, and a
        // missing gameId (bit 4) becomes null. Example: mask 2 yields a new id and a null gameId,
        // while mask 5 lacks title and throws.
        if (2 == (mask & 2)) {
            if (((mask & 1) == 0)) {
                newId = UUID.randomUUID().toString();
            } else {
                newId = id;
            }
            this.id = newId;
            this.title = title;
            if (((mask & 4) == 0)) {
                this.gameId = null;
            } else {
                this.gameId = gameId;
            }
            return;
        }
        SerialDescriptor descriptor = SummaryChoiceSerializer.INSTANCE.getDescriptor();
        PluginExceptionsKt.throwMissingFieldException(mask, 2, descriptor);
        // The call above throws, and this throw ends the branch so the final fields need no
        // assignment here.
        throw null;
    }

    public SummaryChoice(String id, String title, String gameId) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.title = title;
        this.gameId = gameId;
    }

    @Override
    public final boolean equals(Object o) {
        boolean z = true;
        if (this == o) {
            return true;
        }
        if (!(o instanceof SummaryChoice)) {
            return false;
        }
        SummaryChoice other = (SummaryChoice) o;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gameId, other.gameId)) {
            return false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // id and title are dereferenced and must be non-null; a null gameId adds 0 to the combined
        // hash of id and title.
        int result = this.id.hashCode();
        result = StringFormat.hashCombine(result * 31, 31, this.title);
        String gameId = this.gameId;
        int gameIdHash;
        if (gameId == null) {
            gameIdHash = 0;
        } else {
            gameIdHash = gameId.hashCode();
        }
        return result + gameIdHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SummaryChoice(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", gameId=");
        sb.append(this.gameId);
        sb.append(')');
        return sb.toString();
    }
}
