/*
 * Reads and writes the games, game_sources, deleted_sources, nintendo_daily_play and
 * reviewed_synced_games tables through one object bound to a GameDatabase_Impl. Each read builds
 * its SQL text and fills its placeholders. It then passes the statement to g_2.I, together with a
 * GameQueryCallable tagged by a number, a new CancellationSignal and the caller's continuation,
 * and returns whatever g_2.I returns. Each write builds no statement here; it wraps its argument
 * and this DAO in a task object and passes that to g_2.J. Apart from the adapters created once in
 * the constructor, nothing is kept between calls, so the methods can be called in any order.
 */
package app.sync2;

import android.os.CancellationSignal;

import app.archive.DeletionAdapter;
import app.archive.GameCallable;
import app.archive.InsertionAdapter;
import app.input.GameConverters;
import com.calvolin.gamenotes.data.GameDatabase_Impl;

import java.util.List;

import M2.d_2;
import O2.c_2;
import O2.i_2;
import t1.B_2;
import t1.g_2;

public final class GameDao {

    public final GameConverters transactionGuard = new GameConverters(29, false);

    public final GameDatabase_Impl database;
    public final InsertionAdapter gameInsertAdapter;
    public final InsertionAdapter gameUpdateAdapter;
    public final InsertionAdapter gameDeleteAdapter;
    public final GameInsertionAdapter gameSourceUpsertAdapter;
    public final InsertionAdapter gameSourceInsertAdapter;
    public final GameInsertionAdapter deletedSourceUpsertAdapter;
    public final DeletionAdapter sourceUpdateAdapter;
    public final DeletionAdapter sourceDeleteAdapter;
    public final DeletionAdapter sourceRemoveAdapter;
    public final DeletionAdapter gameDeleteStatement;
    public final DeletionAdapter gameUpdateStatement;
    public final DeletionAdapter sourceDeleteStatement;

    /**
     * Every adapter is created once here against the same database. The InsertionAdapter and
     * DeletionAdapter instances differ only by the number passed, while the two
     * GameInsertionAdapter instances also receive this DAO, with 0 and 1 setting them apart.
     */
    public GameDao(GameDatabase_Impl database) {
        this.database = database;
        this.gameInsertAdapter = new InsertionAdapter(database, 7);
        this.gameUpdateAdapter = new InsertionAdapter(database, 8);
        this.gameDeleteAdapter = new InsertionAdapter(database, 9);
        this.gameSourceUpsertAdapter = new GameInsertionAdapter(this, database, 0);
        this.gameSourceInsertAdapter = new InsertionAdapter(database, 10);
        this.deletedSourceUpsertAdapter = new GameInsertionAdapter(this, database, 1);
        this.sourceUpdateAdapter = new DeletionAdapter(database, 24);
        this.sourceDeleteAdapter = new DeletionAdapter(database, 25);
        this.sourceRemoveAdapter = new DeletionAdapter(database, 26);
        this.gameDeleteStatement = new DeletionAdapter(database, 21);
        this.gameUpdateStatement = new DeletionAdapter(database, 22);
        this.sourceDeleteStatement = new DeletionAdapter(database, 23);
    }

    public final Object getActiveGames(c_2 continuation) {
        // Only rows whose deletedAt is NULL are returned, whereas getAllGames below has no filter
        // and also returns soft-deleted games.
        B_2 statement = B_2.c("SELECT * FROM games WHERE deletedAt IS NULL", 0);
        // A new CancellationSignal is created on every call, so no two reads share one.
        return g_2.I(database, new CancellationSignal(), new GameQueryCallable(this, statement, 13), continuation);
    }

    public final Object getNintendoDailyPlays(c_2 continuation) {
        B_2 statement = B_2.c("SELECT * FROM nintendo_daily_play", 0);
        return g_2.I(database, new CancellationSignal(), new GameQueryCallable(this, statement, 11), continuation);
    }

    public final Object getDeletedSources(i_2 continuation) {
        B_2 statement = B_2.c("SELECT * FROM deleted_sources", 0);
        return g_2.I(database, new CancellationSignal(), new GameQueryCallable(this, statement, 4), continuation);
    }

    public final Object getAllGames(c_2 continuation) {
        B_2 statement = B_2.c("SELECT * FROM games", 0);
        return g_2.I(database, new CancellationSignal(), new GameQueryCallable(this, statement, 17), continuation);
    }

    public final Object getAllGameSources(d_2 continuation) {
        B_2 statement = B_2.c("SELECT * FROM game_sources", 0);
        return g_2.I(database, new CancellationSignal(), new GameQueryCallable(this, statement, 5), continuation);
    }

    public final Object deleteSourcesByKey(String key, ExportLambda continuation) {
        // The key is not put into a statement here; BindAndExecuteTask receives it along with
        // selector 2 and this DAO, and that task goes to g_2.J rather than g_2.I.
        return g_2.J(database, new BindAndExecuteTask(this, key, 2), continuation);
    }

    public final Object getDeletedSourcesByPrefix(String prefix, ExportLambda continuation) {
        // The prefix fills both placeholders: the first sets how many leading characters of key
        // are cut off, the second is compared with them. For example, prefix "ab" matches key
        // "abc", because substr("abc", 1, 2) is "ab", but it does not match "xab".
        B_2 statement = B_2.c("SELECT * FROM deleted_sources WHERE substr(`key`, 1, length(?)) = ?", 2);
        statement.v(prefix, 1);
        statement.v(prefix, 2);
        return g_2.I(database, new CancellationSignal(), new GameQueryCallable(this, statement, 3), continuation);
    }

    public final Object getGameById(String id, d_2 continuation) {
        // LIMIT 1 means at most one row comes back even if several rows share the id.
        B_2 statement = B_2.c("SELECT * FROM games WHERE id = ? LIMIT 1", 1);
        statement.v(id, 1);
        return g_2.I(database, new CancellationSignal(), new GameQueryCallable(this, statement, 18), continuation);
    }

    public final Object deleteSourcesOf(String gameId, ExportLambda continuation) {
        // This uses the same task type as deleteSourcesByKey; only the selector differs, 0 here
        // against 2 there.
        return g_2.J(database, new BindAndExecuteTask(this, gameId, 0), continuation);
    }

    public final Object getReviewedSyncedGames(c_2 continuation) {
        B_2 statement = B_2.c("SELECT * FROM reviewed_synced_games", 0);
        return g_2.I(database, new CancellationSignal(), new GameQueryCallable(this, statement, 1), continuation);
    }

    public final Object getGameSourcesByProvider(Platform provider, String accountId, c_2 continuation) {
        B_2 statement = B_2.c("SELECT * FROM game_sources WHERE provider = ? AND accountId = ?", 2);
        transactionGuard.getClass();
        // provider is dereferenced before the null check, so a null provider throws
        // NullPointerException here, and the u(1) branch can only be reached if name() returns
        // null.
        String name = provider.name();
        if (name == null) {
            statement.u(1);
        } else {
            statement.v(name, 1);
        }
        statement.v(accountId, 2);
        return g_2.I(database, new CancellationSignal(), new GameQueryCallable(this, statement, 6), continuation);
    }

    public final Object getGameSourcesByGame(String gameId, i_2 continuation) {
        B_2 statement = B_2.c("SELECT * FROM game_sources WHERE gameId = ?", 1);
        statement.v(gameId, 1);
        return g_2.I(database, new CancellationSignal(), new GameQueryCallable(this, statement, 20), continuation);
    }

    public final Object getGameSourceByRemoteId(Platform provider, String accountId, String remoteGameId, ExportLambda continuation) {
        B_2 statement = B_2.c("SELECT * FROM game_sources WHERE provider = ? AND accountId = ? AND remoteGameId = ?", 3);
        transactionGuard.getClass();
        // Unlike getGameSourcesByProvider, a null provider is accepted here and sends the first
        // placeholder down the u(1) branch instead of a name.
        String name = provider != null ? provider.name() : null;
        if (name == null) {
            statement.u(1);
        } else {
            statement.v(name, 1);
        }
        statement.v(accountId, 2);
        statement.v(remoteGameId, 3);
        return g_2.I(database, new CancellationSignal(), new GameQueryCallable(this, statement, 10), continuation);
    }

    public final Object getGameSourcesByRemoteIds(String accountId, List remoteGameIds, i_2 continuation) {
        SpendingProjectionCompanion companion = Platform.Companion;
        StringBuilder sqlBuilder = new StringBuilder();
        // The IN list is built on every call, so the placeholder total is the id count plus two.
        // For example, three remote ids give a statement of size 5, with the ids at positions 3, 4
        // and 5.
        sqlBuilder.append("SELECT * FROM game_sources WHERE provider = ? AND accountId = ? AND remoteGameId IN (");
        int placeholderCount = remoteGameIds.size();
        t3.b_2.a(placeholderCount, sqlBuilder);
        sqlBuilder.append(")");
        String sql = sqlBuilder.toString();
        B_2 statement = B_2.c(sql, placeholderCount + 2);
        transactionGuard.getClass();
        // The provider placeholder is always the text "XBOX", whatever the caller holds, so this
        // query only ever looks at rows stored under that provider name.
        statement.v("XBOX", 1);
        statement.v(accountId, 2);
        int bindIndex = 3;
        // The ids are given in list order, starting right after the two fixed placeholders.
        for (String id : (List<String>) remoteGameIds) {
            statement.v(id, bindIndex);
            bindIndex++;
        }
        return g_2.I(database, new CancellationSignal(), new GameQueryCallable(this, statement, 9), continuation);
    }

    public final Object upsertGame(GameRecord record, d_2 continuation) {
        // Both upserts go through GameCallable with this DAO, distinguished by 2 for a game record
        // and 3 for a source.
        return g_2.J(database, new GameCallable(2, this, record), continuation);
    }

    public final Object upsertSource(GameSource entity, i_2 continuation) {
        return g_2.J(database, new GameCallable(3, this, entity), continuation);
    }
}
