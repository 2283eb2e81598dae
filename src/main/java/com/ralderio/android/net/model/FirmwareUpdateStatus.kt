/*
 * Holds a status text and a creation time, and reports whether an update is in progress or
 * finished. A status counts only within ten minutes of creation.
 */
package com.ralderio.android.net.model

import com.google.gson.annotations.SerializedName
import java.util.Date
import java.util.concurrent.TimeUnit

data class FirmwareUpdateStatus(@SerializedName("status") val status: String,
                                @SerializedName("created_at") val createdAt: Date) {

    fun isInProgress(now: Long = System.currentTimeMillis()): Boolean {
        // The status comparison ignores case. isFinished takes no default for now, so callers must
        // pass the current time.
        return "IN_PROGRESS".equals(status, true) && isWithInTimeLimit(now, TimeUnit.MINUTES.toMillis(10))
    }

    fun isFinished(now: Long): Boolean {
        return "FINISHED".equals(status, true) && isWithInTimeLimit(now, TimeUnit.MINUTES.toMillis(10))
    }

    /**
     * The limit is inclusive: with createdAt at 0 and now at 600000 ms, the result is true. A
     * createdAt later than now also passes.
     */
    private fun isWithInTimeLimit(currentTime: Long, limit: Long): Boolean {
        val prevTime = createdAt.time
        return currentTime - prevTime <= limit
    }

}
