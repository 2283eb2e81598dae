/*
 * Gson model holding one invitation id, read from the JSON key "invitationID".
 */
package com.ralderio.android.app.message.data

import com.google.gson.annotations.SerializedName

data class Invitation(@SerializedName("invitationID") val id: Int)
