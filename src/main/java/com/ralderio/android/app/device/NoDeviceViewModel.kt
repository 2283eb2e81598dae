/*
 * Supplies the no-device screen with the property id it was opened for and the current user's role
 * in that property. The id is read from the saved-state handle under the same key that args
 * writes. The role comes from the delegated Properties lookup, converted to LiveData.
 */
package com.ralderio.android.app.device

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData

import com.ralderio.android.UserIdLazy
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.app.property.Properties
import com.ralderio.android.app.property.PropertiesImpl
import com.ralderio.android.require

class NoDeviceViewModel(
  application: Application,
  private val handle: SavedStateHandle,
  propertiesImpl: PropertiesImpl
) : AndroidViewModel(application), Properties by propertiesImpl {

  private val userId: Int by UserIdLazy { application }

  internal val propertyId: Int = handle.require<Int>("propertyId")

  /**
   * The flow is collected only while the LiveData has active observers.
   */
  internal val role: LiveData<String?> =
    findRole(propertyId, userId).asLiveData()

  interface Factory: ViewModelAssistedFactory<NoDeviceViewModel>

  companion object {
    fun args(propertyId: Int) = Bundle().apply { putInt("propertyId", propertyId) }
  }

}
