/*
 * Stores each incoming value in result, sets label's sign bit and passes itself back to
 * XboxClient.awaitWithTimeout with null for the other arguments.
 */
package app.xbox;

public final class DirectContinuation extends O2.c_2 {
    public Object result;
    public int label;

    @Override
    public final Object n(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return XboxClient.awaitWithTimeout(null, null, this);
    }

    public DirectContinuation(M2.d_2 continuation) {
        super(continuation);
    }
}
