/*
 * Writes a fixed set of values into three MutableStates, with the set chosen by variant. Variant 0
 * writes null, J2.w_2.d and false. Variant 1 writes false, null and true. Any other variant resets
 * the query to an empty string and both filters to ALL. The field names fit only that last case;
 * in the others the states hold other types.
 */
package app.sync;

import androidx.compose.runtime.MutableState;

import app.ui.ScopeFilter;
import app.ui.StatusFilter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetStatesAction implements Function0 {
   public final int variant;
   public final MutableState queryState;
   public final MutableState scopeState;
   public final MutableState statusState;

   public ResetStatesAction(MutableState queryState, MutableState scopeState, MutableState statusState, int variant) {
      this.variant = variant;
      this.queryState = queryState;
      this.scopeState = scopeState;
      this.statusState = statusState;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0:
            this.queryState.setValue(null);
            this.scopeState.setValue(J2.w_2.d);
            this.statusState.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
         case 1:
            this.queryState.setValue(Boolean.FALSE);
            this.scopeState.setValue(null);
            this.statusState.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
         // Every variant other than 0 or 1 reaches this branch, not only 2.
         default:
            this.queryState.setValue("");
            this.scopeState.setValue(ScopeFilter.ALL);
            this.statusState.setValue(StatusFilter.ALL);
            return Unit.INSTANCE;
      }
   }
}
