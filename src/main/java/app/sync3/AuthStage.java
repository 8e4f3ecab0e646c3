/*
 * Authentication steps an AuthDiagnostic records; the name follows the PS-DIAG-1 prefix.
 */
package app.sync3;

public enum AuthStage {
    AUTHORIZE,
    TOKEN,
    REFRESH
}
