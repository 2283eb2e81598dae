package com.ralderio.android.net.model

import com.google.gson.annotations.SerializedName

/**
 * tenantId is a String from "tenant_id"; imageUrl is read from "image_url".
 */
data class RspndrOrganization(
    @SerializedName("name") val name: String,
    @SerializedName("tenant_id") val tenantId: String,
    @SerializedName("image_url") val imageUrl: String
)
