/*
 * Pairs a Document with a user id under the JSON keys document and user_id.
 */
package com.ralderio.android.net.model

import com.google.gson.annotations.SerializedName

data class Analytic(
        @SerializedName("document")
        val document: Document,
        @SerializedName("user_id")
        val userId: Int
)
