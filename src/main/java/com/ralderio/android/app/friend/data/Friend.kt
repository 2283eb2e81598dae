/*
 * Describes one friend record used both as Gson's model for the server's friend JSON and as a Room
 * row in the friends table, and exposes the name fields required by Avatar.
 */
package com.ralderio.android.app.friend.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.google.gson.annotations.SerializedName
import com.ralderio.android.app.avatar.Avatar

/**
 * The composite key lets the same friend id be stored once per owner, so a REPLACE insert with an
 * existing pair overwrites that row.
 */
@Entity(tableName = "friends", primaryKeys = ["friend_id", "owner_id"])
data class Friend(
    @SerializedName("email")
    val email: String,
    @ColumnInfo(name = "firstname") @SerializedName("firstname")
    override val firstName: String,
    @ColumnInfo(name = "friend_id") @SerializedName("friend_id")
    val friendId: Int,
    @ColumnInfo(name = "lastname") @SerializedName("lastname")
    override val lastName: String,
    @ColumnInfo(name = "owner_id") @SerializedName("owner_id")
    val ownerId: Int,
    @SerializedName("phone")
    val phone: String
) : Avatar
