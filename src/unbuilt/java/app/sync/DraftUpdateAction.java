/*
 * Takes an edited GameRecord and a boolean, and starts one of two save tasks depending on how many
 * entries itemsState holds. Both tasks get the repository, the edited record, the flag and the
 * original draft. Each also gets a ResetStateAction built over the same pending, items, flag and
 * scroll states, with variant 0 for the merge path and 1 for the single path. The task is then
 * handed to h3.A_2.x together with a value that androidx.lifecycle.T_2.h derives from the
 * repository.
 */
package app.sync;

import androidx.compose.runtime.MutableState;

import app.sync2.GameRecord;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DraftUpdateAction implements Function2 {
   public final GameRecord draft;
   public final MutableState flagState;
   public final MutableState itemsState;
   public final MainViewModel repository;
   public final MutableState scrollState;
   public final MutableState selectionState;
   public final MutableState pendingState;

   public DraftUpdateAction(MainViewModel repository, GameRecord draft, MutableState itemsState, MutableState selectionState, MutableState pendingState, MutableState flagState, MutableState scrollState) {
      this.repository = repository;
      this.draft = draft;
      this.itemsState = itemsState;
      this.selectionState = selectionState;
      this.pendingState = pendingState;
      this.flagState = flagState;
      this.scrollState = scrollState;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      GameRecord edited = (GameRecord) first;
      boolean flag = (Boolean) second;
      // Checks the edited record before any state is read, so a null argument fails here and
      // nothing is scheduled.
      Intrinsics.checkNotNullParameter(edited, "draft");
      List items = (List) this.itemsState.getValue();
      // More than one item takes the merge path. For example, 3 items go to MergeSaveTask, while 1
      // item, or an empty list, goes to SaveEditRunner.
      if (items.size() > 1) {
         // The selection list is read at call time and passed through J2.o_2.Z1, which yields a
         // Set. Later selection changes do not reach this task.
         Set selected = J2.o_2.Z1((List) this.selectionState.getValue());
         ResetStateAction reset = new ResetStateAction(this.pendingState, this.itemsState, this.flagState, this.scrollState, 0);
         h3.A_2.x(androidx.lifecycle.T_2.h(this.repository), null, null, new MergeSaveTask(this.repository, edited, items, flag, this.draft, selected, reset, null), 3);
      } else {
         // Same states as the merge path, but variant 1, so the reset after a single save runs the
         // other branch of ResetStateAction.
         ResetStateAction reset = new ResetStateAction(this.pendingState, this.itemsState, this.flagState, this.scrollState, 1);
         h3.A_2.x(androidx.lifecycle.T_2.h(this.repository), null, null, new SaveEditRunner(this.repository, edited, flag, this.draft, reset, null), 3);
      }

      return Unit.INSTANCE;
   }
}
