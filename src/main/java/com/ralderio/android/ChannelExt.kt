package com.ralderio.android

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Emits what load gives at once and again for each value received from this channel, until it is
 * closed. A null result is not emitted.
 */
fun <T> ReceiveChannel<Unit>.refreshableFlow(load: suspend () -> T?): Flow<T> = flow {
    load()?.let { emit(it) }
    for (refresh in this@refreshableFlow) {
        load()?.let { emit(it) }
    }
}

@JvmName("refreshableFlowOf")
fun <T> refreshableFlow(refresh: ReceiveChannel<Unit>, load: suspend () -> T?): Flow<T> =
    refresh.refreshableFlow(load)
