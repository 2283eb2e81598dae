/*
 * Holds the property id the device-setup screen works on, read from saved state; args builds a
 * Bundle under the same key.
 */
package com.ralderio.android.app.device

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle

import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.require

class SetupDeviceViewModel(
  application: Application,
  handle: SavedStateHandle
) : AndroidViewModel(application) {

  /**
   * This key must stay equal to the one args writes.
   */
  internal val propertyId: Int = handle.require<Int>("propertyId")

  interface Factory: ViewModelAssistedFactory<SetupDeviceViewModel>

  companion object {
    fun args(propertyId: Int) = Bundle().apply { putInt("propertyId", propertyId) }
  }

}
