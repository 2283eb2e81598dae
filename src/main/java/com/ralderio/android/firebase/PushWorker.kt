/*
 * Sends a push token to the backend in the background through NotificationDataSource. This happens
 * only when the stored user id parses to a positive integer. The token travels in the worker's
 * input Data: toInputData writes it and pushTokenFromInputData reads it back. constraint() limits
 * the work to times when a network connection is up.
 */
package com.ralderio.android.firebase

import android.content.Context

import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.WorkerParameters

import com.ralderio.android.AssistedWorkerFactory
import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.User
import com.ralderio.android.data.NotificationDataSource
import com.ralderio.android.net.model.PushToken

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PushWorker(context: Context,
                 params: WorkerParameters,
                 private val notificationDataSource: NotificationDataSource) : CoroutineWorker(context, params) {

    companion object {
        fun constraint() =
                Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
    }

    interface Factory : AssistedWorkerFactory

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {

        // A user id that is not a number ends the work as a success, so nothing is retried while
        // no user is set.
        val userId = User.getUserId(applicationContext).toIntOrNull() ?: return@withContext Result.success()

        if (userId <= 0) return@withContext Result.success()

        val pushToken = pushTokenFromInputData(inputData)

        try {
            notificationDataSource.updatePushToken(pushToken)
        } catch (ex: HUB6APIRequestException) {
            // Only HUB6APIRequestException asks for a retry; any other exception from the data
            // source is not caught here.
            return@withContext Result.retry()
        }

        Result.success()

    }

}

const val PLATFORM = "platform"

const val ENDPOINT = "endpoint"

/**
 * The PLATFORM and ENDPOINT keys written here must match the keys that pushTokenFromInputData
 * reads.
 */
fun PushToken.toInputData() = Data.Builder().apply {
    put(PLATFORM, platform)
    put(ENDPOINT, endpoint)
}.build()

fun pushTokenFromInputData(data: Data): PushToken {
    // A missing key throws here, outside doWork's try block, so this error is not turned into a
    // retry.
    val platform = data.getString(PLATFORM) ?: throw IllegalArgumentException("missing required attribute: $PLATFORM")
    val endpoint = data.getString(ENDPOINT) ?: throw IllegalArgumentException("missing required attribute: $ENDPOINT")

    return PushToken(platform, endpoint)
}
