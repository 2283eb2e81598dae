package com.ralderio.android.app.protection.account

import com.google.gson.annotations.SerializedName

/**
 * Account details of a monitored premise.
 */
data class Account(
  @SerializedName("daylight_savings_time")
  val daylightSavingsTime: Boolean,
  @SerializedName("opn_clo_rpt_language")
  val opnCloRptLanguage: String,
  @SerializedName("premise_address")
  val premiseAddress: String,
  @SerializedName("premise_city")
  val premiseCity: String,
  @SerializedName("premise_name")
  val premiseName: String,
  @SerializedName("premise_phone1")
  val premisePhone1: String,
  @SerializedName("premise_state")
  val premiseState: String,
  @SerializedName("premise_zip")
  val premiseZip: String
)
