/*
 * Gson model of one partition's status change in a hardware log. It holds the partition number,
 * the arm, general, trouble LED and bypass statuses, and an "update" field naming the changed
 * value. The two public constants are the JSON keys of the arm and general statuses, reused as
 * switch labels, so getUpdatedValue finds the changed field by the same name the server sends.
 */
package com.ralderio.android.net.hardware;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LogPartition {

    /**
     * Only these two statuses can be resolved as the changed value; the trouble LED and bypass
     * keys have no constant here.
     */
    public static final String PARTITION_STATUS = "partition_status";
    public static final String PARTITION_ARM_STATUS = "partition_arm_status";

    @SerializedName("partition_number")
    @Expose
    private Integer partitionNumber;
    @SerializedName("partition_arm_status")
    @Expose
    private String partitionArmStatus;
    @SerializedName("partition_status")
    @Expose
    private String partitionStatus;
    @SerializedName("partition_trouble_led_status")
    @Expose
    private String partitionTroubleLedStatus;
    @SerializedName("partition_bypass_status")
    @Expose
    private String partitionBypassStatus;

    @SerializedName("update")
    @Expose
    private String update;

    public Integer getPartitionNumber() {
        return partitionNumber;
    }

    public void setPartitionNumber(Integer partitionNumber) {
        this.partitionNumber = partitionNumber;
    }

    public String getPartitionArmStatus() {
        return partitionArmStatus;
    }

    public void setPartitionArmStatus(String partitionArmStatus) {
        this.partitionArmStatus = partitionArmStatus;
    }

    public String getPartitionStatus() {
        return partitionStatus;
    }

    public void setPartitionStatus(String partitionStatus) {
        this.partitionStatus = partitionStatus;
    }

    public String getPartitionTroubleLedStatus() {
        return partitionTroubleLedStatus;
    }

    public void setPartitionTroubleLedStatus(String partitionTroubleLedStatus) {
        this.partitionTroubleLedStatus = partitionTroubleLedStatus;
    }

    public String getPartitionBypassStatus() {
        return partitionBypassStatus;
    }

    public void setPartitionBypassStatus(String partitionBypassStatus) {
        this.partitionBypassStatus = partitionBypassStatus;
    }

    public String getUpdate() {
        return update;
    }

    /**
     * Returns partitionArmStatus or partitionStatus when update names one of them; e.g. update
     * "partition_status" yields partitionStatus. Any other name, including the trouble LED and
     * bypass keys, yields null. update must be non-null, since a switch on a null String throws
     * NullPointerException.
     */
    public String getUpdatedValue() {
        switch (update) {
            case PARTITION_ARM_STATUS:
                return partitionArmStatus;
            case PARTITION_STATUS:
                return partitionStatus;
        }

        return null;
    }

    public void setUpdate(String update) {
        this.update = update;
    }

}
