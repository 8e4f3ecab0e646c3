/*
 * Runs one SQL statement over a list of ids against the GameDao's database. Mode 0 deletes one
 * account's daily play rows for the listed dates; any other mode clears pendingReview and sets
 * updatedAt on the listed games. In both modes the first value is bound at index 1 and the ids at
 * 2 onward. The statement runs between the database's c and q calls, with k in a finally block.
 */
package app.sync2;

import java.util.List;
import java.util.concurrent.Callable;

public final class SqlBatchTask implements Callable {
    // 0 deletes daily play rows; any other value clears pending reviews.
    public final int mode;
    public final GameDao database;
    public final List<String> ids;
    // Bound to the first placeholder: the account id when deleting, the update time when clearing reviews.
    public final String accountId;

    public SqlBatchTask(GameDao database, List<String> ids, String accountId, int mode) {
        this.mode = mode;
        this.database = database;
        this.ids = ids;
        this.accountId = accountId;
    }

    @Override
    public final Object call() {
        switch (this.mode) {
            case 0: {
                StringBuilder sb = new StringBuilder();
                sb.append("DELETE FROM nintendo_daily_play WHERE accountId = ? AND date IN (");
                t3.b_2.a(this.ids.size(), sb);
                sb.append(")");
                String sql = sb.toString();
                z1.i_2 statement = this.database.database.d(sql);
                statement.v(this.accountId, 1);
                // Ids start at index 2 because index 1 holds accountId; for example, ids [a, b]
                // bind to 2 and 3.
                int i = 2;
                for (String id : this.ids) {
                    statement.v(id, i);
                    i++;
                }
                t1.v_2 db = this.database.database;
                db.c();
                try {
                    statement.c();
                    db.q();
                    return I2.A_2.a;
                } finally {
                    // k sits in finally, so it follows c even when the statement throws; in that
                    // case q is never reached.
                    db.k();
                }
            }
            default: {
                StringBuilder sb = new StringBuilder();
                sb.append("UPDATE games SET pendingReview = 0, updatedAt = ? WHERE id IN (");
                t3.b_2.a(this.ids.size(), sb);
                // Only games that are not deleted and still pending review are updated; listed ids
                // that fail either condition are left unchanged.
                sb.append(") AND deletedAt IS NULL AND pendingReview = 1");
                String sql = sb.toString();
                z1.i_2 statement = this.database.database.d(sql);
                statement.v(this.accountId, 1);
                int i = 2;
                for (String id : this.ids) {
                    statement.v(id, i);
                    i++;
                }
                t1.v_2 db = this.database.database;
                db.c();
                try {
                    statement.c();
                    db.q();
                    return I2.A_2.a;
                } finally {
                    // Same c, q and k sequence as the delete branch, so both modes return I2.A_2.a
                    // only after q has run.
                    db.k();
                }
            }
        }
    }
}
