/*
 * Function-reference object exposed as the single INSTANCE. invoke takes one String, rejects null
 * through checkNotNullParameter and returns LibraryUtils.normalizeKey of it. The constructor only
 * forwards arity, owner class, name, signature and flags to FunctionReferenceImpl.
 */
package app.sync2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class IdentityNameRef extends FunctionReferenceImpl implements Function1 {

    public static final IdentityNameRef INSTANCE = new IdentityNameRef(1, LibraryUtils.class, "identityName", "identityName(Ljava/lang/String;)Ljava/lang/String;", 1);

    public IdentityNameRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        String s = (String) obj;
        Intrinsics.checkNotNullParameter(s, "p0");
        return LibraryUtils.normalizeKey(s);
    }
}
