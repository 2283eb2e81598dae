/*
 * Guides a user through setting up virtual hardware for a property. First, create() makes sure a
 * virtual hardware record exists for the chosen provider. Then register() turns that record into a
 * registered device, finds its partition and selects it for the user. Navigation arguments and
 * progress (provider, virtualHardware, hardwareId, partitionId) are kept in the SavedStateHandle,
 * so they come back with restored state and feed the LiveData fields. create() must finish before
 * register(), because register() reads the record that create() stores.
 */
package com.ralderio.android.app.virtual.setup

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.ralderio.android.UserIdLazy
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.app.device.Devices
import com.ralderio.android.app.device.DevicesImpl
import com.ralderio.android.app.device.data.SelectedHUB6Device
import com.ralderio.android.app.partition.Partitions
import com.ralderio.android.app.partition.PartitionsImpl
import com.ralderio.android.app.partition.partitionNameFlow
import com.ralderio.android.app.property.SelectDevice
import com.ralderio.android.app.property.SelectDeviceImpl
import com.ralderio.android.data.VirtualHardwareDataSource
import com.ralderio.android.net.model.VirtualHardware
import com.ralderio.android.require

class SetupViewModel internal constructor(
  application: Application,
  private val handle: SavedStateHandle,
  private val virtualHardwareDataSource: VirtualHardwareDataSource,
  devicesImpl: DevicesImpl,
  partitionsImpl: PartitionsImpl,
  selectDeviceImpl: SelectDeviceImpl,
) : AndroidViewModel(application),
  VirtualHardwares by VirtualHardwaresImpl(virtualHardwareDataSource),
  Devices by devicesImpl,
  Partitions by partitionsImpl,
  SelectDevice by selectDeviceImpl {

  private val userId by UserIdLazy { application }

  internal val propertyId: Int = handle.require("propertyId")

  internal val startId: Int? = handle.get("startId")

  internal val destinationId: Int? = handle.get("destinationId")

  internal val title: Int? = handle.get("title")

  internal var provider: String?
    get() = handle["provider"]
    set(value) {
      handle["provider"] = value
    }

  private var virtualHardware: VirtualHardware?
    get() = handle["virtualHardware"]
    set(value) {
      handle["virtualHardware"] = value
    }

  /**
   * Uses the same key as virtualHardware, so each assignment to that property is emitted here.
   */
  internal val virtualHardwareFlow: MutableLiveData<VirtualHardware> = handle.getLiveData("virtualHardware")

  internal var partitionId: Int?
    get() = handle["partitionId"]
    set(value) {
      handle["partitionId"] = value
    }

  internal var hardwareId: Int?
    get() = handle["hardwareId"]
    set(value) {
      handle["hardwareId"] = value
    }

  /**
   * Uses the same key as partitionId, so the assignment in register() emits here and drives
   * nameFlow.
   */
  internal val partitionIdFlow: LiveData<Int> = handle.getLiveData("partitionId")

  /**
   * A missing provider throws IllegalStateException through error().
   */
  internal suspend fun create() {
    provider?.also { provider ->
      hardwareId?.also { hardwareId -> this.virtualHardware = getVirtualHardware(hardwareId) }
      val virtualHardware = this.virtualHardware
      when {
        virtualHardware == null -> {
          this.virtualHardware = createVirtualHardware(provider)
          // Storing the new id makes a repeated create() reload this record instead of creating
          // another one.
          this.hardwareId = this.virtualHardware?.hardwareId
        }
        // An existing record whose provider differs is updated in place rather than recreated.
        virtualHardware.provider != provider -> {
          updateVirtualHardware(virtualHardware.hardwareId, provider)
        }
      }
    } ?: error("provider must not be empty")
  }

  internal suspend fun register() {
    virtualHardware?.also { virtualHardware ->
      if (partitionId == null) {
        val propertyId = propertyId
        // After registering, the partition whose hardwareId equals the new deviceId is looked up;
        // if none is found, IllegalArgumentException is thrown.
        registerDevice(
          propertyId = propertyId,
          serial = virtualHardware.serial,
          activationCode = requireNotNull(virtualHardware.activationCode) {
            "activation code must not be empty"
          },
        ).also { device ->
          val partition = partitions().find { partition -> partition.hardwareId == device.deviceId }
            ?: throw IllegalArgumentException("unable to find partition associated with $device")
          this.partitionId = partition.id
          // Makes the new partition the user's selected device for this property.
          selectDevice(
            ownerId = userId,
            propertyId = propertyId,
            selectedDevice = SelectedHUB6Device(
              ownerId = userId,
              propertyId = propertyId,
              hardwareId = partition.hardwareId,
              partitionId = partition.id,
            ),
          )
        }
      }
    } ?: error("virtualHardware must not be empty")
  }

  /**
   * Maps each partitionId emission to that partition's name, collected within viewModelScope.
   */
  internal val nameFlow: LiveData<String?> = partitionNameFlow(
    partitionIdFlow.asFlow(),
  ).asLiveData(viewModelScope.coroutineContext)

  internal suspend fun updateName(
    name: String,
  ) {
    // Only valid after register() or args has supplied a partitionId.
    updatePartitionName(partitionId ?: error("partitionId should not be null"), name)
  }

  companion object {

    /**
     * Null optionals are left out of the Bundle, so handle.get returns null for them; for example,
     * args(7, title = 3) holds only propertyId 7 and title 3.
     */
    fun args(
      propertyId: Int,
      startId: Int? = null,
      destinationId: Int? = null,
      partitionId: Int? = null,
      title: Int? = null,
      hardwareId: Int? = null,
    ): Bundle {
      val bundle = Bundle()
      bundle.putInt("propertyId", propertyId)
      startId?.also { bundle.putInt("startId", it) }
      destinationId?.also { bundle.putInt("destinationId", it) }
      partitionId?.also { bundle.putInt("partitionId", it) }
      title?.also { bundle.putInt("title", it) }
      hardwareId?.also { bundle.putInt("hardwareId", it) }
      return bundle
    }
  }

  interface Factory : ViewModelAssistedFactory<SetupViewModel>
}
