/*
 * Keeps the auth manager, two Objects, a q3.a_2 value, a boolean and a long across calls to
 * getToken; n stores the incoming value, sets label's sign bit and calls this$0.getToken with
 * false, null and this object.
 */
package app.xbox;

public final class TitleContinuation extends O2.c_2 {
    public XboxAuthManager L$0;
    public Object L$1, L$2;
    public q3.a_2 L$3;
    public boolean Z$0;
    public long J$0;
    public Object result;
    public int label;
    public final XboxAuthManager this$0;

    public TitleContinuation(XboxAuthManager xboxAuthManager, O2.c_2 continuationBase) {
        super(continuationBase);
        this.this$0 = xboxAuthManager;
    }

    @Override
    public final Object n(Object result) throws XboxApiException {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getToken(false, null, this);
    }
}
