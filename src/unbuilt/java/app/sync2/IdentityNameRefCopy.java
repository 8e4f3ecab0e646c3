/*
 * One-argument function object that behaves like IdentityNameRef. Its INSTANCE carries the same
 * reference details, and invoke casts the argument to String, throws on null and returns
 * LibraryUtils.normalizeKey of it. A non-String argument fails the cast.
 */
package app.sync2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class IdentityNameRefCopy extends FunctionReferenceImpl implements Function1 {

    public static final IdentityNameRefCopy INSTANCE = new IdentityNameRefCopy(1, LibraryUtils.class, "identityName", "identityName(Ljava/lang/String;)Ljava/lang/String;", 1);

    public IdentityNameRefCopy(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        String s = (String) obj;
        Intrinsics.checkNotNullParameter(s, "p0");
        return LibraryUtils.normalizeKey(s);
    }
}
