/*
 * Holds one news item as Gson fills it from JSON, keeping the raw body and timestamp private and
 * exposing a cleaned body and a parsed date through computed getters.
 */
package com.ralderio.android.app.news

import com.google.gson.annotations.SerializedName
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

data class News (

    @SerializedName ("id")
    val id: Int,
    @SerializedName ("author")
    val author: Author,
    @SerializedName ("body")
    private val _body: String,
    @SerializedName ("created_at")
    private val _createdAt: String,
    @SerializedName ("images")
    val images: @JvmSuppressWildcards List<String>,
    @SerializedName ("tags")
    val tags: @JvmSuppressWildcards List<Tag>,
    @SerializedName ("title")
    val title: String
) {
    // Body text with all backslashes stripped
    val body: String
        get() = _body.replace("""\""", """""")

    /**
     * Parsed again on each read and needs an offset; "2020-01-01T10:00:00+02:00" gives 10:00 with
     * the offset dropped, and malformed text throws DateTimeParseException.
     */
    val createdAt: LocalDateTime
        get() = LocalDateTime.parse(_createdAt, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
}
