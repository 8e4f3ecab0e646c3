/*
 * Builds two static T.a_2 values once at class load: one wraps DialogContent2.SELECT_GAME and the
 * other wraps FooterDialogContent.CANCEL_ALL_TEXT_BUTTON.
 */
package app.ui;

public abstract class PreviewLambdas {
    static {
        headerPreview = new T.a_2(-1940183905, DialogContent2.SELECT_GAME, false);
        footerPreview = new T.a_2(-1908169292, FooterDialogContent.CANCEL_ALL_TEXT_BUTTON, false);
    }

    public static final T.a_2 headerPreview;
    public static final T.a_2 footerPreview;
}
