/*
 * Runs one single-argument statement on a GameDao's database, picking the statement holder by
 * operation: 0 uses sourceUpdateAdapter, 1 sourceDeleteAdapter, 2 sourceRemoveAdapter, anything
 * else gameUpdateStatement. Each branch takes a statement from the holder with a() and binds value
 * at position 1. It then calls statement.c() between database.c() and database.k(). Once binding
 * has succeeded, the outer finally hands the statement back through i(), whether execution
 * succeeds or throws.
 */
package app.sync2;

import java.util.concurrent.Callable;

public final class BindAndExecuteTask implements Callable {
    public final int operation;
    public final GameDao holder;
    public final String value;

    public BindAndExecuteTask(GameDao holder, String value, int operation) {
        this.operation = operation;
        this.holder = holder;
        this.value = value;
    }

    // Binds value to the chosen shared statement and executes it inside a transaction.
    @Override
    public final Object call() {
        // Values above 2 and negative values all take the gameUpdateStatement branch.
        switch (this.operation) {
            case 0: {
                GameDao dao = this.holder;
                A2.e_2 statementPool = dao.sourceUpdateAdapter;
                t1.v_2 database = dao.database;
                z1.i_2 statement = statementPool.a();
                statement.v(this.value, 1);
                try {
                    database.c();
                    try {
                        statement.c();
                        // database.q() runs only after statement.c() returns normally; an
                        // exception from c() goes straight to k() and then to the release in the
                        // outer finally.
                        database.q();
                        return I2.A_2.a;
                    } finally {
                        database.k();
                    }
                } finally {
                    // The release sits in the outer finally, so it runs after database.k(): the
                    // statement goes back to its holder only once the inner block has closed.
                    statementPool.i(statement);
                }
            }
            case 1: {
                GameDao dao = this.holder;
                A2.e_2 statementPool = dao.sourceDeleteAdapter;
                t1.v_2 database = dao.database;
                z1.i_2 statement = statementPool.a();
                statement.v(this.value, 1);
                try {
                    database.c();
                    try {
                        statement.c();
                        database.q();
                        return I2.A_2.a;
                    } finally {
                        database.k();
                    }
                } finally {
                    statementPool.i(statement);
                }
            }
            case 2: {
                GameDao dao = this.holder;
                A2.e_2 statementPool = dao.sourceRemoveAdapter;
                t1.v_2 database = dao.database;
                z1.i_2 statement = statementPool.a();
                statement.v(this.value, 1);
                try {
                    database.c();
                    try {
                        statement.c();
                        database.q();
                        return I2.A_2.a;
                    } finally {
                        database.k();
                    }
                } finally {
                    statementPool.i(statement);
                }
            }
            default: {
                GameDao dao = this.holder;
                A2.e_2 statementPool = dao.gameUpdateStatement;
                t1.v_2 database = dao.database;
                z1.i_2 statement = statementPool.a();
                statement.v(this.value, 1);
                try {
                    database.c();
                    try {
                        statement.c();
                        database.q();
                        return I2.A_2.a;
                    } finally {
                        database.k();
                    }
                } finally {
                    statementPool.i(statement);
                }
            }
        }
    }
}
