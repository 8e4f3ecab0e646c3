/*
 * Exposes System.nanoTime() as a V2.a_2 whose a returns a fresh reading boxed as a Long; the
 * shared NANO_CLOCK instance serves as RateLimiter's clock.
 */
package app.xbox;

// Function reference to System.nanoTime().
public final class NanoTimeSource extends W2.i_2 implements V2.a_2 {
    public static final NanoTimeSource NANO_CLOCK = new NanoTimeSource(0, System.class, "nanoTime", "nanoTime()J", 0);

    @Override
    public final Object a() {
        return Long.valueOf(System.nanoTime());
    }

    public NanoTimeSource(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
