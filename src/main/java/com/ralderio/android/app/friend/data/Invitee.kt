/*
 * Gson model for the owner embedded in an Invitation, holding contact and name fields but no id.
 */
package com.ralderio.android.app.friend.data

import com.google.gson.annotations.SerializedName

data class Invitee(
    @SerializedName("email")
    val email: String,
    @SerializedName("firstname")
    val firstname: String,
    @SerializedName("lastname")
    val lastname: String,
    @SerializedName("phone")
    val phone: String
)
