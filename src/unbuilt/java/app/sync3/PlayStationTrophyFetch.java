/*
 * Immutable result of a PlayStation trophy fetch: a played map, a legacyOnly list and an
 * incomplete flag, with value equality over all three.
 */
package app.sync3;

import W2.Intrinsics;
import app.collect.ComposeNodeHelper;
import java.util.List;
import java.util.Map;

public final class PlayStationTrophyFetch {
    public final Map played;
    public final List legacyOnly;
    public final boolean incomplete;

    public PlayStationTrophyFetch(Map played, List legacyOnly, boolean incomplete) {
        // Only played goes through Intrinsics.f; legacyOnly is stored as given and later handed to
        // ComposeNodeHelper.mixList when hashing.
        Intrinsics.f(played, "played");
        this.played = played;
        this.legacyOnly = legacyOnly;
        this.incomplete = incomplete;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlayStationTrophyFetch)) {
            return false;
        }
        PlayStationTrophyFetch playStationTrophyFetch = (PlayStationTrophyFetch) other;
        if (!Intrinsics.b(this.played, playStationTrophyFetch.played)) {
            return false;
        }
        if (!Intrinsics.b(this.legacyOnly, playStationTrophyFetch.legacyOnly)) {
            return false;
        }
        return this.incomplete == playStationTrophyFetch.incomplete;
    }

    public final int hashCode() {
        // Seeds with played.hashCode() times 31, folds legacyOnly in with multiplier 31, then adds
        // the Boolean hash of incomplete, matching the three fields that equals compares.
        return Boolean.hashCode(this.incomplete) + ComposeNodeHelper.mixList(this.legacyOnly, this.played.hashCode() * 31, 31);
    }

    public final String toString() {
        return "PlayStationTrophyFetch(played=" + this.played + ", legacyOnly=" + this.legacyOnly + ", incomplete=" + this.incomplete + ")";
    }
}
