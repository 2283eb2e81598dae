/*
 * Room-name record with English, Traditional and Simplified Chinese labels plus an icon, and a
 * lookup that picks a label by locale.
 */
package com.ralderio.android.net.model

import com.google.gson.annotations.SerializedName
import java.util.Locale

data class RoomName (
    @SerializedName("id") val id: Int,
    @SerializedName("en") val en: String,
    @SerializedName("zh-Hant") val zhHant: String,
    @SerializedName("zh-Hans") val zhHans: String,
    @SerializedName("icon") val icon: String
) {

    /**
     * Uses Locale equality, so language and country must both match: en_US gives en, while
     * Locale.UK or plain English throws.
     */
    fun localizedName(locale: Locale) = when (locale) {
        Locale.US -> en
        Locale.SIMPLIFIED_CHINESE -> zhHans
        Locale.TRADITIONAL_CHINESE -> zhHant

        else -> throw RuntimeException("Unrecognized locale $locale")
    }
}
