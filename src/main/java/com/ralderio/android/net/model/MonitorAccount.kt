/*
 * Holds the premise account details parsed from JSON, with each @SerializedName annotation binding
 * a snake_case response key to the Kotlin property name the app reads.
 */
package com.ralderio.android.net.model

import com.google.gson.annotations.SerializedName

/**
 * Gson builds it from the object found under MonitorAccountWrapper's account key.
 */
data class MonitorAccount(

    @SerializedName("daylight_savings_time")
    val dayLightSavingsTime: Boolean,

    @SerializedName("opn_clo_rpt_language")
    val language: String,

    @SerializedName("premise_address")
    val address: String,

    @SerializedName("premise_city")
    val city: String,

    @SerializedName("premise_name")
    val name: String,

    @SerializedName("premise_phone1")
    val phone: String,

    @SerializedName("premise_state")
    val state: String,

    @SerializedName("premise_zip")
    val postalCode: String,

    @SerializedName("premise_country")
    val country: String

)
