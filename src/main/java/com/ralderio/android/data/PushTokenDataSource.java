/*
 * Keeps the device's push token in an app-wide LiveData and registers a token with the server on
 * request. setPushToken only updates the local LiveData. registerPushToken is separate and takes
 * the user id and token explicitly, returning a per-call status LiveData that goes from loading to
 * success or error.
 */
package com.ralderio.android.data;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.annotation.NonNull;

import com.ralderio.android.NetworkResource;
import com.ralderio.android.net.ResponseCallback;
import com.ralderio.android.net.UserService2;

public class PushTokenDataSource {
    private static PushTokenDataSource INSTANCE;
    private final UserService2 mUserService;

    // Observed data
    private final MutableLiveData<String> mPushTokenObservable = new MutableLiveData<>();

    // singleton
    public static PushTokenDataSource getInstance(UserService2 userService){
        // No user id is part of this check, so one instance serves every user, and any service
        // passed after the first call is ignored.
        if(INSTANCE == null){
            INSTANCE = new PushTokenDataSource(userService);
        }
        return INSTANCE;
    }

    private PushTokenDataSource(UserService2 userService){
        mUserService = userService;
    }

    public LiveData<String> getPushTokenObservable(){
        return mPushTokenObservable;
    }

    /**
     * postValue lets this be called from any thread, for example from a messaging callback.
     * Nothing is sent to the server here.
     */
    public void setPushToken(String pushToken){
        mPushTokenObservable.postValue(pushToken);
    }

    /**
     * The user id is passed on every call because this instance is not tied to a user. Calling it
     * twice queues two independent requests, each with its own status LiveData.
     */
    public LiveData<NetworkResource> registerPushToken(String userId, String pushToken) {
        final MutableLiveData<NetworkResource> pushTokenRegistrationLiveData = new MutableLiveData<>();
        pushTokenRegistrationLiveData.setValue(NetworkResource.loading());
        mUserService.registerPushToken(userId, pushToken).enqueue(new ResponseCallback<Void>(true) {
            @Override
            public void onSuccess(int responseCode, @NonNull Void body) {
                pushTokenRegistrationLiveData.postValue(NetworkResource.success());
            }

            @Override
            public void onFailed(int responseCode, String error) {
                pushTokenRegistrationLiveData.postValue(NetworkResource.error(error));
            }
        });
        return pushTokenRegistrationLiveData;
    }
}
