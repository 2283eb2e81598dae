/*
 * Holds the user's partition list in one LiveData and derives views from it. Each fetch through
 * HardwareService2 replaces that list. Mediators split it by role into access partitions (master
 * or member) and guest partitions, and the per-id and per-hardware lookups pick single entries out
 * of it. updatePartition merges one changed partition into the current list and posts it again, so
 * all derived views refresh.
 */
package com.ralderio.android.data;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.annotation.NonNull;
import android.util.SparseArray;

import com.ralderio.android.NetworkResource;
import com.ralderio.android.net.HardwareService2;
import com.ralderio.android.net.ResponseCallback;
import com.ralderio.android.net.hardware.Partition;

import java.util.ArrayList;
import java.util.List;

public class PartitionDataSource {

    private static PartitionDataSource INSTANCE;

    /**
     * Source of every derived LiveData here; it is written only by updatePartitions and
     * updatePartition.
     */
    private final MutableLiveData<List<Partition>> mPartitionsLiveData = new MutableLiveData<>();
    private final SparseArray<MediatorLiveData<Partition>> mPartitionLiveDataMap = new SparseArray<>();
    private final MediatorLiveData<List<Partition>> mAccessPartitionsLiveData = new MediatorLiveData<>();
    private final MediatorLiveData<List<Partition>> mGuestPartitionsLiveData = new MediatorLiveData<>();

    private final HardwareService2 mHardwareService;
    private final String mUserId;

    public static PartitionDataSource getInstance(HardwareService2 hardwareService, String userId) {
        if (INSTANCE == null || !userId.equals(INSTANCE.mUserId)) {
            INSTANCE = new PartitionDataSource(hardwareService, userId);
        }

        return INSTANCE;
    }

    private PartitionDataSource(HardwareService2 hardwareService, String userId) {
        mHardwareService = hardwareService;
        mUserId = userId;

        // Partitions with any other role appear in neither derived list. For example, roles
        // master, guest and member give two access partitions and one guest partition.
        mAccessPartitionsLiveData.addSource(mPartitionsLiveData, (List<Partition> partitions) -> {
            if (partitions != null) {
                List<Partition> accessPartitions = new ArrayList<>();
                for (Partition partition : partitions) {
                    if ("master".equals(partition.getRole()) || "member".equals(partition.getRole())) {
                        accessPartitions.add(partition);
                    }
                }
                mAccessPartitionsLiveData.setValue(accessPartitions);
            }
        });
        mGuestPartitionsLiveData.addSource(mPartitionsLiveData, (List<Partition> partitions) -> {
            if (partitions != null) {
                List<Partition> guestPartitions = new ArrayList<>();
                for (Partition partition : partitions) {
                    if ("guest".equals(partition.getRole())) {
                        guestPartitions.add(partition);
                    }
                }
                mGuestPartitionsLiveData.setValue(guestPartitions);
            }
        });
    }

    /**
     * Starts a fresh fetch on each call and returns the derived list, which fills once the
     * response is posted.
     */
    public LiveData<List<Partition>> getAccessPartitions() {
        getPartitions();
        return mAccessPartitionsLiveData;
    }

    public LiveData<List<Partition>> getGuestPartitions() {
        getPartitions();
        return mGuestPartitionsLiveData;
    }

    /**
     * Sends a request on every call. The returned LiveData keeps its previous list until the
     * response arrives.
     */
    public LiveData<List<Partition>> getPartitions() {
        mHardwareService.getPartitions().enqueue(new ResponseCallback<List<Partition>>() {
            @Override
            public void onSuccess(int responseCode, @NonNull List<Partition> partitions) {
                updatePartitions(partitions);
            }
        });

        return mPartitionsLiveData;
    }

    /**
     * Unlike getPartition, this builds a new mediator on every call without caching it, and it
     * also triggers a fetch. Only the first partition with a matching hardware id is published; if
     * none matches, the value stays unchanged.
     */
    public LiveData<Partition> getPartitionFromHardwareId(int hardwareId) {
        final MediatorLiveData<Partition> partitionLiveData = new MediatorLiveData<>();
        partitionLiveData.addSource(getPartitions(), (List<Partition> partitions) -> {
            if (partitions != null) {
                for (Partition partition : partitions) {
                    if (partition.getHardwareId() == hardwareId) {
                        partitionLiveData.setValue(partition);
                        return;
                    }
                }
            }
        });

        return partitionLiveData;
    }

    /**
     * Get a single partition.
     *
     * @param id The id of the partition.
     * @return A live data object of the partition.
     */
    public LiveData<Partition> getPartition(int id) {
        // Cached per id, so repeated calls share one LiveData. This lookup does not start a fetch
        // itself. It takes the first entry with the id, and if the list has none, the previous
        // value stays.
        if (mPartitionLiveDataMap.get(id) == null) {
            MediatorLiveData<Partition> partitionLiveData = new MediatorLiveData<>();
            partitionLiveData.addSource(mPartitionsLiveData, (List<Partition> partitions) -> {
                if (partitions != null) {
                    for (Partition partition : partitions) {
                        if (partition.getId() == id) {
                            partitionLiveData.setValue(partition);
                            return;
                        }
                    }
                }
            });

            mPartitionLiveDataMap.put(id, partitionLiveData);
        }

        return mPartitionLiveDataMap.get(id);
    }

    public LiveData<NetworkResource> updatePartitionName(int id, String partitionName) {
        MutableLiveData<NetworkResource> updatePartitionNetworkResource = new MutableLiveData<>();
        updatePartitionNetworkResource.setValue(NetworkResource.loading());
        mHardwareService.updatePartition(id, partitionName)
                .enqueue(new ResponseCallback<Partition>() {
                    @Override
                    public void onSuccess(int responseCode, @NonNull Partition partition) {
                        // The partition returned by the server is merged into the list before
                        // success is reported, so observers of the list see the new name.
                        PartitionDataSource.this.updatePartition(partition);
                        updatePartitionNetworkResource.setValue(NetworkResource.success());
                    }

                    @Override
                    public void onFailed(int responseCode, String error) {
                        updatePartitionNetworkResource.setValue(NetworkResource.error(error));
                    }
                });
        return updatePartitionNetworkResource;
    }

    public void updatePartitions(List<Partition> partitions) {
        mPartitionsLiveData.postValue(partitions);
    }

    /**
     * Does nothing until a first list has arrived. An entry with a matching id is replaced by the
     * result of that entry's updatePartition; an unknown id is appended.
     */
    public void updatePartition(Partition partition) {
        List<Partition> curPartitions = mPartitionsLiveData.getValue();
        if (curPartitions != null) {
            boolean foundMatch = false;
            for (Partition curPartition : curPartitions) {
                if (curPartition.getId() == partition.getId()) {
                    // indexOf finds the entry the loop is on, so the replacement lands at that
                    // same position.
                    curPartitions.set(curPartitions.indexOf(curPartition), curPartition.updatePartition(partition));
                    foundMatch = true;
                    break;
                }
            }
            if (!foundMatch) {
                curPartitions.add(partition);
            }

            // The same list instance is changed in place and then posted again.
            mPartitionsLiveData.postValue(curPartitions);
        }
    }
}
