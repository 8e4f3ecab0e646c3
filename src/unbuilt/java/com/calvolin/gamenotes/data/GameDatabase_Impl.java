/*
 * Concrete database built on GameDatabase. e builds a q_2 from six table names and two empty maps.
 * f wraps the configuration's context and name in an open helper that carries two schema hashes,
 * then asks the configuration's factory for the helper. g and i return empty collections, and j
 * maps GameDao to an empty list. gameDao creates one GameDao for each database object and reuses
 * it.
 */
package com.calvolin.gamenotes.data;

import android.content.Context;

import app.common.GameDatabaseOpenDelegate;
import app.sync2.GameDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import t1.A_2;
import t1.i_2;
import t1.q_2;

import y1.a_2;
import y1.c_2;

public final class GameDatabase_Impl extends GameDatabase {
    public volatile GameDao gameDao;

    @Override
    public q_2 e() {
        HashMap hashMap = new HashMap(0);

        return new q_2(this, hashMap, new HashMap(0), "games", "game_sources", "nintendo_daily_play", "deleted_sources", "reviewed_synced_games", "local_documents");
    }

    @Override
    public c_2 f(i_2 configuration) {
        // Schema identity hashes checked when the database is opened
        A_2 openHelperCallback = new A_2(configuration, new GameDatabaseOpenDelegate(this), "cf2a7d1e006520c507ec20c5cbc766ab", "1fb901bea2be141258c4d024b8a396df");
        Context context = configuration.a;
        a_2 helperConfiguration = new a_2(context, configuration.b, openHelperCallback, false, false);
        return configuration.c.d(helperConfiguration);
    }

    @Override
    public List g(LinkedHashMap linkedHashMap) {
        return new ArrayList();
    }

    @Override
    public Set i() {
        return new HashSet();
    }

    @Override
    public Map j() {
        HashMap hashMap = new HashMap();
        hashMap.put(GameDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public GameDao gameDao() {
        // The unlocked read of the volatile field skips locking once a DAO exists. The second
        // check inside the lock stops two threads that both saw null from each building its own
        // GameDao.
        if (gameDao != null) {
            return gameDao;
        }
        GameDao dao;
        synchronized (this) {
            if (gameDao == null) {
                gameDao = new GameDao(this);
            }
            dao = gameDao;
        }
        return dao;
    }
}
