/*
 * Binds entity objects to a prepared INSERT OR REPLACE statement, for either the game_sources
 * table or the games table depending on kind. Room calls createQuery for the SQL text and then
 * bind once per entity. The placeholder positions in each query must line up one-for-one with the
 * bind indices in the matching branch of bind. Values are stored in these column forms: enums by
 * constant name, booleans as 1 or 0, the play-status set as comma-joined text, the merged id list
 * and a present XboxSourceData as JSON text, and absent nullable values as SQL NULL.
 */
package app.sync2;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.screen.IntFactory;
import com.calvolin.gamenotes.data.GameDatabase_Impl;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.Json;
import org.json.JSONArray;

import java.util.List;
import java.util.Set;

public final class GameInsertionAdapter extends EntityInsertionAdapter {
   // 0 inserts game sources, any other value inserts games
   public final int kind;
   /**
    * Holds the converters object that bind touches before the provider, Xbox, play-status and
    * merged-id conversions.
    */
   public final GameDao dao;

   @Override
   public final String createQuery() {
      // INSERT OR REPLACE deletes and rewrites a row whose primary key already exists, so
      // inserting an entity again with the same id overwrites it instead of failing. The
      // game_sources query has 26 columns and 26 placeholders; the games query has 56 of each.
      switch (this.kind) {
         case 0:
            return "INSERT OR REPLACE INTO `game_sources` (`id`,`gameId`,`provider`,`accountId`,`accountLabel`,`remoteGameId`,`rawName`,`platform`,`hours`,`peakHours`,`firstPlayedDate`,`lastPlayedDate`,`trophyId`,`trophyStatus`,`trophyProgress`,`trophiesEarned`,`trophiesTotal`,`platinumTrophies`,`goldTrophies`,`silverTrophies`,`bronzeTrophies`,`updatedAt`,`xbox`,`originGameId`,`editionType`,`hoursKnown`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         default:
            return "INSERT OR REPLACE INTO `games` (`id`,`name`,`cover`,`coverX`,`coverY`,`coverScale`,`releaseDate`,`releasePlatforms`,`completionPlatform`,`hours`,`completionDate`,`firstPlayedDate`,`playStatuses`,`manualHoursOffset`,`mergedRecordIds`,`score`,`hasRating`,`review`,`sourceId`,`reviewFormatting`,`provider`,`remoteGameId`,`editionType`,`localCoverPath`,`cachedCoverUrl`,`pendingReview`,`sourceAccountNames`,`trophyProgress`,`trophiesEarned`,`trophiesTotal`,`platinumTrophies`,`goldTrophies`,`silverTrophies`,`bronzeTrophies`,`trophyStatus`,`updatedAt`,`deletedAt`,`hiddenAt`,`developer`,`steamIconUrl`,`categoriesJson`,`purchasesJson`,`manualCompletionDate`,`manualCompletionPlatform`,`publisher`,`manualCover`,`hoursKnown`,`hoursPartial`,`mergedPrimaryJson`,`samePlatformEditsJson`,`manualReleasePlatforms`,`manualEditionType`,`fieldRevisionsJson`,`xboxNeedsConfirmation`,`finishedDate`,`manualFirstPlayedDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object value) {
      // This branch must agree with the one createQuery chose for the same kind; passing the other
      // entity type fails at the cast with a ClassCastException.
      switch (this.kind) {
         case 0: {
            GameSource source = (GameSource) value;
            // Placeholders are 1-based: index 1 is the first column in the query's list, and every
            // index below is the position of its column there.
            statement.bindString(1, source.getId());
            statement.bindString(2, source.getGameId());
            GameDao dao = this.dao;
            // Calling getClass() only forces a NullPointerException when converters is null; the
            // conversions themselves are done inline below.
            dao.converters.getClass();
            Platform provider = source.getProvider();
            String providerName;
            // A missing provider becomes SQL NULL; otherwise the enum constant's name is stored,
            // so the stored text changes if a Platform constant is renamed.
            if (provider != null) {
               providerName = provider.name();
            } else {
               providerName = null;
            }

            if (providerName == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, providerName);
            }

            statement.bindString(4, source.getAccountId());
            statement.bindString(5, source.getAccountLabel());
            statement.bindString(6, source.getRemoteGameId());
            statement.bindString(7, source.getRawName());
            statement.bindString(8, source.getPlatform());
            // hours is a primitive double and is always bound, while the boxed peakHours below may
            // be NULL.
            statement.bindDouble(9, source.getHours());
            Double peakHours = source.getPeakHours();
            if (peakHours == null) {
               statement.bindNull(10);
            } else {
               statement.bindDouble(10, peakHours);
            }

            statement.bindString(11, source.getFirstPlayedDate());
            statement.bindString(12, source.getLastPlayedDate());
            statement.bindString(13, source.getTrophyId());
            statement.bindString(14, source.getTrophyStatus());
            // Trophy counters are ints widened to long, because the statement binds integers only
            // as long.
            statement.bindLong(15, (long)source.getTrophyProgress());
            statement.bindLong(16, (long)source.getTrophiesEarned());
            statement.bindLong(17, (long)source.getTrophiesTotal());
            statement.bindLong(18, (long)source.getPlatinumTrophies());
            statement.bindLong(19, (long)source.getGoldTrophies());
            statement.bindLong(20, (long)source.getSilverTrophies());
            statement.bindLong(21, (long)source.getBronzeTrophies());
            statement.bindString(22, source.getUpdatedAt());
            dao.converters.getClass();
            XboxSourceData xbox = source.getXbox();
            String xboxJson;
            if (xbox != null) {
               // A present Xbox block is stored as JSON text from the default Json instance and
               // the XboxSourceData serializer; an absent one becomes NULL.
               xboxJson = Json.Default.encodeToString(XboxSourceData.Companion.serializer(), xbox);
            } else {
               xboxJson = null;
            }

            if (xboxJson == null) {
               statement.bindNull(23);
            } else {
               statement.bindString(23, xboxJson);
            }

            String originGameId = source.getOriginGameId();
            if (originGameId == null) {
               statement.bindNull(24);
            } else {
               statement.bindString(24, originGameId);
            }

            EditionType editionType = source.getEditionType();
            // editionType must not be null: checkNotNullParameter throws before anything is bound
            // to column 25.
            Intrinsics.checkNotNullParameter(editionType, "value");
            statement.bindString(25, editionType.name());
            // Booleans go in as INTEGER 1 for true and 0 for false.
            statement.bindLong(26, source.getHoursKnown() ? 1L : 0L);
            return;
         }
         default: {
            Game game = (Game) value;
            statement.bindString(1, game.getId());
            statement.bindString(2, game.getName());
            statement.bindString(3, game.getCover());
            statement.bindLong(4, game.getCoverX());
            statement.bindLong(5, game.getCoverY());
            statement.bindLong(6, game.getCoverScale());
            statement.bindString(7, game.getReleaseDate());
            statement.bindString(8, game.getReleasePlatforms());
            statement.bindString(9, game.getCompletionPlatform());
            statement.bindDouble(10, game.getHours());
            statement.bindString(11, game.getCompletionDate());
            statement.bindString(12, game.getFirstPlayedDate());
            GameDao dao = this.dao;
            dao.converters.getClass();
            Set playStatuses = game.getPlayStatuses();
            Intrinsics.checkNotNullParameter(playStatuses, "value");
            // The set is joined with commas, no prefix or suffix, and a limit of -1 so nothing is
            // cut off and the "..." marker never appears; every element passes through the
            // IntFactory transform first.
            statement.bindString(13, CollectionsKt.joinToString(playStatuses, ",", "", "", -1, "...", new IntFactory(17)));
            Double manualHoursOffset = game.getManualHoursOffset();
            if (manualHoursOffset == null) {
               statement.bindNull(14);
            } else {
               statement.bindDouble(14, manualHoursOffset);
            }

            dao.converters.getClass();
            List mergedRecordIds = game.getMergedRecordIds();
            Intrinsics.checkNotNullParameter(mergedRecordIds, "value");
            // org.json renders the list as a JSON array; for example the ids a and b become
            // ["a","b"].
            String mergedRecordIdsJson = (new JSONArray(mergedRecordIds)).toString();
            Intrinsics.checkNotNullExpressionValue(mergedRecordIdsJson, "toString(...)");
            statement.bindString(15, mergedRecordIdsJson);
            statement.bindDouble(16, game.getScore());
            statement.bindLong(17, game.getHasRating() ? 1L : 0L);
            statement.bindString(18, game.getReview());
            statement.bindString(19, game.getSourceId());
            statement.bindString(20, game.getReviewFormatting());
            // Same provider rule as in the source branch: NULL when absent, otherwise the constant
            // name.
            Platform provider = game.getProvider();
            String providerName;
            if (provider != null) {
               providerName = provider.name();
            } else {
               providerName = null;
            }

            if (providerName == null) {
               statement.bindNull(21);
            } else {
               statement.bindString(21, providerName);
            }

            statement.bindString(22, game.getRemoteGameId());
            EditionType editionType = game.getEditionType();
            Intrinsics.checkNotNullParameter(editionType, "value");
            statement.bindString(23, editionType.name());
            statement.bindString(24, game.getLocalCoverPath());
            statement.bindString(25, game.getCachedCoverUrl());
            statement.bindLong(26, game.getPendingReview() ? 1L : 0L);
            statement.bindString(27, game.getSourceAccountNames());
            statement.bindLong(28, (long)game.getTrophyProgress());
            statement.bindLong(29, (long)game.getTrophiesEarned());
            statement.bindLong(30, (long)game.getTrophiesTotal());
            statement.bindLong(31, (long)game.getPlatinumTrophies());
            statement.bindLong(32, (long)game.getGoldTrophies());
            statement.bindLong(33, (long)game.getSilverTrophies());
            statement.bindLong(34, (long)game.getBronzeTrophies());
            statement.bindString(35, game.getTrophyStatus());
            statement.bindString(36, game.getUpdatedAt());
            // deletedAt and hiddenAt are bound as NULL while unset, so NULL in these columns is
            // how rows that are neither deleted nor hidden appear.
            String deletedAt = game.getDeletedAt();
            if (deletedAt == null) {
               statement.bindNull(37);
            } else {
               statement.bindString(37, deletedAt);
            }

            String hiddenAt = game.getHiddenAt();
            if (hiddenAt == null) {
               statement.bindNull(38);
            } else {
               statement.bindString(38, hiddenAt);
            }

            statement.bindString(39, game.getDeveloper());
            statement.bindString(40, game.getSteamIconUrl());
            statement.bindString(41, game.getCategoriesJson());
            statement.bindString(42, game.getPurchasesJson());
            // Columns 43, 44, 46 to 48, 51, 52, 54 and 56 are boolean flags stored as 1 or 0.
            statement.bindLong(43, game.getManualCompletionDate() ? 1L : 0L);
            statement.bindLong(44, game.getManualCompletionPlatform() ? 1L : 0L);
            statement.bindString(45, game.getPublisher());
            statement.bindLong(46, game.getManualCover() ? 1L : 0L);
            statement.bindLong(47, game.getHoursKnown() ? 1L : 0L);
            statement.bindLong(48, game.getHoursPartial() ? 1L : 0L);
            statement.bindString(49, game.getMergedPrimaryJson());
            statement.bindString(50, game.getSamePlatformEditsJson());
            statement.bindLong(51, game.getManualReleasePlatforms() ? 1L : 0L);
            statement.bindLong(52, game.getManualEditionType() ? 1L : 0L);
            statement.bindString(53, game.getFieldRevisionsJson());
            statement.bindLong(54, game.getXboxNeedsConfirmation() ? 1L : 0L);
            statement.bindString(55, game.getFinishedDate());
            statement.bindLong(56, game.getManualFirstPlayedDate() ? 1L : 0L);
            return;
         }
      }
   }

   /**
    * kind is fixed for the adapter's lifetime; database goes to the base adapter, which uses it to
    * compile and run the statement.
    */
   public GameInsertionAdapter(final GameDao dao, final GameDatabase_Impl database, final int kind) {
      super(database);
      this.kind = kind;
      this.dao = dao;
   }
}
