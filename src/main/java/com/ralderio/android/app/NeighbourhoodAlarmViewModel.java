/*
 * Turns the current user's guest partitions into a single flag that is true while any of them is
 * in alarm. The flag is derived with Transformations.map over PartitionDataSource's guest
 * partition stream, so it is recomputed on each emission while it is observed.
 */
package com.ralderio.android.app;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.annotation.NonNull;

import com.ralderio.android.User;
import com.ralderio.android.data.HardwareStatus;
import com.ralderio.android.data.PartitionDataSource;
import com.ralderio.android.net.ServiceManager;
import com.ralderio.android.net.hardware.Partition;

public class NeighbourhoodAlarmViewModel extends AndroidViewModel {
    private LiveData<Boolean> mNeighbourhoodAlarmObservable;

    public NeighbourhoodAlarmViewModel(@NonNull Application application) {
        super(application);

        final String userId = User.getUserId(application);
        final PartitionDataSource partitionDataSource
                = PartitionDataSource.getInstance(ServiceManager.hardware2(application), userId);

        // A null list gives false. Otherwise the loop returns true at the first partition whose
        // status maps to ALARM. For example, with three partitions where the second is in alarm,
        // the third is never checked. A list with no alarm, or an empty list, gives false.
        mNeighbourhoodAlarmObservable
                = Transformations.map(partitionDataSource.getGuestPartitions(), partitions -> {
            if(partitions == null) {
                return false;
            } else {
                for(Partition partition : partitions) {
                    final HardwareStatus status
                            = HardwareStatus.get(partition.getPartitionStatus());
                    if(status == HardwareStatus.ALARM) {
                        return true;
                    }
                }

                return false;
            }
        });
    }

    public LiveData<Boolean> getNeighbourhoodAlarmObservable() {
        return mNeighbourhoodAlarmObservable;
    }
}
