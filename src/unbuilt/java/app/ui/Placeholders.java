/*
 * Holds one shared ComposableLambda that wraps ComposeContentLambda.placeholder.
 */
package app.ui;

import app.persistent.ComposableLambda;

public abstract class Placeholders {
    public static final ComposableLambda placeholderContent = new ComposableLambda(1059660035, ComposeContentLambda.placeholder, false);
}
