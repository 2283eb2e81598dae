package com.ralderio.android.net.hardware;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One device of the user. Status updates may carry only some of the keys, so merging keeps the
 * stored value of every key an update leaves out.
 */
@SuppressWarnings("unused")
public class Hardware {

    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("serial_number")
    private String serialNumber;
    @Expose
    @SerializedName("hardware_status")
    private String hardwareStatus;
    @Expose
    @SerializedName("model")
    private Model model;
    @Expose
    @SerializedName("version")
    private String version;
    @Expose
    @SerializedName("last_sync_time")
    private Long lastSyncTime;
    @Expose
    @SerializedName("zone_bypass")
    private Boolean zoneBypass;
    @Expose
    @SerializedName("alarms")
    private List<Alarm> alarms;

    public Integer getId() {
        return id;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getHardwareStatus() {
        return hardwareStatus;
    }

    public Model getModel() {
        return model;
    }

    public String getVersion() {
        return version;
    }

    public Long getLastSyncTime() {
        return lastSyncTime;
    }

    public Boolean getZoneBypass() {
        return zoneBypass;
    }

    public List<Alarm> getAlarms() {
        return alarms;
    }

    public void setAlarms(List<Alarm> alarms) {
        this.alarms = alarms;
    }

    /**
     * Copies in place every value that the given hardware holds.
     */
    public void setHardware(Hardware hardware) {
        if (hardware.id != null) id = hardware.id;
        if (hardware.serialNumber != null) serialNumber = hardware.serialNumber;
        if (hardware.hardwareStatus != null) hardwareStatus = hardware.hardwareStatus;
        if (hardware.model != null) model = hardware.model;
        if (hardware.version != null) version = hardware.version;
        if (hardware.lastSyncTime != null) lastSyncTime = hardware.lastSyncTime;
        if (hardware.zoneBypass != null) zoneBypass = hardware.zoneBypass;
        if (hardware.alarms != null) alarms = hardware.alarms;
    }

    /**
     * Returns a new merged copy, or this one when the given hardware is older.
     */
    public Hardware updateHardware(Hardware hardware) {
        if (lastSyncTime != null && hardware.lastSyncTime != null && lastSyncTime > hardware.lastSyncTime) {
            return this;
        }
        Hardware updated = new Hardware();
        updated.setHardware(this);
        updated.setHardware(hardware);
        return updated;
    }

    /**
     * Identity is id, serial number and model, as a Partition's is its ids: a copy with a newer
     * status still equals the old one.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        Hardware that = (Hardware) other;
        return java.util.Objects.equals(id, that.id) && java.util.Objects.equals(serialNumber, that.serialNumber)
                && model == that.model;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, serialNumber, model);
    }
}
