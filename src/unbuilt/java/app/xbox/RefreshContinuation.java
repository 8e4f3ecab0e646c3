/*
 * Keeps the manager and one Object across calls to stopSync; n records the incoming value in
 * result, sets label's sign bit and calls this$0.stopSync with null and this object.
 */
package app.xbox;

public final class RefreshContinuation extends O2.c_2 {
    public XboxSyncManager L$0;
    public Object L$1;
    public Object result;
    public int label;
    public final XboxSyncManager this$0;

    public RefreshContinuation(XboxSyncManager xboxSyncManager, O2.c_2 continuationBase) {
        super(continuationBase);
        this.this$0 = xboxSyncManager;
    }

    @Override
    public final Object n(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.stopSync(null, this);
    }
}
