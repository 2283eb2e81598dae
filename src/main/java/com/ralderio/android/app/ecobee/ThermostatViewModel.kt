/*
 * Exposes one thermostat's details, its runtime temperature report and a Celsius/Fahrenheit flag
 * to the UI, with the property and thermostat ids taken from saved state. A single shared
 * access-token flow for the property feeds both the thermostat and report flows. Each of those
 * switches to the newest token, or emits null or an empty list when the token is null. The update
 * methods take one token, call the delegated IEcobee operation with it, and return.
 */
@file:Suppress("DEPRECATION_ERROR")
package com.ralderio.android.app.ecobee

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.ecobee.thermostat.TemperaturePoint
import com.ralderio.android.require
import com.ralderio.android.utils.Log
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.broadcastIn
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch

class ThermostatViewModel @AssistedInject constructor(
    application: Application,
    @Assisted private val handle: SavedStateHandle,
    ecobeeImpl: EcobeeImpl,
) : AndroidViewModel(application), IEcobee by ecobeeImpl {

    companion object {
        /**
         * The keys written here must match the ones that the require calls read back when the view
         * model is created.
         */
        fun args(propertyId: Int, thermostatId: String): Bundle {
            val args = Bundle()
            args.putInt("propertyId", propertyId)
            args.putString("thermostatId", thermostatId)
            return args
        }
    }

    private val propertyId: Int = handle.require("propertyId")
    private val thermostatId: String = handle.require("thermostatId")
    /**
     * An unchanged value is ignored. Otherwise the value is written under "celsius" in the handle,
     * which also pushes it to celsiusOrFahrenheitFlow, since that LiveData is bound to the same
     * key.
     */
    var celsiusOrFahrenheit: Boolean = false
        set(value) {
            if (value == field) return
            field = value
            handle.set("celsius", value)
        }

    init {
        // Goes through the setter so the saved state holds the initial value too
        celsiusOrFahrenheit = handle.get<Boolean>("celsius") ?: true
    }

    internal val celsiusOrFahrenheitFlow: MutableLiveData<Boolean> = handle.getLiveData<Boolean>("celsius")

    /**
     * conflate keeps only the newest token, and broadcastIn runs one upstream collection in
     * viewModelScope that is shared by the thermostat, report and update collectors.
     */
    private val accessToken = findAccessToken(propertyId)
        .conflate()
        .broadcastIn(viewModelScope)
        .asFlow()

    private val thermostat = accessToken
        .flatMapLatest {
            if (it != null) findThermostat(it, thermostatId)
            else flowOf(null)
        }
        .catch {
            Log.e(this@ThermostatViewModel.javaClass.simpleName, it.message ?: "")
        }
    internal val thermostatFlow = thermostat.asLiveData()

    private val runTimeReport: Flow<List<TemperaturePoint>> = accessToken
        .flatMapLatest {
            if (it != null) findRuntimeReport(it, thermostatId)
            else flowOf(listOf())
        }
    internal val runTimeReportFlow = runTimeReport.asLiveData()

    // TODO refresh thermostat (questionable)
    fun refresh() {
        viewModelScope.launch {

        }
    }

    /**
     * firstOrNull stops after the first token. If that token is null, updateHvac is never called.
     */
    internal suspend fun updateHVAC(hvac: String) = coroutineScope {
        accessToken
            .mapLatest {
                it ?: return@mapLatest
                updateHvac(
                    accessToken = it,
                    thermostatId = thermostatId,
                    mode = hvac,
                )
            }
            .firstOrNull()
    }

    /**
     * Takes the first token exactly as updateHVAC does, skipping the call on a null token.
     */
    internal suspend fun updateDesiredHeat(desiredHeat: Int) = coroutineScope {
        accessToken
            .mapLatest {
                it ?: return@mapLatest
                updateDesiredHeat(
                    accessToken = it,
                    thermostatId = thermostatId,
                    desiredHeat = desiredHeat,
                )
            }
            .firstOrNull()
    }

    /**
     * Same first-token pattern as updateHVAC.
     */
    internal suspend fun updateDesiredCool(desiredCool: Int) = coroutineScope {
        accessToken
            .mapLatest {
                it ?: return@mapLatest
                updateDesiredCool(
                    accessToken = it,
                    thermostatId = thermostatId,
                    desiredCool = desiredCool,
                )
            }
            .firstOrNull()
    }

    internal suspend fun disconnect() {
        return disconnect(propertyId)
    }

    /**
     * Assisted injection supplies the SavedStateHandle, while the other constructor arguments come
     * from the injector.
     */
    interface Factory : ViewModelAssistedFactory<ThermostatViewModel>

}
