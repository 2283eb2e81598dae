package com.ralderio.android.net.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Property(
    @SerializedName("id") val id: Int,
    @SerializedName("address") val address: Address,
    @SerializedName("name") val name: String,
    @SerializedName("sqft") val sqft: Int,
    @SerializedName("owner_id") val ownerId: Int,
    @SerializedName("role") val role: String,
    @Expose(deserialize = false, serialize = false) val userId: Int,
    @SerializedName("owner") val ownerR: Owner
) {
    /**
     * Lower-case constants; Kotlin string equality is case-sensitive, so a role value equals one
     * only in this exact spelling.
     */
    companion object {
        const val owner = "owner"
        const val neighbour = "neighbour"
        const val member = "member"
    }
}
