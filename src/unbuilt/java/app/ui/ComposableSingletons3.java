/*
 * Holds nine shared T.a_2 instances as static final fields. Each one is built once, when the class
 * initializes, from a fixed integer key, a lambda taken from ComposeContentLambda or
 * DealsDialogAction, and false.
 */
package app.ui;

public abstract class ComposableSingletons3 {
    /**
     * All nine integer keys are distinct. Only composableLambda2 and composableLambda9 take their
     * lambda from DealsDialogAction; the others use ComposeContentLambda.
     */
    public static final T.a_2 composableLambda1 = new T.a_2(-1463671416, ComposeContentLambda.steamGridDbSettingsButton, false);
    public static final T.a_2 composableLambda2 = new T.a_2(-2074664753, DealsDialogAction.steamGridApiKeyLabel, false);
    public static final T.a_2 composableLambda3 = new T.a_2(-1245463387, ComposeContentLambda.saveAndPrepareCoverButton, false);
    public static final T.a_2 composableLambda4 = new T.a_2(1017953716, ComposeContentLambda.recheckCoverButton, false);
    public static final T.a_2 composableLambda5 = new T.a_2(-1049029903, ComposeContentLambda.selectSteamCoverButton, false);
    public static final T.a_2 composableLambda6 = new T.a_2(267826856, ComposeContentLambda.exitAndDeleteKeyButton, false);
    public static final T.a_2 composableLambda7 = new T.a_2(952122309, ComposeContentLambda.restoreButton, false);
    public static final T.a_2 composableLambda8 = new T.a_2(679686022, ComposeContentLambda.cancelButton, false);
    public static final T.a_2 composableLambda9 = new T.a_2(1265978122, DealsDialogAction.restoreOriginalCoverDialog, false);

}
