/*
 * A ViewModel that gets its GuardContact behaviour by delegating to a GuardContactImpl built over
 * the given data source. On construction it reads the partition id, the hardware id and an exit
 * flag from its SavedStateHandle.
 */
package com.ralderio.android.app.home.guard.contact

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.data.GuardContactDataSource
import com.ralderio.android.require

class GuardContactViewModel(
    application: Application,
    private val handle: SavedStateHandle,
    guardContactDataSource: GuardContactDataSource
) : AndroidViewModel(application), GuardContact by GuardContactImpl(guardContactDataSource) {
    internal val partitionId:Int = handle.require("partitionId")
    internal val hardwareId:Int = handle.require("hardwareId")
    internal val shouldExit:Boolean = handle.require("shouldExit")
    interface Factory : ViewModelAssistedFactory<GuardContactViewModel>
}
