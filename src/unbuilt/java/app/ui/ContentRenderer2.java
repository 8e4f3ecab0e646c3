/*
 * Packs the arguments for one of two FilterDialogKt calls into a two-argument function. The kind
 * set by the constructor chosen decides whether invoke casts source and transform for showItemRow
 * (kind 0) or for showCard (any other kind).
 */
package app.ui;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ContentRenderer2 implements Function2 {

    public final int kind;

    public final Object source;
    public final Function transform;
    /**
     * position and flags swap roles by kind. For kind 0, position is the selected index and flags
     * gets the low bit. For kind 1, position gets the low bit and flags passes through unchanged.
     */
    public final int position;
    public final int flags;

    public ContentRenderer2(final List items, final int selectedIndex, final Function1 onItemSelected, final int changed) {
kind = 0;
this.source = items;
this.position = selectedIndex;
this.transform = onItemSelected;
this.flags = changed;
    }

    public ContentRenderer2(final t.c0_2 visible, final T.a_2 dialogContent, final int changed, final int changed01) {
kind = 1;
this.source = visible;
this.transform = dialogContent;
this.position = changed;
this.flags = changed01;
    }

    @Override
    public Object invoke(final Object obj, final Object obj2) {
final L.p_2 composer = (L.p_2)obj;
switch (this.kind) {
  default:
FilterDialogKt.showCard((t.c0_2)this.source, (T.a_2)this.transform, composer, L.d_2.d0(this.position | 1), this.flags);
return Unit.INSTANCE;


  case 0:
FilterDialogKt.showItemRow((List)this.source, this.position, (Function1)this.transform, composer, L.d_2.d0(this.flags | 1));
return Unit.INSTANCE;


}
    }
}
