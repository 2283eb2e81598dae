/*
 * Looks up a hardware serial's partition and its registration state.
 */
package com.ralderio.android.app.safe.setup

import com.ralderio.android.net.hardware.Partition

interface Registration {

    suspend fun partition(serial: String): Partition?

    suspend fun registered(serial: String): Boolean
}
