/*
 * Resumes MainViewModel.removeAccount: n records the result, sets the sign bit of label, and calls
 * removeAccount again with this object.
 */
package app.sync;

public final class StateContinuation extends O2.c_2 {
    public MainViewModel state;
    public Object result;
    public int label;
    public final MainViewModel owner;

    public StateContinuation(MainViewModel owner, O2.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object n(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.removeAccount(null, this);
    }
}
