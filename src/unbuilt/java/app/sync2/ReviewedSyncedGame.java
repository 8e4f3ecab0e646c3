/*
 * Holds a single key string, with equality, hashing and text form based on that key alone. One
 * constructor takes a presence mask and checks it, while the other is for direct construction and
 * rejects a null key.
 */
package app.sync2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class ReviewedSyncedGame {
   public static final ReviewedSyncedGameCompanion Companion = new ReviewedSyncedGameCompanion();
   public final String key;

   public ReviewedSyncedGame(final String key, final int seen) {
      // Bit 0 of seen marks key as decoded; without it a missing-field exception is raised.
      if (1 != (seen & 1)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 1, ReviewedSyncedGameSerializer.INSTANCE.d());
         throw null;
      }
      this.key = key;
   }

   public ReviewedSyncedGame(final String key) {
      Intrinsics.checkNotNullParameter(key, "key");
      this.key = key;
   }

   @Override
   public final boolean equals(final Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ReviewedSyncedGame)) {
         return false;
      } else {
         ReviewedSyncedGame otherGame = (ReviewedSyncedGame)other;
         if (!Intrinsics.areEqual(this.key, otherGame.key)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Matches equals: instances with the same key get the same hash.
      return this.key.hashCode();
   }

   @Override
   public final String toString() {
      return "ReviewedSyncedGame(key=" + this.key + ")";
   }
}
