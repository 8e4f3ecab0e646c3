package app.sync;

import coroutinesimpl.ContinuationBase;

public final class RefreshContinuation extends ContinuationBase {
    public EditorViewModel holder;
    public Object result;
    public int stateBits;
    public final EditorViewModel owner;

    public RefreshContinuation(final EditorViewModel owner, final ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the top bit marks a resumed call, so importNotes continues from saved state
        // instead of restarting.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.importNotes(null, false, this);
    }
}
