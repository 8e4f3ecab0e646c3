/*
 * Holds the suspended state of AppHelpers.filterSuspending; it has no outer instance because the
 * call is static, and its fields keep locals such as an iterator and two GameRecord values across
 * suspension points.
 */
package app.sync2;

import app.common.AppHelpers;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExportPagesContinuation extends ContinuationImpl {
    public V2.e_2 L$0;
    public V2.e_2 L$1;
    public V2.e_2 L$2;
    public V2.e_2 L$3;
    public Set L$4;
    public List L$5;
    public Collection L$6;
    public Iterator L$7;
    public GameRecord L$8;
    public GameRecord L$9;
    public Object result;
    public int label;

    public ExportPagesContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the resumption in label's sign bit, then re-enters filterSuspending with null
        // arguments and this object.
        this.label |= 0x80000000;
        return AppHelpers.filterSuspending(null, null, null, null, null, null, this);
    }
}
