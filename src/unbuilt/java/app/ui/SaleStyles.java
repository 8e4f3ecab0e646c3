/*
 * Holds two shared T.a_2 instances, created once at class initialization from HexTransform.primary
 * and HexTransform.secondary.
 */
package app.ui;

public abstract class SaleStyles {
    public static final T.a_2 primaryContent;
    public static final T.a_2 secondaryContent;

    static {
        primaryContent = new T.a_2(-1263311866, HexTransform.primary, false);
        secondaryContent = new T.a_2(956960904, HexTransform.secondary, false);
    }
}
