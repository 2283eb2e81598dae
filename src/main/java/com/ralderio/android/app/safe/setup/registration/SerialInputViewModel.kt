/*
 * Decides whether a serial number belongs to any hardware the data source reports, retrying once
 * with the other flag when a request fails.
 */
package com.ralderio.android.app.safe.setup.registration

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle

import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.data.HardwareDataSource2
import com.ralderio.android.net.hardware.Hardware

import kotlinx.coroutines.coroutineScope

class SerialInputViewModel(
    application: Application,
    private val handle: SavedStateHandle,
    private val hardwareDataSource2: HardwareDataSource2
) : AndroidViewModel(application) {

    interface Factory : ViewModelAssistedFactory<SerialInputViewModel>

    internal suspend fun isRegistered(serial: String) = coroutineScope {

        /**
         * The list is fetched with true first, and a HUB6APIRequestException triggers one retry
         * with false.
         */
        val hardwares: List<Hardware> = try {
            hardwareDataSource2.getHardwares(true)
        } catch (e: HUB6APIRequestException) {
            try {
                hardwareDataSource2.getHardwares(false)
            } catch (e: HUB6APIRequestException) {
                // If both requests fail the result is false, so a failed lookup reads as
                // unregistered.
                return@coroutineScope false
            }
        }

        /**
         * Matching ignores case, so "ab12" equals "AB12", and an empty list yields false.
         */
        hardwares.any { it.serialNumber.equals(serial, true) }
    }
}
