/*
 * Holds the state shared by the device screens: the partition list from PartitionDataSource, the
 * invitations the user sent from InvitationDataSource, the toolbar title and the selected device.
 * Both data sources are obtained for the current user in the constructor. Fragments write the
 * title and selection here, and DeviceActivity observes them to update its toolbar and open the
 * detail screen.
 */
package com.ralderio.android.app.device;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import com.ralderio.android.NetworkResource;
import com.ralderio.android.User;
import com.ralderio.android.data.InvitationDataSource;
import com.ralderio.android.data.PartitionDataSource;
import com.ralderio.android.net.ServiceManager;
import com.ralderio.android.net.hardware.Partition;
import com.ralderio.android.net.model.Invitation;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewModel that serves the DeviceActivity
 */
public class DeviceActivityViewModel extends AndroidViewModel {
    private PartitionDataSource mPartitionDataSource;
    private InvitationDataSource mInvitationDataSource;

    private MutableLiveData<String> mDeviceActivityTitle = new MutableLiveData<>();
    private LiveData<List<Partition>> mPartitionsObservable;
    /**
     * The pair holds the partition id first and the hardware id second, matching the argument
     * order of showDeviceDetail.
     */
    private MutableLiveData<Pair<Integer, Integer>> mSelectedDeviceObservable = new MutableLiveData<>();

    public DeviceActivityViewModel(@NonNull Application application) {
        super(application);

        mPartitionDataSource = PartitionDataSource.getInstance(
                ServiceManager.hardware2(application),
                User.getUserId(application));
        // Fetched once here, so every caller of getDevicesObservable shares this same LiveData.
        mPartitionsObservable = mPartitionDataSource.getAccessPartitions();

        mInvitationDataSource = InvitationDataSource.getInstance(
                ServiceManager.invitation(application),
                ServiceManager.hardware2(application),
                User.getUserId(application));
        // Its return value is dropped; invitations are read later through
        // getInvitationsAsInvitorObservable.
        mInvitationDataSource.getInvitationsAsInvitor();
    }

    public LiveData<List<Partition>> getDevicesObservable() {
        return mPartitionsObservable;
    }

    public LiveData<Partition> getDeviceDetailObservable(int partitionId) {
        return mPartitionDataSource.getPartition(partitionId);
    }

    public LiveData<Pair<List<Invitation>, List<Invitation>>> getInvitations(int hardwareId) {
        // Each call builds a new mapped LiveData that recomputes both lists whenever the
        // invitation list changes.
        return Transformations.map(mInvitationDataSource.getInvitationsAsInvitorObservable(), invitations -> {
            List<Invitation> hardwareAccessInvitations = new ArrayList<>();
            List<Invitation> hardwareNeighbourInvitations = new ArrayList<>();
            // A null list yields two empty lists rather than null.
            if (invitations != null) {
                for (Invitation invitation : invitations) {
                    if (hardwareId == invitation.getHardwareId()) {
                        // Role "member" goes to the first list; any other role, including null,
                        // goes to the second. Example: for hardware 5, invitations (5, member),
                        // (5, neighbour) and (6, member) give a first list holding the member one,
                        // a second holding the neighbour one, and drop the hardware 6 one.
                        if ("member".equals(invitation.getRole())) {
                            hardwareAccessInvitations.add(invitation);
                        } else {
                            hardwareNeighbourInvitations.add(invitation);
                        }
                    }
                }
            }
            return Pair.create(hardwareAccessInvitations, hardwareNeighbourInvitations);
        });
    }

    public LiveData<Pair<Integer, Integer>> getSelectedDeviceObservable() {
        return mSelectedDeviceObservable;
    }

    public void setSelectedDevice(int partitionId, int hardwareId) {
        // setValue must run on the main thread; DeviceActivity's observer then opens the detail
        // for this pair.
        mSelectedDeviceObservable.setValue(Pair.create(partitionId, hardwareId));
    }

    public LiveData<String> getDeviceTitleObservable() {
        return mDeviceActivityTitle;
    }

    public void setDeviceTitle(String title) {
        // Also main-thread only; the activity's observer copies the text into its toolbar title
        // view.
        mDeviceActivityTitle.setValue(title);
    }

    public LiveData<NetworkResource> removePendingInvitation(int invitationId) {
        return mInvitationDataSource.deleteInvitationAsInvitor(invitationId);
    }
}
