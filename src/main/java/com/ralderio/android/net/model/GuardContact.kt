/*
 * Holds one guard contact from JSON and reports whether it is usable.
 */
package com.ralderio.android.net.model

import com.google.gson.annotations.SerializedName
import com.ralderio.android.utils.StringUtils

data class GuardContact(@SerializedName("id") val id: Int,
                        @SerializedName("name") val name: String,
                        @SerializedName("phone") val phone: String) {

    /**
     * True only when name has a non-space character and StringUtils.getFormattedPhoneNumber gives
     * a non-null, non-blank result for phone.
     */
    val valid: Boolean
        get() = name.isNotBlank() && !StringUtils.getFormattedPhoneNumber(phone).isNullOrBlank()
}
