/*
 * Keeps one String across calls to OAuthClient.poll; n records the incoming value, sets label's
 * sign bit and calls this$0.poll with null, null, false, null and this object, declaring
 * XboxApiException.
 */
package app.xbox;

import app.auth.OAuthClient;

public final class PollContinuation extends O2.c_2 {
    public String L$0;
    public Object result;
    public int label;
    public final OAuthClient this$0;

    public PollContinuation(OAuthClient oAuthClient, O2.c_2 continuationBase) {
        super(continuationBase);
        this.this$0 = oAuthClient;
    }

    @Override
    public final Object n(Object result) throws XboxApiException {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.poll(null, null, false, null, this);
    }
}
