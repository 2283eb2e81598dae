/*
 * Joins two (property id, devices) pairs into one list, first pair's devices first.
 */
package com.ralderio.android.app.home

import com.ralderio.android.app.device.data.PropertyDevice

fun propertyDevicesFlatten(pair: Pair<Pair<Int, List<PropertyDevice>>, Pair<Int, List<PropertyDevice>>>): Pair<Int, List<PropertyDevice>> {
    val flattened = mutableListOf<PropertyDevice>().also {
        it.addAll(pair.first.data())
        it.addAll(pair.second.data())
    }
    // The second pair's property id is dropped: ((4, [A]), (9, [B])) gives (4, [A, B]).
    return Pair(pair.first.propertyId(), flattened)
}
