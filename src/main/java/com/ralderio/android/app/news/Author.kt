/*
 * Holds an author's avatar and name, read by Gson from the JSON keys "avatar" and "name".
 */
package com.ralderio.android.app.news

import com.google.gson.annotations.SerializedName

data class Author(
    @SerializedName("avatar")
    val avatar: String,
    @SerializedName("name")
    val name: String
)
