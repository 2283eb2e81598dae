/*
 * Carries a grounding event, its 911 flag and its duration for Gson, with the event names kept as
 * companion values.
 */
package com.ralderio.android.net.model

import com.google.gson.annotations.SerializedName

data class GroundEvent(
        @SerializedName("grounding_event") val event: String,
        @SerializedName("call_911") val call911: Boolean,
        @SerializedName("grounding_duration") val groundingDuration: Int) {

    /**
     * These are plain vals, not const, and the class never checks that event matches one of them.
     */
    companion object {
        val REQUEST_CONFIRM = "REQUEST_CONFIRM"
        val REQUEST_DECLINE = "REQUEST_DECLINE"
        val END_CONFIRM = "END_CONFIRM"
        val END_DECLINE = "END_DECLINE"
        val TERMINATE = "TERMINATE"
    }
}
