package com.ralderio.android.repository

import androidx.lifecycle.LiveData
import androidx.paging.PagedList

import com.ralderio.android.NetworkResource
import com.ralderio.android.net.model.GuardIncident

/**
 * Bundles a paged incident list with its load states; refresh and retry are actions to invoke, not
 * state to observe.
 */
data class GuardIncidentListing(
    val pagedList: LiveData<PagedList<GuardIncident>>,
    // represents the network request status to show to the user
    val networkState: LiveData<NetworkResource>,
    // represents the refresh status to show to the user. Separate from networkState, this
    // value is importantly only when refresh is requested.
    val refreshState: LiveData<NetworkResource>,
    // refreshes the whole data and fetches it from scratch.
    val refresh: () -> Unit,
    // retries any failed requests.
    val retry: () -> Unit
)
