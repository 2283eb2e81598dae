/*
 * Holds a postal address that Gson maps from JSON and that Android can pass through a Parcel; the
 * apartment and postal code fields also carry Room column names. writeToParcel and CREATOR must
 * read and write the six fields in the same order, or values land in the wrong properties.
 */
package com.ralderio.android.net.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import com.google.gson.annotations.SerializedName

data class Address(
    @SerializedName("address") val address: String,
    @ColumnInfo(name = "apt_number") @SerializedName("apt_number") val aptNumber: String?,
    @SerializedName("city") val city: String,
    @SerializedName("province") val province: String,
    @SerializedName("country") val country: String,
    @ColumnInfo(name = "postal_code") @SerializedName("postal_code") val postalCode: String
) : Parcelable {

    /**
     * Builds a one-line form with no country. A null or blank apartment number adds nothing;
     * otherwise the apartment number is followed by a space, so apt "4B" gives "4B " + address +
     * ", " + city + ", " + province + ", " + postal code.
     */
    fun toShortString() = StringBuilder()
        .append(aptNumber?.takeIf { it.isNotBlank() }?.let { "$it " }.orEmpty())
        .append(address)
        .append(", ")
        .append(city)
        .append(", ")
        .append(province)
        .append(", ")
        .append(postalCode)
        .toString()

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here is the order createFromParcel reads back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(aptNumber)
        parcel.writeString(city)
        parcel.writeString(province)
        parcel.writeString(country)
        parcel.writeString(postalCode)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Address> = object : Parcelable.Creator<Address> {
            override fun createFromParcel(`in`: Parcel): Address {
                // Only aptNumber may come back null; each other read uses !!, so a null string
                // there throws.
                return Address(
                    `in`.readString()!!,
                    `in`.readString(),
                    `in`.readString()!!,
                    `in`.readString()!!,
                    `in`.readString()!!,
                    `in`.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Address?> {
                return arrayOfNulls(size)
            }
        }
    }
}
