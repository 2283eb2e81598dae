package com.ralderio.android.repository

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.ralderio.android.NetworkResource
import com.ralderio.android.net.hardware.Log

/**
 * Bundles a paged log list with its page-load and full-refresh states, so the UI can observe both
 * and trigger refresh or retry.
 */
data class LogListing(
        /**
         * The LiveData of paged lists for the UI to observe.
         */
        val pagedList: LiveData<PagedList<Log>>,

        /**
         * Use this to get the network state from the boundary callback to observe
         */
        val networkState: LiveData<NetworkResource>,

        /**
         * LiveData with the refresh state of the whole list
         */
        val refreshState: LiveData<NetworkResource>,

        /**
         * Refreshes the whole data
         */
        val refresh: () -> Unit,

        /**
         * Retries any failed requests.
         */
        val retry: () -> Unit
)
