/*
 * Carries the OAuthClient, a z3.v_2 value, two Strings, a V2.a_2 value, a DeviceCode, a boolean
 * and an int across calls to OAuthClient.start, which n calls for this$0 with null, null, false,
 * null and this object after setting label's sign bit.
 */
package app.xbox;

import app.auth.OAuthClient;

public final class StartContinuation extends O2.c_2 {
    public OAuthClient L$0;
    public z3.v_2 L$1;
    public String L$2;
    public V2.a_2 L$3;
    public String L$4;
    public DeviceCode L$5;
    public boolean Z$0;
    public int I$0;
    public Object result;
    public int label;
    public final OAuthClient this$0;

    public StartContinuation(OAuthClient oAuthClient, O2.c_2 continuationBase) {
        super(continuationBase);
        this.this$0 = oAuthClient;
    }

    @Override
    public final Object n(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return OAuthClient.start(this.this$0, null, null, false, null, this);
    }
}
