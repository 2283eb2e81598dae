/*
 * Registers a hub with its serial and activation code, then fetches its default partition, and
 * exposes the outcome as one-shot events. registerHardware sets a trigger, and switchMap turns
 * each trigger into a fresh LiveData that first holds loading, then success or error once the
 * coroutine finishes. Coroutines run on the main dispatcher under a job that onCleared cancels.
 */
package com.ralderio.android.app.safe.setup.registration

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.ralderio.android.Event
import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.NetworkBoundResource
import com.ralderio.android.SingleLiveEvent
import com.ralderio.android.data.HardwareDataSource2
import com.ralderio.android.data.PartitionDataSource2
import com.ralderio.android.net.hardware.Partition
import javax.inject.Inject
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class HardwareRegistrationViewModel @Inject constructor(
    application:
    Application,
    private val hardwareDataSource: HardwareDataSource2,
    private val partitionDataSource: PartitionDataSource2
) : AndroidViewModel(application), CoroutineScope {
    private val job: CompletableJob = Job()
    /**
     * The work runs on Dispatchers.Main, which lets the coroutine assign data.value directly.
     */
    override val coroutineContext: CoroutineContext = job + Dispatchers.Main

    private val mRegisterHardwareTrigger = SingleLiveEvent<RegisterHardwareTrigger>()
    /**
     * Each new trigger replaces the observed source, so a later registration's results displace an
     * earlier one's, and every response is wrapped in an Event.
     */
    val registerHardwareResponseObservable: LiveData<Event<NetworkBoundResource<Partition>>> =
        Transformations.switchMap(mRegisterHardwareTrigger) {
            val (serial, activationCode) = it
            registerHardwareFromDataSource(serial, activationCode)
        }.let {
            Transformations.map(it) { response -> Event(response) }
        }

    fun registerHardware(serial: String, activationCode: String) {
        mRegisterHardwareTrigger.value = RegisterHardwareTrigger(serial, activationCode)
    }

    private fun registerHardwareFromDataSource(
        serial: String,
        activationCode: String
    ): LiveData<NetworkBoundResource<Partition>> {
        val data = MutableLiveData<NetworkBoundResource<Partition>>()

        // Loading is set synchronously, so an observer sees it before any network result.
        data.value = NetworkBoundResource.loading<Partition>(null)

        launch {
            try {
                val hardware =
                    hardwareDataSource.registerHardware(serial, activationCode)

                // The partition lookup runs only after registration returns, and it uses the
                // registered hardware's defaultPartitionId.
                val partition = partitionDataSource.getPartition(hardware.defaultPartitionId, true)
                data.value = NetworkBoundResource.success(partition)
            } catch (e: HUB6APIRequestException) {
                data.value = NetworkBoundResource.error(

                    e.responseMessage,
                    e.responseCode,
                    null
                )
            }
        }
        // This returns at once holding loading, and later values arrive from the launched
        // coroutine.
        return data
    }

    override fun onCleared() {
        // Cancelling stops any registration still running, so its LiveData never leaves the
        // loading state.
        job.cancel()
    }
}
