/*
 * Gson user model. The nested JSON organisation object is also marked @Embedded, so Room flattens
 * its columns into any containing entity.
 */
package com.ralderio.android.net.model

import androidx.room.Embedded
import com.google.gson.annotations.SerializedName

data class RspndrUser(
    @SerializedName("username") val username: String,
    @SerializedName("name") val name: String,
    @SerializedName("image_url") val imageUrl: String,
    @Embedded @SerializedName("organisation") val organization: RspndrOrganization
)
