/*
 * Resumption state for EditorViewModel.confirmPending: invokeSuspend keeps the resumed value, sets
 * the sign bit of stateBits, and calls confirmPending again with a null list and itself as the
 * continuation.
 */
package app.sync;

import coroutines.Continuation;
import coroutinesimpl.ContinuationBase;

public final class LoadContinuation extends ContinuationBase {
    public EditorViewModel holder;
    public Object result;
    public int stateBits;
    public final EditorViewModel owner;

    public LoadContinuation(final EditorViewModel owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Only the sign bit changes; the lower bits of stateBits are kept for confirmPending to
        // read.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.confirmPending(null, this);
    }
}
