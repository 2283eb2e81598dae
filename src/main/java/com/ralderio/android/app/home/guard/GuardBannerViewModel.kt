/*
 * Reads partitionId and hardwareId from the saved state handle when it is constructed. If either
 * value is missing, it throws IllegalArgumentException, so the view model cannot be built without
 * both. The nested Factory is the assisted-factory type used to create it.
 */
package com.ralderio.android.app.home.guard

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import com.ralderio.android.ViewModelAssistedFactory

class GuardBannerViewModel(application: Application, private val handle: SavedStateHandle) : AndroidViewModel(application) {
    internal val partitionId = handle.get<Int>("partitionId") ?: throw IllegalArgumentException("missing required parameter: partitionId")
    internal val hardwareId = handle.get<Int>("hardwareId") ?: throw IllegalArgumentException("missing required parameter: hardwareId")

    interface Factory : ViewModelAssistedFactory<GuardBannerViewModel>
}
