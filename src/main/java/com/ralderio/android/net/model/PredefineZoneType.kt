/*
 * Predefined zone type parsed by Gson, with an optional icon and names in three languages;
 * localizedName picks one of those names for a given Locale.
 */
package com.ralderio.android.net.model

import com.google.gson.annotations.SerializedName

import java.util.Locale

data class PredefineZoneType(
    @SerializedName("id") val id: Int,
    @SerializedName("icon") val icon: String?,
    @SerializedName("en") val en: String,
    @SerializedName("zh-Hant") val zhHant: String,
    @SerializedName("zh-Hans") val zhHans: String
) {

    fun localizedName(locale: Locale): String {
        // Matches by Locale equality, so only en_US, zh_CN and zh_TW resolve; Locale.ENGLISH or
        // zh_HK, for example, throws RuntimeException.
        return when (locale) {
            Locale.US -> en
            Locale.SIMPLIFIED_CHINESE -> zhHans
            Locale.TRADITIONAL_CHINESE -> zhHant
            else -> throw RuntimeException("Unrecognized locale $locale")
        }
    }
}
