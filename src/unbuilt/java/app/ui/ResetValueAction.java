/*
 * Callback that resets a value through setter, choosing the reset value by index: indices 0 to 2
 * pass an empty string, 3 passes J2.y_2.d, 4 and 5 pass false, and any other index passes true.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ResetValueAction implements Function0 {
  public final int index;
  public final Function1 setter;

  public ResetValueAction(int index, Function1 setter) {
    this.index = index;
    this.setter = setter;
  }

  @Override
  public final Object invoke() {
    // setter receives differently typed values per index, so it must accept the type that matches
    // its index.
    switch(this.index) {
      case 0:
      {
        Function1 callback = this.setter;
        callback.invoke("");
        return Unit.INSTANCE;
      }
      case 1:
      {
        Function1 callback = this.setter;
        callback.invoke("");
        return Unit.INSTANCE;
      }
      case 2:
      {
        Function1 callback = this.setter;
        callback.invoke("");
        return Unit.INSTANCE;
      }
      case 3:
      {
        Function1 callback = this.setter;
        callback.invoke(J2.y_2.d);
        return Unit.INSTANCE;
      }
      case 4:
      {
        Function1 callback = this.setter;
        callback.invoke(Boolean.FALSE);
        return Unit.INSTANCE;
      }
      case 5:
      {
        Function1 callback = this.setter;
        callback.invoke(Boolean.FALSE);
        return Unit.INSTANCE;
      }
      // Every index outside 0 to 5, including negative ones, lands here and passes true.
      default:
      {
        Function1 callback = this.setter;
        callback.invoke(Boolean.TRUE);
      }
    }
    return Unit.INSTANCE;
  }
}
