/*
 * Wraps a single LibraryUtils.ActionButton call so it can be rerun with the text, leading and
 * trailing slots, body and index captured at construction.
 */
package app.ui;

import app.sync2.LibraryUtils;

public final class TextFieldContent implements V2.e_2 {
   public final String text;
   public final V2.a_2 leading;
   public final V2.a_2 trailing;
   public final V2.f_2 body;
   public final int changedFlags;
   public final int index;

   public TextFieldContent(String text, V2.a_2 leading, V2.a_2 trailing, V2.f_2 body, int changedFlags, int index) {
      this.text = text;
      this.leading = leading;
      this.trailing = trailing;
      this.body = body;
      this.changedFlags = changedFlags;
      this.index = index;
   }

   @Override
   public final Object k(Object value, Object changed) {
      L.p_2 composer = (L.p_2)value;
      ((Integer)changed).intValue();
      // Bit 0 is set on the stored flags before L.d_2.d0 sees them, so 0 becomes 1.
      int flags = L.d_2.d0(this.changedFlags | 1);
      V2.f_2 body = this.body;
      int index = this.index;
      LibraryUtils.ActionButton(this.text, this.leading, this.trailing, body, composer, flags, index);
      return I2.A_2.a;
   }
}
