/*
 * Holds a room's id, name and optional icon so it can be passed through a Parcel; writeToParcel
 * and createFromParcel must keep the same int, string, string order.
 */
package com.ralderio.android.app.zone

import android.os.Parcel
import android.os.Parcelable

data class RoomPreference(
        val id: Int, val name: String, val icon: String?) : Parcelable {

    override fun describeContents(): Int {

        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.writeInt(id)

        // The name is never null here, which the !! in createFromParcel relies on, while the icon
        // may be written as null.
        dest.writeString(name)

        dest.writeString(icon)

    }

    /**
     * A room counts as empty only when both hold; for example, id -1 with name "Den" is not empty.
     */
    fun isNull() = id <= 0 && name.isBlank()

    companion object {

        @JvmField

        val CREATOR: Parcelable.Creator<RoomPreference> = object : Parcelable.Creator<RoomPreference> {

            override fun createFromParcel(source: Parcel): RoomPreference {

                // just read from parcel

                return RoomPreference(
                        source.readInt(), source.readString()!!, source.readString())
            }

            override fun newArray(size: Int): Array<RoomPreference?> {

                return arrayOfNulls(size)

            }

        }

    }

}
