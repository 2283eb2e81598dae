/*
 * Keeps one shared in-memory list of zones in a LiveData and keeps it in step with the server's
 * create, update and delete calls. getZones fills the list from the server, and getHardwareZones
 * gives a filtered view of the same list. After a successful create or update, the returned zone
 * is merged into the list, and a successful remove deletes the zone from it. The create, update
 * and remove calls each return their own LiveData of NetworkResource states. One instance is
 * cached for each user id.
 */
package com.ralderio.android.data;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.annotation.NonNull;

import com.ralderio.android.NetworkResource;
import com.ralderio.android.net.HardwareService2;
import com.ralderio.android.net.ResponseCallback;
import com.ralderio.android.net.hardware.Zone;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ZoneDataSource {

    private static ZoneDataSource INSTANCE;

    private final HardwareService2 mHardwareService;
    /**
     * Shared zone cache that every method reads or changes; it holds no value until the first
     * fetch or merge publishes one.
     */
    private final MutableLiveData<List<Zone>> mZonesLiveData = new MutableLiveData<>();
    private final String mUserId;

    public static ZoneDataSource getInstance(HardwareService2 hardwareService, String userId) {
        // Asking for a different user builds a new instance with an empty cache.
        if (INSTANCE == null || !userId.equals(INSTANCE.mUserId)) {
            INSTANCE = new ZoneDataSource(hardwareService, userId);
        }
        return INSTANCE;
    }

    private ZoneDataSource(HardwareService2 hardwareService, String userId) {
        mHardwareService = hardwareService;
        mUserId = userId;
    }

    public LiveData<List<Zone>> getZones() {
        // Each call starts a new fetch and returns the same shared LiveData. Only success is
        // handled here, so a failed fetch leaves the previous list in place.
        mHardwareService.getZones().enqueue(new ResponseCallback<List<Zone>>() {
            @Override
            public void onSuccess(int responseCode, @NonNull List<Zone> zones) {
                mZonesLiveData.postValue(zones);
            }
        });

        return mZonesLiveData;
    }

    public LiveData<List<Zone>> getHardwareZones(int hardwareId) {
        // The filter runs again each time the shared list changes. For example, zones with
        // hardware ids 3, 5 and 3, filtered for 3, give a list of the two matching zones.
        return Transformations.map(mZonesLiveData, zones -> {
            List<Zone> filteredZones = new ArrayList<>();
            for (Zone zone : zones) {
                if (zone.getHardwareId() == hardwareId) {
                    filteredZones.add(zone);
                }
            }

            return filteredZones;
        });
    }

    public LiveData<NetworkResource> createZone(String zoneName, int zoneNumber, String zoneType,
                                                int hardwareId, int partitionId) {

        MutableLiveData<NetworkResource> createZoneNetworkResource = new MutableLiveData<>();

        createZoneNetworkResource.setValue(NetworkResource.loading());

        // The fixed 0 and null arguments are passed through as given. The caller supplies only the
        // name, number, type, hardware and partition.
        mHardwareService.createZone(zoneName, 0, zoneNumber, zoneType, 0, null, hardwareId, partitionId)
                .enqueue(new ResponseCallback<Zone>() {
            @Override
            public void onSuccess(int responseCode, @NonNull Zone zone) {
                // Merging before setting success lets observers of the zone list get the new zone
                // no later than the success state.
                updateZone(zone);
                createZoneNetworkResource.setValue(NetworkResource.success());
            }

            @Override
            public void onFailed(int responseCode, String error) {
                createZoneNetworkResource.setValue(NetworkResource.error(error));
            }
        });

        return createZoneNetworkResource;
    }

    /**
     * This overload calls the server; the updateZone(Zone) overload below only changes the local
     * cache.
     */
    public LiveData<NetworkResource> updateZone(int zoneId, String zoneName,
                                                int zoneNumber, String zoneType) {

        MutableLiveData<NetworkResource> createZoneNetworkResource = new MutableLiveData<>();

        createZoneNetworkResource.setValue(NetworkResource.loading());

        mHardwareService.updateZone(zoneId, zoneName, 0, zoneNumber, zoneType, 0, null)
                .enqueue(new ResponseCallback<Zone>() {
            @Override
            public void onSuccess(int responseCode, @NonNull Zone zone) {
                updateZone(zone);
                createZoneNetworkResource.setValue(NetworkResource.success());
            }

            @Override
            public void onFailed(int responseCode, String error) {
                createZoneNetworkResource.setValue(NetworkResource.error(error));
            }
        });


        return createZoneNetworkResource;
    }

    /**
     * Changes the list held by the LiveData in place and then republishes that same list. With ids
     * [1, 2], a zone with id 2 replaces index 1, and a zone with id 7 is added to give [1, 2, 7].
     * With no cached list, the result is a list holding only this zone.
     */
    public void updateZone(Zone zone) {
        List<Zone> curZones = mZonesLiveData.getValue();
        if (curZones == null) {
            curZones = new ArrayList<>();
        }

        boolean foundMatch = false;
        // The loop does not stop at the first match, so every entry with a duplicate id is
        // replaced.
        for (int i = 0; i < curZones.size(); i++) {
            Zone curZone = curZones.get(i);
            if (curZone.getId() == zone.getId()) {
                foundMatch = true;
                curZones.set(i, curZone.updateZone(zone));
            }
        }

        if (!foundMatch) {
            curZones.add(zone);
        }

        publishZones(curZones);
    }

    public LiveData<NetworkResource> removeZone(int zoneId) {
        MutableLiveData<NetworkResource> networkResourceMutableLiveData = new MutableLiveData<>();

        networkResourceMutableLiveData.setValue(NetworkResource.loading());

        mHardwareService.removeZone(zoneId).enqueue(new ResponseCallback<Void>(true) {

            @Override
            public void onSuccess(int responseCode, @NonNull Void body) {
                // postValue here works from whatever thread runs the callback.
                networkResourceMutableLiveData.postValue(NetworkResource.success());
                deleteZone(zoneId);
            }

            @Override
            public void onFailed(int responseCode, String error) {
                networkResourceMutableLiveData.postValue(NetworkResource.error(error));
            }
        });

        return networkResourceMutableLiveData;
    }

    /**
     * Removes only the first zone with this id. If nothing has been cached yet, it does nothing
     * and publishes nothing.
     */
    private void deleteZone(int id) {
        List<Zone> curZones = mZonesLiveData.getValue();
        if (curZones != null) {
            for (Iterator<Zone> iterator = curZones.iterator(); iterator.hasNext();) {
                Zone zone = iterator.next();
                if (zone.getId() == id) {
                    iterator.remove();
                    break;
                }
            }

            publishZones(curZones);
        }
    }

    /**
     * setValue sends the list to observers at once on the main thread. postValue passes it to the
     * main thread later, and if several posts land before delivery, only the last one is kept.
     */
    private void publishZones(List<Zone> zones) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            mZonesLiveData.setValue(zones);
        } else {
            mZonesLiveData.postValue(zones);
        }
    }
}
