/*
 * Wraps GameUtils.platformShortLabel as a reusable String-to-String Function1, exposed through one
 * shared instance.
 */
package app.ui;

import jvm.FunctionReferenceImpl;
import jvm.Intrinsics;
import functions.Function1;

public final class PlatformLabelFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * The arity, owner class, method name and JVM signature passed here describe the target, so
     * they must stay in step with GameUtils.platformShortLabel.
     */
    public static final PlatformLabelFunction platformShortLabelRef = new PlatformLabelFunction(1, GameUtils.class, "platformShortLabel", "platformShortLabel(Ljava/lang/String;)Ljava/lang/String;", 1);

    @Override
    public final Object invoke(Object obj) {
        String p0 = (String) obj;
        // A null argument is rejected before delegating, and a non-String argument fails at the
        // cast just above.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return GameUtils.platformShortLabel(p0);
    }

    public PlatformLabelFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
