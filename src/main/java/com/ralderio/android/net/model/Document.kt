/*
 * Log record serialized by Gson; the JSON keys differ from some property names, so viewId is
 * written as view and message as log_data.
 */
package com.ralderio.android.net.model

import android.os.Build
import com.google.gson.annotations.SerializedName

/**
 * If no platform is passed, it is built from the running device's SDK level at construction, e.g.
 * "Android, 33".
 */
data class Document(
        @SerializedName("view")
        val viewId: String,
        @SerializedName("action")
        val action: String,
        @SerializedName("log_data")
        val message: String,
        @SerializedName("event_timestamp")
        val eventTimestamp: String,
        @SerializedName("app_version")
        val appVersion: String,
        @SerializedName("is_prod")
        val isProd: Boolean,
        @SerializedName("session_id")
        val sessionId: String,
        @SerializedName("platform")
        val platform: String = "Android, ${Build.VERSION.SDK_INT}"
)
