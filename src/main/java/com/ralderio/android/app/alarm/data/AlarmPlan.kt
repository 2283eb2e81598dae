/*
 * Gson model for a plan whose steps arrive keyed by string.
 */
package com.ralderio.android.app.alarm.data

import com.google.gson.annotations.SerializedName

data class AlarmPlan(
    @SerializedName("steps") private val mSteps: Map<String, Step>,
    @SerializedName("version") val version: String
) {
    /**
     * Rebuilt on each read; keys are dropped and equal Step values collapse into one.
     */
    val steps: Set<Step> get() = mSteps.values.toSet()
}
