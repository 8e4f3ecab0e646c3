/*
 * Shared constants: a default size of 30 and two styles made by applying ShapeFactory 3 and 4 to
 * X.n_2.a.
 */
package app.meltebex;

import app.util.AppUtils;

public abstract class ProgressDefaults {
    public static final float defaultSize = 30;
    public static final X.q_2 titleStyle = AppUtils.applyShape(X.n_2.a, new ShapeFactory(3));
    public static final X.q_2 bodyStyle = AppUtils.applyShape(X.n_2.a, new ShapeFactory(4));
}
