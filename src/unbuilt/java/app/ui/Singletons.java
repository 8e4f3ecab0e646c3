/*
 * Holds one shared composable lambda, built once from Keys.CONTENT.
 */
package app.ui;

import app.persistent.ComposableLambda;

public abstract class Singletons {
    public static final ComposableLambda ItemLambda = new ComposableLambda(922441701, Keys.CONTENT, false);
}
