package com.ralderio.android.net.model

import com.google.gson.annotations.SerializedName
import com.ralderio.android.app.avatar.Avatar

/**
 * Overrides firstName and lastName from Avatar; their JSON keys are "firstname" and "lastname",
 * not snake case.
 */
data class PropertyUser(
    @SerializedName("email") val email: String,
    @SerializedName("firstname") override val firstName: String,
    @SerializedName("lastname") override val lastName: String,
    @SerializedName("phone") val phone: String,
    @SerializedName("property_id") val propertyId: Int,
    @SerializedName("role") val role: String,
    @SerializedName("user_id") val userId: Int
) : Avatar
