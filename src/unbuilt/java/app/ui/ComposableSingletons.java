package app.ui;

/**
 * Holds composable lambdas built once when the class loads, so every use shares the same instance.
 */
public abstract class ComposableSingletons {
    public static final T.a_2 SaveButtonLambda;
    public static final T.a_2 CancelButtonLambda;
    public static final T.a_2 ConfirmLambda;
    public static final T.a_2 ShareLambda;
    public static final T.a_2 ExportLambda;

    static {
        LoginButtons unmergeManualButton = LoginButtons.unmergeManualButton;
        SaveButtonLambda = new T.a_2(-253167086, unmergeManualButton, false);
        LoginButtons unmergeButton = LoginButtons.unmergeButton;
        CancelButtonLambda = new T.a_2(-1422211539, unmergeButton, false);
        LoginButtons cancelButton = LoginButtons.cancelButton;
        ConfirmLambda = new T.a_2(-156140754, cancelButton, false);
        DialogContent2 unmerge = DialogContent2.UNMERGE;
        ShareLambda = new T.a_2(614087602, unmerge, false);
        DialogContent2 restoreNote = DialogContent2.RESTORE_NOTE;
        ExportLambda = new T.a_2(1880158387, restoreNote, false);
    }
}
