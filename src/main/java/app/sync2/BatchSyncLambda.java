/*
 * Suspend lambda of four parameters whose body only checks the incoming result and yields Unit.
 * invoke casts the first three arguments to List and the fourth to the Continuation, builds a
 * fresh instance of arity 4 bound to that continuation, runs invokeSuspend on it with Unit and
 * returns Unit.
 */
package app.sync2;

import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

public final class BatchSyncLambda extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        List list = (List) obj;
        List list1 = (List) obj2;
        List list2 = (List) obj3;
        Continuation continuation = (Continuation) obj4;
        BatchSyncLambda lambda = new BatchSyncLambda(4, continuation);
        Unit result = Unit.INSTANCE;
        lambda.invokeSuspend(result);
        return result;
    }

    public BatchSyncLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in on resumption is rethrown here; any other value falls through
        // to Unit.
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
