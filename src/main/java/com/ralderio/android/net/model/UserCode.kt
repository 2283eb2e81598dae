package com.ralderio.android.net.model

import com.google.gson.annotations.SerializedName

data class UserCode(
    @SerializedName("id")
    val id: Int,
    @SerializedName("code")
    val code: String,
    @SerializedName("firstname")
    val firstname: String,
    @SerializedName("lastname")
    val lastname: String,
    @SerializedName("hardware_id")
    val hardwareId: Int
) {
    companion object {
        /**
         * A blank code not yet saved: its id is -1, so isNull() is true.
         */
        fun createNullUserCode(hardwareId: Int) = UserCode(-1, "", "", "", hardwareId)
    }
}

/**
 * Any negative id counts as null; an id of zero does not.
 */
fun UserCode.isNull(): Boolean = id < 0
