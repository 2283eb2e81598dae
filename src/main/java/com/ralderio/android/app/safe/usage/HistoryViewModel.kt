/*
 * Builds the data for a hardware's history screen from saved-state arguments: a partition id, a
 * hardware id and a title flag. The partition name, hardware details and user codes are exposed as
 * LiveData. Their lookups go through the delegated Hardwares, Partitions and UserCodes
 * implementations, each built from its injected data source. The log listing is fetched once from
 * the repository with a page size of 20, and its paged list, network state and refresh state are
 * all switched out of that single result. Refresh and retry act on the same listing, so they only
 * take effect once it has been emitted.
 */
package com.ralderio.android.app.safe.usage

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import com.ralderio.android.NetworkResource
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.app.hardware.Hardwares
import com.ralderio.android.app.hardware.HardwaresImpl
import com.ralderio.android.app.partition.Partitions
import com.ralderio.android.app.partition.PartitionsImpl
import com.ralderio.android.app.usercode.UserCodes
import com.ralderio.android.app.usercode.UserCodesImpl
import com.ralderio.android.data.HardwareDataSource2
import com.ralderio.android.data.PartitionDataSource2
import com.ralderio.android.data.UserCodeDataSource2
import com.ralderio.android.net.hardware.Hardware
import com.ralderio.android.net.hardware.Log
import com.ralderio.android.net.hardware.Partition
import com.ralderio.android.net.model.UserCode
import com.ralderio.android.repository.DbLogRepository
import com.ralderio.android.repository.LogListing
import com.ralderio.android.require

class HistoryViewModel constructor(
    application: Application,
    private val handle: SavedStateHandle,
    private val partitionDataSource: PartitionDataSource2,
    private val logRepository: DbLogRepository,
    private val userCodeDataSource2: UserCodeDataSource2,
    private val hardwareDataSource: HardwareDataSource2
) : AndroidViewModel(application),
    Hardwares by HardwaresImpl(hardwareDataSource),
    Partitions by PartitionsImpl(partitionDataSource),
    UserCodes by UserCodesImpl(userCodeDataSource2) {

    interface Factory : ViewModelAssistedFactory<HistoryViewModel>

    internal val partitionId: Int = handle.require("partitionId")
    internal val hardwareId: Int = handle.require("hardwareId")
    /**
     * Falls back to false when the "showTitle" key is absent from the saved state.
     */
    internal val showTitle: Boolean = handle["showTitle"] ?: false

    /**
     * The name of the partition.
     */
    internal val partitionNameLiveData =
        partitionLiveData(partitionId).map { it.partitionName }.distinctUntilChanged()

    /**
     * The information about a hardware.
     */
    internal val hardwareLiveData = hardwareLiveData(hardwareId).distinctUntilChanged()


    /**
     * The list of "entered by" user codes
     */
    internal val userCodeLiveData = findUserCodes(hardwareId).asLiveData(viewModelScope.coroutineContext)

    /**
     * The liveData block starts only when this result gains an active observer, through mLogs,
     * networkState or refreshState. It emits one listing and is not re-run after it completes.
     */
    private val mRepoResult: LiveData<LogListing> = liveData {
        emit(logRepository.logs(hardwareId, 20))
    }

    /**
     * The paged log events of the hardware.
     */
    internal val mLogs = mRepoResult.switchMap { it.pagedList }

    /**
     * The state of the network on the device and server via fetching.
     */
    internal val networkState = mRepoResult.switchMap { it.networkState }

    /**
     * The state of the server via refresh.
     */
    internal val refreshState = mRepoResult.switchMap { it.refreshState }

    /**
     * Does nothing while no listing has been emitted yet, because the value stays null until the
     * liveData block completes; retry behaves the same way.
     */
    fun refresh() {
        mRepoResult.value?.refresh?.invoke()
    }

    fun retry() {
        mRepoResult.value?.retry?.invoke()
    }

    companion object {
        /**
         * The keys written here must match the ones read into partitionId, hardwareId and
         * showTitle when the view model is created.
         */
        fun args(
            partitionId: Int,
            hardwareId: Int,
            showTitle: Boolean = false
        ): Bundle {
            val bundle = Bundle()
            bundle.putInt("partitionId", partitionId)
            bundle.putInt("hardwareId", hardwareId)
            bundle.putBoolean("showTitle", showTitle)
            return bundle
        }
    }
}
