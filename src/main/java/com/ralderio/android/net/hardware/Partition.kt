/*
 * Gson-mapped alarm partition of a hardware unit. Its status is derived: a firmware update in
 * progress overrides the server's status. Newer server copies are merged in through
 * updatePartition, which compares updateId values. Role checks decide master and member rights.
 * Identity rests only on id, partition number and hardware id, so merged copies still compare
 * equal to the originals.
 */
package com.ralderio.android.net.hardware

import com.google.gson.annotations.SerializedName
import com.ralderio.android.data.HardwareStatus
import com.ralderio.android.net.model.FirmwareUpdateStatus
import com.ralderio.android.net.model.UserInfo

class Partition (
        @SerializedName("id")
        val id : Int,

        @SerializedName("partition_status")
        private val _partitionStatus : String,

        @SerializedName("partition_number")
        val partitionNumber : Int,

        @SerializedName("partition_name")
        val partitionName : String,

        @SerializedName("partition_trouble")
        val partitionTrouble : Boolean,

        @SerializedName("update_id")
        val updateId : Int,

        @SerializedName("last_sync_time")
        val lastSyncTime : Long,

        @SerializedName("hardware_id")
        val hardwareId : Int,

        @SerializedName("role")
        val role : String?,

        @SerializedName("master")
        val master : UserInfo? = null,

        @SerializedName("firmware_update")
        val firmwareUpdateStatus: FirmwareUpdateStatus? = null
) {

    /**
     * During a firmware update this reports UPDATING's name instead of the server status. That
     * also makes isInAlarm false for the duration.
     */
    val partitionStatus: String
        get() {
            return if (isFirmwareUpdateInProgress())
                HardwareStatus.UPDATING.mName
            else
                _partitionStatus
        }

    /**
     * Checked against the current wall-clock time on every call, so the result can change without
     * new data. A null update status gives false.
     */
    fun isFirmwareUpdateInProgress() =
            firmwareUpdateStatus?.isInProgress(System.currentTimeMillis()) ?: false

    fun isFirmwareUpdateFinished() =
            firmwareUpdateStatus?.isFinished(System.currentTimeMillis()) ?: false

    /**
     * Case-insensitive, so "ALARM" and "alarm" also match.
     */
    val isInAlarm: Boolean
        get() = "Alarm".equals(partitionStatus, true)

    /**
     * Returns this only when its own updateId is strictly greater. Example: own 5 and incoming 4
     * keeps this, while 5 and 5 builds a new Partition from the incoming values. Role, master and
     * firmware status fall back to the current values when the incoming ones are null, so a null
     * can never clear them.
     */
    fun updatePartition(partition: Partition) : Partition {
        //perform a rudimental version mechanism
        if (updateId > partition.updateId) {
            return this
        }

        val role = partition.role ?: role

        val master = partition.master ?: master

        val firmwareUpdateStatus = partition.firmwareUpdateStatus ?: firmwareUpdateStatus

        return Partition(partition.id,
                partition._partitionStatus,
                partition.partitionNumber,
                partition.partitionName,
                partition.partitionTrouble,
                partition.updateId,
                partition.lastSyncTime,
                partition.hardwareId,
                role,
                master,
                firmwareUpdateStatus)
    }

    /**
     * Exact, case-sensitive comparison with "master"; a null role gives false.
     */
    fun hasMasterPrivilege(): Boolean = "master" == role

    fun isMasterOrMember(): Boolean = "master" == role || "member" == role

    /**
     * Status, name, role and updateId are ignored, so an older and a newer copy of the same
     * partition are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true

        if (javaClass != other?.javaClass)
            return false

        val that = other as Partition

        return id == that.id &&
                partitionNumber == that.partitionNumber &&
                hardwareId == that.hardwareId
    }

    /**
     * Combines the same three fields as equals, which keeps hashCode consistent with equality in
     * sets and maps.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + partitionNumber
        result = 31 * result + hardwareId

        return result
    }

    /**
     * Leaves out the status, trouble flag, role, master and firmware update fields.
     */
    override fun toString(): String {
        return "Partition(" +
                "id=$id, " +
                "partitionNumber=$partitionNumber, " +
                "partitionName='$partitionName', " +
                "updateId=$updateId, " +
                "lastSyncTime=$lastSyncTime, " +
                "hardwareId=$hardwareId)"
    }
}
