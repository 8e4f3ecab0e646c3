/*
 * A suspend lambda in which invoke builds a fresh copy bound to the given continuation through j
 * and then runs n once with Unit, so each call works on its own instance sharing the same pair and
 * two states.
 */
package app.sync;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * 有选中项时写入其 ID，并把启用状态设为 true。
 */
public final class LoadSelectedIdSuspend extends O2.i_2 implements Function2 {
    public final I2.j_2 selectedItem;
    public final MutableState idState;
    public final MutableState enabledState;

    public LoadSelectedIdSuspend(I2.j_2 pair, MutableState mutableState, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.selectedItem = pair;
        this.idState = mutableState;
        this.enabledState = mutableState2;
    }

    @Override
    public final Continuation j(Continuation continuation, Object obj) {
        return new LoadSelectedIdSuspend(this.selectedItem, this.idState, this.enabledState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadSelectedIdSuspend lambda = (LoadSelectedIdSuspend) j((Continuation) obj2, (CoroutineScope) obj);
        Unit unit = Unit.INSTANCE;
        lambda.n(unit);
        return unit;
    }

    @Override
    public final Object n(Object obj) {
        // throwOnFailure rethrows a failed incoming result before any state is touched.
        ResultKt.throwOnFailure(obj);
        I2.j_2 pair = this.selectedItem;
        // A null pair leaves both states unchanged; idState is written before enabledState, so the
        // id is already in place when enabled becomes true.
        if (pair != null) {
            String e = (String) pair.e;
            this.idState.setValue(e);
            this.enabledState.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
