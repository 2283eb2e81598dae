/*
 * Gson model of a coverage check reply.
 */
package com.ralderio.android.net.model

import com.google.gson.annotations.SerializedName

data class RspndrCoverage(
    @SerializedName("result") val result: String
) {
    /**
     * True only for the exact string OK, so ok gives false.
     */
    val hasCoverage: Boolean
        get() = result == "OK"
}
