/*
 * Holds two shared T.a_2 wrappers, created once at class load around ComposeButtonLambda's
 * downloadInstallerButton and recheckButton.
 */
package app.ui;

public abstract class ComposableConstants {
    public static final T.a_2 primaryStyle = new T.a_2(-642164081, ComposeButtonLambda.downloadInstallerButton, false);
    public static final T.a_2 secondaryStyle = new T.a_2(-1796369891, ComposeButtonLambda.recheckButton, false);
}
