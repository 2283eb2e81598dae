/*
 * Runs as a WorkManager coroutine job that rebuilds an Analytic from the job's input data and
 * sends it through AnalyticsDataSource on the IO dispatcher. An assisted-injection worker factory
 * builds it via Factory, supplying the data source, and constraint() gives the network rule for
 * enqueuing.
 */
package com.ralderio.android.analytics

import android.content.Context

import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.WorkerParameters

import com.ralderio.android.AssistedWorkerFactory
import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.net.model.Analytic
import com.ralderio.android.net.model.Document

import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AnalyticsWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val analyticsDataSource: AnalyticsDataSource
) : CoroutineWorker(
    context,
    params
) {

    @AssistedInject.Factory
    interface Factory : AssistedWorkerFactory

    companion object {
        /**
         * Work enqueued with these constraints waits until a network connection is available.
         */
        fun constraint(): Constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
    }


    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        val data: AnalyticsWorkData = AnalyticsWorkData.fromInputData(inputData)
        // The Document pairs the decoded input fields with a fixed version string and a true flag.
        val analytic = Analytic(
            Document(
                data.viewId,
                data.action,
                data.message,
                data.timeStamp,
                "5.0.7",
                true,
                data.sessionId
            ),
            data.userId
        )

        try {
            analyticsDataSource.logAnalytic(analytic)
            Result.success()
        } catch (e: HUB6APIRequestException) {
            // Only this exception asks WorkManager to retry; other exceptions fail the work.
            Result.retry()
        }
    }
}
