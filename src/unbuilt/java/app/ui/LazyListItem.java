/*
 * Lazy-list item content that calls PlaytimeScreensKt.showGameRecords with the records list,
 * padding, reverseLayout flag, spacing, index, header and footer it was built with. The scope,
 * composer and changed flags come from the caller on each invocation.
 */
package app.ui;

import java.util.List;

import app.sync2.WeeklyPlay;

public final class LazyListItem implements V2.f_2 {
   public final List items;
   public final WeeklyPlay contentPadding;
   public final boolean reverseLayout;
   public final long spacing;
   public final int index;
   public final WeeklyPlay header;
   public final WeeklyPlay footer;

   public LazyListItem(List items, WeeklyPlay contentPadding, boolean reverseLayout, long spacing, int index, WeeklyPlay header, WeeklyPlay footer) {
      this.items = items;
      this.contentPadding = contentPadding;
      this.reverseLayout = reverseLayout;
      this.spacing = spacing;
      this.index = index;
      this.header = header;
      this.footer = footer;
   }

   @Override
   public final Object i(Object value, Object composerValue, Object changed) {
      androidx.compose.foundation.lazy.a_2 scope = (androidx.compose.foundation.lazy.a_2)value;
      L.p_2 composer = (L.p_2)composerValue;
      int flags = ((Number)changed).intValue();
      W2.k_2.f(scope, "$this$item");
      // With the bits in 17 equal to 16, as for flags 16 or 48, and composer.C() true,
      // composer.P() runs instead; flags 17 or 0 always build the records.
      if ((flags & 17) == 16 && composer.C()) {
         composer.P();
      } else {
         int index = this.index;
         PlaytimeScreensKt.showGameRecords(this.items, this.contentPadding, this.reverseLayout, this.spacing, index, this.header, this.footer, composer, 0);
      }

      return I2.A_2.a;
   }
}
