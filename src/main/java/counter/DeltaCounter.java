/*
 * A mutable holder of one int count with value semantics: two instances are equal, hash alike and
 * print alike exactly when their counts match.
 */
package counter;

public final class DeltaCounter {

   public int count;

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof DeltaCounter)) {
         return false;
      }
      DeltaCounter other = (DeltaCounter) o;
      return count == other.count;
   }

   @Override
   public int hashCode() {
      return Integer.hashCode(count);
   }

   @Override
   public String toString() {
      return "DeltaCounter(count=" + count + ")";
   }
}
