/*
 * Persists and reads a game library in SQLite through Room, covering four tables: games,
 * game_sources, nintendo_daily_play and deleted_sources. Writes go through insertion adapters that
 * issue INSERT OR REPLACE, or through shared compiled DELETE/UPDATE statements. Each write runs
 * inside its own transaction on a Room coroutine dispatcher, so callers suspend until it commits
 * or rolls back. Reads bind a pooled RoomSQLiteQuery, walk the cursor, and rebuild entity objects
 * by looking up columns by name, with the single shared Converters instance turning enums, sets
 * and id lists to and from text. The observe methods return Flows that run their query again
 * whenever Room reports a change to the table they watch.
 */
package com.calvolin.gamenotes.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements GameDao on one RoomDatabase handed in at construction. Every adapter and shared
 * statement is created once in the constructor and reused by every later call, so an instance is
 * meant to live as long as the database it wraps. Columns are matched by name on read and by fixed
 * placeholder position on write, so the SQL text and the bind order have to change together.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GameDao_Impl implements GameDao {
  // Database every query, statement and transaction in this class goes through. The adapters and
  // shared statements are tied to it when they are built, and the Flow methods register their
  // table names with its invalidation tracker.
  private final RoomDatabase __db;

  // Writes DeletedSource rows. Used only by upsertDeletedSources, which passes a whole list in one
  // transaction.
  private final EntityInsertionAdapter<DeletedSource> __insertionAdapterOfDeletedSource;

  // Writes GameSource rows with all 22 columns. upsertSources and upsertSource share it, so both
  // follow the same replace-on-conflict rule.
  private final EntityInsertionAdapter<GameSource> __insertionAdapterOfGameSource;

  // Writes NintendoDailyPlay rows with 7 columns. It is used only by upsertDailyPlay.
  private final EntityInsertionAdapter<NintendoDailyPlay> __insertionAdapterOfNintendoDailyPlay;

  // Writes GameRecord rows with all 43 columns. upsert and upsertAll share it, so a single record
  // and a batch follow the same replace-on-conflict rule.
  private final EntityInsertionAdapter<GameRecord> __insertionAdapterOfGameRecord;

  // Deletes a single deleted_sources row by its key. The compiled statement is reused across calls
  // through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfRemoveDeletedSource;

  // Deletes every game_sources row whose gameId column matches, which means all sources attached
  // to one game. It does not match on the source's own id; deleteSource does that.
  private final SharedSQLiteStatement __preparedStmtOfDeleteGameSources;

  // Deletes one game_sources row by the source's own id column.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSource;

  // Deletes all nintendo_daily_play rows of one account, across every game, platform and date.
  private final SharedSQLiteStatement __preparedStmtOfDeleteDailyAccount;

  // Deletes nintendo_daily_play rows by remoteGameId alone, so matching rows go for every account
  // and platform.
  private final SharedSQLiteStatement __preparedStmtOfDeleteDailyGame;

  // Deletes nintendo_daily_play rows that match an account, a remote game and a platform together.
  // Rows for the same triple on any date are all removed.
  private final SharedSQLiteStatement __preparedStmtOfDeleteDailySource;

  // Empties nintendo_daily_play completely. The statement has no placeholders and nothing to bind.
  private final SharedSQLiteStatement __preparedStmtOfClearDaily;

  // Deletes game_sources rows for one account under one provider. deleteSourcesForAccount is the
  // variant that ignores the provider.
  private final SharedSQLiteStatement __preparedStmtOfDeletePlatformSources;

  // Conditional cover-cache update. It writes only when the record's cover and its x, y and scale
  // still equal the values the caller passes.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCachedCover;

  // Deletes every game_sources row of one account, whatever its provider.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSourcesForAccount;

  // Single converter instance shared by every adapter's bind method and every query's row mapping.
  // Enum, status set and id list columns therefore always go through the same text encoding in
  // both directions.
  private final Converters __converters = new Converters();

  // Only builds the adapters and statements; nothing touches the database yet. Each createQuery
  // below is called when its statement is first acquired, and the compiled result is reused
  // afterwards.
  public GameDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Adapter for deleted_sources. The position of each bind index must match the column order in
    // its INSERT text.
    this.__insertionAdapterOfDeletedSource = new EntityInsertionAdapter<DeletedSource>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means a row that collides on a primary key or unique constraint is deleted
        // and the new row is inserted in its place. Upserting a key twice therefore leaves one row
        // holding the later deletedAt.
        return "INSERT OR REPLACE INTO `deleted_sources` (`key`,`deletedAt`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DeletedSource entity) {
        // Index 1 is key and index 2 is deletedAt, the same order as the column list. Both go
        // straight to bindString with no null branch, so both values are expected to be present.
        statement.bindString(1, entity.getKey());
        statement.bindString(2, entity.getDeletedAt());
      }
    };
    // Adapter for game_sources. The 22 placeholders map one to one to the 22 listed columns, and
    // bind fills them in that exact order.
    this.__insertionAdapterOfGameSource = new EntityInsertionAdapter<GameSource>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Replacing on conflict lets a sync write a fresh copy of a source over the old one
        // without a separate existence check.
        return "INSERT OR REPLACE INTO `game_sources` (`id`,`gameId`,`provider`,`accountId`,`accountLabel`,`remoteGameId`,`rawName`,`platform`,`hours`,`peakHours`,`firstPlayedDate`,`lastPlayedDate`,`trophyId`,`trophyStatus`,`trophyProgress`,`trophiesEarned`,`trophiesTotal`,`platinumTrophies`,`goldTrophies`,`silverTrophies`,`bronzeTrophies`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GameSource entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getGameId());
        // The provider enum is stored as text through the shared converter. Only a null result
        // binds SQL NULL. Every read of game_sources in this class rejects a NULL provider, so a
        // row written that way cannot be read back.
        final String _tmp = __converters.providerToString(entity.getProvider());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        statement.bindString(4, entity.getAccountId());
        statement.bindString(5, entity.getAccountLabel());
        statement.bindString(6, entity.getRemoteGameId());
        statement.bindString(7, entity.getRawName());
        statement.bindString(8, entity.getPlatform());
        // hours is a primitive double and always bound. peakHours below is a nullable Double,
        // which is why only it gets a null branch.
        statement.bindDouble(9, entity.getHours());
        if (entity.getPeakHours() == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, entity.getPeakHours());
        }
        statement.bindString(11, entity.getFirstPlayedDate());
        statement.bindString(12, entity.getLastPlayedDate());
        statement.bindString(13, entity.getTrophyId());
        statement.bindString(14, entity.getTrophyStatus());
        // Trophy progress and the trophy counts at indices 15 to 21 are integers bound as SQLite
        // integers. The reads map them back with getInt.
        statement.bindLong(15, entity.getTrophyProgress());
        statement.bindLong(16, entity.getTrophiesEarned());
        statement.bindLong(17, entity.getTrophiesTotal());
        statement.bindLong(18, entity.getPlatinumTrophies());
        statement.bindLong(19, entity.getGoldTrophies());
        statement.bindLong(20, entity.getSilverTrophies());
        statement.bindLong(21, entity.getBronzeTrophies());
        // updatedAt is stored as text. The ORDER BY clauses in the games queries rely on text
        // comparison of such timestamp columns.
        statement.bindString(22, entity.getUpdatedAt());
      }
    };
    // Adapter for nintendo_daily_play. Its seven columns are bound positionally in the order of
    // the INSERT text.
    this.__insertionAdapterOfNintendoDailyPlay = new EntityInsertionAdapter<NintendoDailyPlay>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE lets a repeated import of the same day's play overwrite the earlier row
        // instead of failing, as long as the table's key covers the colliding columns.
        return "INSERT OR REPLACE INTO `nintendo_daily_play` (`accountId`,`remoteGameId`,`platform`,`date`,`minutes`,`name`,`cover`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final NintendoDailyPlay entity) {
        statement.bindString(1, entity.getAccountId());
        statement.bindString(2, entity.getRemoteGameId());
        statement.bindString(3, entity.getPlatform());
        statement.bindString(4, entity.getDate());
        // minutes is bound as a long. allDailyPlay and observeDailyPlay read it back with getLong,
        // so the value keeps its full 64-bit range.
        statement.bindLong(5, entity.getMinutes());
        statement.bindString(6, entity.getName());
        statement.bindString(7, entity.getCover());
      }
    };
    // Adapter for games, the widest table at 43 columns. Adding or reordering a column means
    // changing the INSERT text, this bind method and the constructor call in every games read
    // together.
    this.__insertionAdapterOfGameRecord = new EntityInsertionAdapter<GameRecord>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Replacing on conflict means upserting a record whose id already exists overwrites every
        // column, including deletedAt and hiddenAt. Callers therefore pass the full current state,
        // not just the changed fields.
        return "INSERT OR REPLACE INTO `games` (`id`,`name`,`cover`,`coverX`,`coverY`,`coverScale`,`releaseDate`,`releasePlatforms`,`completionPlatform`,`hours`,`completionDate`,`firstPlayedDate`,`playStatuses`,`manualHoursOffset`,`mergedRecordIds`,`score`,`hasRating`,`review`,`sourceId`,`provider`,`remoteGameId`,`editionType`,`localCoverPath`,`cachedCoverUrl`,`pendingReview`,`sourceAccountNames`,`trophyProgress`,`trophiesEarned`,`trophiesTotal`,`platinumTrophies`,`goldTrophies`,`silverTrophies`,`bronzeTrophies`,`trophyStatus`,`updatedAt`,`deletedAt`,`hiddenAt`,`developer`,`steamIconUrl`,`categoriesJson`,`purchasesJson`,`manualCompletionDate`,`manualCompletionPlatform`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GameRecord entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getName());
        statement.bindString(3, entity.getCover());
        // Cover crop values x, y and scale are stored as integers. updateCachedCover later
        // compares against these exact stored numbers.
        statement.bindLong(4, entity.getCoverX());
        statement.bindLong(5, entity.getCoverY());
        statement.bindLong(6, entity.getCoverScale());
        statement.bindString(7, entity.getReleaseDate());
        statement.bindString(8, entity.getReleasePlatforms());
        statement.bindString(9, entity.getCompletionPlatform());
        statement.bindDouble(10, entity.getHours());
        statement.bindString(11, entity.getCompletionDate());
        statement.bindString(12, entity.getFirstPlayedDate());
        // The status set is flattened to one string by the converter and bound without a null
        // branch. stringToStatuses reverses it on read.
        statement.bindString(13, __converters.statusesToString(entity.getPlayStatuses()));
        // A null offset is stored as SQL NULL, not 0.0, so reads can tell "no manual offset" apart
        // from an offset of zero.
        if (entity.getManualHoursOffset() == null) {
          statement.bindNull(14);
        } else {
          statement.bindDouble(14, entity.getManualHoursOffset());
        }
        // The merged id list is flattened to a single text value by the converter. stringToIds
        // reverses it on every games read.
        statement.bindString(15, __converters.idsToString(entity.getMergedRecordIds()));
        statement.bindDouble(16, entity.getScore());
        // SQLite has no boolean type, so true is stored as 1 and false as 0. Reads treat any
        // non-zero value as true.
        final int _tmp = entity.getHasRating() ? 1 : 0;
        statement.bindLong(17, _tmp);
        statement.bindString(18, entity.getReview());
        statement.bindString(19, entity.getSourceId());
        // In games the provider may be NULL: a null converter result binds NULL here, and the
        // reads accept a null provider for GameRecord, unlike GameSource.
        final String _tmp_1 = __converters.providerToString(entity.getProvider());
        if (_tmp_1 == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, _tmp_1);
        }
        statement.bindString(21, entity.getRemoteGameId());
        // The edition enum is stored as text and bound without a null branch. Reads call
        // stringToEdition on it.
        statement.bindString(22, __converters.editionToString(entity.getEditionType()));
        statement.bindString(23, entity.getLocalCoverPath());
        statement.bindString(24, entity.getCachedCoverUrl());
        // The pendingReview flag uses the same 1/0 encoding. confirmPending relies on it by
        // filtering on pendingReview = 1 and setting it to 0.
        final int _tmp_2 = entity.getPendingReview() ? 1 : 0;
        statement.bindLong(25, _tmp_2);
        statement.bindString(26, entity.getSourceAccountNames());
        statement.bindLong(27, entity.getTrophyProgress());
        statement.bindLong(28, entity.getTrophiesEarned());
        statement.bindLong(29, entity.getTrophiesTotal());
        statement.bindLong(30, entity.getPlatinumTrophies());
        statement.bindLong(31, entity.getGoldTrophies());
        statement.bindLong(32, entity.getSilverTrophies());
        statement.bindLong(33, entity.getBronzeTrophies());
        statement.bindString(34, entity.getTrophyStatus());
        statement.bindString(35, entity.getUpdatedAt());
        // A NULL deletedAt marks a live record. activeRecords, observeActive and observeHidden all
        // filter on deletedAt IS NULL, so this null branch decides visibility.
        if (entity.getDeletedAt() == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, entity.getDeletedAt());
        }
        // A NULL hiddenAt marks a visible record. observeActive requires it to be NULL, and
        // observeHidden requires it not to be NULL.
        if (entity.getHiddenAt() == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, entity.getHiddenAt());
        }
        statement.bindString(38, entity.getDeveloper());
        statement.bindString(39, entity.getSteamIconUrl());
        statement.bindString(40, entity.getCategoriesJson());
        statement.bindString(41, entity.getPurchasesJson());
        // The last two flags are stored as 1/0 integers as well. They fill indices 42 and 43 to
        // close the 43-placeholder list.
        final int _tmp_3 = entity.getManualCompletionDate() ? 1 : 0;
        statement.bindLong(42, _tmp_3);
        final int _tmp_4 = entity.getManualCompletionPlatform() ? 1 : 0;
        statement.bindLong(43, _tmp_4);
      }
    };
    // Shared statement for removeDeletedSource. createQuery runs once, when the statement is first
    // acquired.
    this.__preparedStmtOfRemoveDeletedSource = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Backticks quote the column name key, the same way the INSERT and SELECT statements for
        // this table write it.
        final String _query = "DELETE FROM deleted_sources WHERE `key` = ?";
        return _query;
      }
    };
    // Shared statement for deleteGameSources.
    this.__preparedStmtOfDeleteGameSources = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Filters on gameId, so one call can remove several sources that all point at the same
        // game.
        final String _query = "DELETE FROM game_sources WHERE gameId = ?";
        return _query;
      }
    };
    // Shared statement for deleteSource.
    this.__preparedStmtOfDeleteSource = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // id is the source's own identifier, so at most the single matching row is removed when id
        // is unique.
        final String _query = "DELETE FROM game_sources WHERE id = ?";
        return _query;
      }
    };
    // Shared statement for deleteDailyAccount.
    this.__preparedStmtOfDeleteDailyAccount = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM nintendo_daily_play WHERE accountId = ?";
        return _query;
      }
    };
    // Shared statement for deleteDailyGame.
    this.__preparedStmtOfDeleteDailyGame = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM nintendo_daily_play WHERE remoteGameId = ?";
        return _query;
      }
    };
    // Shared statement for deleteDailySource.
    this.__preparedStmtOfDeleteDailySource = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // All three conditions must hold. For example, the same remoteGameId under another account
        // or another platform is left in place.
        final String _query = "DELETE FROM nintendo_daily_play WHERE accountId = ? AND remoteGameId = ? AND platform = ?";
        return _query;
      }
    };
    // Shared statement for clearDaily.
    this.__preparedStmtOfClearDaily = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM nintendo_daily_play";
        return _query;
      }
    };
    // Shared statement for deletePlatformSources.
    this.__preparedStmtOfDeletePlatformSources = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // If the bound provider is NULL, the comparison provider = NULL is never true in SQL, so
        // nothing is deleted.
        final String _query = "DELETE FROM game_sources WHERE provider = ? AND accountId = ?";
        return _query;
      }
    };
    // Shared statement for updateCachedCover.
    this.__preparedStmtOfUpdateCachedCover = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The last four conditions act as a guard. If the record's cover or crop has changed since
        // the caller read them, no row matches and the cache columns stay as they were.
        final String _query = "UPDATE games SET localCoverPath = ?, cachedCoverUrl = ? WHERE id = ? AND cover = ? AND coverX = ? AND coverY = ? AND coverScale = ?";
        return _query;
      }
    };
    // Shared statement for deleteSourcesForAccount.
    this.__preparedStmtOfDeleteSourcesForAccount = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM game_sources WHERE accountId = ?";
        return _query;
      }
    };
  }

  // Writes a batch of DeletedSource rows. true asks CoroutinesRoom to run the Callable on Room's
  // transaction dispatcher, and the caller suspends until it finishes. Unit is returned only after
  // the commit.
  @Override
  public Object upsertDeletedSources(final List<DeletedSource> records,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The explicit transaction makes the list all-or-nothing. If any row's insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back the rows already
        // written.
        __db.beginTransaction();
        try {
          // insert(list) executes the same compiled statement once per element. An empty list runs
          // nothing and just commits an empty transaction.
          __insertionAdapterOfDeletedSource.insert(records);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction in finally always closes the transaction. It commits only if
          // setTransactionSuccessful was reached first, and its commit also lets Room notify
          // observers of the changed table.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Batch write of GameSource rows in one transaction, following the same all-or-nothing rule as
  // upsertDeletedSources. Committing it refreshes any observeSources Flow, since that Flow watches
  // game_sources.
  @Override
  public Object upsertSources(final List<GameSource> records,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfGameSource.insert(records);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Batch write of daily play rows in one transaction. Committing it refreshes observeDailyPlay
  // collectors.
  @Override
  public Object upsertDailyPlay(final List<NintendoDailyPlay> records,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfNintendoDailyPlay.insert(records);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Writes one GameRecord. Because the insert replaces on conflict, the record's id decides
  // whether this adds a row or overwrites one. The commit refreshes observeActive and
  // observeHidden.
  @Override
  public Object upsert(final GameRecord record, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfGameRecord.insert(record);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Writes many GameRecord rows in one transaction, so observers of games see either none or all
  // of the batch.
  @Override
  public Object upsertAll(final List<GameRecord> records, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfGameRecord.insert(records);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Writes one GameSource with the same replace-on-conflict rule as upsertSources, inside its own
  // transaction.
  @Override
  public Object upsertSource(final GameSource source, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfGameSource.insert(source);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Removes one deleted_sources row by key. A key that is absent deletes nothing and still
  // completes normally, since the affected-row count is not checked.
  @Override
  public Object removeDeletedSource(final String key, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // acquire returns the shared compiled statement, or a fresh one if another caller holds
        // it, so concurrent calls do not overwrite each other's bound arguments.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveDeletedSource.acquire();
        int _argIndex = 1;
        // The argument is bound before the transaction starts, onto the statement just acquired.
        _stmt.bindString(_argIndex, key);
        // The outer try exists so that release runs even if the transaction or the delete throws,
        // returning the statement for the next caller.
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of rows affected, and it is discarded here,
            // so callers cannot tell whether a row existed.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // release hands the statement back for reuse. Without it, every later call would compile
          // a new statement.
          __preparedStmtOfRemoveDeletedSource.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes all sources attached to one game. The parameter is bound to gameId, so passing a
  // source's own id here matches nothing unless the two happen to be equal.
  @Override
  public Object deleteGameSources(final String id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGameSources.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteGameSources.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes one source by its own id, using the same acquire, bind, transaction and release
  // sequence as removeDeletedSource.
  @Override
  public Object deleteSource(final String id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSource.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteSource.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes every daily play row of one account. Observers of nintendo_daily_play are refreshed on
  // commit.
  @Override
  public Object deleteDailyAccount(final String accountId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDailyAccount.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, accountId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteDailyAccount.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes daily play rows for a remote game across all accounts and platforms. The parameter
  // name remoteId binds to the remoteGameId column.
  @Override
  public Object deleteDailyGame(final String remoteId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDailyGame.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, remoteId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteDailyGame.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes the daily rows of one account, game and platform together. Placeholders 1 to 3 take
  // accountId, remoteId and platform in that order, matching the WHERE clause.
  @Override
  public Object deleteDailySource(final String accountId, final String remoteId,
      final String platform, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDailySource.acquire();
        // Each index is set just before its bind, so the order here has to track the order of the
        // ? marks in the DELETE text.
        int _argIndex = 1;
        _stmt.bindString(_argIndex, accountId);
        _argIndex = 2;
        _stmt.bindString(_argIndex, remoteId);
        _argIndex = 3;
        _stmt.bindString(_argIndex, platform);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteDailySource.release(_stmt);
        }
      }
    }, $completion);
  }

  // Empties the daily play table. The statement has no arguments, so it goes straight from acquire
  // to execution.
  @Override
  public Object clearDaily(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearDaily.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearDaily.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes one account's sources under one provider. The provider enum is turned to text with the
  // same converter the insert used, so the comparison sees the stored form.
  @Override
  public Object deletePlatformSources(final AccountProvider provider, final String accountId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePlatformSources.acquire();
        int _argIndex = 1;
        // If the converter returns null, NULL is bound, and because provider = NULL never matches,
        // the call deletes nothing instead of failing.
        final String _tmp = __converters.providerToString(provider);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 2;
        _stmt.bindString(_argIndex, accountId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeletePlatformSources.release(_stmt);
        }
      }
    }, $completion);
  }

  // Stores a cached cover location for a record, but only if the record still shows the same cover
  // and crop. The method's parameter order differs from the SQL placeholder order, so the binds
  // below reorder them.
  @Override
  public Object updateCachedCover(final String id, final String path, final String url,
      final String cachedUrl, final int x, final int y, final int scale,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Example: with id g1, path p, url u, cachedUrl c, x 10, y 20 and scale 100, the statement
        // becomes SET localCoverPath=p, cachedCoverUrl=c WHERE id=g1 AND cover=u AND coverX=10 AND
        // coverY=20 AND coverScale=100.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCachedCover.acquire();
        int _argIndex = 1;
        // path and cachedUrl fill the two SET placeholders first. id, then url compared against
        // cover, then x, y and scale fill the five WHERE placeholders.
        _stmt.bindString(_argIndex, path);
        _argIndex = 2;
        _stmt.bindString(_argIndex, cachedUrl);
        _argIndex = 3;
        _stmt.bindString(_argIndex, id);
        _argIndex = 4;
        _stmt.bindString(_argIndex, url);
        _argIndex = 5;
        // x, y and scale are int parameters widened to long for bindLong. Equality with the stored
        // integers is exact.
        _stmt.bindLong(_argIndex, x);
        _argIndex = 6;
        _stmt.bindLong(_argIndex, y);
        _argIndex = 7;
        _stmt.bindLong(_argIndex, scale);
        try {
          __db.beginTransaction();
          try {
            // If the record's crop changed from 10 to 15 in the meantime, zero rows match. The
            // discarded count means the caller gets no signal that the update did not happen.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateCachedCover.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes all sources of one account, across every provider. sourceCount counts with the same
  // accountId filter, so after this call it returns 0 for that account.
  @Override
  public Object deleteSourcesForAccount(final String accountId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSourcesForAccount.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, accountId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteSourcesForAccount.release(_stmt);
        }
      }
    }, $completion);
  }

  // Looks up one DeletedSource by key. The query is bound before the coroutine runs, and false
  // means no transaction wraps the read.
  @Override
  public Object deletedSource(final String key,
      final Continuation<? super DeletedSource> $completion) {
    // LIMIT 1 stops after the first match. Together with moveToFirst below, this gives a single
    // result or null.
    final String _sql = "SELECT * FROM deleted_sources WHERE `key` = ? LIMIT 1";
    // acquire takes a pooled query object sized for one argument. The finally block below hands it
    // back with release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, key);
    // The signal is handed to CoroutinesRoom.execute, which cancels it if the suspending caller is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DeletedSource>() {
      @Override
      @Nullable
      public DeletedSource call() throws Exception {
        // false for maybeCopy keeps the live cursor. The null argument means no cancellation
        // signal is passed to the query itself.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the column order of SELECT * does not matter. A missing
          // column throws IllegalArgumentException before any row is read.
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final DeletedSource _result;
          // moveToFirst is false on an empty result, so an unknown key resolves to null instead of
          // throwing.
          if (_cursor.moveToFirst()) {
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfKey);
            final String _tmpDeletedAt;
            _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
            _result = new DeletedSource(_tmpKey,_tmpDeletedAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the query in finally returns both resources even when
          // reading a column throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns every DeletedSource whose key starts with the given prefix. The prefix is compared as
  // plain text, so characters that are wildcards in LIKE, such as % and _, match only themselves.
  @Override
  public Object deletedSourcesWithPrefix(final String prefix,
      final Continuation<? super List<DeletedSource>> $completion) {
    // substr(key, 1, length(prefix)) cuts each key to the prefix's length. For example, with
    // prefix ab and key abc: length is 2, substr gives ab, and ab equals ab, so it matches. Key
    // xab gives xa and does not match.
    final String _sql = "SELECT * FROM deleted_sources WHERE substr(`key`, 1, length(?)) = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, prefix);
    _argIndex = 2;
    // Both placeholders take the same prefix, one for length() and one for the comparison, so the
    // value is bound twice.
    _statement.bindString(_argIndex, prefix);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DeletedSource>>() {
      @Override
      @NonNull
      public List<DeletedSource> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          // getCount sizes the list to the number of rows up front, so adding rows in the loop
          // never regrows the array. An empty result gives an empty list, not null.
          final List<DeletedSource> _result = new ArrayList<DeletedSource>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DeletedSource _item;
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfKey);
            final String _tmpDeletedAt;
            _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
            _item = new DeletedSource(_tmpKey,_tmpDeletedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns every DeletedSource, unfiltered and in no guaranteed order, since the query has no
  // ORDER BY.
  @Override
  public Object allDeletedSources(final Continuation<? super List<DeletedSource>> $completion) {
    final String _sql = "SELECT * FROM deleted_sources";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DeletedSource>>() {
      @Override
      @NonNull
      public List<DeletedSource> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final List<DeletedSource> _result = new ArrayList<DeletedSource>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DeletedSource _item;
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfKey);
            final String _tmpDeletedAt;
            _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
            _item = new DeletedSource(_tmpKey,_tmpDeletedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Reads every game_sources row into GameSource objects, with no filter or ordering. Any row with
  // a NULL provider aborts the whole read, as the provider check below shows.
  @Override
  public Object allSources(final Continuation<? super List<GameSource>> $completion) {
    final String _sql = "SELECT * FROM game_sources";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<GameSource>>() {
      @Override
      @NonNull
      public List<GameSource> call() throws Exception {
        // The cursor is read on whichever thread CoroutinesRoom's query dispatcher provides. The
        // list is built completely before the coroutine resumes.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
          final int _cursorIndexOfProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "provider");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final int _cursorIndexOfAccountLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "accountLabel");
          final int _cursorIndexOfRemoteGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteGameId");
          final int _cursorIndexOfRawName = CursorUtil.getColumnIndexOrThrow(_cursor, "rawName");
          final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
          final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
          final int _cursorIndexOfPeakHours = CursorUtil.getColumnIndexOrThrow(_cursor, "peakHours");
          final int _cursorIndexOfFirstPlayedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "firstPlayedDate");
          final int _cursorIndexOfLastPlayedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPlayedDate");
          final int _cursorIndexOfTrophyId = CursorUtil.getColumnIndexOrThrow(_cursor, "trophyId");
          final int _cursorIndexOfTrophyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "trophyStatus");
          final int _cursorIndexOfTrophyProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "trophyProgress");
          final int _cursorIndexOfTrophiesEarned = CursorUtil.getColumnIndexOrThrow(_cursor, "trophiesEarned");
          final int _cursorIndexOfTrophiesTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "trophiesTotal");
          final int _cursorIndexOfPlatinumTrophies = CursorUtil.getColumnIndexOrThrow(_cursor, "platinumTrophies");
          final int _cursorIndexOfGoldTrophies = CursorUtil.getColumnIndexOrThrow(_cursor, "goldTrophies");
          final int _cursorIndexOfSilverTrophies = CursorUtil.getColumnIndexOrThrow(_cursor, "silverTrophies");
          final int _cursorIndexOfBronzeTrophies = CursorUtil.getColumnIndexOrThrow(_cursor, "bronzeTrophies");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          // Each loop iteration builds one GameSource, so the list keeps the cursor's row order.
          final List<GameSource> _result = new ArrayList<GameSource>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GameSource _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpGameId;
            _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
            final AccountProvider _tmpProvider;
            final String _tmp;
            // provider is read with a null check so that SQL NULL reaches the converter as Java
            // null, not as the result of getString on a NULL column.
            if (_cursor.isNull(_cursorIndexOfProvider)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfProvider);
            }
            // GameSource requires a provider. If the converter yields null, the read throws
            // IllegalStateException and no rows are returned, rather than the row being skipped.
            final AccountProvider _tmp_1 = __converters.stringToProvider(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.calvolin.gamenotes.data.AccountProvider', but it was NULL.");
            } else {
              _tmpProvider = _tmp_1;
            }
            final String _tmpAccountId;
            _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
            final String _tmpAccountLabel;
            _tmpAccountLabel = _cursor.getString(_cursorIndexOfAccountLabel);
            final String _tmpRemoteGameId;
            _tmpRemoteGameId = _cursor.getString(_cursorIndexOfRemoteGameId);
            final String _tmpRawName;
            _tmpRawName = _cursor.getString(_cursorIndexOfRawName);
            final String _tmpPlatform;
            _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
            final double _tmpHours;
            _tmpHours = _cursor.getDouble(_cursorIndexOfHours);
            final Double _tmpPeakHours;
            // peakHours keeps SQL NULL as a null Double, the reverse of the bindNull branch in the
            // insert adapter. hours above is read as a plain double.
            if (_cursor.isNull(_cursorIndexOfPeakHours)) {
              _tmpPeakHours = null;
            } else {
              _tmpPeakHours = _cursor.getDouble(_cursorIndexOfPeakHours);
            }
            final String _tmpFirstPlayedDate;
            _tmpFirstPlayedDate = _cursor.getString(_cursorIndexOfFirstPlayedDate);
            final String _tmpLastPlayedDate;
            _tmpLastPlayedDate = _cursor.getString(_cursorIndexOfLastPlayedDate);
            final String _tmpTrophyId;
            _tmpTrophyId = _cursor.getString(_cursorIndexOfTrophyId);
            final String _tmpTrophyStatus;
            _tmpTrophyStatus = _cursor.getString(_cursorIndexOfTrophyStatus);
            final int _tmpTrophyProgress;
            _tmpTrophyProgress = _cursor.getInt(_cursorIndexOfTrophyProgress);
            final int _tmpTrophiesEarned;
            _tmpTrophiesEarned = _cursor.getInt(_cursorIndexOfTrophiesEarned);
            final int _tmpTrophiesTotal;
            _tmpTrophiesTotal = _cursor.getInt(_cursorIndexOfTrophiesTotal);
            final int _tmpPlatinumTrophies;
            _tmpPlatinumTrophies = _cursor.getInt(_cursorIndexOfPlatinumTrophies);
            final int _tmpGoldTrophies;
            _tmpGoldTrophies = _cursor.getInt(_cursorIndexOfGoldTrophies);
            final int _tmpSilverTrophies;
            _tmpSilverTrophies = _cursor.getInt(_cursorIndexOfSilverTrophies);
            final int _tmpBronzeTrophies;
            _tmpBronzeTrophies = _cursor.getInt(_cursorIndexOfBronzeTrophies);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            // The constructor arguments follow the same 22-column order as the insert. A column
            // added to the table has to be inserted at the matching position in both places.
            _item = new GameSource(_tmpId,_tmpGameId,_tmpProvider,_tmpAccountId,_tmpAccountLabel,_tmpRemoteGameId,_tmpRawName,_tmpPlatform,_tmpHours,_tmpPeakHours,_tmpFirstPlayedDate,_tmpLastPlayedDate,_tmpTrophyId,_tmpTrophyStatus,_tmpTrophyProgress,_tmpTrophiesEarned,_tmpTrophiesTotal,_tmpPlatinumTrophies,_tmpGoldTrophies,_tmpSilverTrophies,_tmpBronzeTrophies,_tmpUpdatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns the sources for one identity, made of provider, account and remote game. The list can
  // hold several rows, for example when the same remote game exists on several platforms, if the
  // table allows it.
  @Override
  public Object sourcesForIdentity(final AccountProvider provider, final String accountId,
      final String remoteGameId, final Continuation<? super List<GameSource>> $completion) {
    // Three placeholders are bound before execution: provider text, accountId, then remoteGameId.
    final String _sql = "SELECT * FROM game_sources WHERE provider = ? AND accountId = ? AND remoteGameId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null converter result binds NULL, and provider = NULL never matches, so such a call
    // returns an empty list.
    final String _tmp = __converters.providerToString(provider);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    _statement.bindString(_argIndex, accountId);
    _argIndex = 3;
    _statement.bindString(_argIndex, remoteGameId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<GameSource>>() {
      @Override
      @NonNull
      public List<GameSource> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
          final int _cursorIndexOfProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "provider");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final int _cursorIndexOfAccountLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "accountLabel");
          final int _cursorIndexOfRemoteGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteGameId");
          final int _cursorIndexOfRawName = CursorUtil.getColumnIndexOrThrow(_cursor, "rawName");
          final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
          final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
          final int _cursorIndexOfPeakHours = CursorUtil.getColumnIndexOrThrow(_cursor, "peakHours");
          final int _cursorIndexOfFirstPlayedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "firstPlayedDate");
          final int _cursorIndexOfLastPlayedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPlayedDate");
          final int _cursorIndexOfTrophyId = CursorUtil.getColumnIndexOrThrow(_cursor, "trophyId");
          final int _cursorIndexOfTrophyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "trophyStatus");
          final int _cursorIndexOfTrophyProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "trophyProgress");
          final int _cursorIndexOfTrophiesEarned = CursorUtil.getColumnIndexOrThrow(_cursor, "trophiesEarned");
          final int _cursorIndexOfTrophiesTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "trophiesTotal");
          final int _cursorIndexOfPlatinumTrophies = CursorUtil.getColumnIndexOrThrow(_cursor, "platinumTrophies");
          final int _cursorIndexOfGoldTrophies = CursorUtil.getColumnIndexOrThrow(_cursor, "goldTrophies");
          final int _cursorIndexOfSilverTrophies = CursorUtil.getColumnIndexOrThrow(_cursor, "silverTrophies");
          final int _cursorIndexOfBronzeTrophies = CursorUtil.getColumnIndexOrThrow(_cursor, "bronzeTrophies");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final List<GameSource> _result = new ArrayList<GameSource>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GameSource _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpGameId;
            _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
            final AccountProvider _tmpProvider;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfProvider)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfProvider);
            }
            // Same non-null provider rule as allSources. A stored NULL provider fails the whole
            // lookup with IllegalStateException.
            final AccountProvider _tmp_2 = __converters.stringToProvider(_tmp_1);
            if (_tmp_2 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.calvolin.gamenotes.data.AccountProvider', but it was NULL.");
            } else {
              _tmpProvider = _tmp_2;
            }
            final String _tmpAccountId;
            _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
            final String _tmpAccountLabel;
            _tmpAccountLabel = _cursor.getString(_cursorIndexOfAccountLabel);
            final String _tmpRemoteGameId;
            _tmpRemoteGameId = _cursor.getString(_cursorIndexOfRemoteGameId);
            final String _tmpRawName;
            _tmpRawName = _cursor.getString(_cursorIndexOfRawName);
            final String _tmpPlatform;
            _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
            final double _tmpHours;
            _tmpHours = _cursor.getDouble(_cursorIndexOfHours);
            final Double _tmpPeakHours;
            if (_cursor.isNull(_cursorIndexOfPeakHours)) {
              _tmpPeakHours = null;
            } else {
              _tmpPeakHours = _cursor.getDouble(_cursorIndexOfPeakHours);
            }
            final String _tmpFirstPlayedDate;
            _tmpFirstPlayedDate = _cursor.getString(_cursorIndexOfFirstPlayedDate);
            final String _tmpLastPlayedDate;
            _tmpLastPlayedDate = _cursor.getString(_cursorIndexOfLastPlayedDate);
            final String _tmpTrophyId;
            _tmpTrophyId = _cursor.getString(_cursorIndexOfTrophyId);
            final String _tmpTrophyStatus;
            _tmpTrophyStatus = _cursor.getString(_cursorIndexOfTrophyStatus);
            final int _tmpTrophyProgress;
            _tmpTrophyProgress = _cursor.getInt(_cursorIndexOfTrophyProgress);
            final int _tmpTrophiesEarned;
            _tmpTrophiesEarned = _cursor.getInt(_cursorIndexOfTrophiesEarned);
            final int _tmpTrophiesTotal;
            _tmpTrophiesTotal = _cursor.getInt(_cursorIndexOfTrophiesTotal);
            final int _tmpPlatinumTrophies;
            _tmpPlatinumTrophies = _cursor.getInt(_cursorIndexOfPlatinumTrophies);
            final int _tmpGoldTrophies;
            _tmpGoldTrophies = _cursor.getInt(_cursorIndexOfGoldTrophies);
            final int _tmpSilverTrophies;
            _tmpSilverTrophies = _cursor.getInt(_cursorIndexOfSilverTrophies);
            final int _tmpBronzeTrophies;
            _tmpBronzeTrophies = _cursor.getInt(_cursorIndexOfBronzeTrophies);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            _item = new GameSource(_tmpId,_tmpGameId,_tmpProvider,_tmpAccountId,_tmpAccountLabel,_tmpRemoteGameId,_tmpRawName,_tmpPlatform,_tmpHours,_tmpPeakHours,_tmpFirstPlayedDate,_tmpLastPlayedDate,_tmpTrophyId,_tmpTrophyStatus,_tmpTrophyProgress,_tmpTrophiesEarned,_tmpTrophiesTotal,_tmpPlatinumTrophies,_tmpGoldTrophies,_tmpSilverTrophies,_tmpBronzeTrophies,_tmpUpdatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns a one-time snapshot of every daily play row. observeDailyPlay runs the same query as a
  // live stream.
  @Override
  public Object allDailyPlay(
      final Continuation<? super List<NintendoDailyPlay>> $completion) {
    final String _sql = "SELECT * FROM nintendo_daily_play";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<NintendoDailyPlay>>() {
      @Override
      @NonNull
      public List<NintendoDailyPlay> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final int _cursorIndexOfRemoteGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteGameId");
          final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "minutes");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final List<NintendoDailyPlay> _result = new ArrayList<NintendoDailyPlay>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NintendoDailyPlay _item;
            final String _tmpAccountId;
            _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
            final String _tmpRemoteGameId;
            _tmpRemoteGameId = _cursor.getString(_cursorIndexOfRemoteGameId);
            final String _tmpPlatform;
            _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            final long _tmpMinutes;
            // minutes is read with getLong, matching the bindLong used when it was written.
            _tmpMinutes = _cursor.getLong(_cursorIndexOfMinutes);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpCover;
            _tmpCover = _cursor.getString(_cursorIndexOfCover);
            _item = new NintendoDailyPlay(_tmpAccountId,_tmpRemoteGameId,_tmpPlatform,_tmpDate,_tmpMinutes,_tmpName,_tmpCover);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns a Flow of all daily play rows. It emits once when collected and again after each
  // committed write to nintendo_daily_play, including every daily delete and upsert in this class.
  @Override
  public Flow<List<NintendoDailyPlay>> observeDailyPlay() {
    final String _sql = "SELECT * FROM nintendo_daily_play";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means each run happens outside a transaction. The array lists the only table whose
    // changes trigger a new run.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"nintendo_daily_play"}, new Callable<List<NintendoDailyPlay>>() {
      @Override
      @NonNull
      public List<NintendoDailyPlay> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final int _cursorIndexOfRemoteGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteGameId");
          final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "minutes");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final List<NintendoDailyPlay> _result = new ArrayList<NintendoDailyPlay>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NintendoDailyPlay _item;
            final String _tmpAccountId;
            _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
            final String _tmpRemoteGameId;
            _tmpRemoteGameId = _cursor.getString(_cursorIndexOfRemoteGameId);
            final String _tmpPlatform;
            _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            final long _tmpMinutes;
            _tmpMinutes = _cursor.getLong(_cursorIndexOfMinutes);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpCover;
            _tmpCover = _cursor.getString(_cursorIndexOfCover);
            _item = new NintendoDailyPlay(_tmpAccountId,_tmpRemoteGameId,_tmpPlatform,_tmpDate,_tmpMinutes,_tmpName,_tmpCover);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run, because the same bound query object is used
          // again on the next invalidation.
          _cursor.close();
        }
      }

      // The pooled query is released only when this Callable is garbage collected, because the
      // Flow may run it any number of times until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns every games row that is not deleted, including hidden ones, in no guaranteed order.
  // observeActive differs by also excluding hidden rows and sorting.
  @Override
  public Object activeRecords(final Continuation<? super List<GameRecord>> $completion) {
    // IS NULL is required: deletedAt = NULL would match nothing in SQL.
    final String _sql = "SELECT * FROM games WHERE deletedAt IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<GameRecord>>() {
      @Override
      @NonNull
      public List<GameRecord> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // All 43 games columns are resolved by name up front, so the row loop only reads by
          // index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfCoverX = CursorUtil.getColumnIndexOrThrow(_cursor, "coverX");
          final int _cursorIndexOfCoverY = CursorUtil.getColumnIndexOrThrow(_cursor, "coverY");
          final int _cursorIndexOfCoverScale = CursorUtil.getColumnIndexOrThrow(_cursor, "coverScale");
          final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
          final int _cursorIndexOfReleasePlatforms = CursorUtil.getColumnIndexOrThrow(_cursor, "releasePlatforms");
          final int _cursorIndexOfCompletionPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "completionPlatform");
          final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
          final int _cursorIndexOfCompletionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "completionDate");
          final int _cursorIndexOfFirstPlayedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "firstPlayedDate");
          final int _cursorIndexOfPlayStatuses = CursorUtil.getColumnIndexOrThrow(_cursor, "playStatuses");
          final int _cursorIndexOfManualHoursOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "manualHoursOffset");
          final int _cursorIndexOfMergedRecordIds = CursorUtil.getColumnIndexOrThrow(_cursor, "mergedRecordIds");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfHasRating = CursorUtil.getColumnIndexOrThrow(_cursor, "hasRating");
          final int _cursorIndexOfReview = CursorUtil.getColumnIndexOrThrow(_cursor, "review");
          final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceId");
          final int _cursorIndexOfProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "provider");
          final int _cursorIndexOfRemoteGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteGameId");
          final int _cursorIndexOfEditionType = CursorUtil.getColumnIndexOrThrow(_cursor, "editionType");
          final int _cursorIndexOfLocalCoverPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localCoverPath");
          final int _cursorIndexOfCachedCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedCoverUrl");
          final int _cursorIndexOfPendingReview = CursorUtil.getColumnIndexOrThrow(_cursor, "pendingReview");
          final int _cursorIndexOfSourceAccountNames = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceAccountNames");
          final int _cursorIndexOfTrophyProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "trophyProgress");
          final int _cursorIndexOfTrophiesEarned = CursorUtil.getColumnIndexOrThrow(_cursor, "trophiesEarned");
          final int _cursorIndexOfTrophiesTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "trophiesTotal");
          final int _cursorIndexOfPlatinumTrophies = CursorUtil.getColumnIndexOrThrow(_cursor, "platinumTrophies");
          final int _cursorIndexOfGoldTrophies = CursorUtil.getColumnIndexOrThrow(_cursor, "goldTrophies");
          final int _cursorIndexOfSilverTrophies = CursorUtil.getColumnIndexOrThrow(_cursor, "silverTrophies");
          final int _cursorIndexOfBronzeTrophies = CursorUtil.getColumnIndexOrThrow(_cursor, "bronzeTrophies");
          final int _cursorIndexOfTrophyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "trophyStatus");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final int _cursorIndexOfHiddenAt = CursorUtil.getColumnIndexOrThrow(_cursor, "hiddenAt");
          final int _cursorIndexOfDeveloper = CursorUtil.getColumnIndexOrThrow(_cursor, "developer");
          final int _cursorIndexOfSteamIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "steamIconUrl");
          final int _cursorIndexOfCategoriesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "categoriesJson");
          final int _cursorIndexOfPurchasesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "purchasesJson");
          final int _cursorIndexOfManualCompletionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "manualCompletionDate");
          final int _cursorIndexOfManualCompletionPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "manualCompletionPlatform");
          // The list is pre-sized from getCount. Each iteration below builds one GameRecord in the
          // cursor's row order.
          final List<GameRecord> _result = new ArrayList<GameRecord>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GameRecord _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpCover;
            _tmpCover = _cursor.getString(_cursorIndexOfCover);
            final int _tmpCoverX;
            _tmpCoverX = _cursor.getInt(_cursorIndexOfCoverX);
            final int _tmpCoverY;
            _tmpCoverY = _cursor.getInt(_cursorIndexOfCoverY);
            final int _tmpCoverScale;
            _tmpCoverScale = _cursor.getInt(_cursorIndexOfCoverScale);
            final String _tmpReleaseDate;
            _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
            final String _tmpReleasePlatforms;
            _tmpReleasePlatforms = _cursor.getString(_cursorIndexOfReleasePlatforms);
            final String _tmpCompletionPlatform;
            _tmpCompletionPlatform = _cursor.getString(_cursorIndexOfCompletionPlatform);
            final double _tmpHours;
            _tmpHours = _cursor.getDouble(_cursorIndexOfHours);
            final String _tmpCompletionDate;
            _tmpCompletionDate = _cursor.getString(_cursorIndexOfCompletionDate);
            final String _tmpFirstPlayedDate;
            _tmpFirstPlayedDate = _cursor.getString(_cursorIndexOfFirstPlayedDate);
            final Set<PlayStatus> _tmpPlayStatuses;
            final String _tmp;
            // The stored status text is rebuilt into a Set by the same converter that flattened it
            // on insert.
            _tmp = _cursor.getString(_cursorIndexOfPlayStatuses);
            _tmpPlayStatuses = __converters.stringToStatuses(_tmp);
            final Double _tmpManualHoursOffset;
            // The null check keeps a missing offset null instead of reading it as 0.0.
            if (_cursor.isNull(_cursorIndexOfManualHoursOffset)) {
              _tmpManualHoursOffset = null;
            } else {
              _tmpManualHoursOffset = _cursor.getDouble(_cursorIndexOfManualHoursOffset);
            }
            final List<String> _tmpMergedRecordIds;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfMergedRecordIds);
            _tmpMergedRecordIds = __converters.stringToIds(_tmp_1);
            final double _tmpScore;
            _tmpScore = _cursor.getDouble(_cursorIndexOfScore);
            final boolean _tmpHasRating;
            final int _tmp_2;
            // Booleans come back from the 1/0 encoding. Any non-zero integer, for example 2, reads
            // as true.
            _tmp_2 = _cursor.getInt(_cursorIndexOfHasRating);
            _tmpHasRating = _tmp_2 != 0;
            final String _tmpReview;
            _tmpReview = _cursor.getString(_cursorIndexOfReview);
            final String _tmpSourceId;
            _tmpSourceId = _cursor.getString(_cursorIndexOfSourceId);
            final AccountProvider _tmpProvider;
            final String _tmp_3;
            // For GameRecord a NULL provider is allowed: the converter's result, null included,
            // goes straight into the record without the check that GameSource reads apply.
            if (_cursor.isNull(_cursorIndexOfProvider)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfProvider);
            }
            // Whatever stringToProvider returns for the stored text, null included, becomes the
            // record's provider.
            _tmpProvider = __converters.stringToProvider(_tmp_3);
            final String _tmpRemoteGameId;
            _tmpRemoteGameId = _cursor.getString(_cursorIndexOfRemoteGameId);
            final EditionType _tmpEditionType;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfEditionType);
            _tmpEditionType = __converters.stringToEdition(_tmp_4);
            final String _tmpLocalCoverPath;
            _tmpLocalCoverPath = _cursor.getString(_cursorIndexOfLocalCoverPath);
            final String _tmpCachedCoverUrl;
            _tmpCachedCoverUrl = _cursor.getString(_cursorIndexOfCachedCoverUrl);
            final boolean _tmpPendingReview;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfPendingReview);
            _tmpPendingReview = _tmp_5 != 0;
            final String _tmpSourceAccountNames;
            _tmpSourceAccountNames = _cursor.getString(_cursorIndexOfSourceAccountNames);
            final int _tmpTrophyProgress;
            _tmpTrophyProgress = _cursor.getInt(_cursorIndexOfTrophyProgress);
            final int _tmpTrophiesEarned;
            _tmpTrophiesEarned = _cursor.getInt(_cursorIndexOfTrophiesEarned);
            final int _tmpTrophiesTotal;
            _tmpTrophiesTotal = _cursor.getInt(_cursorIndexOfTrophiesTotal);
            final int _tmpPlatinumTrophies;
            _tmpPlatinumTrophies = _cursor.getInt(_cursorIndexOfPlatinumTrophies);
            final int _tmpGoldTrophies;
            _tmpGoldTrophies = _cursor.getInt(_cursorIndexOfGoldTrophies);
            final int _tmpSilverTrophies;
            _tmpSilverTrophies = _cursor.getInt(_cursorIndexOfSilverTrophies);
            final int _tmpBronzeTrophies;
            _tmpBronzeTrophies = _cursor.getInt(_cursorIndexOfBronzeTrophies);
            final String _tmpTrophyStatus;
            _tmpTrophyStatus = _cursor.getString(_cursorIndexOfTrophyStatus);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpDeletedAt;
            // deletedAt and hiddenAt keep SQL NULL as Java null, preserving the markers the
            // queries filter on. In this method deletedAt will always be null because of the WHERE
            // clause.
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmpDeletedAt = null;
            } else {
              _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            final String _tmpHiddenAt;
            if (_cursor.isNull(_cursorIndexOfHiddenAt)) {
              _tmpHiddenAt = null;
            } else {
              _tmpHiddenAt = _cursor.getString(_cursorIndexOfHiddenAt);
            }
            final String _tmpDeveloper;
            _tmpDeveloper = _cursor.getString(_cursorIndexOfDeveloper);
            final String _tmpSteamIconUrl;
            _tmpSteamIconUrl = _cursor.getString(_cursorIndexOfSteamIconUrl);
            final String _tmpCategoriesJson;
            _tmpCategoriesJson = _cursor.getString(_cursorIndexOfCategoriesJson);
            final String _tmpPurchasesJson;
            _tmpPurchasesJson = _cursor.getString(_cursorIndexOfPurchasesJson);
            final boolean _tmpManualCompletionDate;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfManualCompletionDate);
            _tmpManualCompletionDate = _tmp_6 != 0;
            final boolean _tmpManualCompletionPlatform;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfManualCompletionPlatform);
            _tmpManualCompletionPlatform = _tmp_7 != 0;
            // Argument order mirrors the 43-column insert order. A mismatch would silently swap
            // fields of the same type, such as two strings.
            _item = new GameRecord(_tmpId,_tmpName,_tmpCover,_tmpCoverX,_tmpCoverY,_tmpCoverScale,_tmpReleaseDate,_tmpReleasePlatforms,_tmpCompletionPlatform,_tmpHours,_tmpCompletionDate,_tmpFirstPlayedDate,_tmpPlayStatuses,_tmpManualHoursOffset,_tmpMergedRecordIds,_tmpScore,_tmpHasRating,_tmpReview,_tmpSourceId,_tmpProvider,_tmpRemoteGameId,_tmpEditionType,_tmpLocalCoverPath,_tmpCachedCoverUrl,_tmpPendingReview,_tmpSourceAccountNames,_tmpTrophyProgress,_tmpTrophiesEarned,_tmpTrophiesTotal,_tmpPlatinumTrophies,_tmpGoldTrophies,_tmpSilverTrophies,_tmpBronzeTrophies,_tmpTrophyStatus,_tmpUpdatedAt,_tmpDeletedAt,_tmpHiddenAt,_tmpDeveloper,_tmpSteamIconUrl,_tmpCategoriesJson,_tmpPurchasesJson,_tmpManualCompletionDate,_tmpManualCompletionPlatform);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns every games id, including deleted and hidden records, because the query has no filter.
  @Override
  public Object knownGameIds(final Continuation<? super List<String>> $completion) {
    final String _sql = "SELECT id FROM games";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      @NonNull
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            // The query selects a single column, so index 0 is read directly with no name lookup.
            _item = _cursor.getString(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns a Flow of visible records: not deleted and not hidden. It emits on collection and
  // after each committed change to games, including writes that touch only deleted or hidden rows.
  @Override
  public Flow<List<GameRecord>> observeActive() {
    // Rows are ordered by completionDate descending and, for equal completionDate values, by
    // updatedAt descending. Both values were bound as strings, so the order is text comparison: b
    // sorts above a, and ab above aa.
    final String _sql = "SELECT * FROM games WHERE deletedAt IS NULL AND hiddenAt IS NULL ORDER BY completionDate DESC, updatedAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only games is registered, so writes to game_sources or the daily table do not re-run this
    // query.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"games"}, new Callable<List<GameRecord>>() {
      @Override
      @NonNull
      public List<GameRecord> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfCoverX = CursorUtil.getColumnIndexOrThrow(_cursor, "coverX");
          final int _cursorIndexOfCoverY = CursorUtil.getColumnIndexOrThrow(_cursor, "coverY");
          final int _cursorIndexOfCoverScale = CursorUtil.getColumnIndexOrThrow(_cursor, "coverScale");
          final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
          final int _cursorIndexOfReleasePlatforms = CursorUtil.getColumnIndexOrThrow(_cursor, "releasePlatforms");
          final int _cursorIndexOfCompletionPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "completionPlatform");
          final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
          final int _cursorIndexOfCompletionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "completionDate");
          final int _cursorIndexOfFirstPlayedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "firstPlayedDate");
          final int _cursorIndexOfPlayStatuses = CursorUtil.getColumnIndexOrThrow(_cursor, "playStatuses");
          final int _cursorIndexOfManualHoursOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "manualHoursOffset");
          final int _cursorIndexOfMergedRecordIds = CursorUtil.getColumnIndexOrThrow(_cursor, "mergedRecordIds");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfHasRating = CursorUtil.getColumnIndexOrThrow(_cursor, "hasRating");
          final int _cursorIndexOfReview = CursorUtil.getColumnIndexOrThrow(_cursor, "review");
          final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceId");
          final int _cursorIndexOfProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "provider");
          final int _cursorIndexOfRemoteGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteGameId");
          final int _cursorIndexOfEditionType = CursorUtil.getColumnIndexOrThrow(_cursor, "editionType");
          final int _cursorIndexOfLocalCoverPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localCoverPath");
          final int _cursorIndexOfCachedCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedCoverUrl");
          final int _cursorIndexOfPendingReview = CursorUtil.getColumnIndexOrThrow(_cursor, "pendingReview");
          final int _cursorIndexOfSourceAccountNames = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceAccountNames");
          final int _cursorIndexOfTrophyProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "trophyProgress");
          final int _cursorIndexOfTrophiesEarned = CursorUtil.getColumnIndexOrThrow(_cursor, "trophiesEarned");
          final int _cursorIndexOfTrophiesTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "trophiesTotal");
          final int _cursorIndexOfPlatinumTrophies = CursorUtil.getColumnIndexOrThrow(_cursor, "platinumTrophies");
          final int _cursorIndexOfGoldTrophies = CursorUtil.getColumnIndexOrThrow(_cursor, "goldTrophies");
          final int _cursorIndexOfSilverTrophies = CursorUtil.getColumnIndexOrThrow(_cursor, "silverTrophies");
          final int _cursorIndexOfBronzeTrophies = CursorUtil.getColumnIndexOrThrow(_cursor, "bronzeTrophies");
          final int _cursorIndexOfTrophyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "trophyStatus");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final int _cursorIndexOfHiddenAt = CursorUtil.getColumnIndexOrThrow(_cursor, "hiddenAt");
          final int _cursorIndexOfDeveloper = CursorUtil.getColumnIndexOrThrow(_cursor, "developer");
          final int _cursorIndexOfSteamIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "steamIconUrl");
          final int _cursorIndexOfCategoriesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "categoriesJson");
          final int _cursorIndexOfPurchasesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "purchasesJson");
          final int _cursorIndexOfManualCompletionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "manualCompletionDate");
          final int _cursorIndexOfManualCompletionPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "manualCompletionPlatform");
          final List<GameRecord> _result = new ArrayList<GameRecord>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GameRecord _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpCover;
            _tmpCover = _cursor.getString(_cursorIndexOfCover);
            final int _tmpCoverX;
            _tmpCoverX = _cursor.getInt(_cursorIndexOfCoverX);
            final int _tmpCoverY;
            _tmpCoverY = _cursor.getInt(_cursorIndexOfCoverY);
            final int _tmpCoverScale;
            _tmpCoverScale = _cursor.getInt(_cursorIndexOfCoverScale);
            final String _tmpReleaseDate;
            _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
            final String _tmpReleasePlatforms;
            _tmpReleasePlatforms = _cursor.getString(_cursorIndexOfReleasePlatforms);
            final String _tmpCompletionPlatform;
            _tmpCompletionPlatform = _cursor.getString(_cursorIndexOfCompletionPlatform);
            final double _tmpHours;
            _tmpHours = _cursor.getDouble(_cursorIndexOfHours);
            final String _tmpCompletionDate;
            _tmpCompletionDate = _cursor.getString(_cursorIndexOfCompletionDate);
            final String _tmpFirstPlayedDate;
            _tmpFirstPlayedDate = _cursor.getString(_cursorIndexOfFirstPlayedDate);
            final Set<PlayStatus> _tmpPlayStatuses;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfPlayStatuses);
            _tmpPlayStatuses = __converters.stringToStatuses(_tmp);
            final Double _tmpManualHoursOffset;
            if (_cursor.isNull(_cursorIndexOfManualHoursOffset)) {
              _tmpManualHoursOffset = null;
            } else {
              _tmpManualHoursOffset = _cursor.getDouble(_cursorIndexOfManualHoursOffset);
            }
            final List<String> _tmpMergedRecordIds;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfMergedRecordIds);
            _tmpMergedRecordIds = __converters.stringToIds(_tmp_1);
            final double _tmpScore;
            _tmpScore = _cursor.getDouble(_cursorIndexOfScore);
            final boolean _tmpHasRating;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHasRating);
            _tmpHasRating = _tmp_2 != 0;
            final String _tmpReview;
            _tmpReview = _cursor.getString(_cursorIndexOfReview);
            final String _tmpSourceId;
            _tmpSourceId = _cursor.getString(_cursorIndexOfSourceId);
            final AccountProvider _tmpProvider;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfProvider)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfProvider);
            }
            _tmpProvider = __converters.stringToProvider(_tmp_3);
            final String _tmpRemoteGameId;
            _tmpRemoteGameId = _cursor.getString(_cursorIndexOfRemoteGameId);
            final EditionType _tmpEditionType;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfEditionType);
            _tmpEditionType = __converters.stringToEdition(_tmp_4);
            final String _tmpLocalCoverPath;
            _tmpLocalCoverPath = _cursor.getString(_cursorIndexOfLocalCoverPath);
            final String _tmpCachedCoverUrl;
            _tmpCachedCoverUrl = _cursor.getString(_cursorIndexOfCachedCoverUrl);
            final boolean _tmpPendingReview;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfPendingReview);
            _tmpPendingReview = _tmp_5 != 0;
            final String _tmpSourceAccountNames;
            _tmpSourceAccountNames = _cursor.getString(_cursorIndexOfSourceAccountNames);
            final int _tmpTrophyProgress;
            _tmpTrophyProgress = _cursor.getInt(_cursorIndexOfTrophyProgress);
            final int _tmpTrophiesEarned;
            _tmpTrophiesEarned = _cursor.getInt(_cursorIndexOfTrophiesEarned);
            final int _tmpTrophiesTotal;
            _tmpTrophiesTotal = _cursor.getInt(_cursorIndexOfTrophiesTotal);
            final int _tmpPlatinumTrophies;
            _tmpPlatinumTrophies = _cursor.getInt(_cursorIndexOfPlatinumTrophies);
            final int _tmpGoldTrophies;
            _tmpGoldTrophies = _cursor.getInt(_cursorIndexOfGoldTrophies);
            final int _tmpSilverTrophies;
            _tmpSilverTrophies = _cursor.getInt(_cursorIndexOfSilverTrophies);
            final int _tmpBronzeTrophies;
            _tmpBronzeTrophies = _cursor.getInt(_cursorIndexOfBronzeTrophies);
            final String _tmpTrophyStatus;
            _tmpTrophyStatus = _cursor.getString(_cursorIndexOfTrophyStatus);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpDeletedAt;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmpDeletedAt = null;
            } else {
              _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            final String _tmpHiddenAt;
            if (_cursor.isNull(_cursorIndexOfHiddenAt)) {
              _tmpHiddenAt = null;
            } else {
              _tmpHiddenAt = _cursor.getString(_cursorIndexOfHiddenAt);
            }
            final String _tmpDeveloper;
            _tmpDeveloper = _cursor.getString(_cursorIndexOfDeveloper);
            final String _tmpSteamIconUrl;
            _tmpSteamIconUrl = _cursor.getString(_cursorIndexOfSteamIconUrl);
            final String _tmpCategoriesJson;
            _tmpCategoriesJson = _cursor.getString(_cursorIndexOfCategoriesJson);
            final String _tmpPurchasesJson;
            _tmpPurchasesJson = _cursor.getString(_cursorIndexOfPurchasesJson);
            final boolean _tmpManualCompletionDate;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfManualCompletionDate);
            _tmpManualCompletionDate = _tmp_6 != 0;
            final boolean _tmpManualCompletionPlatform;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfManualCompletionPlatform);
            _tmpManualCompletionPlatform = _tmp_7 != 0;
            _item = new GameRecord(_tmpId,_tmpName,_tmpCover,_tmpCoverX,_tmpCoverY,_tmpCoverScale,_tmpReleaseDate,_tmpReleasePlatforms,_tmpCompletionPlatform,_tmpHours,_tmpCompletionDate,_tmpFirstPlayedDate,_tmpPlayStatuses,_tmpManualHoursOffset,_tmpMergedRecordIds,_tmpScore,_tmpHasRating,_tmpReview,_tmpSourceId,_tmpProvider,_tmpRemoteGameId,_tmpEditionType,_tmpLocalCoverPath,_tmpCachedCoverUrl,_tmpPendingReview,_tmpSourceAccountNames,_tmpTrophyProgress,_tmpTrophiesEarned,_tmpTrophiesTotal,_tmpPlatinumTrophies,_tmpGoldTrophies,_tmpSilverTrophies,_tmpBronzeTrophies,_tmpTrophyStatus,_tmpUpdatedAt,_tmpDeletedAt,_tmpHiddenAt,_tmpDeveloper,_tmpSteamIconUrl,_tmpCategoriesJson,_tmpPurchasesJson,_tmpManualCompletionDate,_tmpManualCompletionPlatform);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after each run, while the bound query stays alive for later runs
          // and is released in finalize below.
          _cursor.close();
        }
      }

      // Releases the pooled query once the Flow's Callable is garbage collected, because the Flow
      // may reuse it until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns a Flow of hidden but not deleted records, newest hiddenAt first. It refreshes on every
  // committed change to games.
  @Override
  public Flow<List<GameRecord>> observeHidden() {
    // hiddenAt is text, so the DESC order compares strings. A record that is both deleted and
    // hidden appears here in no case, since deletedAt must be NULL.
    final String _sql = "SELECT * FROM games WHERE deletedAt IS NULL AND hiddenAt IS NOT NULL ORDER BY hiddenAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"games"}, new Callable<List<GameRecord>>() {
      @Override
      @NonNull
      public List<GameRecord> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfCoverX = CursorUtil.getColumnIndexOrThrow(_cursor, "coverX");
          final int _cursorIndexOfCoverY = CursorUtil.getColumnIndexOrThrow(_cursor, "coverY");
          final int _cursorIndexOfCoverScale = CursorUtil.getColumnIndexOrThrow(_cursor, "coverScale");
          final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
          final int _cursorIndexOfReleasePlatforms = CursorUtil.getColumnIndexOrThrow(_cursor, "releasePlatforms");
          final int _cursorIndexOfCompletionPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "completionPlatform");
          final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
          final int _cursorIndexOfCompletionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "completionDate");
          final int _cursorIndexOfFirstPlayedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "firstPlayedDate");
          final int _cursorIndexOfPlayStatuses = CursorUtil.getColumnIndexOrThrow(_cursor, "playStatuses");
          final int _cursorIndexOfManualHoursOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "manualHoursOffset");
          final int _cursorIndexOfMergedRecordIds = CursorUtil.getColumnIndexOrThrow(_cursor, "mergedRecordIds");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfHasRating = CursorUtil.getColumnIndexOrThrow(_cursor, "hasRating");
          final int _cursorIndexOfReview = CursorUtil.getColumnIndexOrThrow(_cursor, "review");
          final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceId");
          final int _cursorIndexOfProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "provider");
          final int _cursorIndexOfRemoteGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteGameId");
          final int _cursorIndexOfEditionType = CursorUtil.getColumnIndexOrThrow(_cursor, "editionType");
          final int _cursorIndexOfLocalCoverPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localCoverPath");
          final int _cursorIndexOfCachedCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedCoverUrl");
          final int _cursorIndexOfPendingReview = CursorUtil.getColumnIndexOrThrow(_cursor, "pendingReview");
          final int _cursorIndexOfSourceAccountNames = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceAccountNames");
          final int _cursorIndexOfTrophyProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "trophyProgress");
          final int _cursorIndexOfTrophiesEarned = CursorUtil.getColumnIndexOrThrow(_cursor, "trophiesEarned");
          final int _cursorIndexOfTrophiesTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "trophiesTotal");
          final int _cursorIndexOfPlatinumTrophies = CursorUtil.getColumnIndexOrThrow(_cursor, "platinumTrophies");
          final int _cursorIndexOfGoldTrophies = CursorUtil.getColumnIndexOrThrow(_cursor, "goldTrophies");
          final int _cursorIndexOfSilverTrophies = CursorUtil.getColumnIndexOrThrow(_cursor, "silverTrophies");
          final int _cursorIndexOfBronzeTrophies = CursorUtil.getColumnIndexOrThrow(_cursor, "bronzeTrophies");
          final int _cursorIndexOfTrophyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "trophyStatus");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final int _cursorIndexOfHiddenAt = CursorUtil.getColumnIndexOrThrow(_cursor, "hiddenAt");
          final int _cursorIndexOfDeveloper = CursorUtil.getColumnIndexOrThrow(_cursor, "developer");
          final int _cursorIndexOfSteamIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "steamIconUrl");
          final int _cursorIndexOfCategoriesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "categoriesJson");
          final int _cursorIndexOfPurchasesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "purchasesJson");
          final int _cursorIndexOfManualCompletionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "manualCompletionDate");
          final int _cursorIndexOfManualCompletionPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "manualCompletionPlatform");
          final List<GameRecord> _result = new ArrayList<GameRecord>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GameRecord _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpCover;
            _tmpCover = _cursor.getString(_cursorIndexOfCover);
            final int _tmpCoverX;
            _tmpCoverX = _cursor.getInt(_cursorIndexOfCoverX);
            final int _tmpCoverY;
            _tmpCoverY = _cursor.getInt(_cursorIndexOfCoverY);
            final int _tmpCoverScale;
            _tmpCoverScale = _cursor.getInt(_cursorIndexOfCoverScale);
            final String _tmpReleaseDate;
            _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
            final String _tmpReleasePlatforms;
            _tmpReleasePlatforms = _cursor.getString(_cursorIndexOfReleasePlatforms);
            final String _tmpCompletionPlatform;
            _tmpCompletionPlatform = _cursor.getString(_cursorIndexOfCompletionPlatform);
            final double _tmpHours;
            _tmpHours = _cursor.getDouble(_cursorIndexOfHours);
            final String _tmpCompletionDate;
            _tmpCompletionDate = _cursor.getString(_cursorIndexOfCompletionDate);
            final String _tmpFirstPlayedDate;
            _tmpFirstPlayedDate = _cursor.getString(_cursorIndexOfFirstPlayedDate);
            final Set<PlayStatus> _tmpPlayStatuses;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfPlayStatuses);
            _tmpPlayStatuses = __converters.stringToStatuses(_tmp);
            final Double _tmpManualHoursOffset;
            if (_cursor.isNull(_cursorIndexOfManualHoursOffset)) {
              _tmpManualHoursOffset = null;
            } else {
              _tmpManualHoursOffset = _cursor.getDouble(_cursorIndexOfManualHoursOffset);
            }
            final List<String> _tmpMergedRecordIds;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfMergedRecordIds);
            _tmpMergedRecordIds = __converters.stringToIds(_tmp_1);
            final double _tmpScore;
            _tmpScore = _cursor.getDouble(_cursorIndexOfScore);
            final boolean _tmpHasRating;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHasRating);
            _tmpHasRating = _tmp_2 != 0;
            final String _tmpReview;
            _tmpReview = _cursor.getString(_cursorIndexOfReview);
            final String _tmpSourceId;
            _tmpSourceId = _cursor.getString(_cursorIndexOfSourceId);
            final AccountProvider _tmpProvider;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfProvider)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfProvider);
            }
            _tmpProvider = __converters.stringToProvider(_tmp_3);
            final String _tmpRemoteGameId;
            _tmpRemoteGameId = _cursor.getString(_cursorIndexOfRemoteGameId);
            final EditionType _tmpEditionType;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfEditionType);
            _tmpEditionType = __converters.stringToEdition(_tmp_4);
            final String _tmpLocalCoverPath;
            _tmpLocalCoverPath = _cursor.getString(_cursorIndexOfLocalCoverPath);
            final String _tmpCachedCoverUrl;
            _tmpCachedCoverUrl = _cursor.getString(_cursorIndexOfCachedCoverUrl);
            final boolean _tmpPendingReview;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfPendingReview);
            _tmpPendingReview = _tmp_5 != 0;
            final String _tmpSourceAccountNames;
            _tmpSourceAccountNames = _cursor.getString(_cursorIndexOfSourceAccountNames);
            final int _tmpTrophyProgress;
            _tmpTrophyProgress = _cursor.getInt(_cursorIndexOfTrophyProgress);
            final int _tmpTrophiesEarned;
            _tmpTrophiesEarned = _cursor.getInt(_cursorIndexOfTrophiesEarned);
            final int _tmpTrophiesTotal;
            _tmpTrophiesTotal = _cursor.getInt(_cursorIndexOfTrophiesTotal);
            final int _tmpPlatinumTrophies;
            _tmpPlatinumTrophies = _cursor.getInt(_cursorIndexOfPlatinumTrophies);
            final int _tmpGoldTrophies;
            _tmpGoldTrophies = _cursor.getInt(_cursorIndexOfGoldTrophies);
            final int _tmpSilverTrophies;
            _tmpSilverTrophies = _cursor.getInt(_cursorIndexOfSilverTrophies);
            final int _tmpBronzeTrophies;
            _tmpBronzeTrophies = _cursor.getInt(_cursorIndexOfBronzeTrophies);
            final String _tmpTrophyStatus;
            _tmpTrophyStatus = _cursor.getString(_cursorIndexOfTrophyStatus);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpDeletedAt;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmpDeletedAt = null;
            } else {
              _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            final String _tmpHiddenAt;
            if (_cursor.isNull(_cursorIndexOfHiddenAt)) {
              _tmpHiddenAt = null;
            } else {
              _tmpHiddenAt = _cursor.getString(_cursorIndexOfHiddenAt);
            }
            final String _tmpDeveloper;
            _tmpDeveloper = _cursor.getString(_cursorIndexOfDeveloper);
            final String _tmpSteamIconUrl;
            _tmpSteamIconUrl = _cursor.getString(_cursorIndexOfSteamIconUrl);
            final String _tmpCategoriesJson;
            _tmpCategoriesJson = _cursor.getString(_cursorIndexOfCategoriesJson);
            final String _tmpPurchasesJson;
            _tmpPurchasesJson = _cursor.getString(_cursorIndexOfPurchasesJson);
            final boolean _tmpManualCompletionDate;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfManualCompletionDate);
            _tmpManualCompletionDate = _tmp_6 != 0;
            final boolean _tmpManualCompletionPlatform;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfManualCompletionPlatform);
            _tmpManualCompletionPlatform = _tmp_7 != 0;
            _item = new GameRecord(_tmpId,_tmpName,_tmpCover,_tmpCoverX,_tmpCoverY,_tmpCoverScale,_tmpReleaseDate,_tmpReleasePlatforms,_tmpCompletionPlatform,_tmpHours,_tmpCompletionDate,_tmpFirstPlayedDate,_tmpPlayStatuses,_tmpManualHoursOffset,_tmpMergedRecordIds,_tmpScore,_tmpHasRating,_tmpReview,_tmpSourceId,_tmpProvider,_tmpRemoteGameId,_tmpEditionType,_tmpLocalCoverPath,_tmpCachedCoverUrl,_tmpPendingReview,_tmpSourceAccountNames,_tmpTrophyProgress,_tmpTrophiesEarned,_tmpTrophiesTotal,_tmpPlatinumTrophies,_tmpGoldTrophies,_tmpSilverTrophies,_tmpBronzeTrophies,_tmpTrophyStatus,_tmpUpdatedAt,_tmpDeletedAt,_tmpHiddenAt,_tmpDeveloper,_tmpSteamIconUrl,_tmpCategoriesJson,_tmpPurchasesJson,_tmpManualCompletionDate,_tmpManualCompletionPlatform);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns every games row, including deleted and hidden ones, in no guaranteed order. It is the
  // only bulk games read here that does not filter on deletedAt.
  @Override
  public Object allIncludingDeleted(final Continuation<? super List<GameRecord>> $completion) {
    final String _sql = "SELECT * FROM games";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<GameRecord>>() {
      @Override
      @NonNull
      public List<GameRecord> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfCoverX = CursorUtil.getColumnIndexOrThrow(_cursor, "coverX");
          final int _cursorIndexOfCoverY = CursorUtil.getColumnIndexOrThrow(_cursor, "coverY");
          final int _cursorIndexOfCoverScale = CursorUtil.getColumnIndexOrThrow(_cursor, "coverScale");
          final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
          final int _cursorIndexOfReleasePlatforms = CursorUtil.getColumnIndexOrThrow(_cursor, "releasePlatforms");
          final int _cursorIndexOfCompletionPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "completionPlatform");
          final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
          final int _cursorIndexOfCompletionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "completionDate");
          final int _cursorIndexOfFirstPlayedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "firstPlayedDate");
          final int _cursorIndexOfPlayStatuses = CursorUtil.getColumnIndexOrThrow(_cursor, "playStatuses");
          final int _cursorIndexOfManualHoursOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "manualHoursOffset");
          final int _cursorIndexOfMergedRecordIds = CursorUtil.getColumnIndexOrThrow(_cursor, "mergedRecordIds");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfHasRating = CursorUtil.getColumnIndexOrThrow(_cursor, "hasRating");
          final int _cursorIndexOfReview = CursorUtil.getColumnIndexOrThrow(_cursor, "review");
          final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceId");
          final int _cursorIndexOfProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "provider");
          final int _cursorIndexOfRemoteGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteGameId");
          final int _cursorIndexOfEditionType = CursorUtil.getColumnIndexOrThrow(_cursor, "editionType");
          final int _cursorIndexOfLocalCoverPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localCoverPath");
          final int _cursorIndexOfCachedCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedCoverUrl");
          final int _cursorIndexOfPendingReview = CursorUtil.getColumnIndexOrThrow(_cursor, "pendingReview");
          final int _cursorIndexOfSourceAccountNames = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceAccountNames");
          final int _cursorIndexOfTrophyProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "trophyProgress");
          final int _cursorIndexOfTrophiesEarned = CursorUtil.getColumnIndexOrThrow(_cursor, "trophiesEarned");
          final int _cursorIndexOfTrophiesTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "trophiesTotal");
          final int _cursorIndexOfPlatinumTrophies = CursorUtil.getColumnIndexOrThrow(_cursor, "platinumTrophies");
          final int _cursorIndexOfGoldTrophies = CursorUtil.getColumnIndexOrThrow(_cursor, "goldTrophies");
          final int _cursorIndexOfSilverTrophies = CursorUtil.getColumnIndexOrThrow(_cursor, "silverTrophies");
          final int _cursorIndexOfBronzeTrophies = CursorUtil.getColumnIndexOrThrow(_cursor, "bronzeTrophies");
          final int _cursorIndexOfTrophyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "trophyStatus");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final int _cursorIndexOfHiddenAt = CursorUtil.getColumnIndexOrThrow(_cursor, "hiddenAt");
          final int _cursorIndexOfDeveloper = CursorUtil.getColumnIndexOrThrow(_cursor, "developer");
          final int _cursorIndexOfSteamIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "steamIconUrl");
          final int _cursorIndexOfCategoriesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "categoriesJson");
          final int _cursorIndexOfPurchasesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "purchasesJson");
          final int _cursorIndexOfManualCompletionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "manualCompletionDate");
          final int _cursorIndexOfManualCompletionPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "manualCompletionPlatform");
          final List<GameRecord> _result = new ArrayList<GameRecord>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GameRecord _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpCover;
            _tmpCover = _cursor.getString(_cursorIndexOfCover);
            final int _tmpCoverX;
            _tmpCoverX = _cursor.getInt(_cursorIndexOfCoverX);
            final int _tmpCoverY;
            _tmpCoverY = _cursor.getInt(_cursorIndexOfCoverY);
            final int _tmpCoverScale;
            _tmpCoverScale = _cursor.getInt(_cursorIndexOfCoverScale);
            final String _tmpReleaseDate;
            _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
            final String _tmpReleasePlatforms;
            _tmpReleasePlatforms = _cursor.getString(_cursorIndexOfReleasePlatforms);
            final String _tmpCompletionPlatform;
            _tmpCompletionPlatform = _cursor.getString(_cursorIndexOfCompletionPlatform);
            final double _tmpHours;
            _tmpHours = _cursor.getDouble(_cursorIndexOfHours);
            final String _tmpCompletionDate;
            _tmpCompletionDate = _cursor.getString(_cursorIndexOfCompletionDate);
            final String _tmpFirstPlayedDate;
            _tmpFirstPlayedDate = _cursor.getString(_cursorIndexOfFirstPlayedDate);
            final Set<PlayStatus> _tmpPlayStatuses;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfPlayStatuses);
            _tmpPlayStatuses = __converters.stringToStatuses(_tmp);
            final Double _tmpManualHoursOffset;
            if (_cursor.isNull(_cursorIndexOfManualHoursOffset)) {
              _tmpManualHoursOffset = null;
            } else {
              _tmpManualHoursOffset = _cursor.getDouble(_cursorIndexOfManualHoursOffset);
            }
            final List<String> _tmpMergedRecordIds;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfMergedRecordIds);
            _tmpMergedRecordIds = __converters.stringToIds(_tmp_1);
            final double _tmpScore;
            _tmpScore = _cursor.getDouble(_cursorIndexOfScore);
            final boolean _tmpHasRating;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHasRating);
            _tmpHasRating = _tmp_2 != 0;
            final String _tmpReview;
            _tmpReview = _cursor.getString(_cursorIndexOfReview);
            final String _tmpSourceId;
            _tmpSourceId = _cursor.getString(_cursorIndexOfSourceId);
            final AccountProvider _tmpProvider;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfProvider)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfProvider);
            }
            _tmpProvider = __converters.stringToProvider(_tmp_3);
            final String _tmpRemoteGameId;
            _tmpRemoteGameId = _cursor.getString(_cursorIndexOfRemoteGameId);
            final EditionType _tmpEditionType;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfEditionType);
            _tmpEditionType = __converters.stringToEdition(_tmp_4);
            final String _tmpLocalCoverPath;
            _tmpLocalCoverPath = _cursor.getString(_cursorIndexOfLocalCoverPath);
            final String _tmpCachedCoverUrl;
            _tmpCachedCoverUrl = _cursor.getString(_cursorIndexOfCachedCoverUrl);
            final boolean _tmpPendingReview;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfPendingReview);
            _tmpPendingReview = _tmp_5 != 0;
            final String _tmpSourceAccountNames;
            _tmpSourceAccountNames = _cursor.getString(_cursorIndexOfSourceAccountNames);
            final int _tmpTrophyProgress;
            _tmpTrophyProgress = _cursor.getInt(_cursorIndexOfTrophyProgress);
            final int _tmpTrophiesEarned;
            _tmpTrophiesEarned = _cursor.getInt(_cursorIndexOfTrophiesEarned);
            final int _tmpTrophiesTotal;
            _tmpTrophiesTotal = _cursor.getInt(_cursorIndexOfTrophiesTotal);
            final int _tmpPlatinumTrophies;
            _tmpPlatinumTrophies = _cursor.getInt(_cursorIndexOfPlatinumTrophies);
            final int _tmpGoldTrophies;
            _tmpGoldTrophies = _cursor.getInt(_cursorIndexOfGoldTrophies);
            final int _tmpSilverTrophies;
            _tmpSilverTrophies = _cursor.getInt(_cursorIndexOfSilverTrophies);
            final int _tmpBronzeTrophies;
            _tmpBronzeTrophies = _cursor.getInt(_cursorIndexOfBronzeTrophies);
            final String _tmpTrophyStatus;
            _tmpTrophyStatus = _cursor.getString(_cursorIndexOfTrophyStatus);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpDeletedAt;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmpDeletedAt = null;
            } else {
              _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            final String _tmpHiddenAt;
            if (_cursor.isNull(_cursorIndexOfHiddenAt)) {
              _tmpHiddenAt = null;
            } else {
              _tmpHiddenAt = _cursor.getString(_cursorIndexOfHiddenAt);
            }
            final String _tmpDeveloper;
            _tmpDeveloper = _cursor.getString(_cursorIndexOfDeveloper);
            final String _tmpSteamIconUrl;
            _tmpSteamIconUrl = _cursor.getString(_cursorIndexOfSteamIconUrl);
            final String _tmpCategoriesJson;
            _tmpCategoriesJson = _cursor.getString(_cursorIndexOfCategoriesJson);
            final String _tmpPurchasesJson;
            _tmpPurchasesJson = _cursor.getString(_cursorIndexOfPurchasesJson);
            final boolean _tmpManualCompletionDate;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfManualCompletionDate);
            _tmpManualCompletionDate = _tmp_6 != 0;
            final boolean _tmpManualCompletionPlatform;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfManualCompletionPlatform);
            _tmpManualCompletionPlatform = _tmp_7 != 0;
            _item = new GameRecord(_tmpId,_tmpName,_tmpCover,_tmpCoverX,_tmpCoverY,_tmpCoverScale,_tmpReleaseDate,_tmpReleasePlatforms,_tmpCompletionPlatform,_tmpHours,_tmpCompletionDate,_tmpFirstPlayedDate,_tmpPlayStatuses,_tmpManualHoursOffset,_tmpMergedRecordIds,_tmpScore,_tmpHasRating,_tmpReview,_tmpSourceId,_tmpProvider,_tmpRemoteGameId,_tmpEditionType,_tmpLocalCoverPath,_tmpCachedCoverUrl,_tmpPendingReview,_tmpSourceAccountNames,_tmpTrophyProgress,_tmpTrophiesEarned,_tmpTrophiesTotal,_tmpPlatinumTrophies,_tmpGoldTrophies,_tmpSilverTrophies,_tmpBronzeTrophies,_tmpTrophyStatus,_tmpUpdatedAt,_tmpDeletedAt,_tmpHiddenAt,_tmpDeveloper,_tmpSteamIconUrl,_tmpCategoriesJson,_tmpPurchasesJson,_tmpManualCompletionDate,_tmpManualCompletionPlatform);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Fetches one record by id whatever its deleted or hidden state, or null when no row has that
  // id.
  @Override
  public Object find(final String id, final Continuation<? super GameRecord> $completion) {
    // LIMIT 1 with moveToFirst yields the first matching row. If several rows shared an id, only
    // the first would be returned.
    final String _sql = "SELECT * FROM games WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<GameRecord>() {
      @Override
      @Nullable
      public GameRecord call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfCoverX = CursorUtil.getColumnIndexOrThrow(_cursor, "coverX");
          final int _cursorIndexOfCoverY = CursorUtil.getColumnIndexOrThrow(_cursor, "coverY");
          final int _cursorIndexOfCoverScale = CursorUtil.getColumnIndexOrThrow(_cursor, "coverScale");
          final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
          final int _cursorIndexOfReleasePlatforms = CursorUtil.getColumnIndexOrThrow(_cursor, "releasePlatforms");
          final int _cursorIndexOfCompletionPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "completionPlatform");
          final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
          final int _cursorIndexOfCompletionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "completionDate");
          final int _cursorIndexOfFirstPlayedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "firstPlayedDate");
          final int _cursorIndexOfPlayStatuses = CursorUtil.getColumnIndexOrThrow(_cursor, "playStatuses");
          final int _cursorIndexOfManualHoursOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "manualHoursOffset");
          final int _cursorIndexOfMergedRecordIds = CursorUtil.getColumnIndexOrThrow(_cursor, "mergedRecordIds");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfHasRating = CursorUtil.getColumnIndexOrThrow(_cursor, "hasRating");
          final int _cursorIndexOfReview = CursorUtil.getColumnIndexOrThrow(_cursor, "review");
          final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceId");
          final int _cursorIndexOfProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "provider");
          final int _cursorIndexOfRemoteGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteGameId");
          final int _cursorIndexOfEditionType = CursorUtil.getColumnIndexOrThrow(_cursor, "editionType");
          final int _cursorIndexOfLocalCoverPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localCoverPath");
          final int _cursorIndexOfCachedCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedCoverUrl");
          final int _cursorIndexOfPendingReview = CursorUtil.getColumnIndexOrThrow(_cursor, "pendingReview");
          final int _cursorIndexOfSourceAccountNames = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceAccountNames");
          final int _cursorIndexOfTrophyProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "trophyProgress");
          final int _cursorIndexOfTrophiesEarned = CursorUtil.getColumnIndexOrThrow(_cursor, "trophiesEarned");
          final int _cursorIndexOfTrophiesTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "trophiesTotal");
          final int _cursorIndexOfPlatinumTrophies = CursorUtil.getColumnIndexOrThrow(_cursor, "platinumTrophies");
          final int _cursorIndexOfGoldTrophies = CursorUtil.getColumnIndexOrThrow(_cursor, "goldTrophies");
          final int _cursorIndexOfSilverTrophies = CursorUtil.getColumnIndexOrThrow(_cursor, "silverTrophies");
          final int _cursorIndexOfBronzeTrophies = CursorUtil.getColumnIndexOrThrow(_cursor, "bronzeTrophies");
          final int _cursorIndexOfTrophyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "trophyStatus");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final int _cursorIndexOfHiddenAt = CursorUtil.getColumnIndexOrThrow(_cursor, "hiddenAt");
          final int _cursorIndexOfDeveloper = CursorUtil.getColumnIndexOrThrow(_cursor, "developer");
          final int _cursorIndexOfSteamIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "steamIconUrl");
          final int _cursorIndexOfCategoriesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "categoriesJson");
          final int _cursorIndexOfPurchasesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "purchasesJson");
          final int _cursorIndexOfManualCompletionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "manualCompletionDate");
          final int _cursorIndexOfManualCompletionPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "manualCompletionPlatform");
          final GameRecord _result;
          // An empty cursor leaves the result null. Since the method returns nullable, callers
          // receive null instead of an exception.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpCover;
            _tmpCover = _cursor.getString(_cursorIndexOfCover);
            final int _tmpCoverX;
            _tmpCoverX = _cursor.getInt(_cursorIndexOfCoverX);
            final int _tmpCoverY;
            _tmpCoverY = _cursor.getInt(_cursorIndexOfCoverY);
            final int _tmpCoverScale;
            _tmpCoverScale = _cursor.getInt(_cursorIndexOfCoverScale);
            final String _tmpReleaseDate;
            _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
            final String _tmpReleasePlatforms;
            _tmpReleasePlatforms = _cursor.getString(_cursorIndexOfReleasePlatforms);
            final String _tmpCompletionPlatform;
            _tmpCompletionPlatform = _cursor.getString(_cursorIndexOfCompletionPlatform);
            final double _tmpHours;
            _tmpHours = _cursor.getDouble(_cursorIndexOfHours);
            final String _tmpCompletionDate;
            _tmpCompletionDate = _cursor.getString(_cursorIndexOfCompletionDate);
            final String _tmpFirstPlayedDate;
            _tmpFirstPlayedDate = _cursor.getString(_cursorIndexOfFirstPlayedDate);
            final Set<PlayStatus> _tmpPlayStatuses;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfPlayStatuses);
            _tmpPlayStatuses = __converters.stringToStatuses(_tmp);
            final Double _tmpManualHoursOffset;
            if (_cursor.isNull(_cursorIndexOfManualHoursOffset)) {
              _tmpManualHoursOffset = null;
            } else {
              _tmpManualHoursOffset = _cursor.getDouble(_cursorIndexOfManualHoursOffset);
            }
            final List<String> _tmpMergedRecordIds;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfMergedRecordIds);
            _tmpMergedRecordIds = __converters.stringToIds(_tmp_1);
            final double _tmpScore;
            _tmpScore = _cursor.getDouble(_cursorIndexOfScore);
            final boolean _tmpHasRating;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHasRating);
            _tmpHasRating = _tmp_2 != 0;
            final String _tmpReview;
            _tmpReview = _cursor.getString(_cursorIndexOfReview);
            final String _tmpSourceId;
            _tmpSourceId = _cursor.getString(_cursorIndexOfSourceId);
            final AccountProvider _tmpProvider;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfProvider)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfProvider);
            }
            _tmpProvider = __converters.stringToProvider(_tmp_3);
            final String _tmpRemoteGameId;
            _tmpRemoteGameId = _cursor.getString(_cursorIndexOfRemoteGameId);
            final EditionType _tmpEditionType;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfEditionType);
            _tmpEditionType = __converters.stringToEdition(_tmp_4);
            final String _tmpLocalCoverPath;
            _tmpLocalCoverPath = _cursor.getString(_cursorIndexOfLocalCoverPath);
            final String _tmpCachedCoverUrl;
            _tmpCachedCoverUrl = _cursor.getString(_cursorIndexOfCachedCoverUrl);
            final boolean _tmpPendingReview;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfPendingReview);
            _tmpPendingReview = _tmp_5 != 0;
            final String _tmpSourceAccountNames;
            _tmpSourceAccountNames = _cursor.getString(_cursorIndexOfSourceAccountNames);
            final int _tmpTrophyProgress;
            _tmpTrophyProgress = _cursor.getInt(_cursorIndexOfTrophyProgress);
            final int _tmpTrophiesEarned;
            _tmpTrophiesEarned = _cursor.getInt(_cursorIndexOfTrophiesEarned);
            final int _tmpTrophiesTotal;
            _tmpTrophiesTotal = _cursor.getInt(_cursorIndexOfTrophiesTotal);
            final int _tmpPlatinumTrophies;
            _tmpPlatinumTrophies = _cursor.getInt(_cursorIndexOfPlatinumTrophies);
            final int _tmpGoldTrophies;
            _tmpGoldTrophies = _cursor.getInt(_cursorIndexOfGoldTrophies);
            final int _tmpSilverTrophies;
            _tmpSilverTrophies = _cursor.getInt(_cursorIndexOfSilverTrophies);
            final int _tmpBronzeTrophies;
            _tmpBronzeTrophies = _cursor.getInt(_cursorIndexOfBronzeTrophies);
            final String _tmpTrophyStatus;
            _tmpTrophyStatus = _cursor.getString(_cursorIndexOfTrophyStatus);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpDeletedAt;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmpDeletedAt = null;
            } else {
              _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            final String _tmpHiddenAt;
            if (_cursor.isNull(_cursorIndexOfHiddenAt)) {
              _tmpHiddenAt = null;
            } else {
              _tmpHiddenAt = _cursor.getString(_cursorIndexOfHiddenAt);
            }
            final String _tmpDeveloper;
            _tmpDeveloper = _cursor.getString(_cursorIndexOfDeveloper);
            final String _tmpSteamIconUrl;
            _tmpSteamIconUrl = _cursor.getString(_cursorIndexOfSteamIconUrl);
            final String _tmpCategoriesJson;
            _tmpCategoriesJson = _cursor.getString(_cursorIndexOfCategoriesJson);
            final String _tmpPurchasesJson;
            _tmpPurchasesJson = _cursor.getString(_cursorIndexOfPurchasesJson);
            final boolean _tmpManualCompletionDate;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfManualCompletionDate);
            _tmpManualCompletionDate = _tmp_6 != 0;
            final boolean _tmpManualCompletionPlatform;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfManualCompletionPlatform);
            _tmpManualCompletionPlatform = _tmp_7 != 0;
            _result = new GameRecord(_tmpId,_tmpName,_tmpCover,_tmpCoverX,_tmpCoverY,_tmpCoverScale,_tmpReleaseDate,_tmpReleasePlatforms,_tmpCompletionPlatform,_tmpHours,_tmpCompletionDate,_tmpFirstPlayedDate,_tmpPlayStatuses,_tmpManualHoursOffset,_tmpMergedRecordIds,_tmpScore,_tmpHasRating,_tmpReview,_tmpSourceId,_tmpProvider,_tmpRemoteGameId,_tmpEditionType,_tmpLocalCoverPath,_tmpCachedCoverUrl,_tmpPendingReview,_tmpSourceAccountNames,_tmpTrophyProgress,_tmpTrophiesEarned,_tmpTrophiesTotal,_tmpPlatinumTrophies,_tmpGoldTrophies,_tmpSilverTrophies,_tmpBronzeTrophies,_tmpTrophyStatus,_tmpUpdatedAt,_tmpDeletedAt,_tmpHiddenAt,_tmpDeveloper,_tmpSteamIconUrl,_tmpCategoriesJson,_tmpPurchasesJson,_tmpManualCompletionDate,_tmpManualCompletionPlatform);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns a Flow of all game_sources rows, re-queried after each committed write to that table.
  // The NULL provider check means one bad row makes the Flow throw instead of emitting.
  @Override
  public Flow<List<GameSource>> observeSources() {
    final String _sql = "SELECT * FROM game_sources";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The array registers game_sources as the watched table, so changes to games do not trigger a
    // new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"game_sources"}, new Callable<List<GameSource>>() {
      @Override
      @NonNull
      public List<GameSource> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
          final int _cursorIndexOfProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "provider");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final int _cursorIndexOfAccountLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "accountLabel");
          final int _cursorIndexOfRemoteGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteGameId");
          final int _cursorIndexOfRawName = CursorUtil.getColumnIndexOrThrow(_cursor, "rawName");
          final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
          final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
          final int _cursorIndexOfPeakHours = CursorUtil.getColumnIndexOrThrow(_cursor, "peakHours");
          final int _cursorIndexOfFirstPlayedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "firstPlayedDate");
          final int _cursorIndexOfLastPlayedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPlayedDate");
          final int _cursorIndexOfTrophyId = CursorUtil.getColumnIndexOrThrow(_cursor, "trophyId");
          final int _cursorIndexOfTrophyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "trophyStatus");
          final int _cursorIndexOfTrophyProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "trophyProgress");
          final int _cursorIndexOfTrophiesEarned = CursorUtil.getColumnIndexOrThrow(_cursor, "trophiesEarned");
          final int _cursorIndexOfTrophiesTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "trophiesTotal");
          final int _cursorIndexOfPlatinumTrophies = CursorUtil.getColumnIndexOrThrow(_cursor, "platinumTrophies");
          final int _cursorIndexOfGoldTrophies = CursorUtil.getColumnIndexOrThrow(_cursor, "goldTrophies");
          final int _cursorIndexOfSilverTrophies = CursorUtil.getColumnIndexOrThrow(_cursor, "silverTrophies");
          final int _cursorIndexOfBronzeTrophies = CursorUtil.getColumnIndexOrThrow(_cursor, "bronzeTrophies");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final List<GameSource> _result = new ArrayList<GameSource>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GameSource _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpGameId;
            _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
            final AccountProvider _tmpProvider;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfProvider)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfProvider);
            }
            // Same rule as allSources: a null provider from the converter raises
            // IllegalStateException, and the exception reaches the Flow's collector.
            final AccountProvider _tmp_1 = __converters.stringToProvider(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.calvolin.gamenotes.data.AccountProvider', but it was NULL.");
            } else {
              _tmpProvider = _tmp_1;
            }
            final String _tmpAccountId;
            _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
            final String _tmpAccountLabel;
            _tmpAccountLabel = _cursor.getString(_cursorIndexOfAccountLabel);
            final String _tmpRemoteGameId;
            _tmpRemoteGameId = _cursor.getString(_cursorIndexOfRemoteGameId);
            final String _tmpRawName;
            _tmpRawName = _cursor.getString(_cursorIndexOfRawName);
            final String _tmpPlatform;
            _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
            final double _tmpHours;
            _tmpHours = _cursor.getDouble(_cursorIndexOfHours);
            final Double _tmpPeakHours;
            if (_cursor.isNull(_cursorIndexOfPeakHours)) {
              _tmpPeakHours = null;
            } else {
              _tmpPeakHours = _cursor.getDouble(_cursorIndexOfPeakHours);
            }
            final String _tmpFirstPlayedDate;
            _tmpFirstPlayedDate = _cursor.getString(_cursorIndexOfFirstPlayedDate);
            final String _tmpLastPlayedDate;
            _tmpLastPlayedDate = _cursor.getString(_cursorIndexOfLastPlayedDate);
            final String _tmpTrophyId;
            _tmpTrophyId = _cursor.getString(_cursorIndexOfTrophyId);
            final String _tmpTrophyStatus;
            _tmpTrophyStatus = _cursor.getString(_cursorIndexOfTrophyStatus);
            final int _tmpTrophyProgress;
            _tmpTrophyProgress = _cursor.getInt(_cursorIndexOfTrophyProgress);
            final int _tmpTrophiesEarned;
            _tmpTrophiesEarned = _cursor.getInt(_cursorIndexOfTrophiesEarned);
            final int _tmpTrophiesTotal;
            _tmpTrophiesTotal = _cursor.getInt(_cursorIndexOfTrophiesTotal);
            final int _tmpPlatinumTrophies;
            _tmpPlatinumTrophies = _cursor.getInt(_cursorIndexOfPlatinumTrophies);
            final int _tmpGoldTrophies;
            _tmpGoldTrophies = _cursor.getInt(_cursorIndexOfGoldTrophies);
            final int _tmpSilverTrophies;
            _tmpSilverTrophies = _cursor.getInt(_cursorIndexOfSilverTrophies);
            final int _tmpBronzeTrophies;
            _tmpBronzeTrophies = _cursor.getInt(_cursorIndexOfBronzeTrophies);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            _item = new GameSource(_tmpId,_tmpGameId,_tmpProvider,_tmpAccountId,_tmpAccountLabel,_tmpRemoteGameId,_tmpRawName,_tmpPlatform,_tmpHours,_tmpPeakHours,_tmpFirstPlayedDate,_tmpLastPlayedDate,_tmpTrophyId,_tmpTrophyStatus,_tmpTrophyProgress,_tmpTrophiesEarned,_tmpTrophiesTotal,_tmpPlatinumTrophies,_tmpGoldTrophies,_tmpSilverTrophies,_tmpBronzeTrophies,_tmpUpdatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query once the Flow's Callable is garbage collected, for the same
      // reuse reason as the other Flows.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns all sources whose gameId matches, the same set that deleteGameSources would remove for
  // that id.
  @Override
  public Object sourcesForGame(final String gameId,
      final Continuation<? super List<GameSource>> $completion) {
    final String _sql = "SELECT * FROM game_sources WHERE gameId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, gameId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<GameSource>>() {
      @Override
      @NonNull
      public List<GameSource> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
          final int _cursorIndexOfProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "provider");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final int _cursorIndexOfAccountLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "accountLabel");
          final int _cursorIndexOfRemoteGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteGameId");
          final int _cursorIndexOfRawName = CursorUtil.getColumnIndexOrThrow(_cursor, "rawName");
          final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
          final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
          final int _cursorIndexOfPeakHours = CursorUtil.getColumnIndexOrThrow(_cursor, "peakHours");
          final int _cursorIndexOfFirstPlayedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "firstPlayedDate");
          final int _cursorIndexOfLastPlayedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPlayedDate");
          final int _cursorIndexOfTrophyId = CursorUtil.getColumnIndexOrThrow(_cursor, "trophyId");
          final int _cursorIndexOfTrophyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "trophyStatus");
          final int _cursorIndexOfTrophyProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "trophyProgress");
          final int _cursorIndexOfTrophiesEarned = CursorUtil.getColumnIndexOrThrow(_cursor, "trophiesEarned");
          final int _cursorIndexOfTrophiesTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "trophiesTotal");
          final int _cursorIndexOfPlatinumTrophies = CursorUtil.getColumnIndexOrThrow(_cursor, "platinumTrophies");
          final int _cursorIndexOfGoldTrophies = CursorUtil.getColumnIndexOrThrow(_cursor, "goldTrophies");
          final int _cursorIndexOfSilverTrophies = CursorUtil.getColumnIndexOrThrow(_cursor, "silverTrophies");
          final int _cursorIndexOfBronzeTrophies = CursorUtil.getColumnIndexOrThrow(_cursor, "bronzeTrophies");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final List<GameSource> _result = new ArrayList<GameSource>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GameSource _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpGameId;
            _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
            final AccountProvider _tmpProvider;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfProvider)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfProvider);
            }
            final AccountProvider _tmp_1 = __converters.stringToProvider(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.calvolin.gamenotes.data.AccountProvider', but it was NULL.");
            } else {
              _tmpProvider = _tmp_1;
            }
            final String _tmpAccountId;
            _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
            final String _tmpAccountLabel;
            _tmpAccountLabel = _cursor.getString(_cursorIndexOfAccountLabel);
            final String _tmpRemoteGameId;
            _tmpRemoteGameId = _cursor.getString(_cursorIndexOfRemoteGameId);
            final String _tmpRawName;
            _tmpRawName = _cursor.getString(_cursorIndexOfRawName);
            final String _tmpPlatform;
            _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
            final double _tmpHours;
            _tmpHours = _cursor.getDouble(_cursorIndexOfHours);
            final Double _tmpPeakHours;
            if (_cursor.isNull(_cursorIndexOfPeakHours)) {
              _tmpPeakHours = null;
            } else {
              _tmpPeakHours = _cursor.getDouble(_cursorIndexOfPeakHours);
            }
            final String _tmpFirstPlayedDate;
            _tmpFirstPlayedDate = _cursor.getString(_cursorIndexOfFirstPlayedDate);
            final String _tmpLastPlayedDate;
            _tmpLastPlayedDate = _cursor.getString(_cursorIndexOfLastPlayedDate);
            final String _tmpTrophyId;
            _tmpTrophyId = _cursor.getString(_cursorIndexOfTrophyId);
            final String _tmpTrophyStatus;
            _tmpTrophyStatus = _cursor.getString(_cursorIndexOfTrophyStatus);
            final int _tmpTrophyProgress;
            _tmpTrophyProgress = _cursor.getInt(_cursorIndexOfTrophyProgress);
            final int _tmpTrophiesEarned;
            _tmpTrophiesEarned = _cursor.getInt(_cursorIndexOfTrophiesEarned);
            final int _tmpTrophiesTotal;
            _tmpTrophiesTotal = _cursor.getInt(_cursorIndexOfTrophiesTotal);
            final int _tmpPlatinumTrophies;
            _tmpPlatinumTrophies = _cursor.getInt(_cursorIndexOfPlatinumTrophies);
            final int _tmpGoldTrophies;
            _tmpGoldTrophies = _cursor.getInt(_cursorIndexOfGoldTrophies);
            final int _tmpSilverTrophies;
            _tmpSilverTrophies = _cursor.getInt(_cursorIndexOfSilverTrophies);
            final int _tmpBronzeTrophies;
            _tmpBronzeTrophies = _cursor.getInt(_cursorIndexOfBronzeTrophies);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            _item = new GameSource(_tmpId,_tmpGameId,_tmpProvider,_tmpAccountId,_tmpAccountLabel,_tmpRemoteGameId,_tmpRawName,_tmpPlatform,_tmpHours,_tmpPeakHours,_tmpFirstPlayedDate,_tmpLastPlayedDate,_tmpTrophyId,_tmpTrophyStatus,_tmpTrophyProgress,_tmpTrophiesEarned,_tmpTrophiesTotal,_tmpPlatinumTrophies,_tmpGoldTrophies,_tmpSilverTrophies,_tmpBronzeTrophies,_tmpUpdatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Counts one account's sources across every provider. The Callable returns a boxed Integer for
  // the suspending caller.
  @Override
  public Object sourceCount(final String accountId, final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM game_sources WHERE accountId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, accountId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) always yields exactly one row, even when nothing matches, so the normal path
          // reads that row's value, for example 0 or 12.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            // This else branch returns 0 only if the cursor produced no row at all.
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Deletes one account's daily rows for a list of dates. The SQL is built per call because the
  // number of placeholders depends on the list size.
  @Override
  public Object deleteDailyDays(final String accountId, final List<String> dates,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The IN list cannot use a fixed shared statement, so the text is assembled here and
        // compiled fresh on every call.
        final StringBuilder _sb = StringUtil.newStringBuilder();
        _sb.append("DELETE FROM nintendo_daily_play WHERE accountId = ");
        _sb.append("?");
        _sb.append(" AND date IN (");
        // Example: three dates give the text DELETE FROM nintendo_daily_play WHERE accountId = ?
        // AND date IN (?,?,?). accountId goes to index 1 and the dates to indices 2, 3 and 4.
        final int _inputSize = dates.size();
        // appendPlaceholders writes one ? per element, separated by commas. An empty list leaves
        // IN (), which SQLite treats as matching nothing, so no rows are deleted.
        StringUtil.appendPlaceholders(_sb, _inputSize);
        _sb.append(")");
        final String _sql = _sb.toString();
        // compileStatement prepares the just-built text. A very long list can exceed SQLite's
        // limit on host parameters and fail to compile.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        _stmt.bindString(_argIndex, accountId);
        // Dates are bound from index 2 upward in list order, because index 1 is already taken by
        // accountId.
        _argIndex = 2;
        for (String _item : dates) {
          _stmt.bindString(_argIndex, _item);
          _argIndex++;
        }
        // All binding is done before the transaction opens. The transaction then covers only the
        // delete, and a failure rolls it back.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Clears the pending-review flag on the listed records and stamps updatedAt with now. The
  // statement is built per call for the variable-length IN list.
  @Override
  public Object confirmPending(final List<String> ids, final String now,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _sb = StringUtil.newStringBuilder();
        // now fills the first placeholder, which sits in the SET clause. The ids fill the IN list
        // after it.
        _sb.append("UPDATE games SET pendingReview = 0, updatedAt = ");
        _sb.append("?");
        _sb.append(" WHERE id IN (");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_sb, _inputSize);
        // Only live rows that are still pending change. An id that is deleted, already confirmed
        // or unknown is skipped, so its updatedAt is left alone.
        _sb.append(") AND deletedAt IS NULL AND pendingReview = 1");
        final String _sql = _sb.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        _stmt.bindString(_argIndex, now);
        // Example: ids a and b with now t bind t to 1, a to 2 and b to 3, matching SET updatedAt =
        // ? WHERE id IN (?,?). An empty list yields IN () and updates nothing.
        _argIndex = 2;
        for (String _item : ids) {
          _stmt.bindString(_argIndex, _item);
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns an empty list, so Room expects no externally supplied type converter instances for
  // this DAO. The Converters field is created directly instead.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
