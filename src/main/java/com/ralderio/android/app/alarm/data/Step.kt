/*
 * Gson model for one plan step: its index and its list of actions.
 */
package com.ralderio.android.app.alarm.data

import com.google.gson.annotations.SerializedName

data class Step(
    @SerializedName("actions") val actions: List<Action>,
    @SerializedName("index") val index: Int
)
