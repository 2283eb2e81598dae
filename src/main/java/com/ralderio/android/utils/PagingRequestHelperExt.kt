/*
 * Turns a PagingRequestHelper's status reports into a stream of NetworkResource states. Each
 * report posts one value: loading, an error carrying a request's message, or success.
 */
package com.ralderio.android.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingRequestHelper
import com.ralderio.android.NetworkResource

/**
 * Creates a LiveData of [NetworkResource] which tracks [PagingRequestHelper.Request]
 * 's statuses.
 */
fun PagingRequestHelper.createStatusLiveData(): LiveData<NetworkResource> {
    val liveData = MutableLiveData<NetworkResource>()
    // postValue lets the listener run off the main thread, but values posted quickly in a row may
    // merge, so observers might see only the latest.
    addListener { report ->
        when {
            // Running is checked first, so a report with both a running request and an error posts
            // loading.
            report.hasRunning() -> liveData.postValue(NetworkResource.loading())
            report.hasError() -> liveData.postValue(
                    NetworkResource.error(getErrorMessage(report)))
            else -> liveData.postValue(NetworkResource.success())
        }
    }
    return liveData
}

private fun getErrorMessage(report: PagingRequestHelper.StatusReport): String {
    // Request types are scanned in declared order and the first non-null error message wins;
    // first() throws if none has a message.
    return PagingRequestHelper.RequestType.values().mapNotNull {
        report.getErrorFor(it)?.message
    }.first()
}
