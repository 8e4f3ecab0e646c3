/*
 * Coroutine body that, once run, builds a CatalogResult from the current catalog items and hands
 * it to the onResult callback. Invoking it with a scope and a continuation first makes a fresh
 * copy through j carrying the same captured values, then runs n on that copy with Unit. n reads
 * the items from catalogRef and wraps them together with a CatalogStore and a CatalogMatchTask,
 * both built from the same context, platform, callback, selection and block.
 */
package app.ui;

import android.content.Context;

import java.util.List;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import model.CatalogData;
import app.sync2.Platform2;

public final class CatalogSearchCoroutine extends O2.i_2 implements Function2 {
  public final W2.v_2 catalogRef;
  public final Function1 onResult;
  public final Context context;
  public final Platform2 platform;
  public final Set selection;
  public final O2.i_2 block;
  /**
   * The block argument is cast to O2.i_2, so passing any other Function2 type fails here with a
   * ClassCastException.
   */
  public CatalogSearchCoroutine(W2.v_2 catalogRef, Function1 onResult, Context context, Platform2 platform, Set selection, Function2 block, Continuation completion) {
    super(2, completion);
    this.catalogRef = catalogRef;
    this.onResult = onResult;
    this.context = context;
    this.platform = platform;
    this.selection = selection;
    this.block = (O2.i_2)block;
  }

  @Override
  public final Continuation j(Continuation completion, Object value) {
    O2.i_2 block = this.block;
    W2.v_2 catalogRef = this.catalogRef;
    Context context = this.context;
    Platform2 platform = this.platform;
    CatalogSearchCoroutine coroutine = new CatalogSearchCoroutine(catalogRef, onResult, context, platform, selection, (Function2)block, completion);
    return coroutine;
  }

  @Override
  public final Object invoke(Object scopeArg, Object completionArg) {
    CoroutineScope scope = (CoroutineScope)scopeArg;
    // The result of n is discarded, and Unit is returned whatever n yields.
    CatalogSearchCoroutine coroutine = (CatalogSearchCoroutine)this.j((Continuation)completionArg, (Object)scope);
    Unit unit = Unit.INSTANCE;
    coroutine.n(unit);
    return unit;
  }

  @Override
  public final Object n(Object result) {
    // Rethrows if the incoming result is a failure, before any work is done.
    ResultKt.throwOnFailure(result);
    // Items are read from catalogRef.d when the body runs, not at construction, so later changes
    // to that reference are seen; it must hold a CatalogData or the cast fails.
    List list = ((CatalogData)catalogRef.d).items;
    O2.i_2 block = this.block;
    Context context = this.context;
    Platform2 platform = this.platform;
    Function1 function1 = onResult;
    Set set = selection;
    CatalogStore store = new CatalogStore(context, platform, function1, set, (Function2)block);
    CatalogMatchTask matchTask = new CatalogMatchTask(context, platform, function1, set, list, (Function2)block);
    // The same list instance goes both into the result and into the match task.
    function1.invoke(new CatalogResult(list, store, matchTask));
    return Unit.INSTANCE;
  }
}
