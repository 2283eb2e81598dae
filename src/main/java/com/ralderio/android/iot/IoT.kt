/*
 * Declares a per-user stream of MQTT client connection statuses from the AWS IoT SDK.
 */
package com.ralderio.android.iot

import com.amazonaws.mobileconnectors.iot.AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus
import kotlinx.coroutines.flow.Flow

interface IoT {
    fun connectionStatusFlow(userId: Int): Flow<AWSIotMqttClientStatus>
}
