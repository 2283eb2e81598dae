/*
 * Keeps, for each hardware id, a LiveData list of user codes, and runs fetch, create, delete and
 * update requests against the user code service. A fetch replaces the cached list for that
 * hardware, a successful create appends the returned code and a successful delete removes the
 * matching id, each by posting a new list. Create, delete and update each return their own
 * LiveData, which normally starts at loading and ends at success or error. One instance is kept
 * per user id, and the cache lives as long as that instance.
 */
package com.ralderio.android.data;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseArray;

import com.ralderio.android.NetworkResource;
import com.ralderio.android.net.ResponseCallback;
import com.ralderio.android.net.UserCodeService;
import com.ralderio.android.net.model.UserCode;
import com.ralderio.android.net.model.UserCodeIndexResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class UserCodeDataSource {

    private static UserCodeDataSource INSTANCE;

    @NonNull
    private final UserCodeService mUserCodeService;

    @NonNull
    private final SparseArray<MutableLiveData<List<UserCode>>> mHardwareUserCodes = new SparseArray<>();

    @NonNull
    private final String mUserId;

    public static UserCodeDataSource getInstance(@NonNull UserCodeService userCodeService, @NonNull String userId) {
        // A different user id replaces the instance, which also drops every cached list.
        if (INSTANCE == null || !INSTANCE.mUserId.equals(userId)) {
            INSTANCE = new UserCodeDataSource(userCodeService, userId);
        }

        return INSTANCE;
    }

    private UserCodeDataSource(@NonNull UserCodeService userCodeService, @NonNull String userId) {
        mUserCodeService = userCodeService;
        mUserId = userId;
    }

    /**
     * Creates the entry with an empty list, so getValue is non-null before the first fetch and the
     * duplicate check has a list to scan.
     */
    private MutableLiveData<List<UserCode>> getHardwareUserCodesObservable(int hardwareId) {
        if (mHardwareUserCodes.get(hardwareId) == null) {
            final MutableLiveData<List<UserCode>> userCodeLiveData = new MutableLiveData<>();
            userCodeLiveData.setValue(new ArrayList<UserCode>());
            mHardwareUserCodes.put(hardwareId, userCodeLiveData);
        }

        return mHardwareUserCodes.get(hardwareId);
    }

    private void addUserCodeToObservable(@NonNull UserCode userCode,
                                         @NonNull MutableLiveData<List<UserCode>> userCodesObservable) {
        // The list is copied rather than changed in place, so observers that kept the previous
        // list see it unchanged and LiveData receives a new object.
        List<UserCode> userCodes = userCodesObservable.getValue();
        if (userCodes == null) {
            userCodes = new ArrayList<>();
        } else {
            userCodes = new ArrayList<>(userCodes);
        }

        userCodes.add(userCode);
        userCodesObservable.postValue(userCodes);
    }

    private void deleteUserCodeFromObservable(int id,
                                              @NonNull MutableLiveData<List<UserCode>> userCodesObservable) {
        List<UserCode> userCodes = userCodesObservable.getValue();
        if (userCodes != null) {
            List<UserCode> copiedUserCodes = new ArrayList<>(userCodes);
            // Removes only the first code with the given id; if none matches, the unchanged copy
            // is still posted.
            for (Iterator<UserCode> it = copiedUserCodes.iterator(); it.hasNext(); ) {
                UserCode userCode = it.next();
                if (id == userCode.getId()) {
                    it.remove();
                    break;
                }
            }

            userCodesObservable.postValue(copiedUserCodes);
        }
    }

    /**
     * Returns the cached LiveData at once, possibly still holding the previous or empty list, and
     * refreshes it from the server; a failed fetch leaves the cached list as it was.
     */
    public synchronized LiveData<List<UserCode>> getHardwareUserCodes(int hardwareId) {
        final MutableLiveData<List<UserCode>> hardwareUserCodeLiveData = getHardwareUserCodesObservable(hardwareId);

        mUserCodeService.getUserCodes(hardwareId).enqueue(new ResponseCallback<UserCodeIndexResponse>() {
            @Override
            public void onSuccess(int responseCode, @NonNull UserCodeIndexResponse userCodesResponse) {
                hardwareUserCodeLiveData.postValue(userCodesResponse.getUserCodes());
            }

            @Override
            public void onFailed(int responseCode, String reason) {

            }
        });

        return hardwareUserCodeLiveData;
    }

    /**
     * Compares the code string only against codes already cached for that hardware, so codes not
     * yet fetched are not found; a null list means no duplicate.
     */
    private boolean hasDuplicateUserCode(@Nullable List<UserCode> existingUserCodes, @NonNull String code) {
        if (existingUserCodes != null) {
            for (UserCode userCode : existingUserCodes) {
                if (code.equals(userCode.getCode())) {
                    return true;
                }
            }
        }
        return false;
    }

    @MainThread
    public LiveData<NetworkResource> createUserCode(@NonNull String code, int hardwareId, @NonNull String firstName, @NonNull String lastName) {
        final MutableLiveData<List<UserCode>> hardwareUserCodeLiveData = getHardwareUserCodesObservable(hardwareId);

        // Example: if the cached list for hardware 7 holds code 1234 and 1234 is created again, an
        // error with status 422 and no reason is returned, and no request is sent.
        if (hasDuplicateUserCode(hardwareUserCodeLiveData.getValue(), code)) {
            final MutableLiveData<NetworkResource> userCodeNetworkResource = new MutableLiveData<>();

            userCodeNetworkResource.setValue(NetworkResource.<Void>error(null, 422));

            return userCodeNetworkResource;
        }

        final MutableLiveData<NetworkResource> createUserCodeNetworkResource = new MutableLiveData<>();

        createUserCodeNetworkResource.setValue(NetworkResource.<Void>loading());

        mUserCodeService.createUserCode(code, hardwareId, firstName, lastName).enqueue(new ResponseCallback<UserCode>() {
            @Override
            public void onSuccess(int responseCode, @NonNull UserCode model) {
                // The server's returned model, with its id, is appended, so a later delete by that
                // id can find it in the cache.
                createUserCodeNetworkResource.postValue(NetworkResource.success());
                addUserCodeToObservable(model, hardwareUserCodeLiveData);
            }

            @Override
            public void onFailed(int responseCode, String reason) {
                createUserCodeNetworkResource.postValue(NetworkResource.<Void>error(reason));
            }
        });

        return createUserCodeNetworkResource;
    }

    @MainThread
    public LiveData<NetworkResource> deleteUserCode(final int id, int hardwareId) {
        final MutableLiveData<List<UserCode>> hardwareUserCodeLiveData = getHardwareUserCodesObservable(hardwareId);

        final MutableLiveData<NetworkResource> deleteUserCodeNetworkResource = new MutableLiveData<>();

        deleteUserCodeNetworkResource.setValue(NetworkResource.<Void>loading());

        mUserCodeService.deleteUserCode(id).enqueue(new ResponseCallback<Void>(true) {
            @Override
            public void onSuccess(int responseCode, @NonNull Void model) {
                deleteUserCodeNetworkResource.postValue(NetworkResource.success());
                // The cached list changes only after the server confirms, so a failed delete
                // leaves it intact.
                deleteUserCodeFromObservable(id, hardwareUserCodeLiveData);
            }

            @Override
            public void onFailed(int responseCode, String reason) {
                deleteUserCodeNetworkResource.postValue(NetworkResource.<Void>error(reason));
            }
        });

        return deleteUserCodeNetworkResource;
    }

    @MainThread
    public LiveData<NetworkResource> updateUserCode(int id, @NonNull String code, int userId) {
        final MutableLiveData<NetworkResource> updateUserCodeNetworkResource = new MutableLiveData<>();

        updateUserCodeNetworkResource.setValue(NetworkResource.<Void>loading());

        // Only the code is sent, with nulls for the other two fields; the cached list is not
        // updated after a successful change.
        mUserCodeService.updateUserCode(id, null, null, code).enqueue(new ResponseCallback<UserCode>() {
            @Override
            public void onSuccess(int responseCode, @NonNull UserCode model) {
                updateUserCodeNetworkResource.postValue(NetworkResource.success());
            }

            @Override
            public void onFailed(int responseCode, String reason) {
                updateUserCodeNetworkResource.postValue(NetworkResource.<Void>error(reason));
            }
        });

        return updateUserCodeNetworkResource;
    }
}
