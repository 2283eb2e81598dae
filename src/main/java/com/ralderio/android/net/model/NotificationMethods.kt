/*
 * Three Gson-mapped booleans, read from the JSON keys "sms", "push" and "email".
 */
package com.ralderio.android.net.model

import com.google.gson.annotations.SerializedName

data class NotificationMethods(
        @SerializedName("sms") val sms: Boolean,
        @SerializedName("push") val push: Boolean,
        @SerializedName("email") val email: Boolean
)
