/*
 * Builds one lazy-list item: the BatchChange at the given index of items is shown inside I.e2_2.a,
 * whose content is a ComposeLambda over that change and the shared BatchEdit. The changed bits are
 * first filled in for the scope and index, so the item can go to composer.P() when nothing
 * relevant changed.
 */
package app.ui;

import java.util.List;

import app.lansavel.ComposeLambda;
import app.sync2.BatchChange;
import app.sync2.BatchEdit;

public final class LazyItemContent2 extends W2.l_2 implements V2.g_2 {
   public final List items;
   public final BatchEdit content;

   public LazyItemContent2(List items, BatchEdit content) {
      super(4);
      this.items = items;
      this.content = content;
   }

   @Override
   public final Object h(Object value, Object indexValue, Object composerValue, Object changedValue) {
      androidx.compose.foundation.lazy.a_2 scope = (androidx.compose.foundation.lazy.a_2)value;
      int index = ((Number)indexValue).intValue();
      L.p_2 composer = (L.p_2)composerValue;
      int changed = ((Number)changedValue).intValue();
      // record whether the scope and the index changed since the last composition
      if ((changed & 6) == 0) {
         changed |= composer.f(scope) ? 4 : 2;
      }

      int dirty = changed;
      if ((changed & 48) == 0) {
         dirty = changed | (composer.d(index) ? 32 : 16);
      }

      // Only the bits in 147 are checked, and they must equal 146; an incoming 128 with both
      // checks false becomes 128|2|16 = 146, while a 4 or 32 from a true check breaks the match.
      if ((dirty & 147) == 146 && composer.C()) {
         composer.P();
      } else {
         // index must lie within items, since get throws IndexOutOfBoundsException otherwise.
         BatchChange change = (BatchChange)this.items.get(index);
         composer.V(215675941);
         I.F1_2 shapes = (I.F1_2)composer.k(I.G1_2.a);
         I.e2_2.a(null, shapes.d, ((I.d0_2)composer.k(I.f0_2.a)).r, 0L, 0.0F, 0.0F, null, T.f_2.b(-1897393753, new ComposeLambda(2, change, this.content), composer), composer, 12582912, 121);
         composer.p(false);
      }

      return I2.A_2.a;
   }
}
