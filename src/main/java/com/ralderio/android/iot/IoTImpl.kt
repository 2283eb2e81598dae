/*
 * Turns an AWS IoT MQTT connection into a cold flow of connection statuses for one user.
 * Collecting the flow fetches credentials, connects the shared manager with them and emits each
 * status the SDK reports. Each time the status is Connected, it subscribes to the user's
 * status-update topic. Messages on that topic are decoded as UTF-8 and passed to the data source.
 * Cancelling the collector disconnects the manager.
 */
package com.ralderio.android.iot

import android.util.Log
import com.amazonaws.auth.AWSCredentials
import com.amazonaws.auth.AWSCredentialsProvider
import com.amazonaws.mobileconnectors.iot.AWSIotMqttClientStatusCallback
import com.amazonaws.mobileconnectors.iot.AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus
import com.amazonaws.mobileconnectors.iot.AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus.Connected
import com.amazonaws.mobileconnectors.iot.AWSIotMqttManager
import com.amazonaws.mobileconnectors.iot.AWSIotMqttQos
import com.ralderio.android.data.AwsIoTDataSource
import com.ralderio.android.data.IoTCredentialDataSource
import com.ralderio.android.infiniteRetry
import java.io.UnsupportedEncodingException
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.text.Charsets
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

@Singleton
class IoTImpl @Inject constructor(
    internal val iotManager: AWSIotMqttManager,
    internal val ioTCredentialDataSource: IoTCredentialDataSource,
    private val ioTDataSource: AwsIoTDataSource,
) : IoT {

    override fun connectionStatusFlow(userId: Int): Flow<AWSIotMqttClientStatus> = callbackFlow {
        // This suspends inside the flow until credentials arrive, so no connection starts before
        // that.
        val credentials = infiniteRetry { ioTCredentialDataSource.getCredentials(userId) }
        iotManager.connect(
            object : AWSCredentialsProvider {
                // The SDK always gets the credentials fetched once above. Nothing here renews
                // them.
                override fun getCredentials() = credentials as AWSCredentials

                override fun refresh() {
                    // Do nothing.
                }
            },
            AWSIotMqttClientStatusCallback { status, throwable ->
                if (throwable != null) Log.e("IOT", throwable.toString())

                // Every status is emitted, including failures, before the Connected check.
                offer(status)

                if (status != Connected) return@AWSIotMqttClientStatusCallback

                // This runs on every Connected status, so a reconnect subscribes again.
                subscribe(userId)
            }
        )

        // callbackFlow needs this suspension to stay open. When the collector cancels, the manager
        // is disconnected.
        awaitClose { iotManager.disconnect() }
    }

    private fun subscribe(userId: Int) {
        iotManager.subscribeToTopic(
            "user-$userId/mobile/status/update",
            AWSIotMqttQos.QOS0
        ) { _, data ->
            try {
                // The topic payload is raw bytes. It is decoded as UTF-8 before the data source
                // parses it.
                val message = String(data, Charsets.UTF_8)
                ioTDataSource.processMessage(message)
            } catch (e: UnsupportedEncodingException) {
            }
        }
    }
}
