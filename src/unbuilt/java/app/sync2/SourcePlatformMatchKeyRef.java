/*
 * Wraps PlatformUtils.sourcePlatformMatchKey as one shared Kotlin function reference, so it can be
 * passed wherever a Function1 is expected; invoke casts its argument to String and delegates.
 */
package app.sync2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SourcePlatformMatchKeyRef extends FunctionReferenceImpl implements Function1 {
    public final static SourcePlatformMatchKeyRef SOURCE_PLATFORM_MATCH_KEY =
            new SourcePlatformMatchKeyRef(1, PlatformUtils.class, "sourcePlatformMatchKey",
                    "sourcePlatformMatchKey(Ljava/lang/String;)Ljava/lang/String;", 1);

    @Override
    public final Object invoke(Object value) {
        String text = (String) value;
        // A null argument fails here with a Kotlin null-parameter exception, before the delegate
        // runs.
        Intrinsics.checkNotNullParameter(text, "p0");
        return PlatformUtils.sourcePlatformMatchKey(text);
    }

    public SourcePlatformMatchKeyRef(int arity, Class owner, String name, String signature,
            int flags) {
        super(arity, owner, name, signature, flags);
    }
}
