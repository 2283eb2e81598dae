/*
 * Property record that Gson parses from the API and Room stores in the "properties" table, keyed
 * by id, with the address and owner fields flattened into its own columns.
 */
package com.ralderio.android.net.model

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The embedded owner gets the "owner_" column prefix, giving owner_email, owner_firstname and so
 * on, so its columns can't collide with Property's own columns.
 */
@Entity(tableName = "properties")
data class Property(
    @PrimaryKey @SerializedName("id") val id: Int,
    @Embedded @SerializedName("address") val address: Address,
    @SerializedName("name") val name: String,
    @SerializedName("sqft") val sqft: Int,
    @ColumnInfo(name = "owner_id") @SerializedName("owner_id") val ownerId: Int,
    @SerializedName("role") val role: String,
    @ColumnInfo(name = "user_id") @Expose(deserialize = false, serialize = false) val userId: Int,
    @Embedded(prefix = "owner_") @SerializedName("owner") val ownerR: Owner
) {
    companion object {
        const val owner = "owner"
        const val neighbour = "neighbour"
        const val member = "member"
    }
}
