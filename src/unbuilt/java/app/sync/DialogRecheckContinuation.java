/*
 * Resume point for MainViewModel.saveArchive. invokeSuspend records the resumed result, flags
 * label, then calls saveArchive again with null and false arguments, passing itself as the
 * continuation.
 */
package app.sync;

import coroutines.ContinuationImplBase;

public final class DialogRecheckContinuation extends ContinuationImplBase {

    public DialogRecheckContinuation(MainViewModel owner, ContinuationImplBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks a resumption for the suspended call's state machine
        this.label |= 0x80000000;
        return this.owner.saveArchive(null, null, null, false, null, this);
    }

    public int label;
    public MainViewModel pendingCall;
    public Object result;

    public final MainViewModel owner;
}
