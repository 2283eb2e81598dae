/*
 * Parcelable holder for a sensor's id, name and optional icon. It is written and read back in the
 * fixed order id, name, icon.
 */
package com.ralderio.android.app.zone

import android.os.Parcel
import android.os.Parcelable

data class SensorPreference(
    val id: Int,
    val name: String,
    val icon: String?
) : Parcelable {
    /**
     * Counts as empty only when both hold: for example, id 0 with name " " is true, but id 0 with
     * name "x" is false.
     */
    fun isNull(): Boolean {
        return id <= 0 && name.isBlank()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(id)
            writeString(name)
            writeString(icon)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SensorPreference> = object : Parcelable.Creator<SensorPreference> {
            override fun createFromParcel(parcel: Parcel): SensorPreference {
                // The reads must follow the write order. Name is non-null on write, so the
                // non-null assertion holds for parcels written by this class.
                return SensorPreference(parcel.readInt(), parcel.readString()!!, parcel.readString())
            }

            override fun newArray(size: Int): Array<SensorPreference?> {
                return arrayOfNulls(size)
            }
        }
    }
}
