/*
 * Holds three composable lambda wrappers, each built once at class load with a fixed key: plain
 * content, and the primary and secondary dialog actions.
 */
package app.ui;

public abstract class DetailStyles {

    public static final T.a_2 content;

    public static final T.a_2 dialogAction;

    public static final T.a_2 alternateDialogAction;

    static {
        content = new T.a_2(-83724753, ComposeContentLambda.instance, false);
        dialogAction = new T.a_2(1756894473, DealsDialogAction.primary, false);
        alternateDialogAction = new T.a_2(-919650510, DealsDialogAction.secondary, false);
    }
}
