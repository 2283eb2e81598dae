/*
 * Holds one user's membership in one property, read from JSON by Gson and stored by Room in
 * property_users; firstName and lastName override the Avatar properties.
 */
package com.ralderio.android.net.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.google.gson.annotations.SerializedName
import com.ralderio.android.app.avatar.Avatar

/**
 * The composite key allows one row per user per property, so the same user in two properties makes
 * two rows.
 */
@Entity(tableName = "property_users", primaryKeys = ["property_id", "user_id"])
data class PropertyUser(
    @SerializedName("email") val email: String,
    @ColumnInfo(name = "firstname") @SerializedName("firstname") override val firstName: String,
    @ColumnInfo(name = "lastname") @SerializedName("lastname") override val lastName: String,
    @SerializedName("phone") val phone: String,
    @ColumnInfo(name = "property_id") @SerializedName("property_id") val propertyId: Int,
    @SerializedName("role") val role: String,
    @ColumnInfo(name = "user_id") @SerializedName("user_id") val userId: Int
) : Avatar
