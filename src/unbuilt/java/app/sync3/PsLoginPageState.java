/*
 * Immutable state of one PlayStation login page: an attempt number, the url, loading and finished
 * flags, an error text and an optional HTTP status from the credential step. Each change makes a
 * new instance through the mask constructor or copy, and attempt lets callers drop updates that
 * belong to an earlier page load.
 */
package app.sync3;

import A.StringFormat;
import W2.Intrinsics;
import app.collect.ComposeNodeHelper;

public final class PsLoginPageState {
    public final int attempt;
    public final String url;
    public final boolean loading;
    public final boolean finished;
    public final String error;
    public final Integer credentialHttpStatus;

    public PsLoginPageState(int attempt, int mask, String url, boolean loading) {
        // Mask bits 1, 2 and 4 replace attempt, url and loading with 0, empty and false; finished
        // is always false, error empty and credentialHttpStatus null, whatever mask holds.
        this((mask & 1) != 0 ? 0 : attempt, (mask & 2) != 0 ? "" : url, (mask & 4) != 0 ? false : loading, false, "", null);
    }

    public PsLoginPageState(int attempt, String url, boolean loading, boolean finished, String error, Integer credentialHttpStatus) {
        Intrinsics.f(url, "url");
        Intrinsics.f(error, "error");
        this.attempt = attempt;
        this.url = url;
        this.loading = loading;
        this.finished = finished;
        this.error = error;
        this.credentialHttpStatus = credentialHttpStatus;
    }

    /**
     * attempt and url are always kept; a set mask bit keeps the old field and a clear bit takes
     * the argument: bit 4 loading (false when clear), 8 finished, 16 error, 32
     * credentialHttpStatus.
     */
    public static PsLoginPageState copy(PsLoginPageState state, boolean finished, String error, Integer credentialHttpStatus, int mask) {
        int attempt = state.attempt;
        String url = state.url;
        boolean newLoading = (mask & 4) != 0 ? state.loading : false;
        boolean newFinished = (mask & 8) != 0 ? state.finished : finished;
        String newError = (mask & 16) != 0 ? state.error : error;
        Integer newStatus = (mask & 32) != 0 ? state.credentialHttpStatus : credentialHttpStatus;
        state.getClass();
        Intrinsics.f(url, "url");
        Intrinsics.f(newError, "error");
        return new PsLoginPageState(attempt, url, newLoading, newFinished, newError, newStatus);
    }

    public final PsLoginPageState withErrorIfAttempt(String message, int attempt) {
        Intrinsics.f(message, "message");
        // Mask 35 keeps only the status, so loading and finished become false and error becomes
        // message; a different attempt returns this unchanged, which ignores reports from an
        // earlier load.
        return this.attempt == attempt ? copy(this, false, message, null, 35) : this;
    }

    public final PsLoginPageState restartWithUrl(String url) {
        Intrinsics.f(url, "url");
        // Mask 56 leaves bits 1, 2 and 4 clear, so the result has attempt plus one, the given url
        // and loading true, with the other fields reset; attempt 3 becomes 4.
        return new PsLoginPageState(this.attempt + 1, 56, url, true);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PsLoginPageState)) {
            return false;
        }
        PsLoginPageState psLoginPageState = (PsLoginPageState) other;
        if (this.attempt != psLoginPageState.attempt) {
            return false;
        }
        if (!Intrinsics.b(this.url, psLoginPageState.url)) {
            return false;
        }
        if (this.loading != psLoginPageState.loading) {
            return false;
        }
        if (this.finished != psLoginPageState.finished) {
            return false;
        }
        if (!Intrinsics.b(this.error, psLoginPageState.error)) {
            return false;
        }
        if (!Intrinsics.b(this.credentialHttpStatus, psLoginPageState.credentialHttpStatus)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds attempt, url, loading, finished and error with multiplier 31, then adds the status
        // hash, or 0 when it is null.
        int mixHash = StringFormat.mixHash(ComposeNodeHelper.mixBoolean(ComposeNodeHelper.mixBoolean(StringFormat.mixHash(Integer.hashCode(this.attempt) * 31, 31, this.url), 31, this.loading), 31, this.finished), 31, this.error);
        Integer status = this.credentialHttpStatus;
        return mixHash + (status == null ? 0 : status.hashCode());
    }

    public final String toString() {
        return "PsLoginPageState(attempt=" + this.attempt + ", url=" + this.url + ", loading=" + this.loading + ", finished=" + this.finished + ", error=" + this.error + ", credentialHttpStatus=" + this.credentialHttpStatus + ")";
    }
}
