/*
 * Declares the abstract database type with fourteen DatabaseMigration steps, a DatabaseCompanion
 * built with 11, a shared instance slot and the gameDao accessor that GameDatabase_Impl supplies.
 * The first two arguments of each migration link versions without a gap from 1 up to 15. The third
 * argument is different for each step and runs from 0 to 13.
 */
package com.calvolin.gamenotes.data;

import app.data.DatabaseCompanion;
import app.sync2.DatabaseMigration;
import app.sync2.GameDao;

import t1.v_2;

public abstract class GameDatabase extends v_2 {
    public static final DatabaseMigration migration14To15 = new DatabaseMigration(14, 15, 4);
    public static final DatabaseMigration migration13To14 = new DatabaseMigration(13, 14, 3);

    public static final DatabaseCompanion schemaVersion = new DatabaseCompanion(11);
    public static final DatabaseMigration migration12To13 = new DatabaseMigration(12, 13, 2);
    public static final DatabaseMigration migration11To12 = new DatabaseMigration(11, 12, 1);
    public static final DatabaseMigration migration10To11 = new DatabaseMigration(10, 11, 0);
    public static final DatabaseMigration migration9To10 = new DatabaseMigration(9, 10, 13);
    public static final DatabaseMigration migration8To9 = new DatabaseMigration(8, 9, 12);
    public static final DatabaseMigration migration7To8 = new DatabaseMigration(7, 8, 11);
    public static final DatabaseMigration migration6To7 = new DatabaseMigration(6, 7, 10);
    public static final DatabaseMigration migration5To6 = new DatabaseMigration(5, 6, 9);
    public static final DatabaseMigration migration4To5 = new DatabaseMigration(4, 5, 8);
    public static final DatabaseMigration migration3To4 = new DatabaseMigration(3, 4, 7);
    public static final DatabaseMigration migration2To3 = new DatabaseMigration(2, 3, 6);
    public static final DatabaseMigration migration1To2 = new DatabaseMigration(1, 2, 5);

    /**
     * Volatile, so a GameDatabase stored here by one thread is seen by other threads that read the
     * field.
     */
    public static volatile GameDatabase instance;

    public abstract GameDao gameDao();
}
