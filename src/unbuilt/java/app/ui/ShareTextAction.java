/*
 * Function reference that either closes the countdown editor or starts a backup share, depending
 * on kind. The first constructor always sets kind 2, the share path, while the second takes kind
 * from its last argument. Fields are typed Object so that the same slots can hold CountdownGame,
 * Function0, MainViewModel or Context values, and invoke casts them back per kind.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import app.countdown.CountdownGame;
import editor.EditorScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.CoroutineScope;
import app.sync.MainViewModel;
import app.sync.ShareBackupTask;

public final class ShareTextAction extends FunctionReferenceImpl implements Function0 {
  public final int kind;
  public final Object scope;
  public final MutableState activeState;
  public final Object root;
  public final Object context;
  public final MutableState isBusy;

  /**
   * Share variant: root holds the MainViewModel and context holds the Android Context.
   */
  public ShareTextAction(CoroutineScope scope, MutableState activeState, MainViewModel root, Context context, MutableState isBusy) {
    super(0, W2.j_2.class, "shareText", "GameNotesRoot$shareText(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Lcom/example/gamenotes/MainViewModel;Landroid/content/Context;Landroidx/compose/runtime/MutableState;)V", 0);
    kind = 2;
    this.scope = scope;
    this.activeState = activeState;
    this.root = root;
    this.context = context;
    this.isBusy = isBusy;
  }

  /**
   * Close variant: scope and root hold the two CountdownGame values and context holds the close
   * callback.
   */
  public ShareTextAction(CountdownGame scope, CountdownGame root, Function0 context, MutableState activeState, MutableState isBusy, int i) {
    super(0, W2.j_2.class, "close", "CountdownEditor$close(Lcom/example/gamenotes/countdown/CountdownGame;Lcom/example/gamenotes/countdown/CountdownGame;Lkotlin/jvm/functions/Function0;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
    this.kind = i;
    // Every value of i stores the arguments into the same fields.
    switch (i) {
      case 1:
        this.scope = scope;
        this.root = root;
        this.context = context;
        this.activeState = activeState;
        this.isBusy = isBusy;
        break;
      default:
        this.scope = scope;
        this.root = root;
        this.context = context;
        this.activeState = activeState;
        this.isBusy = isBusy;
        break;
    }
  }

  @Override
  public final Object invoke() {
    // Kinds 0 and 1 run the same close call; every other kind takes the share path.
    switch(this.kind) {
      case 0:
      {
        MutableState state = this.activeState;
        Function0 onClose = (Function0)this.context;
        MutableState busy = this.isBusy;
        EditorScreens.closeCountdownEditor((CountdownGame) scope, (CountdownGame) root, onClose, state, busy);
        return Unit.INSTANCE;
      }
      case 1:
      {
        MutableState state = this.activeState;
        Function0 onClose = (Function0)this.context;
        MutableState busy = this.isBusy;
        EditorScreens.closeCountdownEditor((CountdownGame) scope, (CountdownGame) root, onClose, state, busy);
        return Unit.INSTANCE;
      }
      default:
      {
        MutableState state = this.activeState;
        // Sharing starts only while activeState holds false; a true value makes the call do
        // nothing.
        if (!(Boolean) state.getValue()) {
          Context context = (Context)this.context;
          MutableState busy = this.isBusy;
          MainViewModel root = (MainViewModel)this.root;
          // The task gets the same state and busy references along with the view model and
          // context, and is then handed to h3.A_2.x with the captured scope.
          ShareBackupTask task = new ShareBackupTask(root, context, state, busy, null);
          h3.A_2.x((CoroutineScope) scope, null, null, task, 3);
        }
        return Unit.INSTANCE;
      }
    }
  }
}
