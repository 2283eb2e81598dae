/*
 * Gson model wrapping a dotted version string that is compared part by part.
 */
package com.ralderio.android.net.model

import com.google.gson.annotations.SerializedName

data class MCUVersion(
    @SerializedName("version") val version: String
) {

    /**
     * Compares numeric parts from left to right, up to the shorter length. So 1.10 beats 1.9,
     * while 1.2 and 1.2.5 compare equal. A blank own version returns 0, and a part that is not a
     * number throws NumberFormatException.
     */
    operator fun compareTo(other: MCUVersion): Int {
        var ret = 0
        if (version.isBlank()) {
            return 0
        }
        val versions = version.split(".")
        val otherVersions = other.version.split(".")

        val iterations = Math.min(otherVersions.size, versions.size)
        for (i in 0 until iterations) {

            if (versions[i].toInt() > otherVersions[i].toInt()) {
                ret = 1
                break
            } else if (versions[i].toInt() < otherVersions[i].toInt()) {
                ret = -1
                break
            }
        }
        return ret
    }
}
