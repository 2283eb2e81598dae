/*
 * Keeps the add/edit zone form state for AddZoneActivity across configuration changes and turns it
 * into create, update or remove requests. Room name, zone type and title are plain LiveData that
 * the activity both sets and observes. The zone number is a MediatorLiveData that setHardwareId
 * also links to that hardware's zones to suggest a free number. The activity sets the zone number
 * before the hardware id, since the suggestion only applies while the number is zero or below.
 * save and removeZone return the data source's LiveData, or one already holding an error when the
 * state is incomplete.
 */
package com.ralderio.android.app.setup;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import android.text.TextUtils;

import com.ralderio.android.NetworkResource;
import com.ralderio.android.User;
import com.ralderio.android.data.PartitionDataSource;
import com.ralderio.android.data.ZoneDataSource;
import com.ralderio.android.net.ServiceManager;
import com.ralderio.android.net.hardware.Partition;
import com.ralderio.android.utils.NumberUtils;

public class AddZoneViewModel extends AndroidViewModel {
    private final ZoneDataSource mZoneDataSource;
    private final PartitionDataSource mPartitionDataSource;
    private final MutableLiveData<String> mRoomNameObservable;
    private final MutableLiveData<String> mZoneTypeObservable;
    private final MediatorLiveData<Integer> mZoneNumberObservable;
    private MutableLiveData<String> mAddZoneTitle = new MutableLiveData<>();
    /**
     * Null or not above zero means a new zone; a positive id turns save into an update and allows
     * removeZone.
     */
    private Integer mZoneId;
    private int mPartitionId;
    private int mHardwareId;

    public AddZoneViewModel(@NonNull Application application) {
        super(application);
        mZoneDataSource = ZoneDataSource.getInstance(
                ServiceManager.hardware2(application), User.getUserId(application));
        mPartitionDataSource = PartitionDataSource.getInstance(
                ServiceManager.hardware2(application), User.getUserId(application));
        mRoomNameObservable = new MutableLiveData<>();
        mZoneTypeObservable = new MutableLiveData<>();
        mZoneNumberObservable = new MediatorLiveData<>();
    }

    public Integer getZoneId() {
        return mZoneId;
    }

    @MainThread
    public void setZoneId(Integer zoneId) {
        mZoneId = zoneId;
    }

    public void setPartitionId(int partitionId) {
        mPartitionId = partitionId;
    }

    public int getPartitionId() {
        return mPartitionId;
    }

    /**
     * Looks up the id it is given, not mPartitionId; the activity passes getPartitionId().
     */
    public LiveData<Partition> getPartition(int partitionId) {
        return mPartitionDataSource.getPartition(partitionId);
    }

    public void setHardwareId(int hardwareId) {
        mHardwareId = hardwareId;
        // Suggest the smallest free zone number when none has been chosen yet
        mZoneNumberObservable.addSource(mZoneDataSource.getHardwareZones(mHardwareId), zones -> {
            // Runs each time the zone list emits; the check on getZoneNumber keeps a suggestion
            // from replacing a number already set, and an empty list suggests 1.
            if (zones != null && getZoneNumber() <= 0) {
                if (zones.size() <= 0) {
                    mZoneNumberObservable.setValue(1);
                } else {
                    // Collects the numbers already in use and lets NumberUtils pick the smallest
                    // one not among them.
                    int[] zoneNumbers = new int[zones.size()];
                    for (int i = 0; i < zones.size(); ++i) {
                        zoneNumbers[i] = zones.get(i).getZoneNumber();
                    }
                    mZoneNumberObservable.setValue(NumberUtils.findSmallestIntegerNotInArray(zoneNumbers));
                }
            }
        });
    }

    public int getHardwareId() {
        return mHardwareId;
    }

    public String getRoomName() {
        return mRoomNameObservable.getValue();
    }

    public LiveData<String> getRoomNameObservable() {
        return mRoomNameObservable;
    }

    public LiveData<String> getZoneTypeObservable() {
        return mZoneTypeObservable;
    }

    @MainThread
    public void setRoomName(String roomName) {
        mRoomNameObservable.setValue(roomName);
    }

    public String getZoneType() {
        return mZoneTypeObservable.getValue();
    }

    @MainThread
    public void setZoneType(String zoneType) {
        mZoneTypeObservable.setValue(zoneType);
    }

    public Integer getZoneNumber() {
        return mZoneNumberObservable.getValue();
    }

    public LiveData<Integer> getZoneNumberObservable() {
        return mZoneNumberObservable;
    }

    /**
     * Used both for restored state and, in save, for the user's typed number; setValue means it
     * must be called on the main thread.
     */
    public void setZoneNumber(Integer zoneNumber) {
        mZoneNumberObservable.setValue(zoneNumber);
    }

    public void setZoneTitle(String title) {
        mAddZoneTitle.setValue(title);
    }

    public LiveData<String> getZoneTitleObservable() {
        return mAddZoneTitle;
    }

    /**
     * Partition id, hardware id and zone number must all be positive, and room name and zone type
     * non-empty. For example, a partition id of -1 from a missing extra gives the error result
     * without any request. An existing zone is updated by id with name, number and type only; a
     * new zone also sends the hardware and partition ids.
     */
    public LiveData<NetworkResource> save() {
        LiveData<NetworkResource> result;
        if (mPartitionId > 0 && mHardwareId > 0 && !TextUtils.isEmpty(getRoomName()) &&
                !TextUtils.isEmpty(getZoneType()) && getZoneNumber() != null && getZoneNumber() > 0) {
            if (mZoneId != null && mZoneId > 0) {
                result = mZoneDataSource.updateZone(mZoneId, getRoomName(), getZoneNumber(), getZoneType());
            } else {
                result = mZoneDataSource.createZone(getRoomName(), getZoneNumber(), getZoneType(),
                        mHardwareId, mPartitionId);
            }
        } else {
            // The error LiveData already holds its value, so the observer gets ERROR as soon as it
            // becomes active.
            MutableLiveData<NetworkResource> errorResult = new MutableLiveData<>();
            errorResult.setValue(NetworkResource.error(null));
            result = errorResult;
        }

        return result;
    }

    /**
     * Only a positive zone id can be removed; otherwise this returns the same immediate error
     * result as save.
     */
    public LiveData<NetworkResource> removeZone() {
        LiveData<NetworkResource> result;
        if (mZoneId != null && mZoneId > 0) {
            result = mZoneDataSource.removeZone(mZoneId);
        } else {
            MutableLiveData<NetworkResource> errorResult = new MutableLiveData<>();
            errorResult.setValue(NetworkResource.error(null));
            result = errorResult;
        }

        return result;
    }
}
