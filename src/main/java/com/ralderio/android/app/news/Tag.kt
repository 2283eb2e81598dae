/*
 * Holds a tag's color and title, which Gson reads from JSON fields of the same names.
 */
package com.ralderio.android.app.news

import com.google.gson.annotations.SerializedName

data class Tag(
    @SerializedName("color")
    val color: String,
    @SerializedName("title")
    val title: String
)
