/*
 * Gson-mapped list response pairing the count field with its rows of Message.
 */
package com.ralderio.android.app.message.data

import com.google.gson.annotations.SerializedName

data class Messages(
    @SerializedName("count")
    val count: Int,
    @SerializedName("rows")
    val rows: List<Message>
)
