/*
 * Holds a required text value with an optional caption as an immutable pair, and compares and
 * hashes instances by both fields.
 */
package app.countdown;

import kotlin.jvm.internal.Intrinsics;

/**
 * A value and caption pair. Only value is null-checked on construction; equality and hashing cover
 * both fields.
 */
public final class CountdownLabel {
   public final String value;
   public final String caption;

   public CountdownLabel(String value, String caption) {
      // Rejecting a null value here lets hashCode call value.hashCode() without a null check.
      Intrinsics.checkNotNullParameter(value, "value");
      this.value = value;
      this.caption = caption;
   }

   public final String getValue() {
      return this.value;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CountdownLabel)) {
         return false;
      } else {
         CountdownLabel label = (CountdownLabel)other;
         if (!Intrinsics.areEqual(this.value, label.value)) {
            return false;
         } else {
            // Two null captions count as equal.
            return Intrinsics.areEqual(this.caption, label.caption);
         }
      }
   }

   @Override
   public int hashCode() {
      // For example, value "a" (hash 97) with a null caption gives 97 * 31 + 0 = 3007.
      return this.value.hashCode() * 31 + (this.caption == null ? 0 : this.caption.hashCode());
   }

   @Override
   public String toString() {
      return "CountdownLabel(value=" + this.value + ", caption=" + this.caption + ")";
   }
}
