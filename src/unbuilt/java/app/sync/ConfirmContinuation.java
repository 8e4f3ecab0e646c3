/*
 * Resumption state for EditorViewModel.refreshNotes: invokeSuspend stores the value it is resumed
 * with, sets the sign bit of stateBits, and calls refreshNotes again with itself so that method
 * can carry on from its saved state.
 */
package app.sync;

import coroutines.Continuation;
import coroutinesimpl.ContinuationBase;

public final class ConfirmContinuation extends ContinuationBase {
    public EditorViewModel holder;
    public Object result;
    public int stateBits;
    public final EditorViewModel owner;

    public ConfirmContinuation(final EditorViewModel owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of
        // stateBits as they were.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.refreshNotes(this);
    }
}
