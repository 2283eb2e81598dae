/*
 * Owner contact record parsed by Gson. When another Room entity embeds it, its ColumnInfo names
 * set the column names, and its first and last names implement the Avatar properties.
 */
package com.ralderio.android.net.model

import androidx.room.ColumnInfo
import com.google.gson.annotations.SerializedName
import com.ralderio.android.app.avatar.Avatar

data class Owner(
        @SerializedName("email") val email: String,
        @ColumnInfo(name = "firstname") @SerializedName("firstname") override val firstName: String,
        @ColumnInfo(name = "lastname") @SerializedName("lastname") override val lastName: String,
        @SerializedName("phone") val phone: String
) : Avatar
