/*
 * A coroutine body in which invoke builds a fresh instance through j and runs n once with Unit. n
 * copies the input text into outputState and then calls m on the repository's filterTextState with
 * null and an empty string, doing both only for non-blank input.
 */
package app.sync;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * 输入不为空时写入输出状态，并清空筛选文本。
 */
public final class UpdateNameSuspend extends O2.i_2 implements Function2 {
    public final MutableState inputState;
    public final MutableState outputState;
    public final MainViewModel repository;

    public UpdateNameSuspend(MainViewModel mainViewModel, MutableState mutableState, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.repository = mainViewModel;
        this.inputState = mutableState;
        this.outputState = mutableState2;
    }

    @Override
    public final Continuation j(Continuation continuation, Object obj) {
        return new UpdateNameSuspend(this.repository, this.inputState, this.outputState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        UpdateNameSuspend lambda = (UpdateNameSuspend) j((Continuation) obj2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        lambda.n(unit);
        return unit;
    }

    @Override
    public final Object n(Object obj) {
        ResultKt.throwOnFailure(obj);
        State state = this.inputState;
        // Blank input, such as an empty or whitespace-only string, leaves outputState and the
        // filter state untouched.
        if (!StringsKt.isBlank((String) state.getValue())) {
            String value = (String) state.getValue();
            MutableState state2 = this.outputState;
            state2.setValue(value);
            k3.Y_2 filterText = this.repository.filterTextState;
            // getClass() throws NullPointerException if filterTextState is null, before m is
            // reached.
            filterText.getClass();
            filterText.m(null, "");
        }
        return Unit.INSTANCE;
    }
}
