/*
 * Turns one pending database read into a result object. The constructor fixes a DAO, a prepared
 * statement of type t1.B_2 and an integer queryId, and call() switches on queryId to pick one
 * row-mapping routine. Each routine gets a Cursor from t1.z_2.e(dao.database, statement), looks up
 * column positions by name through t1.t_2.f, walks the rows, and builds plain values, lists, or
 * entities such as GameSource and GameRecord, using GameConverters and dao.converters for encoded
 * columns. Every routine closes its cursor in a finally block. Ids 12, 15, 16 and 19 skip the
 * statement.g() call there, and finalize() makes that call for exactly those ids.
 */
package app.sync2;

import android.database.Cursor;

import app.input.GameConverters;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Runs one of the game DAO's queries, chosen by {@code queryId}, and maps the cursor rows to
 * entities.
 */
public final class GameQueryCallable implements Callable {
    /**
     * Every branch uses this field. dao.database is the first argument to t1.z_2.e for each
     * cursor, and dao.converters decodes one string column in each GameSource mapping. The field
     * is final, so the same DAO stays attached for the object's whole life. The class never checks
     * it, so a null dao first fails with a NullPointerException on the first call() rather than at
     * construction.
     */
    public final GameDao dao;
    /**
     * Every routine hands this prepared statement to t1.z_2.e. Its g() method is invoked in one of
     * two places, depending on queryId: inside the finally block of the chosen routine for most
     * ids, or from finalize() for ids 12, 15, 16 and 19. The field is final, so the same statement
     * is reused if call() runs more than once on one instance.
     */
    public final t1.B_2 statement;
    /**
     * Fixed at construction and read in two places: call() uses it to pick the mapping and so the
     * return type, and finalize() uses it to pick the cleanup. Ids 0 to 19 have explicit cases.
     * Any other int, for example 20 or -1, falls through to the default branch and returns a list
     * of GameSource rather than failing.
     */
    public final int queryId;

    /**
     * Stores the three values as given, with no validation and no other work; nothing touches the
     * database until call() is invoked. The order of the assignments does not matter because none
     * of them reads another field. If queryId does not match the columns the statement selects,
     * the problem only shows up inside call(), when t1.t_2.f or a converter is reached.
     */
    public GameQueryCallable(GameDao dao, t1.B_2 statement, int queryId) {
        this.queryId = queryId;
        this.dao = dao;
        this.statement = statement;
    }

    /**
     * Returns Object, so each caller must cast to the shape its queryId yields. Id 0 gives a
     * nullable String and id 14 a List of String. Ids 2, 8 and 18 give a single entity or null,
     * and the rest give a List of entities. Every invocation opens a new cursor through t1.z_2.e,
     * so calling twice runs the query twice and builds new objects. No result is cached on the
     * instance.
     */
    @Override
    public Object call() {
        // Ids 5 to 10, 13 and 15 to 19 delegate to the private loaders further down; the rest map
        // rows inline. Grouped by entity: 1 builds ReviewedSyncedGame, 2 to 4 build DeletedSource,
        // and 11 and 12 build a seven-field entity. Ids 13 and 15 to 18 build GameRecord, and 5 to
        // 10, 19 and the default build GameSource.
        switch (queryId) {
            case 0: {
                final Object _result;
                // The cursor is obtained before the try block opens, so the finally clause covers
                // only the reading and mapping steps. If t1.z_2.e throws, there is no cursor to
                // close and neither close() nor statement.g() is reached for this call.
                final Cursor _cursor = t1.z_2.e(dao.database, statement);
                try {
                    // Only the first row is looked at. With no rows the result is null; with, say,
                    // three rows, rows two and three are never read. The result therefore depends
                    // on the order in which the statement returns rows.
                    if (_cursor.moveToFirst()) {
                        final String _tmp;
                        // Reads position 0 directly instead of resolving a name through t1.t_2.f,
                        // so whatever the statement selects first becomes the value. The isNull
                        // branch maps a SQL NULL to a Java null explicitly. As a result, an empty
                        // result and a first row holding NULL both return null, and the caller
                        // cannot tell the two apart.
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                } finally {
                    // The cursor is closed before statement.g() is invoked, and both happen
                    // whether the read succeeded or threw. _result is assigned inside the try on
                    // every path that does not throw, which lets it be final and returned after
                    // the finally block.
                    _cursor.close();
                    statement.g();
                }
                return _result;
            }
            case 1: {
                final Object _result;
                final Cursor _cursor = t1.z_2.e(dao.database, statement);
                try {
                    // The position of key is looked up once, before any row is visited, and reused
                    // on each pass of the loop. This keeps the work per row to a single getString
                    // and ties the mapping to the column name rather than its place in the select
                    // list.
                    final int _indexKey = t1.t_2.f(_cursor, "key");
                    // getCount() presizes the list so that appends do not need to grow it. With
                    // zero rows the list starts empty and is returned empty, never null.
                    final List<ReviewedSyncedGame> _tmpList = new ArrayList<ReviewedSyncedGame>(_cursor.getCount());
                    // A new cursor sits before its first row, so moveToNext() both moves forward
                    // and reports whether a row exists. The loop visits each row once, in the
                    // statement's order, and ends when moveToNext() returns false.
                    while (_cursor.moveToNext()) {
                        final String _tmpKey;
                        _tmpKey = _cursor.getString(_indexKey);
                        // Each row yields one ReviewedSyncedGame built from its key alone. Nothing
                        // removes repeats, so if two rows carry the same key, the list holds two
                        // entries with that key.
                        _tmpList.add(new ReviewedSyncedGame(_tmpKey));
                    }
                    _result = _tmpList;
                } finally {
                    _cursor.close();
                    statement.g();
                }
                return _result;
            }
            case 2: {
                final Object _result;
                final Cursor _cursor = t1.z_2.e(dao.database, statement);
                try {
                    // Both positions are looked up before moveToFirst(), so the lookups run even
                    // when the result has no rows.
                    final int _indexKey = t1.t_2.f(_cursor, "key");
                    final int _indexDeletedAt = t1.t_2.f(_cursor, "deletedAt");
                    // This is the single-result form of the DeletedSource mapping: the first row
                    // becomes the returned entity and any later rows are ignored. With no rows it
                    // returns null, not an empty list. Callers of id 2 must therefore handle null,
                    // where callers of ids 3 and 4 handle an empty list.
                    if (_cursor.moveToFirst()) {
                        final String _tmpKey;
                        _tmpKey = _cursor.getString(_indexKey);
                        final String _tmpDeletedAt;
                        // deletedAt is taken straight from getString with no isNull branch. The
                        // GameRecord loaders below, by contrast, route deletedAt through an isNull
                        // test before it reaches the constructor.
                        _tmpDeletedAt = _cursor.getString(_indexDeletedAt);
                        _result = new DeletedSource(_tmpKey,_tmpDeletedAt);
                    } else {
                        _result = null;
                    }
                } finally {
                    _cursor.close();
                    statement.g();
                }
                return _result;
            }
            case 3: {
                final Object _result;
                final Cursor _cursor = t1.z_2.e(dao.database, statement);
                try {
                    final int _indexKey = t1.t_2.f(_cursor, "key");
                    final int _indexDeletedAt = t1.t_2.f(_cursor, "deletedAt");
                    // Builds one DeletedSource per row in cursor order, in a list presized to the
                    // row count. A cursor with four rows yields a list of four; an empty cursor
                    // yields an empty list.
                    final List<DeletedSource> _tmpList = new ArrayList<DeletedSource>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _tmpKey;
                        _tmpKey = _cursor.getString(_indexKey);
                        final String _tmpDeletedAt;
                        _tmpDeletedAt = _cursor.getString(_indexDeletedAt);
                        _tmpList.add(new DeletedSource(_tmpKey,_tmpDeletedAt));
                    }
                    _result = _tmpList;
                } finally {
                    _cursor.close();
                    statement.g();
                }
                return _result;
            }
            // Case 4 repeats the case 3 mapping line for line, including statement.g() in its
            // finally block. Within this class the two ids therefore behave alike, and any
            // difference in their results comes from the statement passed to the constructor.
            case 4: {
                final Object _result;
                final Cursor _cursor = t1.z_2.e(dao.database, statement);
                try {
                    final int _indexKey = t1.t_2.f(_cursor, "key");
                    final int _indexDeletedAt = t1.t_2.f(_cursor, "deletedAt");
                    final List<DeletedSource> _tmpList = new ArrayList<DeletedSource>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _tmpKey;
                        _tmpKey = _cursor.getString(_indexKey);
                        final String _tmpDeletedAt;
                        _tmpDeletedAt = _cursor.getString(_indexDeletedAt);
                        _tmpList.add(new DeletedSource(_tmpKey,_tmpDeletedAt));
                    }
                    _result = _tmpList;
                } finally {
                    _cursor.close();
                    statement.g();
                }
                return _result;
            }
            // Ids 5 to 10 all produce GameSource values from the same 26 columns. Id 8 is the
            // single-row form and returns null when the cursor is empty; the others return lists.
            // Each of these loaders calls statement.g() in its own finally block.
            case 5: {
                return loadGameSourceList();
            }
            case 6: {
                return loadGameSources();
            }
            case 7: {
                return loadAccountGames();
            }
            // This is the one GameSource id that returns a single object rather than a list;
            // loadAccountGame below shows how extra rows are ignored.
            case 8: {
                return loadAccountGame();
            }
            case 9: {
                return loadAccountGamesList();
            }
            case 10: {
                return loadAccountGamesAll();
            }
            case 11: {
                // Seven columns are looked up by name for the entity built here. Case 12 builds
                // the same entity with identical row handling, so the two cases differ only in
                // cleanup.
                final Object _result;
                final Cursor _cursor = t1.z_2.e(dao.database, statement);
                try {
                    final int _indexAccountId = t1.t_2.f(_cursor, "accountId");
                    final int _indexRemoteGameId = t1.t_2.f(_cursor, "remoteGameId");
                    final int _indexPlatform = t1.t_2.f(_cursor, "platform");
                    final int _indexDate = t1.t_2.f(_cursor, "date");
                    final int _indexMinutes = t1.t_2.f(_cursor, "minutes");
                    final int _indexName = t1.t_2.f(_cursor, "name");
                    final int _indexCover = t1.t_2.f(_cursor, "cover");
                    // One entity per row, in cursor order, in a list presized from getCount(); an
                    // empty cursor gives an empty list. Six of the seven columns are read with
                    // getString and passed through unchanged.
                    final List<NintendoDailyPlay> _tmpList = new ArrayList<NintendoDailyPlay>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _tmpAccountId;
                        _tmpAccountId = _cursor.getString(_indexAccountId);
                        final String _tmpRemoteGameId;
                        _tmpRemoteGameId = _cursor.getString(_indexRemoteGameId);
                        final String _tmpPlatform;
                        _tmpPlatform = _cursor.getString(_indexPlatform);
                        final String _tmpDate;
                        _tmpDate = _cursor.getString(_indexDate);
                        final long _tmpMinutes;
                        // minutes is read with getLong into a primitive long, so a large total
                        // such as 3,000,000,000 keeps its full value, which an int could not hold.
                        // No isNull branch comes before the read.
                        _tmpMinutes = _cursor.getLong(_indexMinutes);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_indexName);
                        final String _tmpCover;
                        _tmpCover = _cursor.getString(_indexCover);
                        _tmpList.add(new NintendoDailyPlay(_tmpAccountId,_tmpRemoteGameId,_tmpPlatform,_tmpDate,_tmpMinutes,_tmpName,_tmpCover));
                    }
                    _result = _tmpList;
                } finally {
                    // For id 11, cleanup follows the pattern most ids use: close the cursor, then
                    // call statement.g().
                    _cursor.close();
                    statement.g();
                }
                return _result;
            }
            // The columns and the entity built are the same as in case 11; the only difference is
            // the cleanup in the finally block below.
            case 12: {
                final Object _result;
                final Cursor _cursor = t1.z_2.e(dao.database, statement);
                try {
                    final int _indexAccountId = t1.t_2.f(_cursor, "accountId");
                    final int _indexRemoteGameId = t1.t_2.f(_cursor, "remoteGameId");
                    final int _indexPlatform = t1.t_2.f(_cursor, "platform");
                    final int _indexDate = t1.t_2.f(_cursor, "date");
                    final int _indexMinutes = t1.t_2.f(_cursor, "minutes");
                    final int _indexName = t1.t_2.f(_cursor, "name");
                    final int _indexCover = t1.t_2.f(_cursor, "cover");
                    final List<NintendoDailyPlay> _tmpList = new ArrayList<NintendoDailyPlay>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _tmpAccountId;
                        _tmpAccountId = _cursor.getString(_indexAccountId);
                        final String _tmpRemoteGameId;
                        _tmpRemoteGameId = _cursor.getString(_indexRemoteGameId);
                        final String _tmpPlatform;
                        _tmpPlatform = _cursor.getString(_indexPlatform);
                        final String _tmpDate;
                        _tmpDate = _cursor.getString(_indexDate);
                        final long _tmpMinutes;
                        _tmpMinutes = _cursor.getLong(_indexMinutes);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_indexName);
                        final String _tmpCover;
                        _tmpCover = _cursor.getString(_indexCover);
                        _tmpList.add(new NintendoDailyPlay(_tmpAccountId,_tmpRemoteGameId,_tmpPlatform,_tmpDate,_tmpMinutes,_tmpName,_tmpCover));
                    }
                    _result = _tmpList;
                } finally {
                    // Here only the cursor is closed. For queryId 12, statement.g() is called by
                    // finalize() instead. That happens when the garbage collector finalizes this
                    // object, not at the end of each call, so repeated calls reuse the statement
                    // until then.
                    _cursor.close();
                }
                return _result;
            }
            case 13: {
                // Delegates to the GameRecord list loader that ends with statement.g() in its
                // finally block. The loaders for ids 15 and 16 do not make that call.
                return loadGameRecords();
            }
            case 14: {
                final Object _result;
                final Cursor _cursor = t1.z_2.e(dao.database, statement);
                try {
                    // Collects column 0 of every row as a String, by position as in case 0, so the
                    // statement's first selected column supplies the values. The list length
                    // equals the number of rows, and no isNull branch is applied to the values.
                    final List<String> _tmpList = new ArrayList<String>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _item;
                        _item = _cursor.getString(0);
                        _tmpList.add(_item);
                    }
                    _result = _tmpList;
                } finally {
                    _cursor.close();
                    statement.g();
                }
                return _result;
            }
            case 15: {
                // Ids 15 and 16 use the same 56-column GameRecord mapping as ids 13 and 17. Both
                // loaders close only the cursor and leave statement.g() to finalize().
                return loadGameRecordsNoStatement();
            }
            case 16: {
                return loadGameRecordsCopy();
            }
            case 17: {
                // Id 17 returns a list of GameRecord; id 18 returns only the first row, or null
                // for an empty cursor. Both call statement.g() in their own finally blocks.
                return loadGameRecordList();
            }
            case 18: {
                return loadGameRecord();
            }
            case 19: {
                // Maps GameSource rows the same way as ids 5 to 10. Like ids 12, 15 and 16, it
                // leaves statement.g() to finalize().
                return loadAccountGamesNoStatement();
            }
            // Every id without its own case, for example 20 or -1, reaches this branch and gets a
            // list of GameSource mapped inline. Nothing raises an error for an unknown id, so a
            // wrong queryId shows up only as an unexpected result type or a failed column lookup.
            default: {
                final Object _result;
                final Cursor _cursor = t1.z_2.e(dao.database, statement);
                try {
                    // The 26 positions are looked up by column name once, before the loop. The
                    // mapping therefore depends on the names the statement returns, not on their
                    // order in the select list.
                    final int _indexId = t1.t_2.f(_cursor, "id");
                    final int _indexGameId = t1.t_2.f(_cursor, "gameId");
                    final int _indexProvider = t1.t_2.f(_cursor, "provider");
                    final int _indexAccountId = t1.t_2.f(_cursor, "accountId");
                    final int _indexAccountLabel = t1.t_2.f(_cursor, "accountLabel");
                    final int _indexRemoteGameId = t1.t_2.f(_cursor, "remoteGameId");
                    final int _indexRawName = t1.t_2.f(_cursor, "rawName");
                    final int _indexPlatform = t1.t_2.f(_cursor, "platform");
                    final int _indexHours = t1.t_2.f(_cursor, "hours");
                    final int _indexPeakHours = t1.t_2.f(_cursor, "peakHours");
                    final int _indexFirstPlayedDate = t1.t_2.f(_cursor, "firstPlayedDate");
                    final int _indexLastPlayedDate = t1.t_2.f(_cursor, "lastPlayedDate");
                    final int _indexTrophyId = t1.t_2.f(_cursor, "trophyId");
                    final int _indexTrophyStatus = t1.t_2.f(_cursor, "trophyStatus");
                    final int _indexTrophyProgress = t1.t_2.f(_cursor, "trophyProgress");
                    final int _indexTrophiesEarned = t1.t_2.f(_cursor, "trophiesEarned");
                    final int _indexTrophiesTotal = t1.t_2.f(_cursor, "trophiesTotal");
                    final int _indexPlatinumTrophies = t1.t_2.f(_cursor, "platinumTrophies");
                    final int _indexGoldTrophies = t1.t_2.f(_cursor, "goldTrophies");
                    final int _indexSilverTrophies = t1.t_2.f(_cursor, "silverTrophies");
                    final int _indexBronzeTrophies = t1.t_2.f(_cursor, "bronzeTrophies");
                    final int _indexUpdatedAt = t1.t_2.f(_cursor, "updatedAt");
                    final int _indexXbox = t1.t_2.f(_cursor, "xbox");
                    final int _indexOriginGameId = t1.t_2.f(_cursor, "originGameId");
                    final int _indexEditionType = t1.t_2.f(_cursor, "editionType");
                    final int _indexHoursKnown = t1.t_2.f(_cursor, "hoursKnown");
                    final List<GameSource> _tmpList = new ArrayList<GameSource>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _tmpId;
                        _tmpId = _cursor.getString(_indexId);
                        final String _tmpGameId;
                        _tmpGameId = _cursor.getString(_indexGameId);
                        final Platform _tmpProvider;
                        final String _tmp;
                        // provider is read as a nullable string. The isNull branch hands the
                        // converter a Java null for a SQL NULL, and GameConverters.toPlatform
                        // decides which Platform, if any, the text maps to.
                        if (_cursor.isNull(_indexProvider)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_indexProvider);
                        }
                        _tmpProvider = GameConverters.toPlatform(_tmp);
                        // A GameSource needs a provider. If the conversion yields null, whether
                        // from a NULL cell or from text the converter maps to null, mapping stops
                        // with IllegalStateException. The rows already built are lost along with
                        // the partial list, and the finally block still closes the cursor and
                        // calls statement.g().
                        if (_tmpProvider == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.calvolin.gamenotes.data.AccountProvider', but it was NULL.");
                        }
                        final String _tmpAccountId;
                        _tmpAccountId = _cursor.getString(_indexAccountId);
                        final String _tmpAccountLabel;
                        _tmpAccountLabel = _cursor.getString(_indexAccountLabel);
                        final String _tmpRemoteGameId;
                        _tmpRemoteGameId = _cursor.getString(_indexRemoteGameId);
                        final String _tmpRawName;
                        _tmpRawName = _cursor.getString(_indexRawName);
                        final String _tmpPlatform;
                        _tmpPlatform = _cursor.getString(_indexPlatform);
                        final double _tmpHours;
                        // hours goes into a primitive double with no isNull branch. peakHours,
                        // just below, is boxed and keeps NULL distinct.
                        _tmpHours = _cursor.getDouble(_indexHours);
                        final Double _tmpPeakHours;
                        // peakHours is a boxed Double so that a SQL NULL can reach GameSource as
                        // null. The isNull test is the only way to keep that distinction, because
                        // getDouble returns a primitive. A stored 12.5 arrives as 12.5; an empty
                        // cell arrives as null.
                        if (_cursor.isNull(_indexPeakHours)) {
                            _tmpPeakHours = null;
                        } else {
                            _tmpPeakHours = _cursor.getDouble(_indexPeakHours);
                        }
                        final String _tmpFirstPlayedDate;
                        _tmpFirstPlayedDate = _cursor.getString(_indexFirstPlayedDate);
                        final String _tmpLastPlayedDate;
                        _tmpLastPlayedDate = _cursor.getString(_indexLastPlayedDate);
                        final String _tmpTrophyId;
                        _tmpTrophyId = _cursor.getString(_indexTrophyId);
                        final String _tmpTrophyStatus;
                        _tmpTrophyStatus = _cursor.getString(_indexTrophyStatus);
                        final int _tmpTrophyProgress;
                        _tmpTrophyProgress = _cursor.getInt(_indexTrophyProgress);
                        final int _tmpTrophiesEarned;
                        _tmpTrophiesEarned = _cursor.getInt(_indexTrophiesEarned);
                        final int _tmpTrophiesTotal;
                        _tmpTrophiesTotal = _cursor.getInt(_indexTrophiesTotal);
                        final int _tmpPlatinumTrophies;
                        _tmpPlatinumTrophies = _cursor.getInt(_indexPlatinumTrophies);
                        final int _tmpGoldTrophies;
                        _tmpGoldTrophies = _cursor.getInt(_indexGoldTrophies);
                        final int _tmpSilverTrophies;
                        _tmpSilverTrophies = _cursor.getInt(_indexSilverTrophies);
                        final int _tmpBronzeTrophies;
                        _tmpBronzeTrophies = _cursor.getInt(_indexBronzeTrophies);
                        final String _tmpUpdatedAt;
                        _tmpUpdatedAt = _cursor.getString(_indexUpdatedAt);
                        final XboxSourceData _tmpXbox;
                        final String _tmp_1;
                        // This column is read as a nullable string and decoded by the instance
                        // converter on dao rather than the static GameConverters. Unlike provider,
                        // the decoded value is passed on without a null check, so a NULL cell
                        // produces whatever the converter returns for null.
                        if (_cursor.isNull(_indexXbox)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_indexXbox);
                        }
                        _tmpXbox = dao.converters.toXboxSourceData(_tmp_1);
                        final String _tmpOriginGameId;
                        // originGameId has an explicit isNull branch, so a NULL cell reaches
                        // GameSource as a Java null.
                        if (_cursor.isNull(_indexOriginGameId)) {
                            _tmpOriginGameId = null;
                        } else {
                            _tmpOriginGameId = _cursor.getString(_indexOriginGameId);
                        }
                        final EditionType _tmpEditionType;
                        final String _tmp_2;
                        // editionType has no isNull branch. The string from getString goes
                        // straight into GameConverters.toEditionType, which supplies the
                        // EditionType passed to the entity.
                        _tmp_2 = _cursor.getString(_indexEditionType);
                        _tmpEditionType = GameConverters.toEditionType(_tmp_2);
                        final boolean _tmpHoursKnown;
                        final int _tmp_3;
                        // hoursKnown is stored as an integer flag: 0 gives false, and any other
                        // value, such as 1 or even 2, gives true.
                        _tmp_3 = _cursor.getInt(_indexHoursKnown);
                        _tmpHoursKnown = _tmp_3 != 0;
                        // Arguments follow GameSource's positional constructor order. Adding,
                        // removing or reordering a column means changing the lookup block, the row
                        // reads and this call together; otherwise values land in the wrong fields.
                        final GameSource _item = new GameSource(_tmpId,_tmpGameId,_tmpProvider,_tmpAccountId,_tmpAccountLabel,_tmpRemoteGameId,_tmpRawName,_tmpPlatform,_tmpHours,_tmpPeakHours,_tmpFirstPlayedDate,_tmpLastPlayedDate,_tmpTrophyId,_tmpTrophyStatus,_tmpTrophyProgress,_tmpTrophiesEarned,_tmpTrophiesTotal,_tmpPlatinumTrophies,_tmpGoldTrophies,_tmpSilverTrophies,_tmpBronzeTrophies,_tmpUpdatedAt,_tmpXbox,_tmpOriginGameId,_tmpEditionType,_tmpHoursKnown);
                        _tmpList.add(_item);
                    }
                    _result = _tmpList;
                } finally {
                    // The cursor is closed before statement.g() on both the normal path and the
                    // IllegalStateException path.
                    _cursor.close();
                    statement.g();
                }
                return _result;
            }
        }
    }

    /** These queries keep their statement after each run and release it here. */
    @Override
    public void finalize() throws Throwable {
        // Runs when the garbage collector finalizes the object, at an unspecified time or possibly
        // never. Ids 12, 15, 16 and 19 are exactly the ones whose routines close only the cursor,
        // so this is where their statement.g() call happens. Those ids skip super.finalize();
        // every other id calls it.
        switch (queryId) {
            case 16:
            case 12:
            case 15: 
            case 19: {
                // The JVM finalizes an object at most once, so g() is reached here once per
                // instance, however many times call() ran. For example, three calls on a queryId
                // 12 instance still lead to a single g() here.
                statement.g();
                break;
            }
            default: {
                // All other ids already invoked statement.g() inside call(), so only Object's
                // finalizer runs here, and it does nothing.
                super.finalize();
                break;
            }
        }
    }

    /**
     * Used for queryId 5. Maps every row into a GameSource with the same 26-column handling as the
     * default branch of call(), then closes the cursor and calls statement.g(). It returns an
     * empty list for an empty cursor. It throws IllegalStateException as soon as any row's
     * provider converts to null.
     */
    private Object loadGameSourceList() {
        final Object _result;
        final Cursor _cursor = t1.z_2.e(dao.database, statement);
        try {
            // Each t1.t_2.f call turns a column name into the int position used by the getters
            // below. All 26 lookups happen before the first moveToNext().
            final int _indexId = t1.t_2.f(_cursor, "id");
            final int _indexGameId = t1.t_2.f(_cursor, "gameId");
            final int _indexProvider = t1.t_2.f(_cursor, "provider");
            final int _indexAccountId = t1.t_2.f(_cursor, "accountId");
            final int _indexAccountLabel = t1.t_2.f(_cursor, "accountLabel");
            final int _indexRemoteGameId = t1.t_2.f(_cursor, "remoteGameId");
            final int _indexRawName = t1.t_2.f(_cursor, "rawName");
            final int _indexPlatform = t1.t_2.f(_cursor, "platform");
            final int _indexHours = t1.t_2.f(_cursor, "hours");
            final int _indexPeakHours = t1.t_2.f(_cursor, "peakHours");
            final int _indexFirstPlayedDate = t1.t_2.f(_cursor, "firstPlayedDate");
            final int _indexLastPlayedDate = t1.t_2.f(_cursor, "lastPlayedDate");
            final int _indexTrophyId = t1.t_2.f(_cursor, "trophyId");
            final int _indexTrophyStatus = t1.t_2.f(_cursor, "trophyStatus");
            final int _indexTrophyProgress = t1.t_2.f(_cursor, "trophyProgress");
            final int _indexTrophiesEarned = t1.t_2.f(_cursor, "trophiesEarned");
            final int _indexTrophiesTotal = t1.t_2.f(_cursor, "trophiesTotal");
            final int _indexPlatinumTrophies = t1.t_2.f(_cursor, "platinumTrophies");
            final int _indexGoldTrophies = t1.t_2.f(_cursor, "goldTrophies");
            final int _indexSilverTrophies = t1.t_2.f(_cursor, "silverTrophies");
            final int _indexBronzeTrophies = t1.t_2.f(_cursor, "bronzeTrophies");
            final int _indexUpdatedAt = t1.t_2.f(_cursor, "updatedAt");
            final int _indexXbox = t1.t_2.f(_cursor, "xbox");
            final int _indexOriginGameId = t1.t_2.f(_cursor, "originGameId");
            final int _indexEditionType = t1.t_2.f(_cursor, "editionType");
            final int _indexHoursKnown = t1.t_2.f(_cursor, "hoursKnown");
            // Presized from getCount(). Rows are appended in cursor order, so the list order
            // matches the query's.
            final List<GameSource> _tmpList = new ArrayList<GameSource>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _tmpId;
                _tmpId = _cursor.getString(_indexId);
                final String _tmpGameId;
                _tmpGameId = _cursor.getString(_indexGameId);
                final Platform _tmpProvider;
                final String _tmp;
                if (_cursor.isNull(_indexProvider)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_indexProvider);
                }
                _tmpProvider = GameConverters.toPlatform(_tmp);
                // A row whose provider converts to null aborts the whole load, not just that row.
                // If rows 1 and 2 are valid and row 3 is not, the caller gets the exception and
                // neither of the two built entities.
                if (_tmpProvider == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.calvolin.gamenotes.data.AccountProvider', but it was NULL.");
                }
                final String _tmpAccountId;
                _tmpAccountId = _cursor.getString(_indexAccountId);
                final String _tmpAccountLabel;
                _tmpAccountLabel = _cursor.getString(_indexAccountLabel);
                final String _tmpRemoteGameId;
                _tmpRemoteGameId = _cursor.getString(_indexRemoteGameId);
                final String _tmpRawName;
                _tmpRawName = _cursor.getString(_indexRawName);
                final String _tmpPlatform;
                _tmpPlatform = _cursor.getString(_indexPlatform);
                final double _tmpHours;
                _tmpHours = _cursor.getDouble(_indexHours);
                final Double _tmpPeakHours;
                // Nullable number kept as a Double: a NULL cell becomes null rather than a number.
                if (_cursor.isNull(_indexPeakHours)) {
                    _tmpPeakHours = null;
                } else {
                    _tmpPeakHours = _cursor.getDouble(_indexPeakHours);
                }
                final String _tmpFirstPlayedDate;
                _tmpFirstPlayedDate = _cursor.getString(_indexFirstPlayedDate);
                final String _tmpLastPlayedDate;
                _tmpLastPlayedDate = _cursor.getString(_indexLastPlayedDate);
                final String _tmpTrophyId;
                _tmpTrophyId = _cursor.getString(_indexTrophyId);
                final String _tmpTrophyStatus;
                _tmpTrophyStatus = _cursor.getString(_indexTrophyStatus);
                final int _tmpTrophyProgress;
                _tmpTrophyProgress = _cursor.getInt(_indexTrophyProgress);
                final int _tmpTrophiesEarned;
                _tmpTrophiesEarned = _cursor.getInt(_indexTrophiesEarned);
                final int _tmpTrophiesTotal;
                _tmpTrophiesTotal = _cursor.getInt(_indexTrophiesTotal);
                final int _tmpPlatinumTrophies;
                _tmpPlatinumTrophies = _cursor.getInt(_indexPlatinumTrophies);
                final int _tmpGoldTrophies;
                _tmpGoldTrophies = _cursor.getInt(_indexGoldTrophies);
                final int _tmpSilverTrophies;
                _tmpSilverTrophies = _cursor.getInt(_indexSilverTrophies);
                final int _tmpBronzeTrophies;
                _tmpBronzeTrophies = _cursor.getInt(_indexBronzeTrophies);
                final String _tmpUpdatedAt;
                _tmpUpdatedAt = _cursor.getString(_indexUpdatedAt);
                final XboxSourceData _tmpXbox;
                final String _tmp_1;
                if (_cursor.isNull(_indexXbox)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_indexXbox);
                }
                // Decoded through dao.converters, the only per-instance converter in this mapping;
                // GameConverters handles the other encoded columns statically.
                _tmpXbox = dao.converters.toXboxSourceData(_tmp_1);
                final String _tmpOriginGameId;
                if (_cursor.isNull(_indexOriginGameId)) {
                    _tmpOriginGameId = null;
                } else {
                    _tmpOriginGameId = _cursor.getString(_indexOriginGameId);
                }
                final EditionType _tmpEditionType;
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_indexEditionType);
                _tmpEditionType = GameConverters.toEditionType(_tmp_2);
                final boolean _tmpHoursKnown;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_indexHoursKnown);
                // Integer flag to boolean: 0 is false and any non-zero value is true.
                _tmpHoursKnown = _tmp_3 != 0;
                final GameSource _item = new GameSource(_tmpId,_tmpGameId,_tmpProvider,_tmpAccountId,_tmpAccountLabel,_tmpRemoteGameId,_tmpRawName,_tmpPlatform,_tmpHours,_tmpPeakHours,_tmpFirstPlayedDate,_tmpLastPlayedDate,_tmpTrophyId,_tmpTrophyStatus,_tmpTrophyProgress,_tmpTrophiesEarned,_tmpTrophiesTotal,_tmpPlatinumTrophies,_tmpGoldTrophies,_tmpSilverTrophies,_tmpBronzeTrophies,_tmpUpdatedAt,_tmpXbox,_tmpOriginGameId,_tmpEditionType,_tmpHoursKnown);
                _tmpList.add(_item);
            }
            _result = _tmpList;
        } finally {
            _cursor.close();
            // statement.g() follows the close in the finally block, so queryId 5 leaves nothing
            // for finalize() to do.
            statement.g();
        }
        return _result;
    }

    /**
     * Used for queryId 6. The mapping is identical to the id 5 loader: 26 columns per row into
     * GameSource, a required provider, and statement.g() after closing the cursor. Any change to
     * the GameSource constructor must be applied here, in the other GameSource loaders and in the
     * default branch.
     */
    private Object loadGameSources() {
        final Object _result;
        final Cursor _cursor = t1.z_2.e(dao.database, statement);
        try {
            final int _indexId = t1.t_2.f(_cursor, "id");
            final int _indexGameId = t1.t_2.f(_cursor, "gameId");
            final int _indexProvider = t1.t_2.f(_cursor, "provider");
            final int _indexAccountId = t1.t_2.f(_cursor, "accountId");
            final int _indexAccountLabel = t1.t_2.f(_cursor, "accountLabel");
            final int _indexRemoteGameId = t1.t_2.f(_cursor, "remoteGameId");
            final int _indexRawName = t1.t_2.f(_cursor, "rawName");
            final int _indexPlatform = t1.t_2.f(_cursor, "platform");
            final int _indexHours = t1.t_2.f(_cursor, "hours");
            final int _indexPeakHours = t1.t_2.f(_cursor, "peakHours");
            final int _indexFirstPlayedDate = t1.t_2.f(_cursor, "firstPlayedDate");
            final int _indexLastPlayedDate = t1.t_2.f(_cursor, "lastPlayedDate");
            final int _indexTrophyId = t1.t_2.f(_cursor, "trophyId");
            final int _indexTrophyStatus = t1.t_2.f(_cursor, "trophyStatus");
            final int _indexTrophyProgress = t1.t_2.f(_cursor, "trophyProgress");
            final int _indexTrophiesEarned = t1.t_2.f(_cursor, "trophiesEarned");
            final int _indexTrophiesTotal = t1.t_2.f(_cursor, "trophiesTotal");
            final int _indexPlatinumTrophies = t1.t_2.f(_cursor, "platinumTrophies");
            final int _indexGoldTrophies = t1.t_2.f(_cursor, "goldTrophies");
            final int _indexSilverTrophies = t1.t_2.f(_cursor, "silverTrophies");
            final int _indexBronzeTrophies = t1.t_2.f(_cursor, "bronzeTrophies");
            final int _indexUpdatedAt = t1.t_2.f(_cursor, "updatedAt");
            final int _indexXbox = t1.t_2.f(_cursor, "xbox");
            final int _indexOriginGameId = t1.t_2.f(_cursor, "originGameId");
            final int _indexEditionType = t1.t_2.f(_cursor, "editionType");
            final int _indexHoursKnown = t1.t_2.f(_cursor, "hoursKnown");
            final List<GameSource> _tmpList = new ArrayList<GameSource>(_cursor.getCount());
            // Each pass reads all 26 columns of the current row before moving on, so an exception
            // partway through leaves the remaining rows unread.
            while (_cursor.moveToNext()) {
                final String _tmpId;
                _tmpId = _cursor.getString(_indexId);
                final String _tmpGameId;
                _tmpGameId = _cursor.getString(_indexGameId);
                final Platform _tmpProvider;
                final String _tmp;
                if (_cursor.isNull(_indexProvider)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_indexProvider);
                }
                _tmpProvider = GameConverters.toPlatform(_tmp);
                if (_tmpProvider == null) {
                    // The same provider rule applies here: a null Platform stops the load with
                    // IllegalStateException.
                    throw new IllegalStateException("Expected NON-NULL 'com.calvolin.gamenotes.data.AccountProvider', but it was NULL.");
                }
                final String _tmpAccountId;
                _tmpAccountId = _cursor.getString(_indexAccountId);
                final String _tmpAccountLabel;
                _tmpAccountLabel = _cursor.getString(_indexAccountLabel);
                final String _tmpRemoteGameId;
                _tmpRemoteGameId = _cursor.getString(_indexRemoteGameId);
                final String _tmpRawName;
                _tmpRawName = _cursor.getString(_indexRawName);
                final String _tmpPlatform;
                _tmpPlatform = _cursor.getString(_indexPlatform);
                final double _tmpHours;
                _tmpHours = _cursor.getDouble(_indexHours);
                final Double _tmpPeakHours;
                if (_cursor.isNull(_indexPeakHours)) {
                    _tmpPeakHours = null;
                } else {
                    _tmpPeakHours = _cursor.getDouble(_indexPeakHours);
                }
                final String _tmpFirstPlayedDate;
                _tmpFirstPlayedDate = _cursor.getString(_indexFirstPlayedDate);
                final String _tmpLastPlayedDate;
                _tmpLastPlayedDate = _cursor.getString(_indexLastPlayedDate);
                final String _tmpTrophyId;
                _tmpTrophyId = _cursor.getString(_indexTrophyId);
                final String _tmpTrophyStatus;
                _tmpTrophyStatus = _cursor.getString(_indexTrophyStatus);
                final int _tmpTrophyProgress;
                _tmpTrophyProgress = _cursor.getInt(_indexTrophyProgress);
                final int _tmpTrophiesEarned;
                _tmpTrophiesEarned = _cursor.getInt(_indexTrophiesEarned);
                final int _tmpTrophiesTotal;
                _tmpTrophiesTotal = _cursor.getInt(_indexTrophiesTotal);
                final int _tmpPlatinumTrophies;
                _tmpPlatinumTrophies = _cursor.getInt(_indexPlatinumTrophies);
                final int _tmpGoldTrophies;
                _tmpGoldTrophies = _cursor.getInt(_indexGoldTrophies);
                final int _tmpSilverTrophies;
                _tmpSilverTrophies = _cursor.getInt(_indexSilverTrophies);
                final int _tmpBronzeTrophies;
                _tmpBronzeTrophies = _cursor.getInt(_indexBronzeTrophies);
                final String _tmpUpdatedAt;
                _tmpUpdatedAt = _cursor.getString(_indexUpdatedAt);
                final XboxSourceData _tmpXbox;
                final String _tmp_1;
                if (_cursor.isNull(_indexXbox)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_indexXbox);
                }
                // dao.converters decodes this nullable string column; a NULL cell is passed to it
                // as null.
                _tmpXbox = dao.converters.toXboxSourceData(_tmp_1);
                final String _tmpOriginGameId;
                if (_cursor.isNull(_indexOriginGameId)) {
                    _tmpOriginGameId = null;
                } else {
                    _tmpOriginGameId = _cursor.getString(_indexOriginGameId);
                }
                final EditionType _tmpEditionType;
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_indexEditionType);
                _tmpEditionType = GameConverters.toEditionType(_tmp_2);
                final boolean _tmpHoursKnown;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_indexHoursKnown);
                // A stored 1 gives hoursKnown true; a stored 0 gives false.
                _tmpHoursKnown = _tmp_3 != 0;
                final GameSource _item = new GameSource(_tmpId,_tmpGameId,_tmpProvider,_tmpAccountId,_tmpAccountLabel,_tmpRemoteGameId,_tmpRawName,_tmpPlatform,_tmpHours,_tmpPeakHours,_tmpFirstPlayedDate,_tmpLastPlayedDate,_tmpTrophyId,_tmpTrophyStatus,_tmpTrophyProgress,_tmpTrophiesEarned,_tmpTrophiesTotal,_tmpPlatinumTrophies,_tmpGoldTrophies,_tmpSilverTrophies,_tmpBronzeTrophies,_tmpUpdatedAt,_tmpXbox,_tmpOriginGameId,_tmpEditionType,_tmpHoursKnown);
                _tmpList.add(_item);
            }
            _result = _tmpList;
        } finally {
            _cursor.close();
            // Cleanup closes the cursor and then calls statement.g(), the same as the loaders for
            // ids 5 and 7 to 10.
            statement.g();
        }
        return _result;
    }

    /**
     * Used for queryId 7. Builds a GameSource list exactly as the id 5 and 6 loaders do. The
     * queryId only chooses which loader runs, so the rows returned depend on the statement the
     * caller supplied.
     */
    private Object loadAccountGames() {
        final Object _result;
        final Cursor _cursor = t1.z_2.e(dao.database, statement);
        try {
            final int _indexId = t1.t_2.f(_cursor, "id");
            final int _indexGameId = t1.t_2.f(_cursor, "gameId");
            final int _indexProvider = t1.t_2.f(_cursor, "provider");
            final int _indexAccountId = t1.t_2.f(_cursor, "accountId");
            final int _indexAccountLabel = t1.t_2.f(_cursor, "accountLabel");
            final int _indexRemoteGameId = t1.t_2.f(_cursor, "remoteGameId");
            final int _indexRawName = t1.t_2.f(_cursor, "rawName");
            final int _indexPlatform = t1.t_2.f(_cursor, "platform");
            final int _indexHours = t1.t_2.f(_cursor, "hours");
            final int _indexPeakHours = t1.t_2.f(_cursor, "peakHours");
            final int _indexFirstPlayedDate = t1.t_2.f(_cursor, "firstPlayedDate");
            final int _indexLastPlayedDate = t1.t_2.f(_cursor, "lastPlayedDate");
            final int _indexTrophyId = t1.t_2.f(_cursor, "trophyId");
            final int _indexTrophyStatus = t1.t_2.f(_cursor, "trophyStatus");
            final int _indexTrophyProgress = t1.t_2.f(_cursor, "trophyProgress");
            final int _indexTrophiesEarned = t1.t_2.f(_cursor, "trophiesEarned");
            final int _indexTrophiesTotal = t1.t_2.f(_cursor, "trophiesTotal");
            final int _indexPlatinumTrophies = t1.t_2.f(_cursor, "platinumTrophies");
            final int _indexGoldTrophies = t1.t_2.f(_cursor, "goldTrophies");
            final int _indexSilverTrophies = t1.t_2.f(_cursor, "silverTrophies");
            final int _indexBronzeTrophies = t1.t_2.f(_cursor, "bronzeTrophies");
            final int _indexUpdatedAt = t1.t_2.f(_cursor, "updatedAt");
            final int _indexXbox = t1.t_2.f(_cursor, "xbox");
            final int _indexOriginGameId = t1.t_2.f(_cursor, "originGameId");
            final int _indexEditionType = t1.t_2.f(_cursor, "editionType");
            final int _indexHoursKnown = t1.t_2.f(_cursor, "hoursKnown");
            // An empty cursor yields an empty list, never null.
            final List<GameSource> _tmpList = new ArrayList<GameSource>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _tmpId;
                _tmpId = _cursor.getString(_indexId);
                final String _tmpGameId;
                _tmpGameId = _cursor.getString(_indexGameId);
                final Platform _tmpProvider;
                final String _tmp;
                if (_cursor.isNull(_indexProvider)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_indexProvider);
                }
                // Converted through GameConverters.toPlatform, then required to be non-null before
                // any later column is read.
                _tmpProvider = GameConverters.toPlatform(_tmp);
                if (_tmpProvider == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.calvolin.gamenotes.data.AccountProvider', but it was NULL.");
                }
                final String _tmpAccountId;
                _tmpAccountId = _cursor.getString(_indexAccountId);
                final String _tmpAccountLabel;
                _tmpAccountLabel = _cursor.getString(_indexAccountLabel);
                final String _tmpRemoteGameId;
                _tmpRemoteGameId = _cursor.getString(_indexRemoteGameId);
                final String _tmpRawName;
                _tmpRawName = _cursor.getString(_indexRawName);
                final String _tmpPlatform;
                _tmpPlatform = _cursor.getString(_indexPlatform);
                final double _tmpHours;
                _tmpHours = _cursor.getDouble(_indexHours);
                final Double _tmpPeakHours;
                if (_cursor.isNull(_indexPeakHours)) {
                    _tmpPeakHours = null;
                } else {
                    // getDouble is only reached for cells that are not NULL, so a stored 40.25
                    // arrives as 40.25 while NULL stays null.
                    _tmpPeakHours = _cursor.getDouble(_indexPeakHours);
                }
                final String _tmpFirstPlayedDate;
                _tmpFirstPlayedDate = _cursor.getString(_indexFirstPlayedDate);
                final String _tmpLastPlayedDate;
                _tmpLastPlayedDate = _cursor.getString(_indexLastPlayedDate);
                final String _tmpTrophyId;
                _tmpTrophyId = _cursor.getString(_indexTrophyId);
                final String _tmpTrophyStatus;
                _tmpTrophyStatus = _cursor.getString(_indexTrophyStatus);
                final int _tmpTrophyProgress;
                _tmpTrophyProgress = _cursor.getInt(_indexTrophyProgress);
                final int _tmpTrophiesEarned;
                _tmpTrophiesEarned = _cursor.getInt(_indexTrophiesEarned);
                final int _tmpTrophiesTotal;
                _tmpTrophiesTotal = _cursor.getInt(_indexTrophiesTotal);
                final int _tmpPlatinumTrophies;
                _tmpPlatinumTrophies = _cursor.getInt(_indexPlatinumTrophies);
                final int _tmpGoldTrophies;
                _tmpGoldTrophies = _cursor.getInt(_indexGoldTrophies);
                final int _tmpSilverTrophies;
                _tmpSilverTrophies = _cursor.getInt(_indexSilverTrophies);
                final int _tmpBronzeTrophies;
                _tmpBronzeTrophies = _cursor.getInt(_indexBronzeTrophies);
                final String _tmpUpdatedAt;
                _tmpUpdatedAt = _cursor.getString(_indexUpdatedAt);
                final XboxSourceData _tmpXbox;
                final String _tmp_1;
                if (_cursor.isNull(_indexXbox)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_indexXbox);
                }
                _tmpXbox = dao.converters.toXboxSourceData(_tmp_1);
                final String _tmpOriginGameId;
                if (_cursor.isNull(_indexOriginGameId)) {
                    _tmpOriginGameId = null;
                } else {
                    _tmpOriginGameId = _cursor.getString(_indexOriginGameId);
                }
                final EditionType _tmpEditionType;
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_indexEditionType);
                _tmpEditionType = GameConverters.toEditionType(_tmp_2);
                final boolean _tmpHoursKnown;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_indexHoursKnown);
                _tmpHoursKnown = _tmp_3 != 0;
                // One GameSource per row, appended in the order the cursor returns them.
                final GameSource _item = new GameSource(_tmpId,_tmpGameId,_tmpProvider,_tmpAccountId,_tmpAccountLabel,_tmpRemoteGameId,_tmpRawName,_tmpPlatform,_tmpHours,_tmpPeakHours,_tmpFirstPlayedDate,_tmpLastPlayedDate,_tmpTrophyId,_tmpTrophyStatus,_tmpTrophyProgress,_tmpTrophiesEarned,_tmpTrophiesTotal,_tmpPlatinumTrophies,_tmpGoldTrophies,_tmpSilverTrophies,_tmpBronzeTrophies,_tmpUpdatedAt,_tmpXbox,_tmpOriginGameId,_tmpEditionType,_tmpHoursKnown);
                _tmpList.add(_item);
            }
            _result = _tmpList;
        } finally {
            _cursor.close();
            // statement.g() runs after the cursor is closed, including when the provider check
            // threw.
            statement.g();
        }
        return _result;
    }

    /**
     * Used for queryId 8, this is the single-row GameSource loader. It looks up the same 26
     * columns, maps only the first row if there is one, and returns null for an empty cursor.
     * Extra rows are ignored: with two matching rows, the caller sees only the first in the
     * statement's order.
     */
    private Object loadAccountGame() {
        final Object _result;
        final Cursor _cursor = t1.z_2.e(dao.database, statement);
        try {
            final int _indexId = t1.t_2.f(_cursor, "id");
            final int _indexGameId = t1.t_2.f(_cursor, "gameId");
            final int _indexProvider = t1.t_2.f(_cursor, "provider");
            final int _indexAccountId = t1.t_2.f(_cursor, "accountId");
            final int _indexAccountLabel = t1.t_2.f(_cursor, "accountLabel");
            final int _indexRemoteGameId = t1.t_2.f(_cursor, "remoteGameId");
            final int _indexRawName = t1.t_2.f(_cursor, "rawName");
            final int _indexPlatform = t1.t_2.f(_cursor, "platform");
            final int _indexHours = t1.t_2.f(_cursor, "hours");
            final int _indexPeakHours = t1.t_2.f(_cursor, "peakHours");
            final int _indexFirstPlayedDate = t1.t_2.f(_cursor, "firstPlayedDate");
            final int _indexLastPlayedDate = t1.t_2.f(_cursor, "lastPlayedDate");
            final int _indexTrophyId = t1.t_2.f(_cursor, "trophyId");
            final int _indexTrophyStatus = t1.t_2.f(_cursor, "trophyStatus");
            final int _indexTrophyProgress = t1.t_2.f(_cursor, "trophyProgress");
            final int _indexTrophiesEarned = t1.t_2.f(_cursor, "trophiesEarned");
            final int _indexTrophiesTotal = t1.t_2.f(_cursor, "trophiesTotal");
            final int _indexPlatinumTrophies = t1.t_2.f(_cursor, "platinumTrophies");
            final int _indexGoldTrophies = t1.t_2.f(_cursor, "goldTrophies");
            final int _indexSilverTrophies = t1.t_2.f(_cursor, "silverTrophies");
            final int _indexBronzeTrophies = t1.t_2.f(_cursor, "bronzeTrophies");
            final int _indexUpdatedAt = t1.t_2.f(_cursor, "updatedAt");
            final int _indexXbox = t1.t_2.f(_cursor, "xbox");
            final int _indexOriginGameId = t1.t_2.f(_cursor, "originGameId");
            final int _indexEditionType = t1.t_2.f(_cursor, "editionType");
            final int _indexHoursKnown = t1.t_2.f(_cursor, "hoursKnown");
            // Declared final and assigned on both sides of the moveToFirst() test, so the entity
            // or null is settled before the finally block runs.
            final GameSource _tmpValue;
            // moveToFirst() is used instead of a loop. It returns false for an empty cursor, which
            // leads to the null result.
            if (_cursor.moveToFirst()) {
                final String _tmpId;
                _tmpId = _cursor.getString(_indexId);
                final String _tmpGameId;
                _tmpGameId = _cursor.getString(_indexGameId);
                final Platform _tmpProvider;
                final String _tmp;
                if (_cursor.isNull(_indexProvider)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_indexProvider);
                }
                _tmpProvider = GameConverters.toPlatform(_tmp);
                // The provider rule holds even for a single row: a null Platform throws rather
                // than returning null. A null result from this loader therefore means the cursor
                // had no rows, never a row with a bad provider.
                if (_tmpProvider == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.calvolin.gamenotes.data.AccountProvider', but it was NULL.");
                }
                final String _tmpAccountId;
                _tmpAccountId = _cursor.getString(_indexAccountId);
                final String _tmpAccountLabel;
                _tmpAccountLabel = _cursor.getString(_indexAccountLabel);
                final String _tmpRemoteGameId;
                _tmpRemoteGameId = _cursor.getString(_indexRemoteGameId);
                final String _tmpRawName;
                _tmpRawName = _cursor.getString(_indexRawName);
                final String _tmpPlatform;
                _tmpPlatform = _cursor.getString(_indexPlatform);
                final double _tmpHours;
                _tmpHours = _cursor.getDouble(_indexHours);
                final Double _tmpPeakHours;
                if (_cursor.isNull(_indexPeakHours)) {
                    _tmpPeakHours = null;
                } else {
                    _tmpPeakHours = _cursor.getDouble(_indexPeakHours);
                }
                final String _tmpFirstPlayedDate;
                _tmpFirstPlayedDate = _cursor.getString(_indexFirstPlayedDate);
                final String _tmpLastPlayedDate;
                _tmpLastPlayedDate = _cursor.getString(_indexLastPlayedDate);
                final String _tmpTrophyId;
                _tmpTrophyId = _cursor.getString(_indexTrophyId);
                final String _tmpTrophyStatus;
                _tmpTrophyStatus = _cursor.getString(_indexTrophyStatus);
                final int _tmpTrophyProgress;
                _tmpTrophyProgress = _cursor.getInt(_indexTrophyProgress);
                final int _tmpTrophiesEarned;
                _tmpTrophiesEarned = _cursor.getInt(_indexTrophiesEarned);
                final int _tmpTrophiesTotal;
                _tmpTrophiesTotal = _cursor.getInt(_indexTrophiesTotal);
                final int _tmpPlatinumTrophies;
                _tmpPlatinumTrophies = _cursor.getInt(_indexPlatinumTrophies);
                final int _tmpGoldTrophies;
                _tmpGoldTrophies = _cursor.getInt(_indexGoldTrophies);
                final int _tmpSilverTrophies;
                _tmpSilverTrophies = _cursor.getInt(_indexSilverTrophies);
                final int _tmpBronzeTrophies;
                _tmpBronzeTrophies = _cursor.getInt(_indexBronzeTrophies);
                final String _tmpUpdatedAt;
                _tmpUpdatedAt = _cursor.getString(_indexUpdatedAt);
                final XboxSourceData _tmpXbox;
                final String _tmp_1;
                if (_cursor.isNull(_indexXbox)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_indexXbox);
                }
                _tmpXbox = dao.converters.toXboxSourceData(_tmp_1);
                final String _tmpOriginGameId;
                if (_cursor.isNull(_indexOriginGameId)) {
                    _tmpOriginGameId = null;
                } else {
                    _tmpOriginGameId = _cursor.getString(_indexOriginGameId);
                }
                final EditionType _tmpEditionType;
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_indexEditionType);
                _tmpEditionType = GameConverters.toEditionType(_tmp_2);
                final boolean _tmpHoursKnown;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_indexHoursKnown);
                _tmpHoursKnown = _tmp_3 != 0;
                // The same positional constructor call as in the list loaders, but the entity
                // becomes the single result.
                _tmpValue = new GameSource(_tmpId,_tmpGameId,_tmpProvider,_tmpAccountId,_tmpAccountLabel,_tmpRemoteGameId,_tmpRawName,_tmpPlatform,_tmpHours,_tmpPeakHours,_tmpFirstPlayedDate,_tmpLastPlayedDate,_tmpTrophyId,_tmpTrophyStatus,_tmpTrophyProgress,_tmpTrophiesEarned,_tmpTrophiesTotal,_tmpPlatinumTrophies,_tmpGoldTrophies,_tmpSilverTrophies,_tmpBronzeTrophies,_tmpUpdatedAt,_tmpXbox,_tmpOriginGameId,_tmpEditionType,_tmpHoursKnown);
            } else {
                _tmpValue = null;
            }
            _result = _tmpValue;
        } finally {
            _cursor.close();
            // Cleanup for id 8 closes the cursor, then calls statement.g().
            statement.g();
        }
        return _result;
    }

    /**
     * Used for queryId 9. Another GameSource list loader, with the same 26-column mapping,
     * provider requirement and close-then-g() cleanup as ids 5 to 7 and 10.
     */
    private Object loadAccountGamesList() {
        final Object _result;
        final Cursor _cursor = t1.z_2.e(dao.database, statement);
        try {
            final int _indexId = t1.t_2.f(_cursor, "id");
            final int _indexGameId = t1.t_2.f(_cursor, "gameId");
            final int _indexProvider = t1.t_2.f(_cursor, "provider");
            final int _indexAccountId = t1.t_2.f(_cursor, "accountId");
            final int _indexAccountLabel = t1.t_2.f(_cursor, "accountLabel");
            final int _indexRemoteGameId = t1.t_2.f(_cursor, "remoteGameId");
            final int _indexRawName = t1.t_2.f(_cursor, "rawName");
            final int _indexPlatform = t1.t_2.f(_cursor, "platform");
            final int _indexHours = t1.t_2.f(_cursor, "hours");
            final int _indexPeakHours = t1.t_2.f(_cursor, "peakHours");
            final int _indexFirstPlayedDate = t1.t_2.f(_cursor, "firstPlayedDate");
            final int _indexLastPlayedDate = t1.t_2.f(_cursor, "lastPlayedDate");
            final int _indexTrophyId = t1.t_2.f(_cursor, "trophyId");
            final int _indexTrophyStatus = t1.t_2.f(_cursor, "trophyStatus");
            final int _indexTrophyProgress = t1.t_2.f(_cursor, "trophyProgress");
            final int _indexTrophiesEarned = t1.t_2.f(_cursor, "trophiesEarned");
            final int _indexTrophiesTotal = t1.t_2.f(_cursor, "trophiesTotal");
            final int _indexPlatinumTrophies = t1.t_2.f(_cursor, "platinumTrophies");
            final int _indexGoldTrophies = t1.t_2.f(_cursor, "goldTrophies");
            final int _indexSilverTrophies = t1.t_2.f(_cursor, "silverTrophies");
            final int _indexBronzeTrophies = t1.t_2.f(_cursor, "bronzeTrophies");
            final int _indexUpdatedAt = t1.t_2.f(_cursor, "updatedAt");
            final int _indexXbox = t1.t_2.f(_cursor, "xbox");
            final int _indexOriginGameId = t1.t_2.f(_cursor, "originGameId");
            final int _indexEditionType = t1.t_2.f(_cursor, "editionType");
            final int _indexHoursKnown = t1.t_2.f(_cursor, "hoursKnown");
            // Presized from the cursor's row count; with zero rows the loop body never runs and
            // the empty list is returned.
            final List<GameSource> _tmpList = new ArrayList<GameSource>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _tmpId;
                _tmpId = _cursor.getString(_indexId);
                final String _tmpGameId;
                _tmpGameId = _cursor.getString(_indexGameId);
                final Platform _tmpProvider;
                final String _tmp;
                if (_cursor.isNull(_indexProvider)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_indexProvider);
                }
                // The provider string, possibly null, becomes a Platform here, and the next line
                // rejects null.
                _tmpProvider = GameConverters.toPlatform(_tmp);
                if (_tmpProvider == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.calvolin.gamenotes.data.AccountProvider', but it was NULL.");
                }
                final String _tmpAccountId;
                _tmpAccountId = _cursor.getString(_indexAccountId);
                final String _tmpAccountLabel;
                _tmpAccountLabel = _cursor.getString(_indexAccountLabel);
                final String _tmpRemoteGameId;
                _tmpRemoteGameId = _cursor.getString(_indexRemoteGameId);
                final String _tmpRawName;
                _tmpRawName = _cursor.getString(_indexRawName);
                final String _tmpPlatform;
                _tmpPlatform = _cursor.getString(_indexPlatform);
                final double _tmpHours;
                _tmpHours = _cursor.getDouble(_indexHours);
                final Double _tmpPeakHours;
                if (_cursor.isNull(_indexPeakHours)) {
                    _tmpPeakHours = null;
                } else {
                    _tmpPeakHours = _cursor.getDouble(_indexPeakHours);
                }
                final String _tmpFirstPlayedDate;
                _tmpFirstPlayedDate = _cursor.getString(_indexFirstPlayedDate);
                final String _tmpLastPlayedDate;
                _tmpLastPlayedDate = _cursor.getString(_indexLastPlayedDate);
                final String _tmpTrophyId;
                _tmpTrophyId = _cursor.getString(_indexTrophyId);
                final String _tmpTrophyStatus;
                _tmpTrophyStatus = _cursor.getString(_indexTrophyStatus);
                final int _tmpTrophyProgress;
                _tmpTrophyProgress = _cursor.getInt(_indexTrophyProgress);
                final int _tmpTrophiesEarned;
                _tmpTrophiesEarned = _cursor.getInt(_indexTrophiesEarned);
                final int _tmpTrophiesTotal;
                _tmpTrophiesTotal = _cursor.getInt(_indexTrophiesTotal);
                final int _tmpPlatinumTrophies;
                _tmpPlatinumTrophies = _cursor.getInt(_indexPlatinumTrophies);
                final int _tmpGoldTrophies;
                _tmpGoldTrophies = _cursor.getInt(_indexGoldTrophies);
                final int _tmpSilverTrophies;
                _tmpSilverTrophies = _cursor.getInt(_indexSilverTrophies);
                final int _tmpBronzeTrophies;
                _tmpBronzeTrophies = _cursor.getInt(_indexBronzeTrophies);
                final String _tmpUpdatedAt;
                _tmpUpdatedAt = _cursor.getString(_indexUpdatedAt);
                final XboxSourceData _tmpXbox;
                final String _tmp_1;
                if (_cursor.isNull(_indexXbox)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_indexXbox);
                }
                // Uses the instance converter on dao, unlike the static GameConverters calls used
                // for provider and editionType.
                _tmpXbox = dao.converters.toXboxSourceData(_tmp_1);
                final String _tmpOriginGameId;
                if (_cursor.isNull(_indexOriginGameId)) {
                    _tmpOriginGameId = null;
                } else {
                    _tmpOriginGameId = _cursor.getString(_indexOriginGameId);
                }
                final EditionType _tmpEditionType;
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_indexEditionType);
                _tmpEditionType = GameConverters.toEditionType(_tmp_2);
                final boolean _tmpHoursKnown;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_indexHoursKnown);
                // 0 gives false and any non-zero value gives true.
                _tmpHoursKnown = _tmp_3 != 0;
                final GameSource _item = new GameSource(_tmpId,_tmpGameId,_tmpProvider,_tmpAccountId,_tmpAccountLabel,_tmpRemoteGameId,_tmpRawName,_tmpPlatform,_tmpHours,_tmpPeakHours,_tmpFirstPlayedDate,_tmpLastPlayedDate,_tmpTrophyId,_tmpTrophyStatus,_tmpTrophyProgress,_tmpTrophiesEarned,_tmpTrophiesTotal,_tmpPlatinumTrophies,_tmpGoldTrophies,_tmpSilverTrophies,_tmpBronzeTrophies,_tmpUpdatedAt,_tmpXbox,_tmpOriginGameId,_tmpEditionType,_tmpHoursKnown);
                _tmpList.add(_item);
            }
            _result = _tmpList;
        } finally {
            _cursor.close();
            // statement.g() is called here, so id 9 needs nothing from finalize().
            statement.g();
        }
        return _result;
    }

    /**
     * Used for queryId 10, with the same GameSource list mapping as ids 5 to 9. Every GameSource
     * loader repeats the full column list, so a change to GameSource's fields must be mirrored in
     * all of them and in the default branch of call().
     */
    private Object loadAccountGamesAll() {
        final Object _result;
        final Cursor _cursor = t1.z_2.e(dao.database, statement);
        try {
            final int _indexId = t1.t_2.f(_cursor, "id");
            final int _indexGameId = t1.t_2.f(_cursor, "gameId");
            final int _indexProvider = t1.t_2.f(_cursor, "provider");
            final int _indexAccountId = t1.t_2.f(_cursor, "accountId");
            final int _indexAccountLabel = t1.t_2.f(_cursor, "accountLabel");
            final int _indexRemoteGameId = t1.t_2.f(_cursor, "remoteGameId");
            final int _indexRawName = t1.t_2.f(_cursor, "rawName");
            final int _indexPlatform = t1.t_2.f(_cursor, "platform");
            final int _indexHours = t1.t_2.f(_cursor, "hours");
            final int _indexPeakHours = t1.t_2.f(_cursor, "peakHours");
            final int _indexFirstPlayedDate = t1.t_2.f(_cursor, "firstPlayedDate");
            final int _indexLastPlayedDate = t1.t_2.f(_cursor, "lastPlayedDate");
            final int _indexTrophyId = t1.t_2.f(_cursor, "trophyId");
            final int _indexTrophyStatus = t1.t_2.f(_cursor, "trophyStatus");
            final int _indexTrophyProgress = t1.t_2.f(_cursor, "trophyProgress");
            final int _indexTrophiesEarned = t1.t_2.f(_cursor, "trophiesEarned");
            final int _indexTrophiesTotal = t1.t_2.f(_cursor, "trophiesTotal");
            final int _indexPlatinumTrophies = t1.t_2.f(_cursor, "platinumTrophies");
            final int _indexGoldTrophies = t1.t_2.f(_cursor, "goldTrophies");
            final int _indexSilverTrophies = t1.t_2.f(_cursor, "silverTrophies");
            final int _indexBronzeTrophies = t1.t_2.f(_cursor, "bronzeTrophies");
            final int _indexUpdatedAt = t1.t_2.f(_cursor, "updatedAt");
            final int _indexXbox = t1.t_2.f(_cursor, "xbox");
            final int _indexOriginGameId = t1.t_2.f(_cursor, "originGameId");
            final int _indexEditionType = t1.t_2.f(_cursor, "editionType");
            final int _indexHoursKnown = t1.t_2.f(_cursor, "hoursKnown");
            // Presized from getCount(); an empty cursor yields an empty list.
            final List<GameSource> _tmpList = new ArrayList<GameSource>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _tmpId;
                _tmpId = _cursor.getString(_indexId);
                final String _tmpGameId;
                _tmpGameId = _cursor.getString(_indexGameId);
                final Platform _tmpProvider;
                final String _tmp;
                if (_cursor.isNull(_indexProvider)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_indexProvider);
                }
                _tmpProvider = GameConverters.toPlatform(_tmp);
                // A null Platform stops the load with IllegalStateException, and the rows built so
                // far are dropped.
                if (_tmpProvider == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.calvolin.gamenotes.data.AccountProvider', but it was NULL.");
                }
                final String _tmpAccountId;
                _tmpAccountId = _cursor.getString(_indexAccountId);
                final String _tmpAccountLabel;
                _tmpAccountLabel = _cursor.getString(_indexAccountLabel);
                final String _tmpRemoteGameId;
                _tmpRemoteGameId = _cursor.getString(_indexRemoteGameId);
                final String _tmpRawName;
                _tmpRawName = _cursor.getString(_indexRawName);
                final String _tmpPlatform;
                _tmpPlatform = _cursor.getString(_indexPlatform);
                final double _tmpHours;
                _tmpHours = _cursor.getDouble(_indexHours);
                final Double _tmpPeakHours;
                if (_cursor.isNull(_indexPeakHours)) {
                    _tmpPeakHours = null;
                } else {
                    _tmpPeakHours = _cursor.getDouble(_indexPeakHours);
                }
                final String _tmpFirstPlayedDate;
                _tmpFirstPlayedDate = _cursor.getString(_indexFirstPlayedDate);
                final String _tmpLastPlayedDate;
                _tmpLastPlayedDate = _cursor.getString(_indexLastPlayedDate);
                final String _tmpTrophyId;
                _tmpTrophyId = _cursor.getString(_indexTrophyId);
                final String _tmpTrophyStatus;
                _tmpTrophyStatus = _cursor.getString(_indexTrophyStatus);
                final int _tmpTrophyProgress;
                _tmpTrophyProgress = _cursor.getInt(_indexTrophyProgress);
                final int _tmpTrophiesEarned;
                _tmpTrophiesEarned = _cursor.getInt(_indexTrophiesEarned);
                final int _tmpTrophiesTotal;
                _tmpTrophiesTotal = _cursor.getInt(_indexTrophiesTotal);
                final int _tmpPlatinumTrophies;
                _tmpPlatinumTrophies = _cursor.getInt(_indexPlatinumTrophies);
                final int _tmpGoldTrophies;
                _tmpGoldTrophies = _cursor.getInt(_indexGoldTrophies);
                final int _tmpSilverTrophies;
                _tmpSilverTrophies = _cursor.getInt(_indexSilverTrophies);
                final int _tmpBronzeTrophies;
                _tmpBronzeTrophies = _cursor.getInt(_indexBronzeTrophies);
                final String _tmpUpdatedAt;
                _tmpUpdatedAt = _cursor.getString(_indexUpdatedAt);
                final XboxSourceData _tmpXbox;
                final String _tmp_1;
                if (_cursor.isNull(_indexXbox)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_indexXbox);
                }
                _tmpXbox = dao.converters.toXboxSourceData(_tmp_1);
                final String _tmpOriginGameId;
                if (_cursor.isNull(_indexOriginGameId)) {
                    _tmpOriginGameId = null;
                } else {
                    _tmpOriginGameId = _cursor.getString(_indexOriginGameId);
                }
                final EditionType _tmpEditionType;
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_indexEditionType);
                _tmpEditionType = GameConverters.toEditionType(_tmp_2);
                final boolean _tmpHoursKnown;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_indexHoursKnown);
                _tmpHoursKnown = _tmp_3 != 0;
                // Positional arguments in the same order as every other GameSource construction in
                // this class.
                final GameSource _item = new GameSource(_tmpId,_tmpGameId,_tmpProvider,_tmpAccountId,_tmpAccountLabel,_tmpRemoteGameId,_tmpRawName,_tmpPlatform,_tmpHours,_tmpPeakHours,_tmpFirstPlayedDate,_tmpLastPlayedDate,_tmpTrophyId,_tmpTrophyStatus,_tmpTrophyProgress,_tmpTrophiesEarned,_tmpTrophiesTotal,_tmpPlatinumTrophies,_tmpGoldTrophies,_tmpSilverTrophies,_tmpBronzeTrophies,_tmpUpdatedAt,_tmpXbox,_tmpOriginGameId,_tmpEditionType,_tmpHoursKnown);
                _tmpList.add(_item);
            }
            _result = _tmpList;
        } finally {
            _cursor.close();
            // Closes the cursor and then calls statement.g(), so id 10 is finished with the
            // statement when this method returns.
            statement.g();
        }
        return _result;
    }

    /**
     * Used for queryId 13. Maps every row into a GameRecord from 56 named columns, then closes the
     * cursor and calls statement.g(). Four encoded columns go through GameConverters, and eleven
     * integer flags become booleans. Unlike the GameSource loaders, it accepts a null provider.
     */
    private Object loadGameRecords() {
        final Object _result;
        final Cursor _cursor = t1.z_2.e(dao.database, statement);
        try {
            // All 56 positions are looked up before the loop, so the mapping relies on these names
            // appearing in the statement's result.
            final int _indexId = t1.t_2.f(_cursor, "id");
            final int _indexName = t1.t_2.f(_cursor, "name");
            final int _indexCover = t1.t_2.f(_cursor, "cover");
            final int _indexCoverX = t1.t_2.f(_cursor, "coverX");
            final int _indexCoverY = t1.t_2.f(_cursor, "coverY");
            final int _indexCoverScale = t1.t_2.f(_cursor, "coverScale");
            final int _indexReleaseDate = t1.t_2.f(_cursor, "releaseDate");
            final int _indexReleasePlatforms = t1.t_2.f(_cursor, "releasePlatforms");
            final int _indexCompletionPlatform = t1.t_2.f(_cursor, "completionPlatform");
            final int _indexHours = t1.t_2.f(_cursor, "hours");
            final int _indexCompletionDate = t1.t_2.f(_cursor, "completionDate");
            final int _indexFirstPlayedDate = t1.t_2.f(_cursor, "firstPlayedDate");
            final int _indexPlayStatuses = t1.t_2.f(_cursor, "playStatuses");
            final int _indexManualHoursOffset = t1.t_2.f(_cursor, "manualHoursOffset");
            final int _indexMergedRecordIds = t1.t_2.f(_cursor, "mergedRecordIds");
            final int _indexScore = t1.t_2.f(_cursor, "score");
            final int _indexHasRating = t1.t_2.f(_cursor, "hasRating");
            final int _indexReview = t1.t_2.f(_cursor, "review");
            final int _indexSourceId = t1.t_2.f(_cursor, "sourceId");
            final int _indexReviewFormatting = t1.t_2.f(_cursor, "reviewFormatting");
            final int _indexProvider = t1.t_2.f(_cursor, "provider");
            final int _indexRemoteGameId = t1.t_2.f(_cursor, "remoteGameId");
            final int _indexEditionType = t1.t_2.f(_cursor, "editionType");
            final int _indexLocalCoverPath = t1.t_2.f(_cursor, "localCoverPath");
            final int _indexCachedCoverUrl = t1.t_2.f(_cursor, "cachedCoverUrl");
            final int _indexPendingReview = t1.t_2.f(_cursor, "pendingReview");
            final int _indexSourceAccountNames = t1.t_2.f(_cursor, "sourceAccountNames");
            final int _indexTrophyProgress = t1.t_2.f(_cursor, "trophyProgress");
            final int _indexTrophiesEarned = t1.t_2.f(_cursor, "trophiesEarned");
            final int _indexTrophiesTotal = t1.t_2.f(_cursor, "trophiesTotal");
            final int _indexPlatinumTrophies = t1.t_2.f(_cursor, "platinumTrophies");
            final int _indexGoldTrophies = t1.t_2.f(_cursor, "goldTrophies");
            final int _indexSilverTrophies = t1.t_2.f(_cursor, "silverTrophies");
            final int _indexBronzeTrophies = t1.t_2.f(_cursor, "bronzeTrophies");
            final int _indexTrophyStatus = t1.t_2.f(_cursor, "trophyStatus");
            final int _indexUpdatedAt = t1.t_2.f(_cursor, "updatedAt");
            final int _indexDeletedAt = t1.t_2.f(_cursor, "deletedAt");
            final int _indexHiddenAt = t1.t_2.f(_cursor, "hiddenAt");
            final int _indexDeveloper = t1.t_2.f(_cursor, "developer");
            final int _indexSteamIconUrl = t1.t_2.f(_cursor, "steamIconUrl");
            final int _indexCategoriesJson = t1.t_2.f(_cursor, "categoriesJson");
            final int _indexPurchasesJson = t1.t_2.f(_cursor, "purchasesJson");
            final int _indexManualCompletionDate = t1.t_2.f(_cursor, "manualCompletionDate");
            final int _indexManualCompletionPlatform = t1.t_2.f(_cursor, "manualCompletionPlatform");
            final int _indexPublisher = t1.t_2.f(_cursor, "publisher");
            final int _indexManualCover = t1.t_2.f(_cursor, "manualCover");
            final int _indexHoursKnown = t1.t_2.f(_cursor, "hoursKnown");
            final int _indexHoursPartial = t1.t_2.f(_cursor, "hoursPartial");
            final int _indexMergedPrimaryJson = t1.t_2.f(_cursor, "mergedPrimaryJson");
            final int _indexSamePlatformEditsJson = t1.t_2.f(_cursor, "samePlatformEditsJson");
            final int _indexManualReleasePlatforms = t1.t_2.f(_cursor, "manualReleasePlatforms");
            final int _indexManualEditionType = t1.t_2.f(_cursor, "manualEditionType");
            final int _indexFieldRevisionsJson = t1.t_2.f(_cursor, "fieldRevisionsJson");
            final int _indexXboxNeedsConfirmation = t1.t_2.f(_cursor, "xboxNeedsConfirmation");
            final int _indexFinishedDate = t1.t_2.f(_cursor, "finishedDate");
            final int _indexManualFirstPlayedDate = t1.t_2.f(_cursor, "manualFirstPlayedDate");
            // Presized from getCount(); an empty cursor yields an empty list rather than null.
            final List<GameRecord> _tmpList = new ArrayList<GameRecord>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _tmpId;
                _tmpId = _cursor.getString(_indexId);
                final String _tmpName;
                _tmpName = _cursor.getString(_indexName);
                final String _tmpCover;
                _tmpCover = _cursor.getString(_indexCover);
                final int _tmpCoverX;
                // coverX, coverY and coverScale are read as primitive ints with no isNull branch.
                _tmpCoverX = _cursor.getInt(_indexCoverX);
                final int _tmpCoverY;
                _tmpCoverY = _cursor.getInt(_indexCoverY);
                final int _tmpCoverScale;
                _tmpCoverScale = _cursor.getInt(_indexCoverScale);
                final String _tmpReleaseDate;
                _tmpReleaseDate = _cursor.getString(_indexReleaseDate);
                final String _tmpReleasePlatforms;
                _tmpReleasePlatforms = _cursor.getString(_indexReleasePlatforms);
                final String _tmpCompletionPlatform;
                _tmpCompletionPlatform = _cursor.getString(_indexCompletionPlatform);
                final double _tmpHours;
                _tmpHours = _cursor.getDouble(_indexHours);
                final String _tmpCompletionDate;
                _tmpCompletionDate = _cursor.getString(_indexCompletionDate);
                final String _tmpFirstPlayedDate;
                _tmpFirstPlayedDate = _cursor.getString(_indexFirstPlayedDate);
                final String _tmpPlayStatuses;
                _tmpPlayStatuses = _cursor.getString(_indexPlayStatuses);
                final Set<String> _tmpPlayStatuses_1;
                // playStatuses is stored as a single string and turned into a Set<String> by
                // GameConverters.toStringSet. A Set holds each value at most once, so a status
                // repeated in the stored text appears only once in the record.
                _tmpPlayStatuses_1 = GameConverters.toStringSet(_tmpPlayStatuses);
                final Double _tmpManualHoursOffset;
                // manualHoursOffset is boxed as a Double so that a NULL cell stays null; a stored
                // -1.5 arrives as -1.5.
                if (_cursor.isNull(_indexManualHoursOffset)) {
                    _tmpManualHoursOffset = null;
                } else {
                    _tmpManualHoursOffset = _cursor.getDouble(_indexManualHoursOffset);
                }
                final ArrayList<String> _tmpMergedRecordIds;
                final String _tmp;
                _tmp = _cursor.getString(_indexMergedRecordIds);
                // mergedRecordIds is read without an isNull branch and handed to
                // GameConverters.toStringList, which supplies the ArrayList the record receives.
                _tmpMergedRecordIds = GameConverters.toStringList(_tmp);
                final double _tmpScore;
                _tmpScore = _cursor.getDouble(_indexScore);
                final boolean _tmpHasRating;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_indexHasRating);
                // hasRating is the first of eleven integer flags in this mapping, and all follow
                // the same rule: 0 gives false and anything else gives true. A stored 1 gives
                // true.
                _tmpHasRating = _tmp_1 != 0;
                final String _tmpReview;
                _tmpReview = _cursor.getString(_indexReview);
                final String _tmpSourceId;
                _tmpSourceId = _cursor.getString(_indexSourceId);
                final String _tmpReviewFormatting;
                _tmpReviewFormatting = _cursor.getString(_indexReviewFormatting);
                final Platform _tmpProvider;
                final String _tmp_2;
                // provider is read as a nullable string and converted, but no null check follows.
                // A GameRecord can therefore carry a null Platform, whereas the GameSource loaders
                // throw in that case.
                if (_cursor.isNull(_indexProvider)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_indexProvider);
                }
                _tmpProvider = GameConverters.toPlatform(_tmp_2);
                final String _tmpRemoteGameId;
                _tmpRemoteGameId = _cursor.getString(_indexRemoteGameId);
                final EditionType _tmpEditionType;
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_indexEditionType);
                // editionType is converted from the raw string with no isNull branch.
                _tmpEditionType = GameConverters.toEditionType(_tmp_3);
                final String _tmpLocalCoverPath;
                _tmpLocalCoverPath = _cursor.getString(_indexLocalCoverPath);
                final String _tmpCachedCoverUrl;
                _tmpCachedCoverUrl = _cursor.getString(_indexCachedCoverUrl);
                final boolean _tmpPendingReview;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_indexPendingReview);
                _tmpPendingReview = _tmp_4 != 0;
                final String _tmpSourceAccountNames;
                _tmpSourceAccountNames = _cursor.getString(_indexSourceAccountNames);
                final int _tmpTrophyProgress;
                _tmpTrophyProgress = _cursor.getInt(_indexTrophyProgress);
                final int _tmpTrophiesEarned;
                _tmpTrophiesEarned = _cursor.getInt(_indexTrophiesEarned);
                final int _tmpTrophiesTotal;
                _tmpTrophiesTotal = _cursor.getInt(_indexTrophiesTotal);
                final int _tmpPlatinumTrophies;
                _tmpPlatinumTrophies = _cursor.getInt(_indexPlatinumTrophies);
                final int _tmpGoldTrophies;
                _tmpGoldTrophies = _cursor.getInt(_indexGoldTrophies);
                final int _tmpSilverTrophies;
                _tmpSilverTrophies = _cursor.getInt(_indexSilverTrophies);
                final int _tmpBronzeTrophies;
                _tmpBronzeTrophies = _cursor.getInt(_indexBronzeTrophies);
                final String _tmpTrophyStatus;
                _tmpTrophyStatus = _cursor.getString(_indexTrophyStatus);
                final String _tmpUpdatedAt;
                _tmpUpdatedAt = _cursor.getString(_indexUpdatedAt);
                final String _tmpDeletedAt;
                // deletedAt and hiddenAt use isNull branches, so NULL cells arrive as Java null.
                // The other text columns in this mapping go through getString directly.
                if (_cursor.isNull(_indexDeletedAt)) {
                    _tmpDeletedAt = null;
                } else {
                    _tmpDeletedAt = _cursor.getString(_indexDeletedAt);
                }
                final String _tmpHiddenAt;
                if (_cursor.isNull(_indexHiddenAt)) {
                    _tmpHiddenAt = null;
                } else {
                    _tmpHiddenAt = _cursor.getString(_indexHiddenAt);
                }
                final String _tmpDeveloper;
                _tmpDeveloper = _cursor.getString(_indexDeveloper);
                final String _tmpSteamIconUrl;
                _tmpSteamIconUrl = _cursor.getString(_indexSteamIconUrl);
                final String _tmpCategoriesJson;
                // categoriesJson and purchasesJson are passed on as the text read from the cursor;
                // this loader does not parse them.
                _tmpCategoriesJson = _cursor.getString(_indexCategoriesJson);
                final String _tmpPurchasesJson;
                _tmpPurchasesJson = _cursor.getString(_indexPurchasesJson);
                final boolean _tmpManualCompletionDate;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_indexManualCompletionDate);
                _tmpManualCompletionDate = _tmp_5 != 0;
                final boolean _tmpManualCompletionPlatform;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_indexManualCompletionPlatform);
                _tmpManualCompletionPlatform = _tmp_6 != 0;
                final String _tmpPublisher;
                _tmpPublisher = _cursor.getString(_indexPublisher);
                final boolean _tmpManualCover;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_indexManualCover);
                _tmpManualCover = _tmp_7 != 0;
                final boolean _tmpHoursKnown;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_indexHoursKnown);
                _tmpHoursKnown = _tmp_8 != 0;
                final boolean _tmpHoursPartial;
                final int _tmp_9;
                _tmp_9 = _cursor.getInt(_indexHoursPartial);
                _tmpHoursPartial = _tmp_9 != 0;
                final String _tmpMergedPrimaryJson;
                _tmpMergedPrimaryJson = _cursor.getString(_indexMergedPrimaryJson);
                final String _tmpSamePlatformEditsJson;
                _tmpSamePlatformEditsJson = _cursor.getString(_indexSamePlatformEditsJson);
                final boolean _tmpManualReleasePlatforms;
                final int _tmp_10;
                _tmp_10 = _cursor.getInt(_indexManualReleasePlatforms);
                _tmpManualReleasePlatforms = _tmp_10 != 0;
                final boolean _tmpManualEditionType;
                final int _tmp_11;
                _tmp_11 = _cursor.getInt(_indexManualEditionType);
                _tmpManualEditionType = _tmp_11 != 0;
                final String _tmpFieldRevisionsJson;
                _tmpFieldRevisionsJson = _cursor.getString(_indexFieldRevisionsJson);
                final boolean _tmpXboxNeedsConfirmation;
                final int _tmp_12;
                _tmp_12 = _cursor.getInt(_indexXboxNeedsConfirmation);
                _tmpXboxNeedsConfirmation = _tmp_12 != 0;
                final String _tmpFinishedDate;
                _tmpFinishedDate = _cursor.getString(_indexFinishedDate);
                final boolean _tmpManualFirstPlayedDate;
                final int _tmp_13;
                _tmp_13 = _cursor.getInt(_indexManualFirstPlayedDate);
                _tmpManualFirstPlayedDate = _tmp_13 != 0;
                // 56 positional arguments whose order must match GameRecord's constructor. A
                // column added to the lookups needs a matching read and argument here.
                final GameRecord _item = new GameRecord(_tmpId,_tmpName,_tmpCover,_tmpCoverX,_tmpCoverY,_tmpCoverScale,_tmpReleaseDate,_tmpReleasePlatforms,_tmpCompletionPlatform,_tmpHours,_tmpCompletionDate,_tmpFirstPlayedDate,_tmpPlayStatuses_1,_tmpManualHoursOffset,_tmpMergedRecordIds,_tmpScore,_tmpHasRating,_tmpReview,_tmpSourceId,_tmpReviewFormatting,_tmpProvider,_tmpRemoteGameId,_tmpEditionType,_tmpLocalCoverPath,_tmpCachedCoverUrl,_tmpPendingReview,_tmpSourceAccountNames,_tmpTrophyProgress,_tmpTrophiesEarned,_tmpTrophiesTotal,_tmpPlatinumTrophies,_tmpGoldTrophies,_tmpSilverTrophies,_tmpBronzeTrophies,_tmpTrophyStatus,_tmpUpdatedAt,_tmpDeletedAt,_tmpHiddenAt,_tmpDeveloper,_tmpSteamIconUrl,_tmpCategoriesJson,_tmpPurchasesJson,_tmpManualCompletionDate,_tmpManualCompletionPlatform,_tmpPublisher,_tmpManualCover,_tmpHoursKnown,_tmpHoursPartial,_tmpMergedPrimaryJson,_tmpSamePlatformEditsJson,_tmpManualReleasePlatforms,_tmpManualEditionType,_tmpFieldRevisionsJson,_tmpXboxNeedsConfirmation,_tmpFinishedDate,_tmpManualFirstPlayedDate);
                _tmpList.add(_item);
            }
            _result = _tmpList;
        } finally {
            _cursor.close();
            // Closes the cursor, then calls statement.g(), so id 13 is finished with the statement
            // when the method returns.
            statement.g();
        }
        return _result;
    }

    /**
     * Used for queryId 15. Builds the same GameRecord list as the id 13 loader from the same 56
     * columns. The difference is cleanup: only the cursor is closed, and statement.g() is left to
     * finalize().
     */
    private Object loadGameRecordsNoStatement() {
        final Object _result;
        final Cursor _cursor = t1.z_2.e(dao.database, statement);
        try {
            final int _indexId = t1.t_2.f(_cursor, "id");
            final int _indexName = t1.t_2.f(_cursor, "name");
            final int _indexCover = t1.t_2.f(_cursor, "cover");
            final int _indexCoverX = t1.t_2.f(_cursor, "coverX");
            final int _indexCoverY = t1.t_2.f(_cursor, "coverY");
            final int _indexCoverScale = t1.t_2.f(_cursor, "coverScale");
            final int _indexReleaseDate = t1.t_2.f(_cursor, "releaseDate");
            final int _indexReleasePlatforms = t1.t_2.f(_cursor, "releasePlatforms");
            final int _indexCompletionPlatform = t1.t_2.f(_cursor, "completionPlatform");
            final int _indexHours = t1.t_2.f(_cursor, "hours");
            final int _indexCompletionDate = t1.t_2.f(_cursor, "completionDate");
            final int _indexFirstPlayedDate = t1.t_2.f(_cursor, "firstPlayedDate");
            final int _indexPlayStatuses = t1.t_2.f(_cursor, "playStatuses");
            final int _indexManualHoursOffset = t1.t_2.f(_cursor, "manualHoursOffset");
            final int _indexMergedRecordIds = t1.t_2.f(_cursor, "mergedRecordIds");
            final int _indexScore = t1.t_2.f(_cursor, "score");
            final int _indexHasRating = t1.t_2.f(_cursor, "hasRating");
            final int _indexReview = t1.t_2.f(_cursor, "review");
            final int _indexSourceId = t1.t_2.f(_cursor, "sourceId");
            final int _indexReviewFormatting = t1.t_2.f(_cursor, "reviewFormatting");
            final int _indexProvider = t1.t_2.f(_cursor, "provider");
            final int _indexRemoteGameId = t1.t_2.f(_cursor, "remoteGameId");
            final int _indexEditionType = t1.t_2.f(_cursor, "editionType");
            final int _indexLocalCoverPath = t1.t_2.f(_cursor, "localCoverPath");
            final int _indexCachedCoverUrl = t1.t_2.f(_cursor, "cachedCoverUrl");
            final int _indexPendingReview = t1.t_2.f(_cursor, "pendingReview");
            final int _indexSourceAccountNames = t1.t_2.f(_cursor, "sourceAccountNames");
            final int _indexTrophyProgress = t1.t_2.f(_cursor, "trophyProgress");
            final int _indexTrophiesEarned = t1.t_2.f(_cursor, "trophiesEarned");
            final int _indexTrophiesTotal = t1.t_2.f(_cursor, "trophiesTotal");
            final int _indexPlatinumTrophies = t1.t_2.f(_cursor, "platinumTrophies");
            final int _indexGoldTrophies = t1.t_2.f(_cursor, "goldTrophies");
            final int _indexSilverTrophies = t1.t_2.f(_cursor, "silverTrophies");
            final int _indexBronzeTrophies = t1.t_2.f(_cursor, "bronzeTrophies");
            final int _indexTrophyStatus = t1.t_2.f(_cursor, "trophyStatus");
            final int _indexUpdatedAt = t1.t_2.f(_cursor, "updatedAt");
            final int _indexDeletedAt = t1.t_2.f(_cursor, "deletedAt");
            final int _indexHiddenAt = t1.t_2.f(_cursor, "hiddenAt");
            final int _indexDeveloper = t1.t_2.f(_cursor, "developer");
            final int _indexSteamIconUrl = t1.t_2.f(_cursor, "steamIconUrl");
            final int _indexCategoriesJson = t1.t_2.f(_cursor, "categoriesJson");
            final int _indexPurchasesJson = t1.t_2.f(_cursor, "purchasesJson");
            final int _indexManualCompletionDate = t1.t_2.f(_cursor, "manualCompletionDate");
            final int _indexManualCompletionPlatform = t1.t_2.f(_cursor, "manualCompletionPlatform");
            final int _indexPublisher = t1.t_2.f(_cursor, "publisher");
            final int _indexManualCover = t1.t_2.f(_cursor, "manualCover");
            final int _indexHoursKnown = t1.t_2.f(_cursor, "hoursKnown");
            final int _indexHoursPartial = t1.t_2.f(_cursor, "hoursPartial");
            final int _indexMergedPrimaryJson = t1.t_2.f(_cursor, "mergedPrimaryJson");
            final int _indexSamePlatformEditsJson = t1.t_2.f(_cursor, "samePlatformEditsJson");
            final int _indexManualReleasePlatforms = t1.t_2.f(_cursor, "manualReleasePlatforms");
            final int _indexManualEditionType = t1.t_2.f(_cursor, "manualEditionType");
            final int _indexFieldRevisionsJson = t1.t_2.f(_cursor, "fieldRevisionsJson");
            final int _indexXboxNeedsConfirmation = t1.t_2.f(_cursor, "xboxNeedsConfirmation");
            final int _indexFinishedDate = t1.t_2.f(_cursor, "finishedDate");
            final int _indexManualFirstPlayedDate = t1.t_2.f(_cursor, "manualFirstPlayedDate");
            // An empty cursor gives an empty list.
            final List<GameRecord> _tmpList = new ArrayList<GameRecord>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _tmpId;
                _tmpId = _cursor.getString(_indexId);
                final String _tmpName;
                _tmpName = _cursor.getString(_indexName);
                final String _tmpCover;
                _tmpCover = _cursor.getString(_indexCover);
                final int _tmpCoverX;
                _tmpCoverX = _cursor.getInt(_indexCoverX);
                final int _tmpCoverY;
                _tmpCoverY = _cursor.getInt(_indexCoverY);
                final int _tmpCoverScale;
                _tmpCoverScale = _cursor.getInt(_indexCoverScale);
                final String _tmpReleaseDate;
                _tmpReleaseDate = _cursor.getString(_indexReleaseDate);
                final String _tmpReleasePlatforms;
                _tmpReleasePlatforms = _cursor.getString(_indexReleasePlatforms);
                final String _tmpCompletionPlatform;
                _tmpCompletionPlatform = _cursor.getString(_indexCompletionPlatform);
                final double _tmpHours;
                _tmpHours = _cursor.getDouble(_indexHours);
                final String _tmpCompletionDate;
                _tmpCompletionDate = _cursor.getString(_indexCompletionDate);
                final String _tmpFirstPlayedDate;
                _tmpFirstPlayedDate = _cursor.getString(_indexFirstPlayedDate);
                final String _tmpPlayStatuses;
                _tmpPlayStatuses = _cursor.getString(_indexPlayStatuses);
                final Set<String> _tmpPlayStatuses_1;
                // Converts playStatuses to a Set in the same way as the id 13 loader.
                _tmpPlayStatuses_1 = GameConverters.toStringSet(_tmpPlayStatuses);
                final Double _tmpManualHoursOffset;
                if (_cursor.isNull(_indexManualHoursOffset)) {
                    _tmpManualHoursOffset = null;
                } else {
                    _tmpManualHoursOffset = _cursor.getDouble(_indexManualHoursOffset);
                }
                final ArrayList<String> _tmpMergedRecordIds;
                final String _tmp;
                _tmp = _cursor.getString(_indexMergedRecordIds);
                _tmpMergedRecordIds = GameConverters.toStringList(_tmp);
                final double _tmpScore;
                _tmpScore = _cursor.getDouble(_indexScore);
                final boolean _tmpHasRating;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_indexHasRating);
                _tmpHasRating = _tmp_1 != 0;
                final String _tmpReview;
                _tmpReview = _cursor.getString(_indexReview);
                final String _tmpSourceId;
                _tmpSourceId = _cursor.getString(_indexSourceId);
                final String _tmpReviewFormatting;
                _tmpReviewFormatting = _cursor.getString(_indexReviewFormatting);
                final Platform _tmpProvider;
                final String _tmp_2;
                if (_cursor.isNull(_indexProvider)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_indexProvider);
                }
                // A nullable Platform with no rejection of null, as in every GameRecord mapping in
                // this class.
                _tmpProvider = GameConverters.toPlatform(_tmp_2);
                final String _tmpRemoteGameId;
                _tmpRemoteGameId = _cursor.getString(_indexRemoteGameId);
                final EditionType _tmpEditionType;
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_indexEditionType);
                _tmpEditionType = GameConverters.toEditionType(_tmp_3);
                final String _tmpLocalCoverPath;
                _tmpLocalCoverPath = _cursor.getString(_indexLocalCoverPath);
                final String _tmpCachedCoverUrl;
                _tmpCachedCoverUrl = _cursor.getString(_indexCachedCoverUrl);
                final boolean _tmpPendingReview;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_indexPendingReview);
                _tmpPendingReview = _tmp_4 != 0;
                final String _tmpSourceAccountNames;
                _tmpSourceAccountNames = _cursor.getString(_indexSourceAccountNames);
                final int _tmpTrophyProgress;
                _tmpTrophyProgress = _cursor.getInt(_indexTrophyProgress);
                final int _tmpTrophiesEarned;
                _tmpTrophiesEarned = _cursor.getInt(_indexTrophiesEarned);
                final int _tmpTrophiesTotal;
                _tmpTrophiesTotal = _cursor.getInt(_indexTrophiesTotal);
                final int _tmpPlatinumTrophies;
                _tmpPlatinumTrophies = _cursor.getInt(_indexPlatinumTrophies);
                final int _tmpGoldTrophies;
                _tmpGoldTrophies = _cursor.getInt(_indexGoldTrophies);
                final int _tmpSilverTrophies;
                _tmpSilverTrophies = _cursor.getInt(_indexSilverTrophies);
                final int _tmpBronzeTrophies;
                _tmpBronzeTrophies = _cursor.getInt(_indexBronzeTrophies);
                final String _tmpTrophyStatus;
                _tmpTrophyStatus = _cursor.getString(_indexTrophyStatus);
                final String _tmpUpdatedAt;
                _tmpUpdatedAt = _cursor.getString(_indexUpdatedAt);
                final String _tmpDeletedAt;
                // A NULL deletedAt stays null.
                if (_cursor.isNull(_indexDeletedAt)) {
                    _tmpDeletedAt = null;
                } else {
                    _tmpDeletedAt = _cursor.getString(_indexDeletedAt);
                }
                final String _tmpHiddenAt;
                if (_cursor.isNull(_indexHiddenAt)) {
                    _tmpHiddenAt = null;
                } else {
                    _tmpHiddenAt = _cursor.getString(_indexHiddenAt);
                }
                final String _tmpDeveloper;
                _tmpDeveloper = _cursor.getString(_indexDeveloper);
                final String _tmpSteamIconUrl;
                _tmpSteamIconUrl = _cursor.getString(_indexSteamIconUrl);
                final String _tmpCategoriesJson;
                _tmpCategoriesJson = _cursor.getString(_indexCategoriesJson);
                final String _tmpPurchasesJson;
                _tmpPurchasesJson = _cursor.getString(_indexPurchasesJson);
                final boolean _tmpManualCompletionDate;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_indexManualCompletionDate);
                _tmpManualCompletionDate = _tmp_5 != 0;
                final boolean _tmpManualCompletionPlatform;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_indexManualCompletionPlatform);
                _tmpManualCompletionPlatform = _tmp_6 != 0;
                final String _tmpPublisher;
                _tmpPublisher = _cursor.getString(_indexPublisher);
                final boolean _tmpManualCover;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_indexManualCover);
                _tmpManualCover = _tmp_7 != 0;
                final boolean _tmpHoursKnown;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_indexHoursKnown);
                _tmpHoursKnown = _tmp_8 != 0;
                final boolean _tmpHoursPartial;
                final int _tmp_9;
                _tmp_9 = _cursor.getInt(_indexHoursPartial);
                _tmpHoursPartial = _tmp_9 != 0;
                final String _tmpMergedPrimaryJson;
                _tmpMergedPrimaryJson = _cursor.getString(_indexMergedPrimaryJson);
                final String _tmpSamePlatformEditsJson;
                _tmpSamePlatformEditsJson = _cursor.getString(_indexSamePlatformEditsJson);
                final boolean _tmpManualReleasePlatforms;
                final int _tmp_10;
                _tmp_10 = _cursor.getInt(_indexManualReleasePlatforms);
                _tmpManualReleasePlatforms = _tmp_10 != 0;
                final boolean _tmpManualEditionType;
                final int _tmp_11;
                _tmp_11 = _cursor.getInt(_indexManualEditionType);
                _tmpManualEditionType = _tmp_11 != 0;
                final String _tmpFieldRevisionsJson;
                _tmpFieldRevisionsJson = _cursor.getString(_indexFieldRevisionsJson);
                final boolean _tmpXboxNeedsConfirmation;
                final int _tmp_12;
                _tmp_12 = _cursor.getInt(_indexXboxNeedsConfirmation);
                _tmpXboxNeedsConfirmation = _tmp_12 != 0;
                final String _tmpFinishedDate;
                _tmpFinishedDate = _cursor.getString(_indexFinishedDate);
                final boolean _tmpManualFirstPlayedDate;
                final int _tmp_13;
                _tmp_13 = _cursor.getInt(_indexManualFirstPlayedDate);
                _tmpManualFirstPlayedDate = _tmp_13 != 0;
                // The same positional GameRecord construction as in the id 13 loader.
                final GameRecord _item = new GameRecord(_tmpId,_tmpName,_tmpCover,_tmpCoverX,_tmpCoverY,_tmpCoverScale,_tmpReleaseDate,_tmpReleasePlatforms,_tmpCompletionPlatform,_tmpHours,_tmpCompletionDate,_tmpFirstPlayedDate,_tmpPlayStatuses_1,_tmpManualHoursOffset,_tmpMergedRecordIds,_tmpScore,_tmpHasRating,_tmpReview,_tmpSourceId,_tmpReviewFormatting,_tmpProvider,_tmpRemoteGameId,_tmpEditionType,_tmpLocalCoverPath,_tmpCachedCoverUrl,_tmpPendingReview,_tmpSourceAccountNames,_tmpTrophyProgress,_tmpTrophiesEarned,_tmpTrophiesTotal,_tmpPlatinumTrophies,_tmpGoldTrophies,_tmpSilverTrophies,_tmpBronzeTrophies,_tmpTrophyStatus,_tmpUpdatedAt,_tmpDeletedAt,_tmpHiddenAt,_tmpDeveloper,_tmpSteamIconUrl,_tmpCategoriesJson,_tmpPurchasesJson,_tmpManualCompletionDate,_tmpManualCompletionPlatform,_tmpPublisher,_tmpManualCover,_tmpHoursKnown,_tmpHoursPartial,_tmpMergedPrimaryJson,_tmpSamePlatformEditsJson,_tmpManualReleasePlatforms,_tmpManualEditionType,_tmpFieldRevisionsJson,_tmpXboxNeedsConfirmation,_tmpFinishedDate,_tmpManualFirstPlayedDate);
                _tmpList.add(_item);
            }
            _result = _tmpList;
        } finally {
            // Only the cursor is closed; statement.g() for id 15 happens in finalize(), so this
            // method does not call it between runs on this instance.
            _cursor.close();
        }
        return _result;
    }

    /**
     * Used for queryId 16. It matches the id 15 loader line for line: the same GameRecord mapping,
     * and cleanup that closes only the cursor and relies on finalize() for statement.g().
     */
    private Object loadGameRecordsCopy() {
        final Object _result;
        final Cursor _cursor = t1.z_2.e(dao.database, statement);
        try {
            final int _indexId = t1.t_2.f(_cursor, "id");
            final int _indexName = t1.t_2.f(_cursor, "name");
            final int _indexCover = t1.t_2.f(_cursor, "cover");
            final int _indexCoverX = t1.t_2.f(_cursor, "coverX");
            final int _indexCoverY = t1.t_2.f(_cursor, "coverY");
            final int _indexCoverScale = t1.t_2.f(_cursor, "coverScale");
            final int _indexReleaseDate = t1.t_2.f(_cursor, "releaseDate");
            final int _indexReleasePlatforms = t1.t_2.f(_cursor, "releasePlatforms");
            final int _indexCompletionPlatform = t1.t_2.f(_cursor, "completionPlatform");
            final int _indexHours = t1.t_2.f(_cursor, "hours");
            final int _indexCompletionDate = t1.t_2.f(_cursor, "completionDate");
            final int _indexFirstPlayedDate = t1.t_2.f(_cursor, "firstPlayedDate");
            final int _indexPlayStatuses = t1.t_2.f(_cursor, "playStatuses");
            final int _indexManualHoursOffset = t1.t_2.f(_cursor, "manualHoursOffset");
            final int _indexMergedRecordIds = t1.t_2.f(_cursor, "mergedRecordIds");
            final int _indexScore = t1.t_2.f(_cursor, "score");
            final int _indexHasRating = t1.t_2.f(_cursor, "hasRating");
            final int _indexReview = t1.t_2.f(_cursor, "review");
            final int _indexSourceId = t1.t_2.f(_cursor, "sourceId");
            final int _indexReviewFormatting = t1.t_2.f(_cursor, "reviewFormatting");
            final int _indexProvider = t1.t_2.f(_cursor, "provider");
            final int _indexRemoteGameId = t1.t_2.f(_cursor, "remoteGameId");
            final int _indexEditionType = t1.t_2.f(_cursor, "editionType");
            final int _indexLocalCoverPath = t1.t_2.f(_cursor, "localCoverPath");
            final int _indexCachedCoverUrl = t1.t_2.f(_cursor, "cachedCoverUrl");
            final int _indexPendingReview = t1.t_2.f(_cursor, "pendingReview");
            final int _indexSourceAccountNames = t1.t_2.f(_cursor, "sourceAccountNames");
            final int _indexTrophyProgress = t1.t_2.f(_cursor, "trophyProgress");
            final int _indexTrophiesEarned = t1.t_2.f(_cursor, "trophiesEarned");
            final int _indexTrophiesTotal = t1.t_2.f(_cursor, "trophiesTotal");
            final int _indexPlatinumTrophies = t1.t_2.f(_cursor, "platinumTrophies");
            final int _indexGoldTrophies = t1.t_2.f(_cursor, "goldTrophies");
            final int _indexSilverTrophies = t1.t_2.f(_cursor, "silverTrophies");
            final int _indexBronzeTrophies = t1.t_2.f(_cursor, "bronzeTrophies");
            final int _indexTrophyStatus = t1.t_2.f(_cursor, "trophyStatus");
            final int _indexUpdatedAt = t1.t_2.f(_cursor, "updatedAt");
            final int _indexDeletedAt = t1.t_2.f(_cursor, "deletedAt");
            final int _indexHiddenAt = t1.t_2.f(_cursor, "hiddenAt");
            final int _indexDeveloper = t1.t_2.f(_cursor, "developer");
            final int _indexSteamIconUrl = t1.t_2.f(_cursor, "steamIconUrl");
            final int _indexCategoriesJson = t1.t_2.f(_cursor, "categoriesJson");
            final int _indexPurchasesJson = t1.t_2.f(_cursor, "purchasesJson");
            final int _indexManualCompletionDate = t1.t_2.f(_cursor, "manualCompletionDate");
            final int _indexManualCompletionPlatform = t1.t_2.f(_cursor, "manualCompletionPlatform");
            final int _indexPublisher = t1.t_2.f(_cursor, "publisher");
            final int _indexManualCover = t1.t_2.f(_cursor, "manualCover");
            final int _indexHoursKnown = t1.t_2.f(_cursor, "hoursKnown");
            final int _indexHoursPartial = t1.t_2.f(_cursor, "hoursPartial");
            final int _indexMergedPrimaryJson = t1.t_2.f(_cursor, "mergedPrimaryJson");
            final int _indexSamePlatformEditsJson = t1.t_2.f(_cursor, "samePlatformEditsJson");
            final int _indexManualReleasePlatforms = t1.t_2.f(_cursor, "manualReleasePlatforms");
            final int _indexManualEditionType = t1.t_2.f(_cursor, "manualEditionType");
            final int _indexFieldRevisionsJson = t1.t_2.f(_cursor, "fieldRevisionsJson");
            final int _indexXboxNeedsConfirmation = t1.t_2.f(_cursor, "xboxNeedsConfirmation");
            final int _indexFinishedDate = t1.t_2.f(_cursor, "finishedDate");
            final int _indexManualFirstPlayedDate = t1.t_2.f(_cursor, "manualFirstPlayedDate");
            // Presized from getCount(), in cursor order.
            final List<GameRecord> _tmpList = new ArrayList<GameRecord>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _tmpId;
                _tmpId = _cursor.getString(_indexId);
                final String _tmpName;
                _tmpName = _cursor.getString(_indexName);
                final String _tmpCover;
                _tmpCover = _cursor.getString(_indexCover);
                final int _tmpCoverX;
                _tmpCoverX = _cursor.getInt(_indexCoverX);
                final int _tmpCoverY;
                _tmpCoverY = _cursor.getInt(_indexCoverY);
                final int _tmpCoverScale;
                _tmpCoverScale = _cursor.getInt(_indexCoverScale);
                final String _tmpReleaseDate;
                _tmpReleaseDate = _cursor.getString(_indexReleaseDate);
                final String _tmpReleasePlatforms;
                _tmpReleasePlatforms = _cursor.getString(_indexReleasePlatforms);
                final String _tmpCompletionPlatform;
                _tmpCompletionPlatform = _cursor.getString(_indexCompletionPlatform);
                final double _tmpHours;
                _tmpHours = _cursor.getDouble(_indexHours);
                final String _tmpCompletionDate;
                _tmpCompletionDate = _cursor.getString(_indexCompletionDate);
                final String _tmpFirstPlayedDate;
                _tmpFirstPlayedDate = _cursor.getString(_indexFirstPlayedDate);
                final String _tmpPlayStatuses;
                _tmpPlayStatuses = _cursor.getString(_indexPlayStatuses);
                final Set<String> _tmpPlayStatuses_1;
                // playStatuses becomes a Set, so repeated statuses collapse to one entry.
                _tmpPlayStatuses_1 = GameConverters.toStringSet(_tmpPlayStatuses);
                final Double _tmpManualHoursOffset;
                if (_cursor.isNull(_indexManualHoursOffset)) {
                    _tmpManualHoursOffset = null;
                } else {
                    _tmpManualHoursOffset = _cursor.getDouble(_indexManualHoursOffset);
                }
                final ArrayList<String> _tmpMergedRecordIds;
                final String _tmp;
                _tmp = _cursor.getString(_indexMergedRecordIds);
                _tmpMergedRecordIds = GameConverters.toStringList(_tmp);
                final double _tmpScore;
                _tmpScore = _cursor.getDouble(_indexScore);
                final boolean _tmpHasRating;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_indexHasRating);
                _tmpHasRating = _tmp_1 != 0;
                final String _tmpReview;
                _tmpReview = _cursor.getString(_indexReview);
                final String _tmpSourceId;
                _tmpSourceId = _cursor.getString(_indexSourceId);
                final String _tmpReviewFormatting;
                _tmpReviewFormatting = _cursor.getString(_indexReviewFormatting);
                final Platform _tmpProvider;
                final String _tmp_2;
                if (_cursor.isNull(_indexProvider)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_indexProvider);
                }
                // A null provider is kept, not rejected.
                _tmpProvider = GameConverters.toPlatform(_tmp_2);
                final String _tmpRemoteGameId;
                _tmpRemoteGameId = _cursor.getString(_indexRemoteGameId);
                final EditionType _tmpEditionType;
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_indexEditionType);
                _tmpEditionType = GameConverters.toEditionType(_tmp_3);
                final String _tmpLocalCoverPath;
                _tmpLocalCoverPath = _cursor.getString(_indexLocalCoverPath);
                final String _tmpCachedCoverUrl;
                _tmpCachedCoverUrl = _cursor.getString(_indexCachedCoverUrl);
                final boolean _tmpPendingReview;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_indexPendingReview);
                _tmpPendingReview = _tmp_4 != 0;
                final String _tmpSourceAccountNames;
                _tmpSourceAccountNames = _cursor.getString(_indexSourceAccountNames);
                final int _tmpTrophyProgress;
                _tmpTrophyProgress = _cursor.getInt(_indexTrophyProgress);
                final int _tmpTrophiesEarned;
                _tmpTrophiesEarned = _cursor.getInt(_indexTrophiesEarned);
                final int _tmpTrophiesTotal;
                _tmpTrophiesTotal = _cursor.getInt(_indexTrophiesTotal);
                final int _tmpPlatinumTrophies;
                _tmpPlatinumTrophies = _cursor.getInt(_indexPlatinumTrophies);
                final int _tmpGoldTrophies;
                _tmpGoldTrophies = _cursor.getInt(_indexGoldTrophies);
                final int _tmpSilverTrophies;
                _tmpSilverTrophies = _cursor.getInt(_indexSilverTrophies);
                final int _tmpBronzeTrophies;
                _tmpBronzeTrophies = _cursor.getInt(_indexBronzeTrophies);
                final String _tmpTrophyStatus;
                _tmpTrophyStatus = _cursor.getString(_indexTrophyStatus);
                final String _tmpUpdatedAt;
                _tmpUpdatedAt = _cursor.getString(_indexUpdatedAt);
                final String _tmpDeletedAt;
                if (_cursor.isNull(_indexDeletedAt)) {
                    _tmpDeletedAt = null;
                } else {
                    _tmpDeletedAt = _cursor.getString(_indexDeletedAt);
                }
                final String _tmpHiddenAt;
                if (_cursor.isNull(_indexHiddenAt)) {
                    _tmpHiddenAt = null;
                } else {
                    _tmpHiddenAt = _cursor.getString(_indexHiddenAt);
                }
                final String _tmpDeveloper;
                _tmpDeveloper = _cursor.getString(_indexDeveloper);
                final String _tmpSteamIconUrl;
                _tmpSteamIconUrl = _cursor.getString(_indexSteamIconUrl);
                final String _tmpCategoriesJson;
                _tmpCategoriesJson = _cursor.getString(_indexCategoriesJson);
                final String _tmpPurchasesJson;
                _tmpPurchasesJson = _cursor.getString(_indexPurchasesJson);
                final boolean _tmpManualCompletionDate;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_indexManualCompletionDate);
                _tmpManualCompletionDate = _tmp_5 != 0;
                final boolean _tmpManualCompletionPlatform;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_indexManualCompletionPlatform);
                _tmpManualCompletionPlatform = _tmp_6 != 0;
                final String _tmpPublisher;
                _tmpPublisher = _cursor.getString(_indexPublisher);
                final boolean _tmpManualCover;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_indexManualCover);
                _tmpManualCover = _tmp_7 != 0;
                final boolean _tmpHoursKnown;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_indexHoursKnown);
                _tmpHoursKnown = _tmp_8 != 0;
                final boolean _tmpHoursPartial;
                final int _tmp_9;
                _tmp_9 = _cursor.getInt(_indexHoursPartial);
                _tmpHoursPartial = _tmp_9 != 0;
                final String _tmpMergedPrimaryJson;
                _tmpMergedPrimaryJson = _cursor.getString(_indexMergedPrimaryJson);
                final String _tmpSamePlatformEditsJson;
                _tmpSamePlatformEditsJson = _cursor.getString(_indexSamePlatformEditsJson);
                final boolean _tmpManualReleasePlatforms;
                final int _tmp_10;
                _tmp_10 = _cursor.getInt(_indexManualReleasePlatforms);
                _tmpManualReleasePlatforms = _tmp_10 != 0;
                final boolean _tmpManualEditionType;
                final int _tmp_11;
                _tmp_11 = _cursor.getInt(_indexManualEditionType);
                _tmpManualEditionType = _tmp_11 != 0;
                final String _tmpFieldRevisionsJson;
                _tmpFieldRevisionsJson = _cursor.getString(_indexFieldRevisionsJson);
                final boolean _tmpXboxNeedsConfirmation;
                final int _tmp_12;
                _tmp_12 = _cursor.getInt(_indexXboxNeedsConfirmation);
                _tmpXboxNeedsConfirmation = _tmp_12 != 0;
                final String _tmpFinishedDate;
                _tmpFinishedDate = _cursor.getString(_indexFinishedDate);
                final boolean _tmpManualFirstPlayedDate;
                final int _tmp_13;
                _tmp_13 = _cursor.getInt(_indexManualFirstPlayedDate);
                _tmpManualFirstPlayedDate = _tmp_13 != 0;
                // The same 56-argument positional construction as the other GameRecord loaders.
                final GameRecord _item = new GameRecord(_tmpId,_tmpName,_tmpCover,_tmpCoverX,_tmpCoverY,_tmpCoverScale,_tmpReleaseDate,_tmpReleasePlatforms,_tmpCompletionPlatform,_tmpHours,_tmpCompletionDate,_tmpFirstPlayedDate,_tmpPlayStatuses_1,_tmpManualHoursOffset,_tmpMergedRecordIds,_tmpScore,_tmpHasRating,_tmpReview,_tmpSourceId,_tmpReviewFormatting,_tmpProvider,_tmpRemoteGameId,_tmpEditionType,_tmpLocalCoverPath,_tmpCachedCoverUrl,_tmpPendingReview,_tmpSourceAccountNames,_tmpTrophyProgress,_tmpTrophiesEarned,_tmpTrophiesTotal,_tmpPlatinumTrophies,_tmpGoldTrophies,_tmpSilverTrophies,_tmpBronzeTrophies,_tmpTrophyStatus,_tmpUpdatedAt,_tmpDeletedAt,_tmpHiddenAt,_tmpDeveloper,_tmpSteamIconUrl,_tmpCategoriesJson,_tmpPurchasesJson,_tmpManualCompletionDate,_tmpManualCompletionPlatform,_tmpPublisher,_tmpManualCover,_tmpHoursKnown,_tmpHoursPartial,_tmpMergedPrimaryJson,_tmpSamePlatformEditsJson,_tmpManualReleasePlatforms,_tmpManualEditionType,_tmpFieldRevisionsJson,_tmpXboxNeedsConfirmation,_tmpFinishedDate,_tmpManualFirstPlayedDate);
                _tmpList.add(_item);
            }
            _result = _tmpList;
        } finally {
            // Closes the cursor only; for id 16, statement.g() comes from finalize().
            _cursor.close();
        }
        return _result;
    }

    /**
     * Used for queryId 17. Applies the GameRecord list mapping of id 13 and ends by closing the
     * cursor and calling statement.g() in the finally block.
     */
    private Object loadGameRecordList() {
        final Object _result;
        final Cursor _cursor = t1.z_2.e(dao.database, statement);
        try {
            final int _indexId = t1.t_2.f(_cursor, "id");
            final int _indexName = t1.t_2.f(_cursor, "name");
            final int _indexCover = t1.t_2.f(_cursor, "cover");
            final int _indexCoverX = t1.t_2.f(_cursor, "coverX");
            final int _indexCoverY = t1.t_2.f(_cursor, "coverY");
            final int _indexCoverScale = t1.t_2.f(_cursor, "coverScale");
            final int _indexReleaseDate = t1.t_2.f(_cursor, "releaseDate");
            final int _indexReleasePlatforms = t1.t_2.f(_cursor, "releasePlatforms");
            final int _indexCompletionPlatform = t1.t_2.f(_cursor, "completionPlatform");
            final int _indexHours = t1.t_2.f(_cursor, "hours");
            final int _indexCompletionDate = t1.t_2.f(_cursor, "completionDate");
            final int _indexFirstPlayedDate = t1.t_2.f(_cursor, "firstPlayedDate");
            final int _indexPlayStatuses = t1.t_2.f(_cursor, "playStatuses");
            final int _indexManualHoursOffset = t1.t_2.f(_cursor, "manualHoursOffset");
            final int _indexMergedRecordIds = t1.t_2.f(_cursor, "mergedRecordIds");
            final int _indexScore = t1.t_2.f(_cursor, "score");
            final int _indexHasRating = t1.t_2.f(_cursor, "hasRating");
            final int _indexReview = t1.t_2.f(_cursor, "review");
            final int _indexSourceId = t1.t_2.f(_cursor, "sourceId");
            final int _indexReviewFormatting = t1.t_2.f(_cursor, "reviewFormatting");
            final int _indexProvider = t1.t_2.f(_cursor, "provider");
            final int _indexRemoteGameId = t1.t_2.f(_cursor, "remoteGameId");
            final int _indexEditionType = t1.t_2.f(_cursor, "editionType");
            final int _indexLocalCoverPath = t1.t_2.f(_cursor, "localCoverPath");
            final int _indexCachedCoverUrl = t1.t_2.f(_cursor, "cachedCoverUrl");
            final int _indexPendingReview = t1.t_2.f(_cursor, "pendingReview");
            final int _indexSourceAccountNames = t1.t_2.f(_cursor, "sourceAccountNames");
            final int _indexTrophyProgress = t1.t_2.f(_cursor, "trophyProgress");
            final int _indexTrophiesEarned = t1.t_2.f(_cursor, "trophiesEarned");
            final int _indexTrophiesTotal = t1.t_2.f(_cursor, "trophiesTotal");
            final int _indexPlatinumTrophies = t1.t_2.f(_cursor, "platinumTrophies");
            final int _indexGoldTrophies = t1.t_2.f(_cursor, "goldTrophies");
            final int _indexSilverTrophies = t1.t_2.f(_cursor, "silverTrophies");
            final int _indexBronzeTrophies = t1.t_2.f(_cursor, "bronzeTrophies");
            final int _indexTrophyStatus = t1.t_2.f(_cursor, "trophyStatus");
            final int _indexUpdatedAt = t1.t_2.f(_cursor, "updatedAt");
            final int _indexDeletedAt = t1.t_2.f(_cursor, "deletedAt");
            final int _indexHiddenAt = t1.t_2.f(_cursor, "hiddenAt");
            final int _indexDeveloper = t1.t_2.f(_cursor, "developer");
            final int _indexSteamIconUrl = t1.t_2.f(_cursor, "steamIconUrl");
            final int _indexCategoriesJson = t1.t_2.f(_cursor, "categoriesJson");
            final int _indexPurchasesJson = t1.t_2.f(_cursor, "purchasesJson");
            final int _indexManualCompletionDate = t1.t_2.f(_cursor, "manualCompletionDate");
            final int _indexManualCompletionPlatform = t1.t_2.f(_cursor, "manualCompletionPlatform");
            final int _indexPublisher = t1.t_2.f(_cursor, "publisher");
            final int _indexManualCover = t1.t_2.f(_cursor, "manualCover");
            final int _indexHoursKnown = t1.t_2.f(_cursor, "hoursKnown");
            final int _indexHoursPartial = t1.t_2.f(_cursor, "hoursPartial");
            final int _indexMergedPrimaryJson = t1.t_2.f(_cursor, "mergedPrimaryJson");
            final int _indexSamePlatformEditsJson = t1.t_2.f(_cursor, "samePlatformEditsJson");
            final int _indexManualReleasePlatforms = t1.t_2.f(_cursor, "manualReleasePlatforms");
            final int _indexManualEditionType = t1.t_2.f(_cursor, "manualEditionType");
            final int _indexFieldRevisionsJson = t1.t_2.f(_cursor, "fieldRevisionsJson");
            final int _indexXboxNeedsConfirmation = t1.t_2.f(_cursor, "xboxNeedsConfirmation");
            final int _indexFinishedDate = t1.t_2.f(_cursor, "finishedDate");
            final int _indexManualFirstPlayedDate = t1.t_2.f(_cursor, "manualFirstPlayedDate");
            // An empty cursor yields an empty list.
            final List<GameRecord> _tmpList = new ArrayList<GameRecord>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _tmpId;
                _tmpId = _cursor.getString(_indexId);
                final String _tmpName;
                _tmpName = _cursor.getString(_indexName);
                final String _tmpCover;
                _tmpCover = _cursor.getString(_indexCover);
                final int _tmpCoverX;
                _tmpCoverX = _cursor.getInt(_indexCoverX);
                final int _tmpCoverY;
                _tmpCoverY = _cursor.getInt(_indexCoverY);
                final int _tmpCoverScale;
                _tmpCoverScale = _cursor.getInt(_indexCoverScale);
                final String _tmpReleaseDate;
                _tmpReleaseDate = _cursor.getString(_indexReleaseDate);
                final String _tmpReleasePlatforms;
                _tmpReleasePlatforms = _cursor.getString(_indexReleasePlatforms);
                final String _tmpCompletionPlatform;
                _tmpCompletionPlatform = _cursor.getString(_indexCompletionPlatform);
                final double _tmpHours;
                _tmpHours = _cursor.getDouble(_indexHours);
                final String _tmpCompletionDate;
                _tmpCompletionDate = _cursor.getString(_indexCompletionDate);
                final String _tmpFirstPlayedDate;
                _tmpFirstPlayedDate = _cursor.getString(_indexFirstPlayedDate);
                final String _tmpPlayStatuses;
                _tmpPlayStatuses = _cursor.getString(_indexPlayStatuses);
                final Set<String> _tmpPlayStatuses_1;
                _tmpPlayStatuses_1 = GameConverters.toStringSet(_tmpPlayStatuses);
                final Double _tmpManualHoursOffset;
                if (_cursor.isNull(_indexManualHoursOffset)) {
                    _tmpManualHoursOffset = null;
                } else {
                    _tmpManualHoursOffset = _cursor.getDouble(_indexManualHoursOffset);
                }
                final ArrayList<String> _tmpMergedRecordIds;
                final String _tmp;
                _tmp = _cursor.getString(_indexMergedRecordIds);
                _tmpMergedRecordIds = GameConverters.toStringList(_tmp);
                final double _tmpScore;
                _tmpScore = _cursor.getDouble(_indexScore);
                final boolean _tmpHasRating;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_indexHasRating);
                _tmpHasRating = _tmp_1 != 0;
                final String _tmpReview;
                _tmpReview = _cursor.getString(_indexReview);
                final String _tmpSourceId;
                _tmpSourceId = _cursor.getString(_indexSourceId);
                final String _tmpReviewFormatting;
                _tmpReviewFormatting = _cursor.getString(_indexReviewFormatting);
                final Platform _tmpProvider;
                final String _tmp_2;
                if (_cursor.isNull(_indexProvider)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_indexProvider);
                }
                // Converted without a null check, so records may carry a null Platform.
                _tmpProvider = GameConverters.toPlatform(_tmp_2);
                final String _tmpRemoteGameId;
                _tmpRemoteGameId = _cursor.getString(_indexRemoteGameId);
                final EditionType _tmpEditionType;
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_indexEditionType);
                _tmpEditionType = GameConverters.toEditionType(_tmp_3);
                final String _tmpLocalCoverPath;
                _tmpLocalCoverPath = _cursor.getString(_indexLocalCoverPath);
                final String _tmpCachedCoverUrl;
                _tmpCachedCoverUrl = _cursor.getString(_indexCachedCoverUrl);
                final boolean _tmpPendingReview;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_indexPendingReview);
                _tmpPendingReview = _tmp_4 != 0;
                final String _tmpSourceAccountNames;
                _tmpSourceAccountNames = _cursor.getString(_indexSourceAccountNames);
                final int _tmpTrophyProgress;
                _tmpTrophyProgress = _cursor.getInt(_indexTrophyProgress);
                final int _tmpTrophiesEarned;
                _tmpTrophiesEarned = _cursor.getInt(_indexTrophiesEarned);
                final int _tmpTrophiesTotal;
                _tmpTrophiesTotal = _cursor.getInt(_indexTrophiesTotal);
                final int _tmpPlatinumTrophies;
                _tmpPlatinumTrophies = _cursor.getInt(_indexPlatinumTrophies);
                final int _tmpGoldTrophies;
                _tmpGoldTrophies = _cursor.getInt(_indexGoldTrophies);
                final int _tmpSilverTrophies;
                _tmpSilverTrophies = _cursor.getInt(_indexSilverTrophies);
                final int _tmpBronzeTrophies;
                _tmpBronzeTrophies = _cursor.getInt(_indexBronzeTrophies);
                final String _tmpTrophyStatus;
                _tmpTrophyStatus = _cursor.getString(_indexTrophyStatus);
                final String _tmpUpdatedAt;
                _tmpUpdatedAt = _cursor.getString(_indexUpdatedAt);
                final String _tmpDeletedAt;
                if (_cursor.isNull(_indexDeletedAt)) {
                    _tmpDeletedAt = null;
                } else {
                    _tmpDeletedAt = _cursor.getString(_indexDeletedAt);
                }
                final String _tmpHiddenAt;
                if (_cursor.isNull(_indexHiddenAt)) {
                    _tmpHiddenAt = null;
                } else {
                    _tmpHiddenAt = _cursor.getString(_indexHiddenAt);
                }
                final String _tmpDeveloper;
                _tmpDeveloper = _cursor.getString(_indexDeveloper);
                final String _tmpSteamIconUrl;
                _tmpSteamIconUrl = _cursor.getString(_indexSteamIconUrl);
                final String _tmpCategoriesJson;
                _tmpCategoriesJson = _cursor.getString(_indexCategoriesJson);
                final String _tmpPurchasesJson;
                _tmpPurchasesJson = _cursor.getString(_indexPurchasesJson);
                final boolean _tmpManualCompletionDate;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_indexManualCompletionDate);
                _tmpManualCompletionDate = _tmp_5 != 0;
                final boolean _tmpManualCompletionPlatform;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_indexManualCompletionPlatform);
                _tmpManualCompletionPlatform = _tmp_6 != 0;
                final String _tmpPublisher;
                _tmpPublisher = _cursor.getString(_indexPublisher);
                final boolean _tmpManualCover;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_indexManualCover);
                _tmpManualCover = _tmp_7 != 0;
                final boolean _tmpHoursKnown;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_indexHoursKnown);
                _tmpHoursKnown = _tmp_8 != 0;
                final boolean _tmpHoursPartial;
                final int _tmp_9;
                _tmp_9 = _cursor.getInt(_indexHoursPartial);
                _tmpHoursPartial = _tmp_9 != 0;
                final String _tmpMergedPrimaryJson;
                _tmpMergedPrimaryJson = _cursor.getString(_indexMergedPrimaryJson);
                final String _tmpSamePlatformEditsJson;
                _tmpSamePlatformEditsJson = _cursor.getString(_indexSamePlatformEditsJson);
                final boolean _tmpManualReleasePlatforms;
                final int _tmp_10;
                _tmp_10 = _cursor.getInt(_indexManualReleasePlatforms);
                _tmpManualReleasePlatforms = _tmp_10 != 0;
                final boolean _tmpManualEditionType;
                final int _tmp_11;
                _tmp_11 = _cursor.getInt(_indexManualEditionType);
                _tmpManualEditionType = _tmp_11 != 0;
                final String _tmpFieldRevisionsJson;
                _tmpFieldRevisionsJson = _cursor.getString(_indexFieldRevisionsJson);
                final boolean _tmpXboxNeedsConfirmation;
                final int _tmp_12;
                _tmp_12 = _cursor.getInt(_indexXboxNeedsConfirmation);
                _tmpXboxNeedsConfirmation = _tmp_12 != 0;
                final String _tmpFinishedDate;
                _tmpFinishedDate = _cursor.getString(_indexFinishedDate);
                final boolean _tmpManualFirstPlayedDate;
                final int _tmp_13;
                _tmp_13 = _cursor.getInt(_indexManualFirstPlayedDate);
                _tmpManualFirstPlayedDate = _tmp_13 != 0;
                // The same positional GameRecord construction as the other loaders.
                final GameRecord _item = new GameRecord(_tmpId,_tmpName,_tmpCover,_tmpCoverX,_tmpCoverY,_tmpCoverScale,_tmpReleaseDate,_tmpReleasePlatforms,_tmpCompletionPlatform,_tmpHours,_tmpCompletionDate,_tmpFirstPlayedDate,_tmpPlayStatuses_1,_tmpManualHoursOffset,_tmpMergedRecordIds,_tmpScore,_tmpHasRating,_tmpReview,_tmpSourceId,_tmpReviewFormatting,_tmpProvider,_tmpRemoteGameId,_tmpEditionType,_tmpLocalCoverPath,_tmpCachedCoverUrl,_tmpPendingReview,_tmpSourceAccountNames,_tmpTrophyProgress,_tmpTrophiesEarned,_tmpTrophiesTotal,_tmpPlatinumTrophies,_tmpGoldTrophies,_tmpSilverTrophies,_tmpBronzeTrophies,_tmpTrophyStatus,_tmpUpdatedAt,_tmpDeletedAt,_tmpHiddenAt,_tmpDeveloper,_tmpSteamIconUrl,_tmpCategoriesJson,_tmpPurchasesJson,_tmpManualCompletionDate,_tmpManualCompletionPlatform,_tmpPublisher,_tmpManualCover,_tmpHoursKnown,_tmpHoursPartial,_tmpMergedPrimaryJson,_tmpSamePlatformEditsJson,_tmpManualReleasePlatforms,_tmpManualEditionType,_tmpFieldRevisionsJson,_tmpXboxNeedsConfirmation,_tmpFinishedDate,_tmpManualFirstPlayedDate);
                _tmpList.add(_item);
            }
            _result = _tmpList;
        } finally {
            _cursor.close();
            // Close first, then statement.g(), so finalize() has nothing to do for id 17.
            statement.g();
        }
        return _result;
    }

    /**
     * Used for queryId 18, this is the single-row GameRecord loader. It maps the first row if
     * present, ignores the rest, and returns null for an empty cursor. A null provider is accepted
     * here, so a null result from this loader always means the cursor had no rows.
     */
    private Object loadGameRecord() {
        final Object _result;
        final Cursor _cursor = t1.z_2.e(dao.database, statement);
        try {
            final int _indexId = t1.t_2.f(_cursor, "id");
            final int _indexName = t1.t_2.f(_cursor, "name");
            final int _indexCover = t1.t_2.f(_cursor, "cover");
            final int _indexCoverX = t1.t_2.f(_cursor, "coverX");
            final int _indexCoverY = t1.t_2.f(_cursor, "coverY");
            final int _indexCoverScale = t1.t_2.f(_cursor, "coverScale");
            final int _indexReleaseDate = t1.t_2.f(_cursor, "releaseDate");
            final int _indexReleasePlatforms = t1.t_2.f(_cursor, "releasePlatforms");
            final int _indexCompletionPlatform = t1.t_2.f(_cursor, "completionPlatform");
            final int _indexHours = t1.t_2.f(_cursor, "hours");
            final int _indexCompletionDate = t1.t_2.f(_cursor, "completionDate");
            final int _indexFirstPlayedDate = t1.t_2.f(_cursor, "firstPlayedDate");
            final int _indexPlayStatuses = t1.t_2.f(_cursor, "playStatuses");
            final int _indexManualHoursOffset = t1.t_2.f(_cursor, "manualHoursOffset");
            final int _indexMergedRecordIds = t1.t_2.f(_cursor, "mergedRecordIds");
            final int _indexScore = t1.t_2.f(_cursor, "score");
            final int _indexHasRating = t1.t_2.f(_cursor, "hasRating");
            final int _indexReview = t1.t_2.f(_cursor, "review");
            final int _indexSourceId = t1.t_2.f(_cursor, "sourceId");
            final int _indexReviewFormatting = t1.t_2.f(_cursor, "reviewFormatting");
            final int _indexProvider = t1.t_2.f(_cursor, "provider");
            final int _indexRemoteGameId = t1.t_2.f(_cursor, "remoteGameId");
            final int _indexEditionType = t1.t_2.f(_cursor, "editionType");
            final int _indexLocalCoverPath = t1.t_2.f(_cursor, "localCoverPath");
            final int _indexCachedCoverUrl = t1.t_2.f(_cursor, "cachedCoverUrl");
            final int _indexPendingReview = t1.t_2.f(_cursor, "pendingReview");
            final int _indexSourceAccountNames = t1.t_2.f(_cursor, "sourceAccountNames");
            final int _indexTrophyProgress = t1.t_2.f(_cursor, "trophyProgress");
            final int _indexTrophiesEarned = t1.t_2.f(_cursor, "trophiesEarned");
            final int _indexTrophiesTotal = t1.t_2.f(_cursor, "trophiesTotal");
            final int _indexPlatinumTrophies = t1.t_2.f(_cursor, "platinumTrophies");
            final int _indexGoldTrophies = t1.t_2.f(_cursor, "goldTrophies");
            final int _indexSilverTrophies = t1.t_2.f(_cursor, "silverTrophies");
            final int _indexBronzeTrophies = t1.t_2.f(_cursor, "bronzeTrophies");
            final int _indexTrophyStatus = t1.t_2.f(_cursor, "trophyStatus");
            final int _indexUpdatedAt = t1.t_2.f(_cursor, "updatedAt");
            final int _indexDeletedAt = t1.t_2.f(_cursor, "deletedAt");
            final int _indexHiddenAt = t1.t_2.f(_cursor, "hiddenAt");
            final int _indexDeveloper = t1.t_2.f(_cursor, "developer");
            final int _indexSteamIconUrl = t1.t_2.f(_cursor, "steamIconUrl");
            final int _indexCategoriesJson = t1.t_2.f(_cursor, "categoriesJson");
            final int _indexPurchasesJson = t1.t_2.f(_cursor, "purchasesJson");
            final int _indexManualCompletionDate = t1.t_2.f(_cursor, "manualCompletionDate");
            final int _indexManualCompletionPlatform = t1.t_2.f(_cursor, "manualCompletionPlatform");
            final int _indexPublisher = t1.t_2.f(_cursor, "publisher");
            final int _indexManualCover = t1.t_2.f(_cursor, "manualCover");
            final int _indexHoursKnown = t1.t_2.f(_cursor, "hoursKnown");
            final int _indexHoursPartial = t1.t_2.f(_cursor, "hoursPartial");
            final int _indexMergedPrimaryJson = t1.t_2.f(_cursor, "mergedPrimaryJson");
            final int _indexSamePlatformEditsJson = t1.t_2.f(_cursor, "samePlatformEditsJson");
            final int _indexManualReleasePlatforms = t1.t_2.f(_cursor, "manualReleasePlatforms");
            final int _indexManualEditionType = t1.t_2.f(_cursor, "manualEditionType");
            final int _indexFieldRevisionsJson = t1.t_2.f(_cursor, "fieldRevisionsJson");
            final int _indexXboxNeedsConfirmation = t1.t_2.f(_cursor, "xboxNeedsConfirmation");
            final int _indexFinishedDate = t1.t_2.f(_cursor, "finishedDate");
            final int _indexManualFirstPlayedDate = t1.t_2.f(_cursor, "manualFirstPlayedDate");
            // Declared final and set on both sides of the moveToFirst() test before the finally
            // block runs.
            final GameRecord _tmpValue;
            // false for an empty cursor, which leads to the null result. With several rows, only
            // the first is mapped.
            if (_cursor.moveToFirst()) {
                final String _tmpId;
                _tmpId = _cursor.getString(_indexId);
                final String _tmpName;
                _tmpName = _cursor.getString(_indexName);
                final String _tmpCover;
                _tmpCover = _cursor.getString(_indexCover);
                final int _tmpCoverX;
                _tmpCoverX = _cursor.getInt(_indexCoverX);
                final int _tmpCoverY;
                _tmpCoverY = _cursor.getInt(_indexCoverY);
                final int _tmpCoverScale;
                _tmpCoverScale = _cursor.getInt(_indexCoverScale);
                final String _tmpReleaseDate;
                _tmpReleaseDate = _cursor.getString(_indexReleaseDate);
                final String _tmpReleasePlatforms;
                _tmpReleasePlatforms = _cursor.getString(_indexReleasePlatforms);
                final String _tmpCompletionPlatform;
                _tmpCompletionPlatform = _cursor.getString(_indexCompletionPlatform);
                final double _tmpHours;
                _tmpHours = _cursor.getDouble(_indexHours);
                final String _tmpCompletionDate;
                _tmpCompletionDate = _cursor.getString(_indexCompletionDate);
                final String _tmpFirstPlayedDate;
                _tmpFirstPlayedDate = _cursor.getString(_indexFirstPlayedDate);
                final String _tmpPlayStatuses;
                _tmpPlayStatuses = _cursor.getString(_indexPlayStatuses);
                final Set<String> _tmpPlayStatuses_1;
                _tmpPlayStatuses_1 = GameConverters.toStringSet(_tmpPlayStatuses);
                final Double _tmpManualHoursOffset;
                if (_cursor.isNull(_indexManualHoursOffset)) {
                    _tmpManualHoursOffset = null;
                } else {
                    _tmpManualHoursOffset = _cursor.getDouble(_indexManualHoursOffset);
                }
                final ArrayList<String> _tmpMergedRecordIds;
                final String _tmp;
                _tmp = _cursor.getString(_indexMergedRecordIds);
                _tmpMergedRecordIds = GameConverters.toStringList(_tmp);
                final double _tmpScore;
                _tmpScore = _cursor.getDouble(_indexScore);
                final boolean _tmpHasRating;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_indexHasRating);
                _tmpHasRating = _tmp_1 != 0;
                final String _tmpReview;
                _tmpReview = _cursor.getString(_indexReview);
                final String _tmpSourceId;
                _tmpSourceId = _cursor.getString(_indexSourceId);
                final String _tmpReviewFormatting;
                _tmpReviewFormatting = _cursor.getString(_indexReviewFormatting);
                final Platform _tmpProvider;
                final String _tmp_2;
                if (_cursor.isNull(_indexProvider)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_indexProvider);
                }
                _tmpProvider = GameConverters.toPlatform(_tmp_2);
                final String _tmpRemoteGameId;
                _tmpRemoteGameId = _cursor.getString(_indexRemoteGameId);
                final EditionType _tmpEditionType;
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_indexEditionType);
                _tmpEditionType = GameConverters.toEditionType(_tmp_3);
                final String _tmpLocalCoverPath;
                _tmpLocalCoverPath = _cursor.getString(_indexLocalCoverPath);
                final String _tmpCachedCoverUrl;
                _tmpCachedCoverUrl = _cursor.getString(_indexCachedCoverUrl);
                final boolean _tmpPendingReview;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_indexPendingReview);
                _tmpPendingReview = _tmp_4 != 0;
                final String _tmpSourceAccountNames;
                _tmpSourceAccountNames = _cursor.getString(_indexSourceAccountNames);
                final int _tmpTrophyProgress;
                _tmpTrophyProgress = _cursor.getInt(_indexTrophyProgress);
                final int _tmpTrophiesEarned;
                _tmpTrophiesEarned = _cursor.getInt(_indexTrophiesEarned);
                final int _tmpTrophiesTotal;
                _tmpTrophiesTotal = _cursor.getInt(_indexTrophiesTotal);
                final int _tmpPlatinumTrophies;
                _tmpPlatinumTrophies = _cursor.getInt(_indexPlatinumTrophies);
                final int _tmpGoldTrophies;
                _tmpGoldTrophies = _cursor.getInt(_indexGoldTrophies);
                final int _tmpSilverTrophies;
                _tmpSilverTrophies = _cursor.getInt(_indexSilverTrophies);
                final int _tmpBronzeTrophies;
                _tmpBronzeTrophies = _cursor.getInt(_indexBronzeTrophies);
                final String _tmpTrophyStatus;
                _tmpTrophyStatus = _cursor.getString(_indexTrophyStatus);
                final String _tmpUpdatedAt;
                _tmpUpdatedAt = _cursor.getString(_indexUpdatedAt);
                final String _tmpDeletedAt;
                if (_cursor.isNull(_indexDeletedAt)) {
                    _tmpDeletedAt = null;
                } else {
                    _tmpDeletedAt = _cursor.getString(_indexDeletedAt);
                }
                final String _tmpHiddenAt;
                if (_cursor.isNull(_indexHiddenAt)) {
                    _tmpHiddenAt = null;
                } else {
                    _tmpHiddenAt = _cursor.getString(_indexHiddenAt);
                }
                final String _tmpDeveloper;
                _tmpDeveloper = _cursor.getString(_indexDeveloper);
                final String _tmpSteamIconUrl;
                _tmpSteamIconUrl = _cursor.getString(_indexSteamIconUrl);
                final String _tmpCategoriesJson;
                _tmpCategoriesJson = _cursor.getString(_indexCategoriesJson);
                final String _tmpPurchasesJson;
                _tmpPurchasesJson = _cursor.getString(_indexPurchasesJson);
                final boolean _tmpManualCompletionDate;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_indexManualCompletionDate);
                _tmpManualCompletionDate = _tmp_5 != 0;
                final boolean _tmpManualCompletionPlatform;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_indexManualCompletionPlatform);
                _tmpManualCompletionPlatform = _tmp_6 != 0;
                final String _tmpPublisher;
                _tmpPublisher = _cursor.getString(_indexPublisher);
                final boolean _tmpManualCover;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_indexManualCover);
                _tmpManualCover = _tmp_7 != 0;
                final boolean _tmpHoursKnown;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_indexHoursKnown);
                _tmpHoursKnown = _tmp_8 != 0;
                final boolean _tmpHoursPartial;
                final int _tmp_9;
                _tmp_9 = _cursor.getInt(_indexHoursPartial);
                _tmpHoursPartial = _tmp_9 != 0;
                final String _tmpMergedPrimaryJson;
                _tmpMergedPrimaryJson = _cursor.getString(_indexMergedPrimaryJson);
                final String _tmpSamePlatformEditsJson;
                _tmpSamePlatformEditsJson = _cursor.getString(_indexSamePlatformEditsJson);
                final boolean _tmpManualReleasePlatforms;
                final int _tmp_10;
                _tmp_10 = _cursor.getInt(_indexManualReleasePlatforms);
                _tmpManualReleasePlatforms = _tmp_10 != 0;
                final boolean _tmpManualEditionType;
                final int _tmp_11;
                _tmp_11 = _cursor.getInt(_indexManualEditionType);
                _tmpManualEditionType = _tmp_11 != 0;
                final String _tmpFieldRevisionsJson;
                _tmpFieldRevisionsJson = _cursor.getString(_indexFieldRevisionsJson);
                final boolean _tmpXboxNeedsConfirmation;
                final int _tmp_12;
                _tmp_12 = _cursor.getInt(_indexXboxNeedsConfirmation);
                _tmpXboxNeedsConfirmation = _tmp_12 != 0;
                final String _tmpFinishedDate;
                _tmpFinishedDate = _cursor.getString(_indexFinishedDate);
                final boolean _tmpManualFirstPlayedDate;
                final int _tmp_13;
                _tmp_13 = _cursor.getInt(_indexManualFirstPlayedDate);
                _tmpManualFirstPlayedDate = _tmp_13 != 0;
                // Builds the single GameRecord with the same argument order as the list loaders.
                _tmpValue = new GameRecord(_tmpId,_tmpName,_tmpCover,_tmpCoverX,_tmpCoverY,_tmpCoverScale,_tmpReleaseDate,_tmpReleasePlatforms,_tmpCompletionPlatform,_tmpHours,_tmpCompletionDate,_tmpFirstPlayedDate,_tmpPlayStatuses_1,_tmpManualHoursOffset,_tmpMergedRecordIds,_tmpScore,_tmpHasRating,_tmpReview,_tmpSourceId,_tmpReviewFormatting,_tmpProvider,_tmpRemoteGameId,_tmpEditionType,_tmpLocalCoverPath,_tmpCachedCoverUrl,_tmpPendingReview,_tmpSourceAccountNames,_tmpTrophyProgress,_tmpTrophiesEarned,_tmpTrophiesTotal,_tmpPlatinumTrophies,_tmpGoldTrophies,_tmpSilverTrophies,_tmpBronzeTrophies,_tmpTrophyStatus,_tmpUpdatedAt,_tmpDeletedAt,_tmpHiddenAt,_tmpDeveloper,_tmpSteamIconUrl,_tmpCategoriesJson,_tmpPurchasesJson,_tmpManualCompletionDate,_tmpManualCompletionPlatform,_tmpPublisher,_tmpManualCover,_tmpHoursKnown,_tmpHoursPartial,_tmpMergedPrimaryJson,_tmpSamePlatformEditsJson,_tmpManualReleasePlatforms,_tmpManualEditionType,_tmpFieldRevisionsJson,_tmpXboxNeedsConfirmation,_tmpFinishedDate,_tmpManualFirstPlayedDate);
            } else {
                // No row gives null rather than an empty list.
                _tmpValue = null;
            }
            _result = _tmpValue;
        } finally {
            _cursor.close();
            // Closes the cursor, then calls statement.g(), for id 18.
            statement.g();
        }
        return _result;
    }

    /**
     * Used for queryId 19. Maps GameSource rows exactly as ids 5 to 10 do, including the provider
     * check, but its finally block only closes the cursor; statement.g() for this id runs from
     * finalize().
     */
    private Object loadAccountGamesNoStatement() {
        final Object _result;
        final Cursor _cursor = t1.z_2.e(dao.database, statement);
        try {
            final int _indexId = t1.t_2.f(_cursor, "id");
            final int _indexGameId = t1.t_2.f(_cursor, "gameId");
            final int _indexProvider = t1.t_2.f(_cursor, "provider");
            final int _indexAccountId = t1.t_2.f(_cursor, "accountId");
            final int _indexAccountLabel = t1.t_2.f(_cursor, "accountLabel");
            final int _indexRemoteGameId = t1.t_2.f(_cursor, "remoteGameId");
            final int _indexRawName = t1.t_2.f(_cursor, "rawName");
            final int _indexPlatform = t1.t_2.f(_cursor, "platform");
            final int _indexHours = t1.t_2.f(_cursor, "hours");
            final int _indexPeakHours = t1.t_2.f(_cursor, "peakHours");
            final int _indexFirstPlayedDate = t1.t_2.f(_cursor, "firstPlayedDate");
            final int _indexLastPlayedDate = t1.t_2.f(_cursor, "lastPlayedDate");
            final int _indexTrophyId = t1.t_2.f(_cursor, "trophyId");
            final int _indexTrophyStatus = t1.t_2.f(_cursor, "trophyStatus");
            final int _indexTrophyProgress = t1.t_2.f(_cursor, "trophyProgress");
            final int _indexTrophiesEarned = t1.t_2.f(_cursor, "trophiesEarned");
            final int _indexTrophiesTotal = t1.t_2.f(_cursor, "trophiesTotal");
            final int _indexPlatinumTrophies = t1.t_2.f(_cursor, "platinumTrophies");
            final int _indexGoldTrophies = t1.t_2.f(_cursor, "goldTrophies");
            final int _indexSilverTrophies = t1.t_2.f(_cursor, "silverTrophies");
            final int _indexBronzeTrophies = t1.t_2.f(_cursor, "bronzeTrophies");
            final int _indexUpdatedAt = t1.t_2.f(_cursor, "updatedAt");
            final int _indexXbox = t1.t_2.f(_cursor, "xbox");
            final int _indexOriginGameId = t1.t_2.f(_cursor, "originGameId");
            final int _indexEditionType = t1.t_2.f(_cursor, "editionType");
            final int _indexHoursKnown = t1.t_2.f(_cursor, "hoursKnown");
            // Presized from getCount(); an empty cursor yields an empty list.
            final List<GameSource> _tmpList = new ArrayList<GameSource>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _tmpId;
                _tmpId = _cursor.getString(_indexId);
                final String _tmpGameId;
                _tmpGameId = _cursor.getString(_indexGameId);
                final Platform _tmpProvider;
                final String _tmp;
                if (_cursor.isNull(_indexProvider)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_indexProvider);
                }
                _tmpProvider = GameConverters.toPlatform(_tmp);
                // As in every GameSource mapping here, a null Platform stops the load with
                // IllegalStateException.
                if (_tmpProvider == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.calvolin.gamenotes.data.AccountProvider', but it was NULL.");
                }
                final String _tmpAccountId;
                _tmpAccountId = _cursor.getString(_indexAccountId);
                final String _tmpAccountLabel;
                _tmpAccountLabel = _cursor.getString(_indexAccountLabel);
                final String _tmpRemoteGameId;
                _tmpRemoteGameId = _cursor.getString(_indexRemoteGameId);
                final String _tmpRawName;
                _tmpRawName = _cursor.getString(_indexRawName);
                final String _tmpPlatform;
                _tmpPlatform = _cursor.getString(_indexPlatform);
                final double _tmpHours;
                _tmpHours = _cursor.getDouble(_indexHours);
                final Double _tmpPeakHours;
                if (_cursor.isNull(_indexPeakHours)) {
                    _tmpPeakHours = null;
                } else {
                    _tmpPeakHours = _cursor.getDouble(_indexPeakHours);
                }
                final String _tmpFirstPlayedDate;
                _tmpFirstPlayedDate = _cursor.getString(_indexFirstPlayedDate);
                final String _tmpLastPlayedDate;
                _tmpLastPlayedDate = _cursor.getString(_indexLastPlayedDate);
                final String _tmpTrophyId;
                _tmpTrophyId = _cursor.getString(_indexTrophyId);
                final String _tmpTrophyStatus;
                _tmpTrophyStatus = _cursor.getString(_indexTrophyStatus);
                final int _tmpTrophyProgress;
                _tmpTrophyProgress = _cursor.getInt(_indexTrophyProgress);
                final int _tmpTrophiesEarned;
                _tmpTrophiesEarned = _cursor.getInt(_indexTrophiesEarned);
                final int _tmpTrophiesTotal;
                _tmpTrophiesTotal = _cursor.getInt(_indexTrophiesTotal);
                final int _tmpPlatinumTrophies;
                _tmpPlatinumTrophies = _cursor.getInt(_indexPlatinumTrophies);
                final int _tmpGoldTrophies;
                _tmpGoldTrophies = _cursor.getInt(_indexGoldTrophies);
                final int _tmpSilverTrophies;
                _tmpSilverTrophies = _cursor.getInt(_indexSilverTrophies);
                final int _tmpBronzeTrophies;
                _tmpBronzeTrophies = _cursor.getInt(_indexBronzeTrophies);
                final String _tmpUpdatedAt;
                _tmpUpdatedAt = _cursor.getString(_indexUpdatedAt);
                final XboxSourceData _tmpXbox;
                final String _tmp_1;
                if (_cursor.isNull(_indexXbox)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_indexXbox);
                }
                _tmpXbox = dao.converters.toXboxSourceData(_tmp_1);
                final String _tmpOriginGameId;
                if (_cursor.isNull(_indexOriginGameId)) {
                    _tmpOriginGameId = null;
                } else {
                    _tmpOriginGameId = _cursor.getString(_indexOriginGameId);
                }
                final EditionType _tmpEditionType;
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_indexEditionType);
                _tmpEditionType = GameConverters.toEditionType(_tmp_2);
                final boolean _tmpHoursKnown;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_indexHoursKnown);
                _tmpHoursKnown = _tmp_3 != 0;
                // The same 26-argument positional GameSource construction as the other loaders.
                final GameSource _item = new GameSource(_tmpId,_tmpGameId,_tmpProvider,_tmpAccountId,_tmpAccountLabel,_tmpRemoteGameId,_tmpRawName,_tmpPlatform,_tmpHours,_tmpPeakHours,_tmpFirstPlayedDate,_tmpLastPlayedDate,_tmpTrophyId,_tmpTrophyStatus,_tmpTrophyProgress,_tmpTrophiesEarned,_tmpTrophiesTotal,_tmpPlatinumTrophies,_tmpGoldTrophies,_tmpSilverTrophies,_tmpBronzeTrophies,_tmpUpdatedAt,_tmpXbox,_tmpOriginGameId,_tmpEditionType,_tmpHoursKnown);
                _tmpList.add(_item);
            }
            _result = _tmpList;
        } finally {
            // Only the cursor is closed here; finalize() covers statement.g() for queryId 19.
            _cursor.close();
        }
        return _result;
    }
}
