/*
 * Exposes GameUtils.platformShortLabel as a shared Function1 instance; invoke casts its argument
 * to String, rejects null, and returns that method's result.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class PlatformShortLabelFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * The name and signature string let Kotlin's function-reference support identify the target
     * method, for equality and toString.
     */
    public static final PlatformShortLabelFunction INSTANCE = new PlatformShortLabelFunction(1, GameUtils.class, "platformShortLabel", "platformShortLabel(Ljava/lang/String;)Ljava/lang/String;", 1);

    @Override
    public final Object invoke(Object p0) {
        String platform = (String) p0;
        Intrinsics.checkNotNullParameter(platform, "p0");
        return GameUtils.platformShortLabel(platform);
    }

    public PlatformShortLabelFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
