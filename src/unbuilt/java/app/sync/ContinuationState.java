/*
 * Holds the resume state of EditorViewModel.saveNotes. On resumption it stores the result and ORs
 * the sign bit into label, keeping the lower bits. It then calls saveNotes again with null
 * arguments and itself as the continuation.
 */
package app.sync;

import O2.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {

    public EditorViewModel savedViewModel;

    public Object result;

    public int label;

    public final EditorViewModel owner;

    public ContinuationState(EditorViewModel vm, ContinuationImpl completion) {
        super(completion);
        this.owner = vm;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.saveNotes(null, null, null, null, this);
    }
}
