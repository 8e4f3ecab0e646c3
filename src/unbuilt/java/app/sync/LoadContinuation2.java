/*
 * Holds the suspended state for EditorViewModel.syncAccount. Resuming stores the result, sets
 * label's sign bit and re-enters owner.syncAccount with null, null, false, null and itself. The
 * cache field is not touched here.
 */
package app.sync;

public final class LoadContinuation2 extends O2.c_2 {
    public EditorViewModel cache;
    public Object result;
    public int label;
    public final EditorViewModel owner;

    public LoadContinuation2(EditorViewModel editorViewModel, O2.c_2 completion) {
        super(completion);
        this.owner = editorViewModel;
    }

    @Override
    public final Object n(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncAccount(null, null, false, null, this);
    }
}
