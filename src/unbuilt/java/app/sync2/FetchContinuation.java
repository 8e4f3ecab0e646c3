/*
 * Carries a result, a label and a collector between calls to owner.g: n() records the result, sets
 * the sign bit of label and re-enters owner.g(null, this), passing this object.
 */
package app.sync2;

public final class FetchContinuation extends O2.c_2 {
    public Object result;
    public int label;
    public k3.h_2 collector;
    public final A.x0_2 owner;

    public FetchContinuation(A.x0_2 owner, M2.d_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object n(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.g(null, this);
    }
}
