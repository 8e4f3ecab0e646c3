/*
 * Redraws the countdown widgets once a day so their day counts follow the date: schedule queues a
 * daily periodic job whose first run waits for the next local midnight, and doWork just redraws
 * and reports success.
 */
package com.calvolin.gamenotes.countdown

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import java.time.Duration
import java.time.LocalDateTime
import java.util.concurrent.TimeUnit

/**
 * Redraws every countdown widget after midnight, so the day counts follow the date.
 */
class CountdownMidnightWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        CountdownWidget.updateAll(applicationContext)
        return Result.success()
    }

    companion object {
        fun schedule(context: Context) {
            val now = LocalDateTime.now()
            // At 22:30 the first delay is 1.5 hours (5,400,000 ms); later runs follow the one-day
            // period.
            val request = PeriodicWorkRequestBuilder<CountdownMidnightWorker>(1, TimeUnit.DAYS)
                .setInitialDelay(Duration.between(now, now.toLocalDate().plusDays(1).atStartOfDay()).toMillis(), TimeUnit.MILLISECONDS)
                .build()
            // KEEP leaves an already queued job alone, so repeated calls keep its timing.
            WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork("countdown-midnight", ExistingPeriodicWorkPolicy.KEEP, request)
        }
    }
}
