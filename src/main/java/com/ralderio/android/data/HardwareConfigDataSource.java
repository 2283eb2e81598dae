/*
 * Fetches a device's configuration by serial number and delivers it through a MediatorLiveData
 * kept for each serial number. getHardwareConfig starts the request and posts the result into the
 * same object that getHardwareConfigObservable returns, so observers attached before, during or
 * after the request all see it.
 */
package com.ralderio.android.data;

import androidx.lifecycle.MediatorLiveData;
import androidx.annotation.NonNull;

import com.ralderio.android.net.HardwareConfigService;
import com.ralderio.android.net.ResponseCallback;
import com.ralderio.android.net.model.HardwareConfig;

import java.util.HashMap;

public class HardwareConfigDataSource {

    private static HardwareConfigDataSource INSTANCE;
    private final HardwareConfigService mHardwareConfigService;
    // Keyed by serial number
    private final HashMap<String, MediatorLiveData<HardwareConfig>> mHardwareConfigsMap = new HashMap<>();

    /**
     * Later arguments are ignored once the singleton exists.
     */
    public synchronized static HardwareConfigDataSource getInstance(
            HardwareConfigService hardwareConfigService) {
        if (INSTANCE == null) {
            INSTANCE = new HardwareConfigDataSource(hardwareConfigService);
        }
        return INSTANCE;
    }

    private HardwareConfigDataSource(HardwareConfigService hardwareConfigService) {
        this.mHardwareConfigService = hardwareConfigService;
    }

    public void getHardwareConfig(String serialNumber) {
        final MediatorLiveData<HardwareConfig> hardwareConfigObservable =
                getHardwareConfigObservable(serialNumber);
        // The second argument is always an empty string; there is no onFailed override here, so a
        // failed request posts nothing and observers keep any earlier config.
        mHardwareConfigService.getConfig(serialNumber, "")
                .enqueue(new ResponseCallback<HardwareConfig>() {
                    @Override
                    public void onSuccess(int responseCode,
                            @NonNull HardwareConfig hardwareConfig) {
                        hardwareConfigObservable.postValue(hardwareConfig);
                    }
                });
    }

    public MediatorLiveData<HardwareConfig> getHardwareConfigObservable(String serialNumber) {
        // The observable is created lazily, so a fetch and an observer for the same serial number
        // share one instance.
        if (!mHardwareConfigsMap.containsKey(serialNumber)) {
            mHardwareConfigsMap.put(serialNumber, new MediatorLiveData<>());
        }
        return mHardwareConfigsMap.get(serialNumber);
    }
}
