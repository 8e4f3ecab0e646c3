/*
 * Holds the client, a z3.v_2 value, three Strings, an XboxToken and an int across calls to
 * sendAuthorizedRequest; n saves the incoming value, sets label's sign bit and calls
 * this$0.sendAuthorizedRequest with four nulls and this object.
 */
package app.xbox;

public final class ProfileContinuation extends O2.c_2 {
    public XboxClient L$0;
    public z3.v_2 L$1;
    public String L$2, L$3, L$4;
    public XboxToken L$5;
    public int I$0;
    public Object result;
    public int label;
    public final XboxClient this$0;

    public ProfileContinuation(XboxClient xboxClient, O2.c_2 continuationBase) {
        super(continuationBase);
        this.this$0 = xboxClient;
    }

    @Override
    public final Object n(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sendAuthorizedRequest(null, null, null, null, this);
    }
}
