/*
 * Exposes one Nest thermostat, chosen by device id from a partition's device list, as LiveData,
 * and forwards user changes (HVAC mode, target temperature and low/high targets) to
 * NestDeviceDataSource, always with the same partition and device id. The constructor wires a
 * token source and a device source for the current user, then maps the device list down to this
 * thermostat. The increment and decrement steps read the mapped value, so they do nothing until
 * that LiveData is observed and has delivered a thermostat.
 */
package com.ralderio.android.app;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.annotation.NonNull;

import com.ralderio.android.User;
import com.ralderio.android.data.NestDeviceDataSource;
import com.ralderio.android.data.NestTokenDataSource;
import com.ralderio.android.nest.model.NestHVACMode;
import com.ralderio.android.net.ServiceManager;
import com.nestlabs.sdk.models.Device;
import com.nestlabs.sdk.models.Thermostat;

import java.util.List;

public class NestThermostatViewModel extends AndroidViewModel {

    /**
     * Emits null whenever the list is null or does not contain a thermostat with mDeviceId.
     */
    private final LiveData<Thermostat> mThermostatObservable;
    private final NestDeviceDataSource mNestDataSource;
    private final String mDeviceId;
    private final int mPartitionId;

    public NestThermostatViewModel(@NonNull Application application, int partitionId,
            String deviceId) {
        super(application);

        mPartitionId = partitionId;
        mDeviceId = deviceId;
        // Both data sources come from getInstance with the same Nest service and user id, and the
        // token source is handed to the device source.
        NestTokenDataSource tokenDataSource = NestTokenDataSource.getInstance(
                ServiceManager.nest(application),
                NestTokenDataSource.getNestTokenStorage(application),
                User.getUserId(application));
        mNestDataSource = NestDeviceDataSource.getInstance(
                ServiceManager.nest(application),
                tokenDataSource, User.getUserId(application));
        LiveData<List<Device>> deviceListData = mNestDataSource.getNestDevices(mPartitionId);
        // Transformations.map runs onDevicesUpdate for each list the data source emits, but only
        // while the result has an active observer.
        mThermostatObservable = Transformations.map(deviceListData, this::onDevicesUpdate);
    }

    public LiveData<Thermostat> getThermostatObservable() {
        return mThermostatObservable;
    }

    /**
     * Returns the first Thermostat whose id equals mDeviceId; other device types and other ids are
     * skipped.
     */
    private Thermostat onDevicesUpdate(List<Device> devices) {
        // Return thermostat in LiveData
        // Don't return others
        if (devices != null) {
            for(Device device : devices) {
                if (device instanceof Thermostat) {
                    if (device.getDeviceId().equals(mDeviceId)) {
                        return (Thermostat) device;
                    }
                }
            }
        }
        return null;
    }

    void setHVACMode(NestHVACMode mode) {
        mNestDataSource.setHVACMode(mPartitionId, mDeviceId, mode.NAME);
    }

    void incrementTargetTemperature() {
        Thermostat thermostat = mThermostatObservable.getValue();
        if (thermostat != null) {
            // The new target is cut to an int: a current target of 21.5 gives 22, while
            // decrementing 21.5 gives 20.
            int targetTemp = (int) (thermostat.getTargetTemperatureC() + 1);
            mNestDataSource.setTargetTemperature(mPartitionId, mDeviceId, targetTemp);
        }
    }

    void decrementTargetTemperature() {
        Thermostat thermostat = mThermostatObservable.getValue();
        if (thermostat != null) {
            int targetTemp = (int) (thermostat.getTargetTemperatureC() - 1);
            mNestDataSource.setTargetTemperature(mPartitionId, mDeviceId, targetTemp);
        }
    }

    /**
     * The value is passed through unchanged, with no range check in this class.
     */
    void setTargetTemperature(int temp) {
        mNestDataSource.setTargetTemperature(mPartitionId, mDeviceId, temp);
    }

    void setTargetLowTemperature(int temp) {
        mNestDataSource.setTargetLowTemp(mPartitionId, mDeviceId, temp);
    }

    void setTargetHighTemperature(int temp) {
        mNestDataSource.setTargetHighTemp(mPartitionId, mDeviceId, temp);
    }

}
