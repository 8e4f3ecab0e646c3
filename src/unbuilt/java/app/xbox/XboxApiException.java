/*
 * Checked exception carrying an error code, a retryable flag and an optional HTTP status alongside
 * its message.
 */
package app.xbox;

public final class XboxApiException extends Exception {
    public final String code;
    public final boolean retryable;
    public final Integer httpStatus;

    public XboxApiException(String code, String message, boolean retryable, Integer httpStatus, int mask) {
        super(message);
        // Mask bit 4 forces retryable to false and bit 8 forces httpStatus to null, whatever was
        // passed; mask 12 clears both, mask 0 keeps both.
        retryable = (mask & 4) != 0 ? false : retryable;
        httpStatus = (mask & 8) != 0 ? null : httpStatus;
        W2.k_2.f(message, "message");
        this.code = code;
        this.retryable = retryable;
        this.httpStatus = httpStatus;
    }
}
