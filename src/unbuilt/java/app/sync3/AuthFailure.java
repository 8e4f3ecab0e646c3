/*
 * Failure outcome that holds a non-null message. Equality and hash depend only on that text, so
 * two failures with the same message are equal. toString gives Failed(message=...).
 */
package app.sync3;

import app.input.StringFormat;
import kotlin.jvm.internal.Intrinsics;

public final class AuthFailure implements AuthOutcome {

    public final String message;

    public AuthFailure(String message) {
        // A null message throws here, so message is never null afterwards.
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthFailure)) {
            return false;
        }
        return Intrinsics.areEqual(this.message, ((AuthFailure) obj).message);
    }

    public final int hashCode() {
        return this.message.hashCode();
    }

    public final String toString() {
        return StringFormat.appendAll(new StringBuilder("Failed(message="), this.message, ")");
    }
}
