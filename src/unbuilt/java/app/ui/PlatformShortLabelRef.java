/*
 * Singleton function reference to GameUtils.platformShortLabel. INSTANCE passes its arity, owner,
 * name and signature to the superclass, and m casts its argument to String, checks it with
 * Intrinsics.f, then delegates.
 */
package app.ui;

import V2.Function1;
import W2.Intrinsics;

public final class PlatformShortLabelRef extends W2.i_2 implements Function1 {
    public static final PlatformShortLabelRef INSTANCE = new PlatformShortLabelRef(1, GameUtils.class, "platformShortLabel", "platformShortLabel(Ljava/lang/String;)Ljava/lang/String;", 1);

    @Override
    public final Object m(Object p0) {
        String p02 = (String) p0;
        Intrinsics.f(p02, "p0");
        return GameUtils.platformShortLabel(p02);
    }

    public PlatformShortLabelRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
