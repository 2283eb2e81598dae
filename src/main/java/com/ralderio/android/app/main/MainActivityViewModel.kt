/*
 * Exposes the IoT connection status of the current user as LiveData and forwards every IEcobee
 * operation to EcobeeImpl. The retry channel drives the status pipeline. Its initial value starts
 * the first subscription, and each retryIoT call makes flatMapLatest drop the old status flow and
 * subscribe to a new one. Every status is logged and queued as an analytics record through
 * WorkManager before consecutive repeats are dropped, so repeats still reach the log.
 * authenticateEcobee wraps an authorization code in a token with an expiry and passes it to
 * connect.
 */
package com.ralderio.android.app.main

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.work.WorkManager
import com.amazonaws.mobileconnectors.iot.AWSIotMqttClientStatusCallback
import com.ralderio.android.UserIdLazy
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.analytics.AnalyticsWorkData
import com.ralderio.android.app.ecobee.EcobeeImpl
import com.ralderio.android.app.ecobee.IEcobee
import com.ralderio.android.app.ecobee.data.EcobeeAccessToken
import com.ralderio.android.app.ecobee.data.EcobeeAuthorizationToken
import com.ralderio.android.iot.IoT
import com.ralderio.android.iot.IoTImpl
import com.ralderio.android.logAnalytic
import com.ralderio.android.utils.Log
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onEach
import org.threeten.bp.Instant

class MainActivityViewModel(
    application: Application,
    private val handle: SavedStateHandle,
    private val ioTImpl: IoTImpl,
    private val ecobeeImpl: EcobeeImpl,
    private val workManager: WorkManager
) : AndroidViewModel(application), IoT, IEcobee {

    private val userIdLazy = UserIdLazy { application }
    /**
     * Created holding Unit, so collecting connectionStatus emits at once without any retry;
     * because the channel is conflated, several retries offered before the collector runs collapse
     * into one resubscription.
     */
    private val retry = ConflatedBroadcastChannel(Unit)

    // Each retry re-subscribes to the IoT connection status for the current user
    val connectionStatus: LiveData<AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus> =
        retry
            .asFlow()
            .flatMapLatest { connectionStatusFlow(getUserId()) }
            .onEach {
                Log.d("IoT", "CONNECTION STATUS: ${it.name}")
                // This runs before distinctUntilChanged, so the same status arriving twice is
                // logged and recorded twice even though observers see it only once.
                workManager
                    .logAnalytic(
                        AnalyticsWorkData(
                            "IoT",
                            "CONNECTION STATUS",
                            it.name,
                            getUserId()
                        )
                    )
            }
            .distinctUntilChanged()
            .asLiveData()

    internal fun retryIoT() {
        // offer does not suspend on a conflated channel; flatMapLatest then cancels the running
        // status flow and subscribes again, calling getUserId anew.
        retry.offer(Unit)
    }

    suspend fun authenticateEcobee(authorizationCode: String, propertyId: Int) {
        coroutineScope {
            // Authorization code is treated as valid for 10 minutes
            val expiresAt = Instant.now().epochSecond + 600
            // The expiry is in epoch seconds, so a current time of 1,000,000 gives 1,000,600; the
            // property ID goes both into the token and to connect.
            val authorizationToken = EcobeeAuthorizationToken(propertyId, expiresAt, authorizationCode)
            connect(authorizationToken, propertyId)
        }
    }

    private fun getUserId() = userIdLazy.value

    /**
     * The status flow comes straight from ioTImpl for the given user.
     */
    override fun connectionStatusFlow(userId: Int) = ioTImpl.connectionStatusFlow(userId)

    /**
     * Each IEcobee member from here on forwards its arguments unchanged to ecobeeImpl and returns
     * its result.
     */
    override suspend fun connect(authorizationToken: EcobeeAuthorizationToken, propertyId: Int) =
        ecobeeImpl.connect(authorizationToken, propertyId)

    override suspend fun disconnect(propertyId: Int) = ecobeeImpl.disconnect(propertyId)

    override fun findAccessToken(propertyId: Int) = ecobeeImpl.findAccessToken(propertyId)

    override fun findRuntimeReport(accessToken: EcobeeAccessToken, thermostatId: String) =
        ecobeeImpl.findRuntimeReport(accessToken, thermostatId)

    override fun findThermostat(accessToken: EcobeeAccessToken, thermostatId: String) =
        ecobeeImpl.findThermostat(accessToken, thermostatId)

    override fun findThermostats(accessToken: EcobeeAccessToken, propertyId: Int) =
        ecobeeImpl.findThermostats(accessToken, propertyId)

    override fun findThermostats(thermostatIds: List<String>) =
        ecobeeImpl.findThermostats(thermostatIds)

    override suspend fun updateDesiredCool(
        accessToken: EcobeeAccessToken,
        thermostatId: String,
        desiredCool: Int
    ) =
        ecobeeImpl.updateDesiredCool(accessToken, thermostatId, desiredCool)

    override suspend fun updateDesiredHeat(
        accessToken: EcobeeAccessToken,
        thermostatId: String,
        desiredHeat: Int
    ) =
        ecobeeImpl.updateDesiredHeat(accessToken, thermostatId, desiredHeat)

    override suspend fun updateHvac(accessToken: EcobeeAccessToken, thermostatId: String, mode: String) =
        ecobeeImpl.updateHvac(accessToken, thermostatId, mode)

    interface Factory : ViewModelAssistedFactory<MainActivityViewModel>
}
