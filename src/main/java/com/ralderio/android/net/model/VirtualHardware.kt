package com.ralderio.android.net.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * Parcelable, so it can travel in a Bundle; only activationCode may be null.
 */
@Parcelize
data class VirtualHardware(
    @SerializedName("activation_code") val activationCode: String?,
    @SerializedName("email") val email: String,
    @SerializedName("hardware_id") val hardwareId: Int,
    @SerializedName("hub6_id") val hub6Id: String,
    @SerializedName("provider") val provider: String,
    @SerializedName("serial_number") val serial: String
) : Parcelable
