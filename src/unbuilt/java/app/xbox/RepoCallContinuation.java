/*
 * Holds the client, a String and an XboxSession across calls to fetchTitleHistory; n saves the
 * incoming value, sets label's sign bit and calls this$0.fetchTitleHistory with null and this
 * object.
 */
package app.xbox;

public final class RepoCallContinuation extends O2.c_2 {
    public XboxClient L$0;
    public String L$1;
    public XboxSession L$2;
    public Object result;
    public int label;
    public final XboxClient this$0;

    public RepoCallContinuation(XboxClient xboxClient, O2.c_2 continuationBase) {
        super(continuationBase);
        this.this$0 = xboxClient;
    }

    @Override
    public final Object n(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchTitleHistory(null, this);
    }
}
