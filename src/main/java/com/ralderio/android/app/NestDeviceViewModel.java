/*
 * Serves one LiveData per device id from the partition's device list in NestDeviceDataSource. The
 * first getDevice call for an id builds a mediator that picks the matching device out of each list
 * update, and later calls with that id return the cached mediator.
 */
package com.ralderio.android.app;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.annotation.NonNull;

import com.ralderio.android.User;
import com.ralderio.android.data.NestDeviceDataSource;
import com.ralderio.android.data.NestTokenDataSource;
import com.ralderio.android.net.ServiceManager;
import com.nestlabs.sdk.models.Device;

import java.util.HashMap;

public class NestDeviceViewModel extends AndroidViewModel {
    private final NestDeviceDataSource mNestDataSource;
    /**
     * Keyed by device id only, so an id's mediator keeps observing the partition given in the
     * first call for that id.
     */
    private final HashMap<String, MediatorLiveData<Device>> mDeviceLiveData;
    public NestDeviceViewModel(@NonNull Application application) {
        super(application);

        mDeviceLiveData = new HashMap<>();
        NestTokenDataSource nestTokenDataSource = NestTokenDataSource.getInstance(ServiceManager.nest(application), NestTokenDataSource.getNestTokenStorage(application), User.getUserId(application));
        mNestDataSource = NestDeviceDataSource.getInstance(ServiceManager.nest(application), nestTokenDataSource, User.getUserId(application));
    }


    public LiveData<Device> getDevice(int partitionId, String deviceId) {
        if (!mDeviceLiveData.containsKey(deviceId)) {
            MediatorLiveData<Device> deviceMediatorLiveData = new MediatorLiveData<>();
            // The mediator observes the source list only while it has active observers.
            deviceMediatorLiveData.addSource(mNestDataSource.getNestDevices(partitionId), devices -> {
                if (devices != null) {
                    for (Device device: devices) {
                        // Stops at the first device with a matching id; if none matches, the
                        // previous value stays in place.
                        if (device.getDeviceId().equals(deviceId)) {
                            deviceMediatorLiveData.setValue(device);
                            break;
                        }
                    }
                }
            });
            mDeviceLiveData.put(deviceId, deviceMediatorLiveData);
        }
        return mDeviceLiveData.get(deviceId);
    }
}
