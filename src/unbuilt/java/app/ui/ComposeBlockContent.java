/*
 * Composable content lambda that picks one of two renderers by kind: kind 0 passes content to
 * GameDealUtils.wrapContent, any other kind passes it to LibraryUtils.RichTextEditor, each with
 * the composer and flags derived from key.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.sync2.LibraryUtils;
import app.deals.util.GameDealUtils;

public final class ComposeBlockContent implements Function2 {
  public final int kind;
  public final Object content;
  public final int key;

  public ComposeBlockContent(int key, int kind, Object content) {
    this.kind = kind;
    this.content = content;
    this.key = key;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    int selector = this.kind;
    L.p_2 composer = (L.p_2)composerArg;
    Integer changed = (Integer)changedArg;
    switch (selector) {
      case 0:
      {
        // Dereferences changed only so that a null argument throws; its value is otherwise unused.
        changed.getClass();
        // The low bit of key is forced on before the value is passed to L.d_2.d0.
        int updatedFlags = L.d_2.d0(this.key | 1);
        Object content = this.content;
        GameDealUtils.wrapContent((T.a_2)content, composer, updatedFlags);
        return Unit.INSTANCE;
      }
      default:
      {
        changed.intValue();
        int updatedFlags = L.d_2.d0(this.key | 1);
        Object content = this.content;
        // content must be a RichTextController here or the cast fails.
        LibraryUtils.RichTextEditor((RichTextController)content, composer, updatedFlags);
        return Unit.INSTANCE;
      }
    }
  }
}
