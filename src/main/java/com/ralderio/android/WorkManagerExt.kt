/*
 * Queues one-off background work: an analytics event for AnalyticsWorker and a push token for
 * PushWorker, each sent as input data under that worker's own constraints.
 */
package com.ralderio.android

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.ralderio.android.analytics.AnalyticsWorkData
import com.ralderio.android.analytics.AnalyticsWorker
import com.ralderio.android.firebase.PushWorker
import com.ralderio.android.firebase.toInputData
import com.ralderio.android.net.model.PushToken

fun WorkManager.logAnalytic(analytic: AnalyticsWorkData) {
    OneTimeWorkRequest.Builder(AnalyticsWorker::class.java)
            .apply {
                setConstraints(AnalyticsWorker.constraint())
                setInputData(analytic.toInputData())
            }
            .build()
            .also {
                // Each call enqueues a separate request, so repeated events all run.
                enqueue(it)
            }
}

fun WorkManager.updatePushToken(token: PushToken) {
    val req = OneTimeWorkRequest.Builder(PushWorker::class.java)
            .setConstraints(PushWorker.constraint())
            .setInputData(token.toInputData())
            .build()
    // The unique name and REPLACE mean a newer token supersedes any update still queued under
    // push.
    enqueueUniqueWork("push", ExistingWorkPolicy.REPLACE, req)
}
