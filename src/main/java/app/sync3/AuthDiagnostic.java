/*
 * Records one authentication attempt as a stage, an optional status code, an error kind, a
 * redirect kind and a response body kind, and renders it as a versioned pipe-separated line
 * through toDiagnosticString. Instances are immutable, and equality and hashing cover all five
 * fields, so two diagnostics holding the same values are interchangeable as map keys.
 */
package app.sync3;

import kotlin.jvm.internal.Intrinsics;

public final class AuthDiagnostic {

    public final AuthStage stage;

    public final Integer status;

    public final AuthErrorKind result;

    public final AuthRedirect redirect;

    public final ResponseKind body;

    /**
     * Status is the only field that may be null; a null in any other argument throws before any
     * field is set.
     */
    public AuthDiagnostic(AuthStage stage, Integer status, AuthErrorKind result, AuthRedirect redirect, ResponseKind body) {
        Intrinsics.checkNotNullParameter(stage, "stage");
        Intrinsics.checkNotNullParameter(result, "result");
        Intrinsics.checkNotNullParameter(redirect, "redirect");
        Intrinsics.checkNotNullParameter(body, "body");
        this.stage = stage;
        this.status = status;
        this.result = result;
        this.redirect = redirect;
        this.body = body;
    }

    // Redirect is always NONE here; bit 16 of the mask makes the body EMPTY.
    public AuthDiagnostic(AuthStage authStage, Integer num, AuthErrorKind authErrorKind, ResponseKind responseKind, int defaults) {
        this(authStage, num, authErrorKind, AuthRedirect.NONE, (defaults & 16) != 0 ? ResponseKind.EMPTY : responseKind);
    }

    public final String toDiagnosticString() {
        int i;
        String string = this.stage.name();
        Integer num = this.status;
        if (num != null) {
            int iIntValue = num.intValue();
            // A status outside 100..599 is reported as 0
            if (100 > iIntValue || iIntValue >= 600) {
                num = null;
            }
            // Example: status 401 stays 401, while status 42 becomes 0, and a null status also
            // gives 0, so a 0 in the output cannot tell an absent status from one out of range.
            i = num != null ? num : 0;
        } else {
            i = 0;
        }
        // Example: TOKEN, 401, EXPIRED, NONE, EMPTY gives PS-DIAG-1|TOKEN|401|EXPIRED|NONE|EMPTY;
        // constant names are printed, so renaming an enum constant changes the output.
        return "PS-DIAG-1|" + string + "|" + i + "|" + this.result.name() + "|" + this.redirect.name() + "|" + this.body.name();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthDiagnostic)) {
            return false;
        }
        AuthDiagnostic authDiagnostic = (AuthDiagnostic) obj;
        return this.stage == authDiagnostic.stage && Intrinsics.areEqual(this.status, authDiagnostic.status) && this.result == authDiagnostic.result && this.redirect == authDiagnostic.redirect && this.body == authDiagnostic.body;
    }

    public final int hashCode() {
        int iHashCode = this.stage.hashCode() * 31;
        Integer num = this.status;
        return this.body.hashCode() + ((this.redirect.hashCode() + ((this.result.hashCode() + ((iHashCode + (num == null ? 0 : num.hashCode())) * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "PsAuthDiagnostic(stage=" + this.stage + ", status=" + this.status + ", result=" + this.result + ", redirect=" + this.redirect + ", body=" + this.body + ")";
    }
}
