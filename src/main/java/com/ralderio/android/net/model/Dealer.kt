/*
 * Dealer contact details read by Gson, with the nested address object mapped into Address.
 */
package com.ralderio.android.net.model

import com.google.gson.annotations.SerializedName

data class Dealer(
    @SerializedName("company") val company: String,
    @SerializedName("email") val email: String,
    @SerializedName("phone") val phone: String,
    @SerializedName("logo") val logo: String,
    @SerializedName("address") val address: Address
)
