/*
 * Keeps one shared T.a_2 built from the kind-0 ButtonTextContent.
 */
package app.lansavel;

public abstract class ButtonLambdas {
    public static final T.a_2 buttonLambda =
            new T.a_2(1263213127, ButtonTextContent.button, false);
}
