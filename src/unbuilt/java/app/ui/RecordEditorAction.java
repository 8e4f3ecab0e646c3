/*
 * Composable lambda that forwards its captured arguments unchanged to EditorScreens.RecordEditor,
 * together with the composer, an adjusted flags value and mask.
 */
package app.ui;

import editor.EditorScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.sync2.Platform2;

public final class RecordEditorAction implements Function2 {
  public final Platform2 state;
  public final Function0 callbacks;
  public final String title;
  public final Integer count;
  public final boolean enabled;
  public final boolean visible;
  public final V2.f_2 sortOrder;
  public final Function1 onDone;
  public final int flags;
  public final int mask;

  public RecordEditorAction(Platform2 state, Function0 callbacks, String title, Integer count, boolean enabled, boolean visible, V2.f_2 sortOrder, Function1 onDone, int flags, int mask) {
    this.state = state;
    this.callbacks = callbacks;
    this.title = title;
    this.count = count;
    this.enabled = enabled;
    this.visible = visible;
    this.sortOrder = sortOrder;
    this.onDone = onDone;
    this.flags = flags;
    this.mask = mask;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    L.p_2 composer = (L.p_2)composerArg;
    ((Integer)changedArg).getClass();
    // flags gets its low bit set before going through L.d_2.d0, while mask is passed exactly as
    // stored.
    int changed = L.d_2.d0(this.flags | 1);
    Function1 function1 = onDone;
    int maskValue = mask;
    EditorScreens.RecordEditor(state, callbacks, title, count, enabled, visible, sortOrder, function1, composer, changed, maskValue);
    return Unit.INSTANCE;
  }
}
