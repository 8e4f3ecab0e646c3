/*
 * Lists the two login modes, BROWSER and IN_APP, with no data attached.
 */
package app.sync3;

public enum LoginMode {
    BROWSER,
    IN_APP;
}
