/*
 * Builds one shared T.a_2 from ComposableSingletons2Content.INSTANCE once, at class
 * initialization.
 */
package app.ui;

public abstract class ComposableSingletons2 {
    public static final T.a_2 content;

    static {
        ComposableSingletons2Content lambda = ComposableSingletons2Content.INSTANCE;
        content = new T.a_2(-1501774213, lambda, false);
    }
}
