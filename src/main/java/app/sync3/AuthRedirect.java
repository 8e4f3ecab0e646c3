/*
 * Redirect categories an AuthDiagnostic records and prints by constant name.
 */
package app.sync3;

public enum AuthRedirect {
    NONE,
    CALLBACK,
    SONY_WEB,
    OTHER,
    INVALID
}
