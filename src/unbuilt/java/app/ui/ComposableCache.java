/*
 * Holds nine shared ComposableLambda objects, built once when the class is initialized. Each pairs
 * a fixed integer key with a lambda taken from LoginButtons or DialogContent2. Because the fields
 * are static and final, every caller reads the same instance instead of building a new wrapper.
 * The class is abstract and has no members besides these fields.
 */
package app.ui;

import app.persistent.ComposableLambda;

public abstract class ComposableCache {
    public static final ComposableLambda cachedLambda1 = new ComposableLambda(864044886, LoginButtons.first, false);
    public static final ComposableLambda cachedLambda2 = new ComposableLambda(-1937759865, DialogContent2.first, false);
    public static final ComposableLambda cachedLambda3 = new ComposableLambda(354896102, DialogContent2.second, false);
    public static final ComposableLambda cachedLambda4 = new ComposableLambda(1675342669, DialogContent2.third, false);
    public static final ComposableLambda cachedLambda5 = new ComposableLambda(-1444695759, LoginButtons.second, false);
    public static final ComposableLambda cachedLambda6 = new ComposableLambda(1768440488, LoginButtons.third, false);
    public static final ComposableLambda cachedLambda7 = new ComposableLambda(462085941, LoginButtons.fourth, false);
    public static final ComposableLambda cachedLambda8 = new ComposableLambda(-2006181930, LoginButtons.fifth, false);
    public static final ComposableLambda cachedLambda9 = new ComposableLambda(-1697809067, LoginButtons.sixth, false);
}
