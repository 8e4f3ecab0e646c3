/*
 * Creates fourteen shared T.a_2 instances once, when the class is initialized, and exposes them as
 * static final fields; the class is abstract and declares no instance members, so it is only read
 * through these fields. Each instance pairs its own int constant with a value from DialogContent2
 * for three fields or from LoginButtons for the other eleven, and always passes false as the last
 * argument.
 */
package app.ui;

public abstract class ThemeTokens {
    public static final T.a_2 steamIdContent;
    public static final T.a_2 steamApiKeyButton;
    public static final T.a_2 browserLoginButton;
    public static final T.a_2 pasteCredentialsButton;
    public static final T.a_2 openLoginGuideButton;
    public static final T.a_2 removeAccountButton;
    public static final T.a_2 signOutButton;
    public static final T.a_2 platformMatchButton;
    public static final T.a_2 keepEditsButton;
    public static final T.a_2 cancelDialogButton;
    public static final T.a_2 connectImportContent;
    public static final T.a_2 defaultKeepNoteContent;
    public static final T.a_2 confirmButton;
    public static final T.a_2 dismissButton;

    static {
        // Each field is assigned exactly once in this block, and the locals only carry the value
        // read from DialogContent2 or LoginButtons into the constructor. All fourteen int
        // constants differ, so no two fields are built from the same first argument, and changing
        // one constant affects only its own field.
        DialogContent2 dialogContent2 = DialogContent2.STEAM_ID;
        steamIdContent = new T.a_2(-59803826, dialogContent2, false);
        LoginButtons loginButtons = LoginButtons.steamApiKeyButton;
        steamApiKeyButton = new T.a_2(84901523, loginButtons, false);
        LoginButtons loginButtons2 = LoginButtons.browserLoginButton;
        browserLoginButton = new T.a_2(-222434923, loginButtons2, false);
        LoginButtons loginButtons3 = LoginButtons.pasteCredentialsButton;
        pasteCredentialsButton = new T.a_2(499009086, loginButtons3, false);
        LoginButtons loginButtons4 = LoginButtons.openLoginGuideButton;
        openLoginGuideButton = new T.a_2(-417350276, loginButtons4, false);
        LoginButtons loginButtons5 = LoginButtons.removeAccountButton;
        removeAccountButton = new T.a_2(123540254, loginButtons5, false);
        LoginButtons loginButtons6 = LoginButtons.signOutButton;
        signOutButton = new T.a_2(-546512028, loginButtons6, false);
        LoginButtons loginButtons7 = LoginButtons.platformMatchButton;
        platformMatchButton = new T.a_2(1227695409, loginButtons7, false);
        LoginButtons loginButtons8 = LoginButtons.keepEditsButton;
        keepEditsButton = new T.a_2(-1610025368, loginButtons8, false);
        LoginButtons loginButtons9 = LoginButtons.cancelDialogButton;
        cancelDialogButton = new T.a_2(1097150349, loginButtons9, false);
        // The three DialogContent2 fields are steamIdContent, connectImportContent and
        // defaultKeepNoteContent; every other field here draws on LoginButtons.
        DialogContent2 dialogContent22 = DialogContent2.CONNECT_IMPORT;
        connectImportContent = new T.a_2(1828522460, dialogContent22, false);
        DialogContent2 dialogContent23 = DialogContent2.DEFAULT_KEEP_NOTE;
        defaultKeepNoteContent = new T.a_2(5335197, dialogContent23, false);
        LoginButtons loginButtons10 = LoginButtons.confirmButton;
        confirmButton = new T.a_2(528147723, loginButtons10, false);
        LoginButtons loginButtons11 = LoginButtons.dismissButton;
        dismissButton = new T.a_2(393565034, loginButtons11, false);
    }
}
