/*
 * Organization fields read from JSON, and Room maps name and imageUrl to the org_name and org_url
 * columns.
 */
package com.ralderio.android.net.model

import androidx.room.ColumnInfo
import com.google.gson.annotations.SerializedName

data class RspndrOrganization(
    @ColumnInfo(name = "org_name") @SerializedName("name") val name: String,
    @SerializedName("tenant_id") val tenantId: String,
    @ColumnInfo(name = "org_url") @SerializedName("image_url") val imageUrl: String
)
