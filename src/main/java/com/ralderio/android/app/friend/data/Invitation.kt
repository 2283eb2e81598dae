/*
 * Gson model of a server invitation, with the raw ids plus the embedded friend, owner and property
 * objects. The friend and property objects are nullable, while the owner is not.
 */
package com.ralderio.android.app.friend.data

import com.google.gson.annotations.SerializedName
import com.ralderio.android.net.model.Property

data class Invitation(
    @SerializedName("id")
    val id: Int,
    @SerializedName("contact")
    val contact: String,
    @SerializedName("friend_id")
    val friendId: Int,
    @SerializedName("friend")
    val friend: Friend?,
    @SerializedName("owner_id")
    val ownerId: Int,
    @SerializedName("owner")
    val owner: Invitee,
    @SerializedName("property_id")
    val propertyId: Int,
    @SerializedName("role")
    val role: String,
    @SerializedName("property")
    val property: Property?
)
