/*
 * Suspending chime request for a partition and passcode that returns a ChimeResult.
 */
package com.ralderio.android.app.safe.setup.honeywell

interface Chime {
    suspend fun chime(partitionId: Int, passcode: String): ChimeResult
}
