package com.ralderio.android.app.friend.data

import com.google.gson.annotations.SerializedName
import com.ralderio.android.app.avatar.Avatar

/**
 * Gson maps the snake_case JSON keys; firstName and lastName also satisfy Avatar.
 */
data class Friend(
    @SerializedName("email")
    val email: String,
    @SerializedName("firstname")
    override val firstName: String,
    @SerializedName("friend_id")
    val friendId: Int,
    @SerializedName("lastname")
    override val lastName: String,
    @SerializedName("owner_id")
    val ownerId: Int,
    @SerializedName("phone")
    val phone: String
) : Avatar
