/*
 * One Function2 class with two bodies, chosen by the constructor that built it. Variant 0 stores a
 * pending draft edit. It puts the list held by sourceState into targetState, then writes the
 * boolean and the draft record into two more states. Variant 1 sorts incoming records using the
 * sort key and direction held in a GameListSettings state. It then forwards the sorted list and
 * the label to one of two callbacks, picked by a Boolean state. The fields are typed loosely
 * because each variant puts different kinds of object in them.
 */
package app.sync;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.keys.GameListUtils;
import app.sync2.GameRecord;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class FilteredRecordsHandler implements Function2 {
   public final int variant;
   public final MutableState sourceState;
   public final MutableState targetState;
   /**
    * In variant 0, primary and secondary are MutableStates. In variant 1 they are Function2
    * callbacks. The casts in invoke rely on this pairing.
    */
   public final Object primary;
   public final Object secondary;

   public FilteredRecordsHandler(MutableState sourceState, MutableState targetState, MutableState primary, MutableState secondary) {
      this.variant = 0;
      this.sourceState = sourceState;
      this.targetState = targetState;
      this.primary = primary;
      this.secondary = secondary;
   }

   public FilteredRecordsHandler(Function2 primary, Function2 secondary, MutableState sourceState, MutableState targetState) {
      this.variant = 1;
      this.primary = primary;
      this.secondary = secondary;
      this.sourceState = sourceState;
      this.targetState = targetState;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      switch (this.variant) {
         case 0: {
            GameRecord record = (GameRecord) first;
            Boolean flag = (Boolean) second;
            Intrinsics.checkNotNullParameter(record, "draft");
            List value = (List) this.sourceState.getValue();
            // targetState receives the same List object that sourceState currently holds.
            this.targetState.setValue(value);
            ((MutableState) this.primary).setValue(flag);
            ((MutableState) this.secondary).setValue(record);
            return Unit.INSTANCE;
         }
         default: {
            List records = (List) first;
            String label = (String) second;
            Intrinsics.checkNotNullParameter(records, "records");
            Intrinsics.checkNotNullParameter(label, "label");
            // In variant 1, sourceState must hold a GameListSettings and targetState a Boolean.
            // Otherwise the casts below throw ClassCastException.
            State settingsState = this.sourceState;
            // The settings are read twice, once for the sort key and once for the direction. Both
            // reads come from the same state within one call.
            List sorted = GameListUtils.sortGames(records, ((GameListSettings) settingsState.getValue()).sort, ((GameListSettings) settingsState.getValue()).sortAscending);
            // The boolean state picks which of the two callbacks gets the sorted list.
            ((Function2) (((Boolean) this.targetState.getValue()).booleanValue() ? this.primary : this.secondary)).invoke(sorted, label);
            return Unit.INSTANCE;
         }
      }
   }
}
