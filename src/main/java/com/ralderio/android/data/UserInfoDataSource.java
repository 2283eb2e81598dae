/*
 * Holds the current user's profile in one shared LiveData and runs the requests that read or
 * change it. Fetching the profile and changing the language both replace that shared value with
 * the user the server returns, while each call also returns its own LiveData that moves from
 * loading to success or error. Updating the phone number reports only the outcome and leaves the
 * shared profile as it is. One instance is kept per user id.
 */
package com.ralderio.android.data;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.annotation.NonNull;

import com.ralderio.android.NetworkResource;
import com.ralderio.android.net.ResponseCallback;
import com.ralderio.android.net.UserService2;
import com.ralderio.android.net.model.UserInfo;

public class UserInfoDataSource {

    private static UserInfoDataSource INSTANCE;

    @NonNull
    private final UserService2 mUserService;

    @NonNull
    private MutableLiveData<UserInfo> mUserInfo = new MutableLiveData<>();

    @NonNull
    private final String mUserId;

    public static UserInfoDataSource getInstance(@NonNull UserService2 userService, @NonNull String userId) {
        if (INSTANCE == null || !INSTANCE.mUserId.equals(userId)) {
            INSTANCE = new UserInfoDataSource(userService, userId);
        }

        return INSTANCE;
    }

    private UserInfoDataSource(@NonNull UserService2 userService, @NonNull String userId) {
        mUserService = userService;
        mUserId = userId;
    }

    /**
     * Observers here see every profile the server returns, whichever method made the request.
     */
    public LiveData<UserInfo> getUserInfoObservable() {
        return mUserInfo;
    }

    public LiveData<NetworkResource> getUserInfo() {
        final MutableLiveData<NetworkResource> getUserInfoResponse = new MutableLiveData<>();
        getUserInfoResponse.setValue(NetworkResource.loading());

        // Requests the profile for the user id fixed when this instance was made.
        mUserService.getUserInfo(mUserId).enqueue(new ResponseCallback<UserInfo>() {
            @Override
            public void onSuccess(int responseCode, @NonNull UserInfo userInfo) {
                // The profile is set before success is reported, so an observer reacting to
                // success already finds the new value; setValue, unlike postValue, must be called
                // on the main thread.
                mUserInfo.setValue(userInfo);
                getUserInfoResponse.setValue(NetworkResource.success());
            }

            @Override
            public void onFailed(int responseCode, String reason) {
                getUserInfoResponse.setValue(NetworkResource.error(reason));
            }
        });

        return getUserInfoResponse;
    }

    public LiveData<NetworkResource> updateLanguage(@NonNull String language) {
        final MutableLiveData<NetworkResource> updateLanguageResponse = new MutableLiveData<>();
        updateLanguageResponse.setValue(NetworkResource.loading());

        mUserService.updateLanguage(mUserId, language).enqueue(new ResponseCallback<UserInfo>() {
            @Override
            public void onSuccess(int responseCode, @NonNull UserInfo user) {
                // The server returns the whole updated user, which replaces the shared profile in
                // the same order as in getUserInfo.
                mUserInfo.setValue(user);
                updateLanguageResponse.setValue(NetworkResource.success());
            }

            @Override
            public void onFailed(int responseCode, String reason) {
                updateLanguageResponse.setValue(NetworkResource.error(reason));
            }
        });

        return updateLanguageResponse;
    }

    public LiveData<NetworkResource> updatePhone(@NonNull String phone) {
        final MutableLiveData<NetworkResource> updatePhoneResponse = new MutableLiveData<>();

        updatePhoneResponse.setValue(NetworkResource.loading());

        // Only the number is sent; success does not touch the shared profile, so it keeps the old
        // number until the next fetch.
        mUserService.updatePhoneNumber(phone).enqueue(new ResponseCallback<Void>(true) {
            @Override
            public void onSuccess(int responseCode, @NonNull Void body) {
                updatePhoneResponse.postValue(NetworkResource.success());
            }

            @Override
            public void onFailed(int responseCode, String reason) {
                updatePhoneResponse.postValue(NetworkResource.<Void>error(reason));
            }
        });

        return updatePhoneResponse;
    }
}
