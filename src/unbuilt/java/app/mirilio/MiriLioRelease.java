/*
 * Immutable release description holding a raw string, a precision, an optional date, year and
 * month, and a group. Equality and hashing cover all six fields. Instances come from
 * MiriLioReleaseSerializer through the bit-mask constructor, whose bits follow the serializer's
 * element order.
 */
package app.mirilio;

import A.j0_2;

public final class MiriLioRelease {
   public final String raw;
   public final String precision;
   public final String date;
   public final Integer year;
   public final Integer month;
   public final String group;
   public static final MiriLioReleaseCompanion Companion = new MiriLioReleaseCompanion();

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof MiriLioRelease)) {
         return false;
      } else {
         MiriLioRelease that = (MiriLioRelease)other;
         if(!W2.k_2.b(this.raw, that.raw)) {
            return false;
         } else if(!W2.k_2.b(this.precision, that.precision)) {
            return false;
         } else if(!W2.k_2.b(this.date, that.date)) {
            return false;
         } else if(!W2.k_2.b(this.year, that.year)) {
            return false;
         } else if(!W2.k_2.b(this.month, that.month)) {
            return false;
         } else {
            return W2.k_2.b(this.group, that.group);
         }
      }
   }

   @Override
   public final int hashCode() {
      // raw, precision and group are required, so their hashes are taken without null checks.
      // date, year and month each contribute 0 when null.
      int result = j0_2.c(this.raw.hashCode() * 31, 31, this.precision);
      int dateHash;
      if(this.date == null) {
         dateHash = 0;
      } else {
         dateHash = this.date.hashCode();
      }

      result = (result + dateHash) * 31;
      int yearHash;
      if(this.year == null) {
         yearHash = 0;
      } else {
         yearHash = this.year.hashCode();
      }

      result = (result + yearHash) * 31;
      int monthHash;
      if(this.month == null) {
         monthHash = 0;
      } else {
         monthHash = this.month.hashCode();
      }

      result = (result + monthHash) * 31;
      // group is added after the last multiply by 31, so it enters the sum with weight 1.
      return this.group.hashCode() + result;
   }

   @Override
   public final String toString() {
      return j0_2.l(new StringBuilder("MiriLioRelease(raw=").append(this.raw).append(", precision=").append(this.precision)
            .append(", date=").append(this.date).append(", year=").append(this.year).append(", month=").append(this.month).append(", group="),
            this.group, ")");
   }

   // Deserialization constructor: raw, precision and group (bits 0, 1, 5) are required.
   public MiriLioRelease(int seen, String raw, String precision, String date, Integer year, Integer month, String group) {
      // 35 is 1 + 2 + 32, the bits of raw, precision and group. Example: seen = 7 has raw,
      // precision and date but no group, so 7 & 35 = 3 and construction fails.
      if(35 != (seen & 35)) {
         v3.O_2.f(seen, 35, MiriLioReleaseSerializer.INSTANCE.d());
         throw null;
      } else {
         this.raw = raw;
         this.precision = precision;
         // Each optional field keeps the passed value only when its bit is set: date is 4, year is
         // 8 and month is 16.
         if((seen & 4) == 0) {
            this.date = null;
         } else {
            this.date = date;
         }

         if((seen & 8) == 0) {
            this.year = null;
         } else {
            this.year = year;
         }

         if((seen & 16) == 0) {
            this.month = null;
         } else {
            this.month = month;
         }

         this.group = group;
      }
   }
}
