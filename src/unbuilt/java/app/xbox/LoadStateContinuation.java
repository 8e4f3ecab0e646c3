/*
 * Stores the client, several Objects, two Maps and a String across calls to fetchUserStats; n
 * writes the incoming value to result, ORs Integer.MIN_VALUE into label and calls
 * this$0.fetchUserStats with three nulls, 0L and this object.
 */
package app.xbox;

import java.util.Map;

public final class LoadStateContinuation extends O2.c_2 {
    public XboxClient L$0;
    public Object L$1, L$2, L$3, L$4;
    public Map L$5;
    public Object L$6;
    public String L$7;
    public Map L$8;
    public Object result;
    public int label;
    public final XboxClient this$0;

    public LoadStateContinuation(XboxClient xboxClient, O2.c_2 continuationBase) {
        super(continuationBase);
        this.this$0 = xboxClient;
    }

    @Override
    public final Object n(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchUserStats(null, null, null, 0L, this);
    }
}
