/*
 * Holds the suspended state of GameRepository.mergeAccountPlayTime: the typed fields keep its
 * locals across suspension points, and label records where to resume.
 */
package app.sync2;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExportPageContinuation extends ContinuationImpl {
    public double D$0;
    public boolean Z$0;
    public Object L$0;
    public String L$1;
    public List L$2;
    public Collection L$3;
    public Iterator L$4;
    public Collection L$5;
    public Object result;
    public int label;
    public final GameRepository this$0;

    public ExportPageContinuation(GameRepository gameRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = gameRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks a resumption before mergeAccountPlayTime is
        // re-entered with placeholder arguments and this object.
        this.label |= 0x80000000;
        return this.this$0.mergeAccountPlayTime(null, null, 0.0d, false, null, this);
    }
}
