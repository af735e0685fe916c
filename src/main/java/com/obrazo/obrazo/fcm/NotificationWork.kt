package com.obrazo.obrazo.fcm

import android.content.Context
import android.util.Log
import androidx.work.Worker
import androidx.work.WorkerParameters

/**
 * The long-running part of handling a push message, scheduled by MyFirebaseMessagingService.
 */
class NotificationWork(appContext: Context, workerParams: WorkerParameters) : Worker(appContext, workerParams) {
    /**
     * Always reports success, so WorkManager never retries this job.
     */
    override fun doWork(): Result {
        Log.d("NotificationWork", "Performing long running task in scheduled job")
        return Result.success()
    }
}
