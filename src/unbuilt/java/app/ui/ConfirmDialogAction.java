/*
 * Click handler for a two-button confirmation: mode 0 resolves the dialog with false, any other
 * mode resolves it with true, and both then hide it by setting visibleState to false.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConfirmDialogAction implements Function0 {
  public final int mode;
  public final RichTextController dialogState;
  public final MutableState visibleState;

  public ConfirmDialogAction(int mode, RichTextController dialogState, MutableState visibleState) {
    this.mode = mode;
    this.dialogState = dialogState;
    this.visibleState = visibleState;
  }

  @Override
  public final Object invoke() {
    switch (mode) {
      case 0:
      {
        // Resolution happens before the visible flag changes, so the dialog result is already set
        // by the time the state is cleared.
        dialogState.resolve(false);
        visibleState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
      }
      default:
      {
        dialogState.resolve(true);
        visibleState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
      }
    }
  }
}
