/*
 * Derives a single camera and its streaming state for NestCameraFragment. The partition's device
 * list from NestDeviceDataSource is mapped to the Camera whose id matches mDeviceId. A mediator
 * then turns each camera update into an (isStreaming, snapshotUrl) pair and emits only when the
 * streaming flag changes. Writes travel the other way: setIsStreaming sends the requested state to
 * the data source, and the resulting state returns through the device list.
 */
package com.ralderio.android.app;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.ralderio.android.User;
import com.ralderio.android.data.NestDeviceDataSource;
import com.ralderio.android.data.NestTokenDataSource;
import com.ralderio.android.net.ServiceManager;
import com.nestlabs.sdk.models.Camera;
import com.nestlabs.sdk.models.Device;

import java.util.List;

public class NestCameraViewModel extends AndroidViewModel {
    private final int mPartitionId;
    private final String mDeviceId;
    private final LiveData<Camera> mNestCameraObservable;
    private final NestDeviceDataSource mNestDataSource;
    private final MediatorLiveData<Pair<Boolean, String>> mIsStreamingLiveData;

    public NestCameraViewModel(@NonNull Application application, int partitionId, String deviceId) {
        super(application);
        mIsStreamingLiveData = new MediatorLiveData<Pair<Boolean, String>>();

        mPartitionId = partitionId;
        mDeviceId = deviceId;

        // The device source is obtained with the token source, the application's nest service and
        // the current user id.
        NestTokenDataSource nestTokenDataSource = NestTokenDataSource.getInstance(ServiceManager.nest(application), NestTokenDataSource.getNestTokenStorage(application), User.getUserId(application));
        mNestDataSource = NestDeviceDataSource.getInstance(ServiceManager.nest(application), nestTokenDataSource, User.getUserId(application));

        mNestCameraObservable = Transformations.map(mNestDataSource.getNestDevices(partitionId), this::onDevicesUpdate);
        // Seeded with (false, null), so isStreaming and the change check have a value before any
        // camera arrives; oldValue is therefore never null inside the source lambda.
        mIsStreamingLiveData.setValue(Pair.create(false, null));
        mIsStreamingLiveData.addSource(mNestCameraObservable, camera -> {
            if (camera != null) {
                boolean isStreaming = camera.isStreaming();
                Pair<Boolean, String> oldValue = mIsStreamingLiveData.getValue();
                // oldValue.first is the is streaming Boolean
                if (oldValue.first == null || oldValue.first ^ isStreaming) {
                    mIsStreamingLiveData.setValue(Pair.create(isStreaming, camera.getSnapshotUrl()));
                }
            }
        });
    }

    public LiveData<Camera> getNestCameraObservable() {
        return mNestCameraObservable;
    }

    public void setIsStreaming(boolean isStreaming) {
        mNestDataSource.setIsStreaming(mPartitionId, mDeviceId, isStreaming);
    }

    /**
     * Returns false whenever the value or its flag is null, so callers always get a plain boolean.
     */
    public boolean isStreaming() {
        return mIsStreamingLiveData.getValue() != null && mIsStreamingLiveData.getValue().first != null && mIsStreamingLiveData.getValue().first;
    }

    public LiveData<Pair<Boolean, String>> getIsStreamingObservable() {
        return mIsStreamingLiveData;
    }

    /**
     * Returns the first Camera in the list whose device id equals mDeviceId, or null if the list
     * is null or holds no such camera; non-camera devices are skipped.
     */
    private Camera onDevicesUpdate(@Nullable List<Device> devices) {
        if (devices != null) {
            for (Device device : devices) {
                if (device instanceof Camera) {
                    if (device.getDeviceId().equals(mDeviceId)) {
                        return (Camera) device;
                    }
                }
            }
        }
        return null;
    }
}
