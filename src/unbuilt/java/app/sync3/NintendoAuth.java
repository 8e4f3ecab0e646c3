/*
 * Holds a Nintendo access string, an id token and a profile JsonObject as one value, compared
 * field by field in that order.
 */
package app.sync3;

import A.StringFormat;
import W2.Intrinsics;
import w3.JsonObject;

public final class NintendoAuth {
    public final String access;
    public final String idToken;
    public final JsonObject profile;

    public NintendoAuth(String access, String idToken, JsonObject profile) {
        // access and idToken are passed to Intrinsics.f; profile is stored as given.
        Intrinsics.f(access, "access");
        Intrinsics.f(idToken, "idToken");
        this.access = access;
        this.idToken = idToken;
        this.profile = profile;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NintendoAuth)) {
            return false;
        }
        NintendoAuth nintendoAuth = (NintendoAuth) other;
        if (!Intrinsics.b(this.access, nintendoAuth.access)) {
            return false;
        }
        if (!Intrinsics.b(this.idToken, nintendoAuth.idToken)) {
            return false;
        }
        if (!Intrinsics.b(this.profile, nintendoAuth.profile)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Hashes profile through its content field rather than profile.hashCode(), so profile has
        // to be non-null here; access seeds the hash at times 31 and idToken is folded in next.
        return this.profile.content.hashCode() + StringFormat.mixHash(this.access.hashCode() * 31, 31, this.idToken);
    }

    public final String toString() {
        return "NintendoAuth(access=" + this.access + ", idToken=" + this.idToken + ", profile=" + this.profile + ")";
    }
}
