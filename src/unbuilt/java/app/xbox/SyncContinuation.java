/*
 * Holds Strings, an XboxClient, a LinkedHashMap, a Set, two W2.v_2 values and two ints across
 * calls to XboxClient.fetchAchievementPages, which n calls statically with four nulls and this
 * object after storing the incoming value and setting label's sign bit.
 */
package app.xbox;

import java.util.LinkedHashMap;
import java.util.Set;

public final class SyncContinuation extends O2.c_2 {
    public String L$0, L$1;
    public XboxClient L$2;
    public String L$3;
    public LinkedHashMap L$4;
    public Set L$5;
    public W2.v_2 L$6, L$7;
    public int I$0, I$1;
    public Object result;
    public int label;

    @Override
    public final Object n(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return XboxClient.fetchAchievementPages(null, null, null, null, this);
    }

    public SyncContinuation(M2.d_2 continuation) {
        super(continuation);
    }
}
