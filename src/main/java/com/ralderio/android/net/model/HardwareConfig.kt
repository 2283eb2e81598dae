/*
 * Gson-mapped snapshot of a device's network and MCU state, with flags for the active connection
 * worked out from it. The connection getters read gsmMode first and only then check the matching
 * IP string. isWithInTimeLimit measures the snapshot's age from updatedAt.
 */
package com.ralderio.android.net.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ralderio.android.utils.StringUtils
import java.util.Date

class HardwareConfig {

    @Expose
    @SerializedName("eth_ip")
    var ethIp: String? = null

    @Expose
    @SerializedName("wlan_ip")
    var wlanIp: String? = null

    @Expose
    @SerializedName("updated_at")
    var updatedAt: Date? = null

    @Expose
    @SerializedName("gsm_signal_strength")
    var gsmSignalStrength: Int? = null

    @Expose
    @SerializedName("gsm_mode")
    var gsmMode: Boolean? = null // false wlan, true 3g

    @Expose
    @SerializedName("mcu_runtimemode")
    var mcuRunTimeMode: String? = null

    @Expose
    @SerializedName("mcu_softwareversion")
    var mcuSoftwareVersion: String? = null

    @Expose
    @SerializedName("firmware_version")
    var firmwareVersion: Int? = null

    /**
     * A null gsmMode gives false. With gsmMode false, the result depends only on ethIp being
     * non-blank, so this flag and isUsingWiFi can both be true at once.
     */
    val isUsingEthernet: Boolean
        get() = gsmMode?.let { gsmModeValue ->
            return !gsmModeValue && !StringUtils.isEmptyOrWhiteSpace(ethIp)
        } ?: false


    val isUsingWiFi: Boolean
        get() = gsmMode?.let { gsmModeValue ->
            return !gsmModeValue && !StringUtils.isEmptyOrWhiteSpace(wlanIp)
        } ?: false

    /**
     * True only when gsmMode is true; the IP fields are not checked here.
     */
    val isUsing3G: Boolean
        get() = gsmMode ?: false

    val isHoneywell: Boolean
        get() = "Honeywell".equals(mcuRunTimeMode, ignoreCase = true)

    /**
     * Ages are in milliseconds, from Date.time. For example, currentTime 10000, updatedAt 7000 and
     * limit 5000 give 3000 <= 5000, which is true. A null updatedAt gives false.
     */
    fun isWithInTimeLimit(currentTime: Long, limit: Long): Boolean {
        updatedAt?.let { updated ->
            return currentTime - updated.time <= limit
        }
        return false
    }

    override fun toString(): String {

        return "HardwareConfig(ethIp=$ethIp, wlanIp=$wlanIp, gsmMode=$gsmMode, gsmSignalStrength=$gsmSignalStrength, updatedAt=$updatedAt, mcuRunTimeMode=$mcuRunTimeMode, mcuSoftwareVersion=$mcuSoftwareVersion, firmwareVersion=$firmwareVersion)"
    }


}
