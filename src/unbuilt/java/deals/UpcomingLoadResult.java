/*
 * Value holder for one load of upcoming items: a snapshot that may be null, an origin string, an
 * optional warning and a retryable flag. equals, hashCode and toString compare, mix and print all
 * four fields in declaration order.
 */
package deals;

import app.input.releaseEntry;
import kotlin.jvm.internal.Intrinsics;

public final class UpcomingLoadResult {
   public final UpcomingSnapshot snapshot;
   public final String origin;
   public final String warning;
   public final boolean retryable;

   public UpcomingLoadResult(UpcomingSnapshot snapshot, String origin, String warning, boolean retryable) {
      this.snapshot = snapshot;
      this.origin = origin;
      this.warning = warning;
      this.retryable = retryable;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UpcomingLoadResult)) {
         return false;
      } else {
         UpcomingLoadResult result = (UpcomingLoadResult)other;
         if (!Intrinsics.areEqual(this.snapshot, result.snapshot)) {
            return false;
         } else if (!Intrinsics.areEqual(this.origin, result.origin)) {
            return false;
         } else if (!Intrinsics.areEqual(this.warning, result.warning)) {
            return false;
         } else {
            // retryable is a primitive, so it is compared with == rather than with areEqual.
            return this.retryable == result.retryable;
         }
      }
   }

   /**
    * A null snapshot or warning adds 0. The flag adds Boolean.hashCode as the final term, which is
    * 1231 for true and 1237 for false. origin is mixed in through releaseEntry.signInIntent.
    */
   public int hashCode() {
      UpcomingSnapshot snapshot = this.snapshot;
      int result = releaseEntry.signInIntent((snapshot == null ? 0 : snapshot.hashCode()) * 31, 31, this.origin);
      String warning = this.warning;
      result = (result + (warning != null ? warning.hashCode() : 0)) * 31;
      return Boolean.hashCode(this.retryable) + result;
   }

   public String toString() {
      UpcomingSnapshot snapshot = this.snapshot;
      String origin = this.origin;
      String warning = this.warning;
      boolean retryable = this.retryable;
      StringBuilder builder = new StringBuilder("UpcomingLoadResult(snapshot=");
      builder.append(snapshot);
      builder.append(", origin=");
      builder.append(origin);
      builder.append(", warning=");
      builder.append(warning);
      builder.append(", retryable=");
      builder.append(retryable);
      builder.append(")");
      return builder.toString();
   }
}
