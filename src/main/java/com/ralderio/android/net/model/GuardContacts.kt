/*
 * Groups the guard contacts that Gson reads for one property id.
 */
package com.ralderio.android.net.model

import com.google.gson.annotations.SerializedName

data class GuardContacts(@SerializedName("property_id") val propertyId: Int,
                         @SerializedName("contacts") val contacts: List<GuardContact>)
