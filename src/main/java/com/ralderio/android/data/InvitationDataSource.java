/*
 * Manages one user's invitations on both sides: those the user sent (invitor) and those received
 * (invitee). Each side keeps an id-keyed LinkedHashMap cache and a LiveData of its list; fetch
 * methods replace a cache with the server list, and create, accept and delete calls change a cache
 * and republish it through notifyInvitations. Each action returns its own LiveData that starts at
 * loading and moves to success or error. A successful invitation that returns a user-hardware
 * record also adds that user to the device's family through DeviceUserInfoDataSourceFactory.
 */
package com.ralderio.android.data;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.annotation.NonNull;

import com.ralderio.android.NetworkResource;
import com.ralderio.android.net.HardwareService2;
import com.ralderio.android.net.InvitationService;
import com.ralderio.android.net.ResponseCallback;
import com.ralderio.android.net.model.CreateInvitationResponse;
import com.ralderio.android.net.model.Invitation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class InvitationDataSource {
    private static InvitationDataSource INSTANCE;
    private final HardwareService2 mHardwareService;
    private final InvitationService mInvitationService;
    private final String mUserId;
    /**
     * Invitations the user sent, keyed by invitation id; insertion order sets the order of the
     * published list. Besides the synchronizedMap wrapper, callers lock the map while they change
     * it and copy it, so both steps happen as one.
     */
    private final Map<Integer, Invitation> mInvitationsAsInvitorCache =
            Collections.synchronizedMap(new LinkedHashMap<Integer, Invitation>());
    private final MutableLiveData<List<Invitation>> mInvitationsAsInvitorObservable =
            new MutableLiveData<>();
    /**
     * Invitations the user received, with the same ordering and locking rules as the invitor
     * cache.
     */
    private final Map<Integer, Invitation> mInvitationsAsInviteeCache =
            Collections.synchronizedMap(new LinkedHashMap<Integer, Invitation>());
    private final MutableLiveData<List<Invitation>> mInvitationsAsInviteeObservable =
            new MutableLiveData<>();
    private final DeviceUserInfoDataSourceFactory mDeviceUserInfoFactory;

    public static InvitationDataSource getInstance(InvitationService invitationService,
            HardwareService2 hardwareService,
            String userId) {
        // A different user id builds a fresh instance with empty caches and observables.
        if (INSTANCE == null || !INSTANCE.mUserId.equals(userId)) {
            INSTANCE = new InvitationDataSource(invitationService, hardwareService, userId);
        }
        return INSTANCE;
    }

    public InvitationDataSource(InvitationService invitationService,
            HardwareService2 hardwareService, String userId) {
        this.mInvitationService = invitationService;
        this.mHardwareService = hardwareService;
        this.mUserId = userId;
        // Uses the process-wide factory, so device user data sources are shared with any other
        // caller of it.
        this.mDeviceUserInfoFactory = DeviceUserInfoDataSourceFactory.getInstance(mHardwareService);
    }

    public LiveData<NetworkResource> inviteToHardware(int hardwareId, String contact, String role) {
        final MutableLiveData<NetworkResource> invitationNetworkResource =
                new MutableLiveData<>();
        // setValue runs synchronously, so this method has to be called on the main thread; results
        // arrive later through postValue.
        invitationNetworkResource.setValue(NetworkResource.loading());

        mInvitationService.inviteToHardware(hardwareId, contact, role)
                .enqueue(new ResponseCallback<CreateInvitationResponse>() {
                    @Override
                    public void onSuccess(int responseCode,
                            @NonNull CreateInvitationResponse createInvitationResponse) {
                        // Success is posted before the list update, so observers can see success a
                        // moment before the new invitation shows up in the list.
                        invitationNetworkResource.postValue(NetworkResource.success());

                        if (createInvitationResponse.getInvitation() != null) {
                            Invitation invitation = createInvitationResponse.getInvitation();
                            // Locking the cache keeps the put and the copy in notifyInvitations
                            // together against accepts or deletes running in other callbacks.
                            synchronized (mInvitationsAsInvitorCache) {
                                mInvitationsAsInvitorCache.put(invitation.getId(), invitation);
                                notifyInvitations(mInvitationsAsInvitorCache,
                                        mInvitationsAsInvitorObservable);
                            }
                        }

                        if (createInvitationResponse.getUserHardware() != null) {
                            // Add the returned user hardware to the device's family members
                            mDeviceUserInfoFactory.getDataSource(hardwareId)
                                    .addHardwareUserAsFamily(createInvitationResponse.getUserHardware());
                        }
                    }

                    @Override
                    public void onFailed(int responseCode, String error) {
                        // The error text decides the code, whatever responseCode the server sent:
                        // a message containing "User is already a member" becomes 409 (HTTP
                        // Conflict) and anything else becomes 422; e.g. a 500 with some other
                        // message is reported as 422.
                        if (error.contains("User is already a member")) {
                            invitationNetworkResource.postValue(
                                    NetworkResource.error(error, 409));
                        } else {
                            invitationNetworkResource.postValue(
                                    NetworkResource.error(error, 422));
                        }
                    }
                });

        return invitationNetworkResource;
    }

    /**
     * Returns the shared observable at once and starts a refresh; until the response is posted it
     * holds the previous list, or null before any fetch.
     */
    public LiveData<List<Invitation>> getInvitationsAsInvitorObservable() {
        getInvitationsAsInvitor();
        return mInvitationsAsInvitorObservable;
    }

    public void getInvitationsAsInvitor() {
        mInvitationService.getInvitationsAsInvitor(mUserId)
                .enqueue(new ResponseCallback<List<Invitation>>() {
                    @Override
                    public void onSuccess(int responseCode,
                            @NonNull List<Invitation> invitations) {
                        // A successful fetch replaces the cache wholesale, so later removals act
                        // on the server's state; the server's list object itself is posted, not a
                        // copy of the cache.
                        mInvitationsAsInvitorCache.clear();
                        for (Invitation invitation : invitations) {
                            mInvitationsAsInvitorCache.put(invitation.getId(), invitation);
                        }
                        mInvitationsAsInvitorObservable.postValue(invitations);
                    }
                });
    }

    public LiveData<List<Invitation>> getInvitationsAsInviteeObservable() {
        getInvitationsAsInvitee();
        return mInvitationsAsInviteeObservable;
    }

    public void getInvitationsAsInvitee() {
        mInvitationService.getInvitationsAsInvitee(mUserId)
                .enqueue(new ResponseCallback<List<Invitation>>() {
                    @Override
                    public void onSuccess(int responseCode,
                            @NonNull List<Invitation> invitations) {
                        mInvitationsAsInviteeCache.clear();
                        for (Invitation invitation : invitations) {
                            mInvitationsAsInviteeCache.put(invitation.getId(), invitation);
                        }
                        mInvitationsAsInviteeObservable.postValue(invitations);
                    }
                });
    }

    public LiveData<NetworkResource> acceptInvitation(int id) {
        final MutableLiveData<NetworkResource> acceptInvitationNetworkResource =
                new MutableLiveData<>();
        acceptInvitationNetworkResource.setValue(NetworkResource.loading());

        // Only the received side changes on success: the accepted invitation leaves that list, and
        // the returned Invitation body is not used.
        mInvitationService.acceptInvitation(id).enqueue(new ResponseCallback<Invitation>() {
            @Override
            public void onSuccess(int responseCode,
                    @NonNull Invitation invitation) {
                acceptInvitationNetworkResource.postValue(NetworkResource.success());

                synchronized (mInvitationsAsInviteeCache) {
                    // Removing an id that is not cached, e.g. before any fetch, leaves the cache
                    // as it is but still republishes it.
                    mInvitationsAsInviteeCache.remove(id);
                    notifyInvitations(mInvitationsAsInviteeCache,
                            mInvitationsAsInviteeObservable);
                }
            }

            @Override
            public void onFailed(int responseCode, String error) {
                acceptInvitationNetworkResource.postValue(
                        NetworkResource.error(error, responseCode));
            }
        });

        return acceptInvitationNetworkResource;
    }

    /**
     * Sends the same request as deleteInvitationAsInvitee; the only difference is that success
     * removes the invitation from the sent-invitations cache.
     */
    public LiveData<NetworkResource> deleteInvitationAsInvitor(final int id) {
        final MutableLiveData<NetworkResource> deleteInvitationNetworkResource =
                new MutableLiveData<>();
        deleteInvitationNetworkResource.setValue(NetworkResource.loading());

        mInvitationService.deleteInvitation(id).enqueue(new ResponseCallback<Void>(true) {
            @Override
            public void onSuccess(int responseCode, @NonNull Void body) {
                deleteInvitationNetworkResource.postValue(NetworkResource.success());

                synchronized (mInvitationsAsInvitorCache) {
                    mInvitationsAsInvitorCache.remove(id);
                    notifyInvitations(mInvitationsAsInvitorCache,
                            mInvitationsAsInvitorObservable);
                }
            }

            @Override
            public void onFailed(int responseCode, String error) {
                deleteInvitationNetworkResource.postValue(
                        NetworkResource.error(error, responseCode));
            }
        });

        return deleteInvitationNetworkResource;
    }

    public LiveData<NetworkResource> deleteInvitationAsInvitee(final int id) {
        final MutableLiveData<NetworkResource> deleteInvitationNetworkResource =
                new MutableLiveData<>();
        deleteInvitationNetworkResource.setValue(NetworkResource.loading());

        mInvitationService.deleteInvitation(id).enqueue(new ResponseCallback<Void>(true) {
            @Override
            public void onSuccess(int responseCode, @NonNull Void body) {
                deleteInvitationNetworkResource.postValue(NetworkResource.success());

                synchronized (mInvitationsAsInviteeCache) {
                    mInvitationsAsInviteeCache.remove(id);
                    notifyInvitations(mInvitationsAsInviteeCache,
                            mInvitationsAsInviteeObservable);
                }
            }

            @Override
            public void onFailed(int responseCode, String error) {
                deleteInvitationNetworkResource.postValue(
                        NetworkResource.error(error, responseCode));
            }
        });

        return deleteInvitationNetworkResource;
    }

    /**
     * Copies the cache values into a new list in map iteration order, which for LinkedHashMap is
     * insertion order; e.g. ids put as 7, 3, 9 are published as [7, 3, 9]. Callers hold the cache
     * lock because iterating a synchronizedMap is not atomic by itself.
     */
    private void notifyInvitations(Map<Integer, Invitation> cache,
            MutableLiveData<List<Invitation>> invitationLiveData) {
        List<Invitation> invitations = new ArrayList<>(cache.size());
        for (Map.Entry<Integer, Invitation> invitation : cache.entrySet()) {
            invitations.add(invitation.getValue());
        }
        invitationLiveData.postValue(invitations);
    }
}
