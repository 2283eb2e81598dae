/*
 * Gson model of a hardware registration reply, giving the device's identity, status, last sync
 * time and default partition.
 */
package com.ralderio.android.net.model

import com.google.gson.annotations.SerializedName

/**
 * Address is the only nullable field, and it is read from the key address_atributes, which must
 * match the JSON exactly.
 */
class RegisterHardwareResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("model_number") val modelNumber: String,
    @SerializedName("serial_number") val serialNumber: String,
    @SerializedName("version") val version: String,
    @SerializedName("hardware_status") val hardwareStatus: String,
    @SerializedName("last_sync_time") val lastSyncTime: Int,
    @SerializedName("address_atributes") val address: Address? = null,
    @SerializedName("default_partition_id") val defaultPartitionId: Int
)
