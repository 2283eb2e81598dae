/*
 * Holds the dealer block of a monitor response, with each property filled by Gson from the JSON
 * key named in its annotation.
 */
package com.ralderio.android.app.protection.monitor

import com.google.gson.annotations.SerializedName
import com.ralderio.android.net.model.Address

data class Dealer(
    @SerializedName("company")
    val company: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("logo")
    val logo: String,
    @SerializedName("address")
    val address: Address
)
