/*
 * Keeps two shared T.a_2 instances, built from the kind-1 and kind-2 ButtonTextContent.
 */
package app.lansavel;

public abstract class OutlinedButtonLambdas {
    public static final T.a_2 outlinedButtonLambda =
            new T.a_2(1873366311, ButtonTextContent.outlinedButton, false);

    public static final T.a_2 textButtonLambda =
            new T.a_2(1376580541, ButtonTextContent.textButton, false);
}
