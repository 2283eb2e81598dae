/*
 * Connects each partition to a Nest client and exposes that partition's Nest devices as one
 * observable list. getNestDevices watches the partition's OAuth token from NestTokenDataSource and
 * starts the partition's client when a token appears. The client's device listener then posts
 * thermostats, cameras and smoke/CO alarms into that list. The control methods reach the same
 * per-partition client, and disconnectNestDevices drops the client, empties the list and deletes
 * the stored token.
 */
package com.ralderio.android.data;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import android.util.SparseArray;

import com.ralderio.android.NetworkResource;
import com.ralderio.android.net.NestService;
import com.ralderio.android.utils.Log;
import com.nestlabs.sdk.NestException;
import com.nestlabs.sdk.NestListener;
import com.nestlabs.sdk.WwnClient;
import com.nestlabs.sdk.models.Device;

import java.util.ArrayList;
import java.util.List;

public class NestDeviceDataSource {

    private static NestDeviceDataSource INSTANCE;

    private static final String TAG = NestDeviceDataSource.class.getSimpleName();

    private final SparseArray<MutableLiveData<String>> mPartitionNestOAuthTokens = new SparseArray<>();
    private final SparseArray<MediatorLiveData<List<Device>>> mPartitionNestDevices = new SparseArray<>();
    /**
     * One client per partition, created lazily by getNestClient and removed only by
     * disconnectNestDevices.
     */
    private final SparseArray<WwnClient> mPartitionNestClients = new SparseArray<>();

    private final NestService mNestService;
    private final NestTokenDataSource mNestTokenDataSource;

    private final String mUserId;

    public static NestDeviceDataSource getInstance(NestService nestService, NestTokenDataSource nestTokenDataSource,
                                                   String userId
    ) {

        if (INSTANCE == null || !INSTANCE.mUserId.equals(userId)) {
            INSTANCE = new NestDeviceDataSource(nestService, nestTokenDataSource, userId);
        }

        return INSTANCE;
    }

    private NestDeviceDataSource(NestService nestService, NestTokenDataSource nestTokenDataSource, String userId) {
        mNestService = nestService;
        mNestTokenDataSource = nestTokenDataSource;
        mUserId = userId;
    }

    /**
     * The mediator observes the token only while it has an active observer, so the client is
     * started only while someone watches the devices. A null token, such as the one posted on
     * disconnect, is ignored.
     */
    public MutableLiveData<List<Device>> getNestDevices(int partitionId) {
        if (mPartitionNestDevices.get(partitionId) == null) {
            MediatorLiveData<List<Device>> nestDeviceLiveData = new MediatorLiveData<>();
            nestDeviceLiveData.addSource(mNestTokenDataSource.getNestOAuthToken(partitionId), (String oauthToken) -> {
                if (oauthToken != null) {
                    getNestClient(partitionId).startWithToken(oauthToken);
                }
            });
            mPartitionNestDevices.put(partitionId, nestDeviceLiveData);
        }
        return mPartitionNestDevices.get(partitionId);
    }

    /**
     * getNestClient creates a client if none is cached, so this also runs for a partition that was
     * never connected. Deleting the cached client makes the next lookup build a new one with fresh
     * listeners.
     */
    public LiveData<NetworkResource> disconnectNestDevices(int partitionId) {
        getNestClient(partitionId).removeAllListeners();
        mPartitionNestClients.delete(partitionId);
        // Observers get an empty list in place of the devices from the removed connection.
        getNestDevices(partitionId).postValue(new ArrayList<>());
        // The token deletion's result is passed through unchanged as the disconnect result.
        return Transformations.map(
                mNestTokenDataSource.deleteNestOAuthToken(partitionId),
                input -> input
        );
    }

    private WwnClient getNestClient(int partitionId) {
        if (mPartitionNestClients.get(partitionId) == null) {
            WwnClient nestClient = new WwnClient();
            nestClient.addListener(new NestListener.AuthListener() {
                @Override
                public void onAuthFailure(NestException e) {
                    Log.e(TAG, "Authentication failed with error: " + e.getMessage());
                }

                @Override
                public void onAuthRevoked() {

                }
            });
            // Each update rebuilds the whole list in a fixed order: thermostats, then cameras,
            // then smoke/CO alarms.
            nestClient.addListener((NestListener.DeviceListener) devices -> {
                List<Device> nestDevices = new ArrayList<>();
                nestDevices.addAll(devices.getThermostats());
                nestDevices.addAll(devices.getCameras());
                nestDevices.addAll(devices.getSmokeCOAlarms());
                // Writes into the same LiveData that getNestDevices returns, creating it if no one
                // has asked for it yet.
                getNestDevices(partitionId).postValue(nestDevices);
            });
            mPartitionNestClients.put(partitionId, nestClient);
        }

        return mPartitionNestClients.get(partitionId);
    }

    /**
     * The control setters share one pattern: each looks up or creates the partition's client and
     * forwards the device id and value. Temperatures go to the Celsius setters.
     */
    public void setHVACMode(int partitionId, String deviceId, String mode) {
        WwnClient nestClient = getNestClient(partitionId);
        nestClient.thermostats.setHVACMode(deviceId, mode);
    }

    public void setTargetTemperature(int partitionId, String deviceId, int temp) {
        WwnClient nestClient = getNestClient(partitionId);
        nestClient.thermostats.setTargetTemperatureC(deviceId, temp);
    }

    public void setTargetLowTemp(int partitionId, String deviceId, int lowTemp) {
        WwnClient nestClient = getNestClient(partitionId);
        nestClient.thermostats.setTargetTemperatureLowC(deviceId, lowTemp);
    }

    public void setTargetHighTemp(int partitionId, String deviceId, int highTemp) {
        WwnClient nestClient = getNestClient(partitionId);
        nestClient.thermostats.setTargetTemperatureHighC(deviceId, highTemp);
    }

    public void setIsStreaming(int partitionId, String deviceId, boolean stream) {
        WwnClient nestClient = getNestClient(partitionId);
        nestClient.cameras.setIsStreaming(deviceId, stream);
    }

}
