package com.ralderio.android.app.message.data

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.ralderio.android.NetworkResource

/**
 * Data class that is necessary for a UI to show a listing and interact with the rest of the system
 */
data class MessageListing(
    // the LiveData of paged lists for the UI to observe
    val pagedList: LiveData<PagedList<Message>>,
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
