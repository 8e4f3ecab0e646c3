/*
 * Keeps a String and an XboxSession across calls to fetchGamertag; n stores the incoming value,
 * sets label's sign bit and calls this$0.fetchGamertag with null and this object.
 */
package app.xbox;

public final class SaveContinuation extends O2.c_2 {
    public String L$0;
    public XboxSession L$1;
    public Object result;
    public int label;
    public final XboxClient this$0;

    public SaveContinuation(XboxClient xboxClient, O2.c_2 continuationBase) {
        super(continuationBase);
        this.this$0 = xboxClient;
    }

    @Override
    public final Object n(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchGamertag(null, this);
    }
}
