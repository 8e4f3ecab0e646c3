/*
 * Holds one shared T.a_2, built once when the class loads, that wraps
 * ComposeContentLambda.editButton.
 */
package app.ui;

public abstract class DefaultLambdaHolder {
    public static final T.a_2 defaultLambda;

    static {
        ComposeContentLambda editButton = ComposeContentLambda.editButton;
        defaultLambda = new T.a_2(-538562899, editButton, false);
    }
}
