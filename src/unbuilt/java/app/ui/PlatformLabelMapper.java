/*
 * Exposes Corner.platformShortLabel as a shared one-argument function object that callers can pass
 * wherever a Function1 is expected.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class PlatformLabelMapper extends FunctionReferenceImpl implements Function1 {
    /**
     * Single shared instance of arity 1. The name and signature strings describe the referenced
     * method.
     */
    public static final PlatformLabelMapper INSTANCE = new PlatformLabelMapper(1, Corner.class, "platformShortLabel",
            "platformShortLabel(Ljava/lang/String;)Ljava/lang/String;", 1);

    @Override
    public final Object invoke(Object o) {
        String platform = (String) o;
        // A null argument fails here before reaching Corner, and a non-String argument fails at
        // the cast above.
        Intrinsics.checkNotNullParameter(platform, "p0");
        return Corner.platformShortLabel(platform);
    }

    public PlatformLabelMapper(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
