/*
 * Holds one user's push-notification preference in a shared LiveData and sends changes to the
 * server. getPushPref re-fetches the preference on every call and returns that same LiveData.
 * updatePushPref returns a per-call status LiveData, and on success it first stores the server's
 * copy of the preference in the shared LiveData.
 */
package com.ralderio.android.data;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.annotation.NonNull;

import com.ralderio.android.NetworkResource;
import com.ralderio.android.net.ResponseCallback;
import com.ralderio.android.net.UserService2;
import com.ralderio.android.net.model.PushPreference;

public class PushPreferenceDataSource {
    private static PushPreferenceDataSource INSTANCE;
    private final UserService2 mUserService;
    private final String mUserId;

    // Observed data
    private MutableLiveData<PushPreference> mPushPref = new MutableLiveData<PushPreference>();

    // singleton
    public static PushPreferenceDataSource getInstance(UserService2 userService, String userId){
        // A changed user id builds a new instance, so the previous user's preference LiveData is
        // no longer returned.
        if(INSTANCE == null || !INSTANCE.mUserId.equals(userId)){
            INSTANCE = new PushPreferenceDataSource(userService, userId);
        }
        return INSTANCE;
    }

    private PushPreferenceDataSource(UserService2 userService, String userId){
        mUserService = userService;
        mUserId = userId;
    }

    public LiveData<PushPreference> getPushPref() {
        mUserService.getPushPreference(mUserId).enqueue(new ResponseCallback<PushPreference>() {
            @Override
            public void onSuccess(int responseCode, @NonNull PushPreference pushpref) {
                // Unlike the other data sources, this uses setValue, so it only works if the
                // callback runs on the main thread. A failed fetch leaves the previous value in
                // place.
                mPushPref.setValue(pushpref);
            }
        });
        return mPushPref;
    }

    /**
     * The argument is only read for its four fields. The shared LiveData is updated with the
     * object the server returns, not with this argument.
     */
    public LiveData<NetworkResource> updatePushPref(final PushPreference pushPref) {
        final MutableLiveData<NetworkResource> networkResourceMutableLiveData = new MutableLiveData<NetworkResource>();
        networkResourceMutableLiveData.setValue(NetworkResource.loading());
        mUserService.updatePushPreference(mUserId, pushPref.isEmailEnabled(),pushPref.isSMSEnabled(),pushPref.isPushEnabled(),pushPref.getLevel())
                .enqueue(new ResponseCallback<PushPreference>() {
                    @Override
                    public void onSuccess(int responseCode, @NonNull PushPreference pushPref) {
                        // The preference is stored before success is signalled, so an observer
                        // reacting to success already sees the new preference through getPushPref.
                        mPushPref.setValue(pushPref);
                        networkResourceMutableLiveData.setValue(NetworkResource.success());
                    }
                    @Override
                    public void onFailed(int responseCode, String error) {
                        // On failure the shared preference is left unchanged, and only the status
                        // LiveData carries the error text.
                        networkResourceMutableLiveData.setValue(NetworkResource.error(error));
                    }
                });
        return networkResourceMutableLiveData;
    }
}
