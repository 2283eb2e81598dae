/*
 * Gson model of temporary IoT credentials whose expiration is an ISO-8601 instant string, with a
 * check for when they are close to expiring.
 */
package com.ralderio.android.net.model

import com.google.gson.annotations.SerializedName
import org.threeten.bp.Instant
import org.threeten.bp.format.DateTimeFormatter
import java.util.concurrent.TimeUnit

data class IoTCredential constructor(

        @SerializedName("access_key_id")
        val accessKeyId: String,

        @SerializedName("secret_key")
        val secretKey: String,

        @SerializedName("session_token")
        val sessionToken: String,

        @SerializedName("expiration")
        val expiration: String

) {
    companion object {
        /**
         * Builds a placeholder with blank keys and an expiration far in the future, so
         * needsRefresh stays false for it.
         */
        fun createEmptyCredential(): IoTCredential {
            return IoTCredential("", "", "", "2099-12-31T23:59:00Z")
        }
    }

    /**
     * The string is parsed again on every read; text not in ISO_INSTANT form makes this throw.
     */
    private val expirationMillis: Long
        get() {
            return Instant.from(DateTimeFormatter.ISO_INSTANT.parse(expiration)).toEpochMilli()
        }

    /**
     * True once less than 60 seconds remain, or after expiry. For example, 30000 ms left gives
     * true and 90000 ms gives false.
     */
    val needsRefresh: Boolean
        get() {
            return expirationMillis - System.currentTimeMillis() < TimeUnit.SECONDS.toMillis(60)
        }
}
