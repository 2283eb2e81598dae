/*
 * Holds the user list of one hardware id and splits it into users with access and neighbours.
 * getHardwareUsers fetches the list, replaces the cache and posts both lists. It returns the same
 * two LiveData objects on every call, so observers also get later fetches and additions from
 * addHardwareUserAsFamily. removeHardwareUser reports on its own LiveData and leaves the cache
 * unchanged. Every cache write is followed by notifyHardwareUserUpdate, which rebuilds both lists
 * under the cache lock.
 */
package com.ralderio.android.data;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import com.ralderio.android.NetworkResource;
import com.ralderio.android.net.HardwareService2;
import com.ralderio.android.net.ResponseCallback;
import com.ralderio.android.net.model.HardwareUserInfoResponse;
import com.ralderio.android.net.model.NeighbourhoodUserInfo;
import com.ralderio.android.net.model.UserInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class DeviceUserInfoDataSource {
    private final HardwareService2 mHardwareService;
    /**
     * A synchronized LinkedHashSet keeps insertion order and collapses entries that are equal.
     * Iterating it or doing compound updates still needs an explicit lock on the set, which the
     * code below takes.
     */
    private final Set<HardwareUserInfoResponse> mHardwareUserCache =
            Collections.synchronizedSet(new LinkedHashSet<>());
    private final MutableLiveData<List<UserInfo>> mHardwareAccesses = new MutableLiveData<>();
    private final MutableLiveData<List<NeighbourhoodUserInfo>> mHardwareNeighbours = new MutableLiveData<>();
    private final int mHardwareId;

    /**
     * Package-private with no singleton: each instance is bound to one hardware id for its whole
     * life.
     */
    DeviceUserInfoDataSource(HardwareService2 hardwareService, int hardwareId) {
        mHardwareService = hardwareService;
        mHardwareId = hardwareId;
    }

    public Pair<LiveData<List<UserInfo>>, LiveData<List<NeighbourhoodUserInfo>>> getHardwareUsers() {
        mHardwareService.getHardwareUsers(mHardwareId).enqueue(new ResponseCallback<List<HardwareUserInfoResponse>>() {
            @Override
            public void onSuccess(int responseCode, @NonNull List<HardwareUserInfoResponse> hardwareUserInfoResponses) {

                // Clear and addAll run under one lock, so a concurrent notify never builds lists
                // from the half-emptied set.
                synchronized (mHardwareUserCache) {
                    mHardwareUserCache.clear();
                    mHardwareUserCache.addAll(hardwareUserInfoResponses);
                }
                notifyHardwareUserUpdate();
            }
        });

        // Returns before the request finishes; both lists arrive later through these same objects.
        return Pair.create(mHardwareAccesses, mHardwareNeighbours);
    }

    public LiveData<NetworkResource> removeHardwareUser(String targetUserId) {
        MutableLiveData<NetworkResource> userRemovalLiveData = new MutableLiveData<>();
        userRemovalLiveData.setValue(NetworkResource.loading());
        // A removal does not touch the cache; the lists change only after a later
        // getHardwareUsers.
        mHardwareService.removeHardwareUser(mHardwareId, targetUserId)
                .enqueue(new ResponseCallback<Void>(true) {
                    @Override
                    public void onSuccess(int responseCode, @NonNull Void body) {
                        userRemovalLiveData.postValue(NetworkResource.success());
                    }

                    @Override
                    public void onFailed(int responseCode, String errorMsg) {
                        userRemovalLiveData.postValue(NetworkResource.error(errorMsg));
                    }
                });

        return userRemovalLiveData;
    }

    void addHardwareUserAsFamily(HardwareUserInfoResponse hardwareUserInfoResponse) {
        // Adding an entry equal to a cached one leaves the set unchanged, but observers are still
        // notified.
        mHardwareUserCache.add(hardwareUserInfoResponse);
        notifyHardwareUserUpdate();
    }

    private void notifyHardwareUserUpdate() {
        // Both lists are built and posted inside the lock, so they come from one consistent view
        // of the cache.
        synchronized (mHardwareUserCache) {
            final Pair<List<UserInfo>, List<NeighbourhoodUserInfo>> accessAndNeighbour =
                    getAccessAndNeighbour(mHardwareUserCache);
            mHardwareAccesses.postValue(accessAndNeighbour.first);
            mHardwareNeighbours.postValue(accessAndNeighbour.second);
        }
    }

    private static Pair<List<UserInfo>, List<NeighbourhoodUserInfo>>
        getAccessAndNeighbour(Collection<HardwareUserInfoResponse> hardwareUserInfoResponses) {
        List<UserInfo> access = new ArrayList<>();
        List<NeighbourhoodUserInfo> neighbour = new ArrayList<>();
        for (HardwareUserInfoResponse userInfoResponse : hardwareUserInfoResponses) {
            // Roles "member" and "master" mean access, and any other role string means neighbour.
            // For roles master, member and any third value, access gets 2 entries and neighbour
            // gets 1.
            if (userInfoResponse.getRole().equals("member") || userInfoResponse.getRole().equals("master")) {
                access.add(userInfoResponse.getUserInfo());
            } else {
                // Neighbours are wrapped in NeighbourhoodUserInfo, while access entries keep the
                // plain UserInfo.
                neighbour.add(new NeighbourhoodUserInfo(userInfoResponse.getUserInfo()));
            }
        }

        return Pair.create(access, neighbour);
    }
}
