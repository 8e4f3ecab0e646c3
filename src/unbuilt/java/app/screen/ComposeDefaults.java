/*
 * Creates one shared X0_2 from an S1.e_2(1) when the class loads.
 */
package app.screen;

import L.X0_2;

public abstract class ComposeDefaults {
    public static final X0_2 DEFAULT_LOCAL;

    static {
        S1.e_2 factory = new S1.e_2(1);
        DEFAULT_LOCAL = new X0_2(factory);
    }
}
