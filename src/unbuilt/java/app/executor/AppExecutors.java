/*
 * Keeps one lazily created, process-wide AppExecutors whose ThreadPools owns the shared worker
 * pool. The static backgroundExecutor runs in mode 0, so it reaches that pool through getInstance.
 */
package app.executor;

import app.deals.util.GameRecordUiKt;

public final class AppExecutors extends GameRecordUiKt {
    public static volatile AppExecutors instance;
    public final ThreadPools pools;
    public static final SwitchingExecutor backgroundExecutor = new SwitchingExecutor(0);

    public AppExecutors() {
        this.pools = new ThreadPools();
    }

    public static AppExecutors getInstance() {
        if (instance != null) {
            return instance;
        }
        // The second null check under the class lock stops two racing threads from both creating
        // an instance. The volatile field makes the finished object visible to readers that return
        // early without taking the lock.
        synchronized (AppExecutors.class) {
            if (instance == null) {
                instance = new AppExecutors();
            }
        }
        return instance;
    }
}
