/*
 * Holds the signed-in user's hardware list as LiveData, refreshes it from the network and derives
 * a per-device LiveData from that list. getHardwares enqueues a fetch and returns the shared list
 * holder at once; updateHardwares and updateHardware push changes into it, and each per-id
 * MediatorLiveData from getHardware rereads the list whenever it changes. registerHardware stands
 * apart: it reports loading, then success or error, through a LiveData created for that call only.
 */
package com.ralderio.android.data;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.annotation.NonNull;
import android.util.SparseArray;

import com.google.gson.Gson;
import com.ralderio.android.NetworkBoundResource;
import com.ralderio.android.net.HardwareService2;
import com.ralderio.android.net.ResponseCallback;
import com.ralderio.android.net.hardware.Hardware;
import com.ralderio.android.net.hardware.HardwareResponse;
import com.ralderio.android.net.model.RegisterHardwareResponse;

import java.util.List;

public class HardwareDataSource {
    private static HardwareDataSource INSTANCE;
    private final HardwareService2 mHardwareService;
    /**
     * The value stays null until the first successful fetch or updateHardwares call.
     */
    private MutableLiveData<List<Hardware>> mHardwaresLiveData = new MutableLiveData<>();
    /**
     * Per-device observables keyed by hardware id, so repeated getHardware calls for one id return
     * the same object.
     */
    private SparseArray<MediatorLiveData<Hardware>> mHardwareLiveData = new SparseArray<>();
    private final String mUserId;

    public static HardwareDataSource getInstance(HardwareService2 hardwareService,
            String userId) {
        // A different user id gets a new instance, which starts with an empty list and an empty
        // per-device cache.
        if (INSTANCE == null || !userId.equals(INSTANCE.mUserId)) {
            INSTANCE = new HardwareDataSource(hardwareService, userId);
        }
        return INSTANCE;
    }

    public HardwareDataSource(HardwareService2 hardwareService, String userId) {
        this.mHardwareService = hardwareService;
        this.mUserId = userId;
    }

    public LiveData<List<Hardware>> getHardwares() {
        // The response arrives asynchronously; callers get the holder immediately and see the new
        // list once it is posted.
        mHardwareService.getHardwares().enqueue(new ResponseCallback<HardwareResponse>() {
            @Override
            public void onSuccess(int responseCode, @NonNull HardwareResponse hardwareResponse) {
                updateHardwares(hardwareResponse.getHardwares());
            }
        });
        return mHardwaresLiveData;
    }

    @NonNull
    public LiveData<Hardware> getHardware(final int id) {
        if (mHardwareLiveData.get(id) == null) {
            final MediatorLiveData<Hardware> hardwareMutableLiveData = new MediatorLiveData<>();
            // The mediator listens to the list only while it is itself observed. It emits when a
            // device with this id is in the list, and keeps its last value when none matches, e.g.
            // after a refresh that no longer contains the device.
            hardwareMutableLiveData.addSource(mHardwaresLiveData, (hardwares -> {
                if (hardwares != null) {
                    for (Hardware hardware : hardwares) {
                        if (hardware.getId().equals(id)) {
                            hardwareMutableLiveData.setValue(hardware);
                            return;
                        }
                    }
                }
            }));
            mHardwareLiveData.put(id, hardwareMutableLiveData);
        }
        return mHardwareLiveData.get(id);
    }

    public LiveData<NetworkBoundResource<Hardware>> registerHardware(String serialNumber,
            String activationCode) {
        final MutableLiveData<NetworkBoundResource<Hardware>> registerLiveData =
                new MutableLiveData<>();
        registerLiveData.setValue(NetworkBoundResource.<Hardware>loading(null));
        mHardwareService.registerHardware(serialNumber, activationCode)
                .enqueue(new ResponseCallback<RegisterHardwareResponse>() {
                    @Override
                    public void onSuccess(int responseCode, @NonNull RegisterHardwareResponse response) {
                        Gson gson = new Gson();
                        // The response is written to JSON and parsed back as Hardware, which
                        // copies the fields whose JSON names the two types share.
                        registerLiveData.postValue(NetworkBoundResource.success(gson.fromJson(gson.toJson(response), Hardware.class)));
                    }

                    @Override
                    public void onFailed(int responseCode, String error) {
                        registerLiveData.postValue(NetworkBoundResource.<Hardware>error(error, null));
                    }
                });
        return registerLiveData;
    }

    public void updateHardwares(List<Hardware> hardwares) {
        mHardwaresLiveData.postValue(hardwares);
    }

    public void updateHardware(Hardware hardware) {
        // Nothing happens before a list has been loaded. Otherwise the matching entry is updated
        // in place or the device is appended, and the same list object is posted again so
        // observers are notified.
        List<Hardware> curHardwares = mHardwaresLiveData.getValue();
        if (curHardwares != null) {
            boolean foundMatch = false;
            for (Hardware curHardware : curHardwares) {
                if (hardware.getId().equals(curHardware.getId())) {
                    curHardware.setHardware(hardware);
                    foundMatch = true;
                    break;
                }
            }
            if (!foundMatch) {
                curHardwares.add(hardware);
            }
            mHardwaresLiveData.postValue(curHardwares);
        }
    }
}
