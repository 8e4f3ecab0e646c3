/*
 * Holds a client, two Strings and a List between calls to fetchTitleProgress; n saves the incoming
 * value to result, sets label's sign bit and calls this$0.fetchTitleProgress with two nulls and
 * this object.
 */
package app.xbox;

import java.util.List;

public final class HistoryContinuation extends O2.c_2 {
    public XboxClient L$0;
    public String L$1, L$2;
    public List L$3;
    public Object result;
    public int label;
    public final XboxClient this$0;

    public HistoryContinuation(XboxClient xboxClient, O2.c_2 continuationBase) {
        super(continuationBase);
        this.this$0 = xboxClient;
    }

    @Override
    public final Object n(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchTitleProgress(null, null, this);
    }
}
