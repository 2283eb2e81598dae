/*
 * Gson request body for changing a partition's state, pairing the requested partition_status value
 * with the user's passcode.
 */
package com.ralderio.android.net.hardware;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class PartitionCommand {
    @Expose
    @SerializedName("passcode")
    private String mPasscode;
    /**
     * Uses the same "partition_status" key that LogPartition reads from log events.
     */
    @Expose
    @SerializedName("partition_status")
    private String mPartitionStatus;

    public String getPartitionStatus() {
        return mPartitionStatus;
    }

    public void setPartitionStatus(String partitionStatus) {
        mPartitionStatus = partitionStatus;
    }

    public String getPasscode() {
        return mPasscode;
    }

    public void setPasscode(String passcode) {
        mPasscode = passcode;
    }
}
