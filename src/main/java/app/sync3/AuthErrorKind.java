/*
 * Failure categories reported as the result field of AuthDiagnostic.
 */
package app.sync3;

public enum AuthErrorKind {
    EXPIRED,
    RESTRICTED,
    RATE_LIMIT,
    SERVICE,
    REJECTED,
    INTERACTIVE,
    CALLBACK,
    MISSING_CODE,
    MALFORMED,
    NETWORK,
    TIMEOUT
}
