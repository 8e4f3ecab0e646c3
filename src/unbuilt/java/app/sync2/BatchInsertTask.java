/*
 * Applies a list of items to a GameDao in one call: operation 0 hands it to gameUpdateAdapter, 1
 * to gameDeleteAdapter, and any other value to gameSourceInsertAdapter. Each branch calls
 * database.c() first and database.k() in a finally. database.q() is reached only when the
 * adapter's l() returns without throwing.
 */
package app.sync2;

import java.util.List;
import java.util.concurrent.Callable;

public final class BatchInsertTask implements Callable {
    public final int operation;
    public final GameDao holder;
    public final List items;

    public BatchInsertTask(GameDao holder, List items, int operation) {
        this.operation = operation;
        this.holder = holder;
        this.items = items;
    }

    // Runs the batch through the adapter chosen by operation inside one transaction.
    @Override
    public final Object call() {
        // Any operation other than 0 or 1, including negative values, falls to the
        // gameSourceInsertAdapter branch.
        switch (this.operation) {
            case 0: {
                GameDao dao = this.holder;
                t1.v_2 database = dao.database;

                database.c();
                try {
                    dao.gameUpdateAdapter.l(this.items);
                    // Placed after l() so that an exception from the adapter skips q(), while the
                    // finally still runs k().
                    database.q();
                    return I2.A_2.a;
                } finally {
                    database.k();
                }
            }
            case 1: {
                GameDao dao = this.holder;
                t1.v_2 database = dao.database;

                database.c();
                try {
                    dao.gameDeleteAdapter.l(this.items);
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
                    dao.gameSourceInsertAdapter.l(this.items);
                    database.q();
                    return I2.A_2.a;
                } finally {
                    database.k();
                }
            }
        }
    }
}
