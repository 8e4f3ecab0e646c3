/*
 * Immutable record of one countdown game made of seven strings: id, name, platform, release date,
 * cover path and two keys. The main constructor rejects null for every field. The two bit-mask
 * constructors fill in values that were left out: a missing id becomes a fresh random UUID and any
 * other missing string becomes empty. copy$default builds a changed copy that keeps the id and
 * both keys, and equals, hashCode and toString cover the same seven fields in declaration order.
 */
package app.countdown;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class CountdownGame {
   public static final CountdownGameCompanion Companion = new CountdownGameCompanion();
   public final String id;
   public final String name;
   public final String platform;
   public final String releaseDate;
   public final String coverPath;
   public final String sourceKey;
   public final String canonicalKey;

   public CountdownGame(
      String id,
      String name,
      String platform,
      String releaseDate,
      String coverPath,
      String sourceKey,
      String canonicalKey
   ) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(platform, "platform");
      Intrinsics.checkNotNullParameter(releaseDate, "releaseDate");
      Intrinsics.checkNotNullParameter(coverPath, "coverPath");
      Intrinsics.checkNotNullParameter(sourceKey, "sourceKey");
      Intrinsics.checkNotNullParameter(canonicalKey, "canonicalKey");
      this.id = id;
      this.name = name;
      this.platform = platform;
      this.releaseDate = releaseDate;
      this.coverPath = coverPath;
      this.sourceKey = sourceKey;
      this.canonicalKey = canonicalKey;
   }

   // Each bit of seen0 marks a field that was present; missing fields take their defaults.
   public CountdownGame(
      int seen0,
      String id,
      String name,
      String platform,
      String releaseDate,
      String coverPath,
      String sourceKey,
      String canonicalKey
   ) {
      // Bit 1 is the id. An absent id gets a random UUID rather than an empty string, so two games
      // built without ids still differ. Example: seen0 = 3 keeps id and name and sets the other
      // five fields to empty strings.
      this.id = (seen0 & 1) == 0 ? UUID.randomUUID().toString() : id;

      if ((seen0 & 2) == 0) {
         this.name = "";
      } else {
         this.name = name;
      }

      if ((seen0 & 4) == 0) {
         this.platform = "";
      } else {
         this.platform = platform;
      }

      if ((seen0 & 8) == 0) {
         this.releaseDate = "";
      } else {
         this.releaseDate = releaseDate;
      }

      if ((seen0 & 16) == 0) {
         this.coverPath = "";
      } else {
         this.coverPath = coverPath;
      }

      if ((seen0 & 32) == 0) {
         this.sourceKey = "";
      } else {
         this.sourceKey = sourceKey;
      }

      if ((seen0 & 64) == 0) {
         this.canonicalKey = "";
      } else {
         this.canonicalKey = canonicalKey;
      }
   }

   // Each set bit of mask replaces the matching argument with its default.
   public CountdownGame(
      int mask,
      String name,
      String platform,
      String releaseDate,
      String sourceKey,
      String canonicalKey
   ) {
      // Only bits 2, 32 and 64 are read. The id is always a new UUID and coverPath is always
      // empty, while platform and releaseDate pass through unchanged. Every value left in place
      // still goes through the main constructor's null checks. Example: mask 98 (2 + 32 + 64)
      // empties the name and both keys.
      this(
         UUID.randomUUID().toString(),
         (mask & 2) != 0 ? "" : name,
         platform,
         releaseDate,
         "",
         (mask & 32) != 0 ? "" : sourceKey,
         (mask & 64) != 0 ? "" : canonicalKey
      );
   }

   // Each set bit of mask keeps the game's own value instead of the argument.
   public static CountdownGame copy$default(CountdownGame game, String name, String platform, String releaseDate, String coverPath, int mask) {
      // Bits 2, 4, 8 and 16 stand for name, platform, releaseDate and coverPath. Example: mask 14
      // keeps the game's own name, platform and release date and takes only the new cover path.
      if ((mask & 2) != 0) {
         name = game.name;
      }

      if ((mask & 4) != 0) {
         platform = game.platform;
      }

      if ((mask & 8) != 0) {
         releaseDate = game.releaseDate;
      }

      if ((mask & 16) != 0) {
         coverPath = game.coverPath;
      }

      // id, sourceKey and canonicalKey are never replaced, so a copy keeps the same identity and
      // keys as its source.
      return new CountdownGame(game.id, name, platform, releaseDate, coverPath, game.sourceKey, game.canonicalKey);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CountdownGame)) {
         return false;
      } else {
         CountdownGame game = (CountdownGame)other;
         // Fields are checked in declaration order, and the first mismatch returns false.
         if (!Intrinsics.areEqual(this.id, game.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, game.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.platform, game.platform)) {
            return false;
         } else if (!Intrinsics.areEqual(this.releaseDate, game.releaseDate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.coverPath, game.coverPath)) {
            return false;
         } else if (!Intrinsics.areEqual(this.sourceKey, game.sourceKey)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.canonicalKey, game.canonicalKey);
         }
      }
   }

   @Override
   public int hashCode() {
      // Folds the same seven fields as equals with the multiply-by-31 scheme, so equal games
      // always get equal hashes.
      return (
            ((((this.id.hashCode() * 31 + this.name.hashCode()) * 31 + this.platform.hashCode()) * 31 + this.releaseDate.hashCode()) * 31
                  + this.coverPath.hashCode())
               * 31
            + this.sourceKey.hashCode()
         )
         * 31
         + this.canonicalKey.hashCode();
   }

   @Override
   public String toString() {
      // Yields CountdownGame(id=..., name=..., ..., canonicalKey=...) with the fields in
      // declaration order.
      StringBuilder builder = new StringBuilder("CountdownGame(id=");
      builder.append(this.id);
      builder.append(", name=");
      builder.append(this.name);
      builder.append(", platform=");
      builder.append(this.platform);
      builder.append(", releaseDate=");
      builder.append(this.releaseDate);
      builder.append(", coverPath=");
      builder.append(this.coverPath);
      builder.append(", sourceKey=");
      builder.append(this.sourceKey);
      builder.append(", canonicalKey=");
      builder.append(this.canonicalKey);
      builder.append(')');
      return builder.toString();
   }
}
