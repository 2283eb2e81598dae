/*
 * Exposes one partition's name and renames that partition, using partition operations delegated to
 * PartitionsImpl over the given data source. The ids are read from the saved state handle when the
 * view model is built.
 */
package com.ralderio.android.app.safe.usage

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.app.partition.Partitions
import com.ralderio.android.app.partition.PartitionsImpl
import com.ralderio.android.data.PartitionDataSource2
import com.ralderio.android.require
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class NameViewModel(
    application: Application,
    private val handle: SavedStateHandle,
    partitionDataSource2: PartitionDataSource2
) : AndroidViewModel(application), Partitions by PartitionsImpl(partitionDataSource2) {

  internal val partitionId: Int = handle.require("partitionId")

  internal val hardwareId: Int = handle.require("hardwareId")

  /**
   * Each partition update is reduced to its name and repeats are dropped. An update that changes
   * only other fields therefore does not re-send the same name, which would otherwise reach the
   * observer and the text field again.
   */
  internal val nameFlow: LiveData<String> = partitionLiveData(partitionId)
      .asFlow()
      .map { it.partitionName }
      .distinctUntilChanged()
      .asLiveData(viewModelScope.coroutineContext)

  suspend fun updatePartitionName(name: String) {
    // With two arguments this calls the delegated Partitions method using the stored id; failures
    // propagate to the caller.
    coroutineScope { updatePartitionName(partitionId, name) }
  }

  interface Factory : ViewModelAssistedFactory<NameViewModel>
}
