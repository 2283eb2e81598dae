/*
 * Extends ConnectivityManager with two helpers. One checks whether any current network reports the
 * cellular transport. The other ties a network callback to a LifecycleOwner: it registers the
 * callback at once and unregisters it when the owner reaches ON_DESTROY.
 */
package com.ralderio.android

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

/**
 * True while any network of the phone goes over cellular.
 */
fun ConnectivityManager.isUsingCellularData(): Boolean = allNetworks.any {
    // A network whose capabilities come back null counts as not cellular, because null == true is
    // false.
    getNetworkCapabilities(it)?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true
}

/**
 * Registers callback for request until owner is destroyed.
 */
fun ConnectivityManager.registerNetworkCallback(
    owner: LifecycleOwner,
    request: NetworkRequest,
    callback: ConnectivityManager.NetworkCallback
) {
    // The callback starts receiving events now, before the owner has reached any later state.
    registerNetworkCallback(request, callback)
    owner.lifecycle.addObserver(object : LifecycleObserver {
        // Unregistering on ON_DESTROY stops the manager from holding the callback, and what it
        // captures, after the owner is gone.
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            unregisterNetworkCallback(callback)
        }
    })
}
