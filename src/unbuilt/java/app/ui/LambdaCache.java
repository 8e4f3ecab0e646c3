/*
 * Holds four prebuilt T.a_2 wrappers, created once when the class initializes: one around
 * DealsDialogAction.defaultBackgroundPanel and three around ComposeContentLambda members. Callers
 * therefore share the same instances rather than building new ones.
 */
package app.ui;

public abstract class LambdaCache {
    public static final T.a_2 firstContent;
    public static final T.a_2 fourthContent;
    public static final T.a_2 secondContent;
    public static final T.a_2 thirdContent;

    static {
        DealsDialogAction dealsDialogAction = DealsDialogAction.defaultBackgroundPanel;
        firstContent = new T.a_2(765407515, dealsDialogAction, false);
        ComposeContentLambda composeContentLambda = ComposeContentLambda.adjustLayoutButton;
        secondContent = new T.a_2(1088805581, composeContentLambda, false);
        ComposeContentLambda composeContentLambda2 = ComposeContentLambda.restoreDefaultBackgroundButton;
        thirdContent = new T.a_2(-42263690, composeContentLambda2, false);
        ComposeContentLambda composeContentLambda3 = ComposeContentLambda.resetLayoutButton;
        fourthContent = new T.a_2(1960257611, composeContentLambda3, false);
    }
}
