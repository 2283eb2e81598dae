package com.ralderio.android.net.hardware;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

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
     * Equal when every key holds the same value, so an unchanged device read again is no change.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Hardware)) return false;
        Hardware other = (Hardware) o;
        return Objects.equals(id, other.id) && Objects.equals(serialNumber, other.serialNumber)
                && Objects.equals(hardwareStatus, other.hardwareStatus) && model == other.model
                && Objects.equals(version, other.version) && Objects.equals(lastSyncTime, other.lastSyncTime)
                && Objects.equals(zoneBypass, other.zoneBypass) && Objects.equals(alarms, other.alarms);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, serialNumber, hardwareStatus, model, version, lastSyncTime, zoneBypass, alarms);
    }
}
