/*
 * Gson model of a virtual hardware record. It implements Parcelable by hand so it can be passed
 * between Android components in a Parcel.
 */
package com.ralderio.android.net.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class VirtualHardware(
    @SerializedName("activation_code") val activationCode: String?,
    @SerializedName("email") val email: String,
    @SerializedName("hardware_id") val hardwareId: Int,
    @SerializedName("hub6_id") val hub6Id: String,
    @SerializedName("provider") val provider: String,
    @SerializedName("serial_number") val serial: String
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Writes the six fields in declaration order. createFromParcel reads them back in exactly this
     * order, so any change here needs the same change there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(activationCode)
        parcel.writeString(email)
        parcel.writeInt(hardwareId)
        parcel.writeString(hub6Id)
        parcel.writeString(provider)
        parcel.writeString(serial)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VirtualHardware> = object : Parcelable.Creator<VirtualHardware> {
            // Only activationCode may come back null. The other strings use !! because their
            // properties are non-null and were written from non-null values.
            override fun createFromParcel(`in`: Parcel) = VirtualHardware(
                `in`.readString(),
                `in`.readString()!!,
                `in`.readInt(),
                `in`.readString()!!,
                `in`.readString()!!,
                `in`.readString()!!
            )

            // Gives Android an empty typed array of the requested size for unparcelling lists of
            // this type.
            override fun newArray(size: Int): Array<VirtualHardware?> = arrayOfNulls(size)
        }
    }
}
