/*
 * Rebuilds the archive widgets' snapshot from the database and redraws them, either as background
 * work or through a direct call to refresh. The snapshot must be saved before LansaVel.updateAll
 * runs, and both schedulers do nothing until at least one archive widget is placed.
 */
package com.calvolin.gamenotes.lansavel

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.calvolin.gamenotes.data.GameDatabase
import java.util.concurrent.TimeUnit

class LansaVelRefreshWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    /**
     * An exception from refresh propagates out of doWork instead of becoming a retry result.
     */
    override suspend fun doWork(): Result {
        refresh(applicationContext)
        return Result.success()
    }

    companion object {
        suspend fun refresh(context: Context) {
            val dao = GameDatabase.get(context).games()
            val sources = dao.allSources()
            val daily = dao.allDailyPlay()
            // Records are read including deleted ones, and all three lists go into the snapshot
            // builder together.
            val records = dao.allIncludingDeleted()
            // Accounts are merged when the setting has never been written.
            val merge = context.getSharedPreferences("settings", Context.MODE_PRIVATE)
                .getBoolean("samePlatformMultiAccountMerge", true)
            val snapshot = buildLansaVelSnapshot(records, sources, daily, mergeSamePlatform = merge)
            // A failed save throws before the widgets are told to update, so they keep showing the
            // previous snapshot.
            if (!LansaVelSnapshotStore(context).write(snapshot)) {
                throw IllegalStateException("无法保存小组件公开快照")
            }
            LansaVel.updateAll(context)
        }

        fun scheduleNow(context: Context) {
            // With no archive widgets placed, nothing is scheduled.
            if (LansaVel.widgetIds(context).isEmpty()) return
            // REPLACE drops any pending or running refresh, so only the newest request runs
            // against current data.
            WorkManager.getInstance(context).enqueueUniqueWork(
                "archive-widget-refresh",
                ExistingWorkPolicy.REPLACE,
                OneTimeWorkRequestBuilder<LansaVelRefreshWorker>().build(),
            )
        }

        fun schedulePeriodic(context: Context) {
            if (LansaVel.widgetIds(context).isEmpty()) return
            // KEEP leaves an existing periodic schedule alone, so repeated calls do not restart
            // the six-hour period.
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                "archive-widget-periodic",
                ExistingPeriodicWorkPolicy.KEEP,
                PeriodicWorkRequestBuilder<LansaVelRefreshWorker>(6, TimeUnit.HOURS).build(),
            )
        }
    }
}
