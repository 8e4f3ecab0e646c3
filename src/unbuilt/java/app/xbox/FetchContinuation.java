/*
 * Carries a manager, an Object, a String and a long between calls to
 * XboxSyncManager.runAuthorizedSync, which n calls again for this$0 with null, null, 0L and this
 * object.
 */
package app.xbox;

public final class FetchContinuation extends O2.c_2 {
    public XboxSyncManager L$0;
    public Object L$1;
    public String L$2;
    public long J$0;
    public Object result;
    public int label;
    public final XboxSyncManager this$0;

    public FetchContinuation(XboxSyncManager xboxSyncManager, O2.c_2 continuationBase) {
        super(continuationBase);
        this.this$0 = xboxSyncManager;
    }

    @Override
    public final Object n(Object result) {
        this.result = result;
        // Only the sign bit changes and the low bits stay as they were: label 3 becomes
        // -2147483645.
        this.label |= Integer.MIN_VALUE;
        return XboxSyncManager.runAuthorizedSync(this.this$0, null, null, 0L, this);
    }
}
