/*
 * Holds an action as Gson reads it: a label, a colour string, an id, an importance and a next
 * step, under the SerializedName keys.
 */
package com.ralderio.android.app.alarm.data

import com.google.gson.annotations.SerializedName

data class Action(
    @SerializedName("action")
    val action: String,
    @SerializedName("color")
    val color: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("importance")
    val importance: Int,
    @SerializedName("next_step")
    val nextStep: Int
)
