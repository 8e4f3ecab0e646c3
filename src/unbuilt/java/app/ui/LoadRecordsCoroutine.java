/*
 * Coroutine body whose only work, once run, is calling g(1) on the captured L.g0_2. Invoking it
 * copies itself through j with the same repository, runs n with Unit and returns Unit.
 */
package app.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadRecordsCoroutine extends O2.i_2 implements Function2 {
  public final L.g0_2 repository;

  public LoadRecordsCoroutine(L.g0_2 repository, Continuation completion) {
    super(2, completion);
    this.repository = repository;
  }

  @Override
  public final Continuation j(Continuation completion, Object value) {
    return new LoadRecordsCoroutine(this.repository, completion);
  }

  @Override
  public final Object invoke(Object scopeArg, Object completionArg) {
    CoroutineScope scope = (CoroutineScope)scopeArg;
    LoadRecordsCoroutine coroutine = (LoadRecordsCoroutine)this.j((Continuation)completionArg, (Object)scope);
    Unit unit = Unit.INSTANCE;
    coroutine.n(unit);
    return unit;
  }

  @Override
  public final Object n(Object result) {
    // A failed incoming result is rethrown before repository is touched.
    ResultKt.throwOnFailure(result);
    this.repository.g(1);
    return Unit.INSTANCE;
  }
}
