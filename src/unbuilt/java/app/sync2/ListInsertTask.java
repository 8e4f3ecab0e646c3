/*
 * Writes an ArrayList of items through one of two GameDao adapters: operation 0 uses
 * gameSourceUpsertAdapter and every other value uses deletedSourceUpsertAdapter. Both branches
 * call database.c() first, reach database.q() only if the adapter's l() returns normally, and call
 * database.k() in a finally on either path.
 */
package app.sync2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ListInsertTask implements Callable {
    public final int operation;
    public final GameDao holder;
    public final ArrayList items;

    public ListInsertTask(GameDao holder, ArrayList items, int operation) {
        this.operation = operation;
        this.holder = holder;
        this.items = items;
    }

    // Runs the list through the adapter chosen by operation inside one transaction.
    @Override
    public final Object call() {
        switch (this.operation) {
            case 0: {
                GameDao dao = this.holder;
                t1.v_2 database = dao.database;

                database.c();
                try {
                    dao.gameSourceUpsertAdapter.l(this.items);
                    // Skipped when l() throws; the exception then leaves call() after k() has run.
                    database.q();
                    return I2.A_2.a;
                } finally {
                    database.k();
                }
            }
            default: {
                GameDao dao = this.holder;
                t1.v_2 database = dao.database;

                database.c();
                try {
                    dao.deletedSourceUpsertAdapter.l(this.items);
                    database.q();
                    return I2.A_2.a;
                } finally {
                    database.k();
                }
            }
        }
    }
}
