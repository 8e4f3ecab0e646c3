/*
 * Singleton function object. m casts its argument to String, checks it under the parameter name
 * p0, and returns GameUtils.platformShortLabel of it.
 */
package app.ui;

/** GameUtils.platformShortLabel 的函数引用 */
public final class PlatformShortLabelFunction2 extends W2.i_2 implements V2.c_2 {
    /**
     * The arguments are arity 1, the owner class, the method name and its JVM descriptor (String
     * to String), all passed unchanged to W2.i_2.
     */
    public static final PlatformShortLabelFunction2 INSTANCE = new PlatformShortLabelFunction2(1, GameUtils.class, "platformShortLabel", "platformShortLabel(Ljava/lang/String;)Ljava/lang/String;", 1);

    @Override
    public final Object m(Object o) {
        String id = (String) o;
        W2.k_2.f(id, "p0");
        return GameUtils.platformShortLabel(id);
    }

    public PlatformShortLabelFunction2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
