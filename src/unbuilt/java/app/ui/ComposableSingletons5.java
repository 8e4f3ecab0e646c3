/*
 * Holds one static T.a_2, built once from HexTransform.instance when the class loads.
 */
package app.ui;

public abstract class ComposableSingletons5 {

    public static final T.a_2 composableLambda;

    static {
        HexTransform content = HexTransform.instance;

        composableLambda = new T.a_2(1854891143, content, false);
    }
}
