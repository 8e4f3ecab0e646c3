/*
 * Keeps the manager, two Objects, an XboxSignedInCheck, a String, an XboxClient and a boolean
 * across calls to XboxSyncManager.syncGameData; n stores the incoming value, sets label's sign bit
 * and calls syncGameData for this$0 with null, false, null and this object.
 */
package app.xbox;

public final class LoadContinuation extends O2.c_2 {
    public XboxSyncManager L$0;
    public Object L$1, L$2;
    public XboxSignedInCheck L$3;
    public String L$4;
    public XboxClient L$5;
    public boolean Z$0;
    public Object result;
    public int label;
    public final XboxSyncManager this$0;

    public LoadContinuation(XboxSyncManager xboxSyncManager, O2.c_2 continuationBase) {
        super(continuationBase);
        this.this$0 = xboxSyncManager;
    }

    @Override
    public final Object n(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return XboxSyncManager.syncGameData(this.this$0, null, false, null, this);
    }
}
