package com.ralderio.android.app.safe.setup

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.ralderio.android.Attempt
import com.ralderio.android.analytics.AnalyticsWorkData
import com.ralderio.android.app.safe.setup.instruction.NETWORK
import com.ralderio.android.app.safe.setup.registration.ConnectionStatus
import com.ralderio.android.logAnalytic
import com.ralderio.android.maxRetry
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class SetupFlowViewModel(application: Application) : AndroidViewModel(application) {
    private val setupFlowRepository = SetupFlowRepository(
        context = { application },
        workManager = { application }
    )

    suspend fun activationCode(): String {
        return setupFlowRepository.extractActivationCode()
    }

    fun apConnectionStatusFlow(
        apConnectedFlow: Flow<Boolean>,
        connectionStatusFlow: Flow<ConnectionStatus>
    ): Flow<ConnectionStatus> = combine(apConnectedFlow, connectionStatusFlow) { apConnected, connectionStatus ->
        if (apConnected) {
            return@combine ConnectionStatus.AP_CONNECTED_CELLULAR_OFF
        }
        // Only AP_CONNECTED_CELLULAR_OFF from the status flow triggers activation-code retrieval;
        // every other status passes through unchanged.
        if (connectionStatus != ConnectionStatus.AP_CONNECTED_CELLULAR_OFF) {
            return@combine connectionStatus
        }
        try {
            activationCode = activationCode()
            // Ethernet panels have to be switched to LAN mode before continuing
            if (network == NETWORK.ETHERNET) {
                maxRetry {
                    setLanMode()
                }
            }
            ConnectionStatus.AP_CONNECTED_CELLULAR_OFF
        } catch (e: IllegalArgumentException) {
            workManager.logAnalytic(
                AnalyticsWorkData("SetupFlow", "RETRIEVE ACTIVATION CODE", "FAIL", userId)
            )
            ConnectionStatus.AP_NOT_CONNECTED_CELLULAR_OFF
        }
    }

    val panelFlow: Flow<Panel> = flow {
        // Waits up to 180000 ms (3 minutes) for the first detected panel; on timeout the null
        // result becomes Panel.UNKNOWN. A null serial throws when the flow is collected.
        val panel = withTimeoutOrNull(TimeUnit.MINUTES.toMillis(3L)) {
            detectPanel(requireNotNull(serial)).first()
        }
        emit(panel ?: Panel.UNKNOWN)
    }

    suspend fun joinWiFi(ssid: String, password: String) {
        // Holds the latest failed attempt so onMaxRetry can log its message and rethrow that same
        // exception.
        lateinit var exception: Exception
        maxRetry(
            onError = { exception = it.e },
            onMaxRetry = {
                workManager.logAnalytic(
                    AnalyticsWorkData("SetupFlow", "JOIN WIFI", "Fail: " + (exception.message ?: ""), userId)
                )
                throw exception
            }
        ) {
            connectWiFi(ssid, password)
        }
    }

    suspend fun register(serial: String, activationCode: String) {
        lateinit var exception: Exception
        val device = maxRetry(
            onError = { attempt: Attempt -> exception = attempt.e },
            onMaxRetry = {
                workManager.logAnalytic(
                    AnalyticsWorkData("SetupFlow", "REGISTER", "FAIL: " + (exception.message ?: ""), userId)
                )
                throw exception
            }
        ) {
            registerDevice(propertyId, serial, activationCode)
        }
        val partition = maxRetry {
            // requireNotNull turns a null partition into a thrown exception, so maxRetry sees it
            // as a failed attempt.
            requireNotNull(partition(serial))
        }
    }
}
