/*
 * Keeps per-work timer entries and start times in two maps keyed by WorkGenerationalId, with one
 * lock object guarding both. Stopping a timer removes its start time only when a timer entry was
 * present, so both maps change together.
 */
package app.work;

import app.common.TimerScheduler;

import app.util.WorkLogger;

import app.workspec.WorkGenerationalId;

import java.util.HashMap;

public final class WorkTimers {
    public static final String TAG;
    public final TimerScheduler scheduler;
    public final HashMap startTimes;
    public final Object lock;
    public final HashMap timers;

    static {
        TAG = WorkLogger.tagWithPrefix("WorkTimer");
    }

    public WorkTimers(final TimerScheduler scheduler) {
        this.scheduler = scheduler;
        this.startTimes = new HashMap<>();
        this.timers = new HashMap<>();
        this.lock = new Object();
    }

    public final void stopTimer(final WorkGenerationalId id) {
        synchronized (this.lock) {
            // An id with no timer is a no-op and logs nothing.
            if (this.timers.remove(id) != null) {
                WorkLogger.get().debug(WorkTimers.TAG, "Stopping timer for " + id);
                this.startTimes.remove(id);
            }
        }
    }
}
