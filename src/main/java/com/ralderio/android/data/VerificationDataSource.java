/*
 * Tracks the two verification calls, asking the server for a code and submitting it, as LiveData
 * of NetworkResource states. Each call returns its own LiveData, which holds loading at once and
 * then success or the error text when the call ends. One instance is cached for each user id.
 */
package com.ralderio.android.data;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.annotation.NonNull;

import com.ralderio.android.NetworkResource;
import com.ralderio.android.net.ResponseCallback;
import com.ralderio.android.net.VerificationService;
import com.ralderio.android.net.model.Success;

public class VerificationDataSource {

    /**
     * Single cached instance, reused while callers pass the same user id.
     */
    private static VerificationDataSource INSTANCE;

    private final String mUserId;
    private final VerificationService mVerificationService;

    public static VerificationDataSource getInstance(VerificationService verificationService,
                                                     String userId) {
        // A different user id drops the cached instance and builds a new one for that user.
        if (INSTANCE == null || !INSTANCE.mUserId.equals(userId)) {
            INSTANCE = new VerificationDataSource(verificationService, userId);
        }
        return INSTANCE;
    }

    /**
     * The constructor is public, so callers can also build instances that getInstance does not
     * cache.
     */
    public VerificationDataSource(VerificationService verificationService, String userId) {
        mUserId = userId;
        mVerificationService = verificationService;
    }

    public LiveData<NetworkResource> requestVerificationCode() {
        MutableLiveData<NetworkResource> requestVerificationCodeNetworkResource
                = new MutableLiveData<>();

        // The value is set before the call is enqueued, so an observer sees loading first.
        // setValue throws off the main thread, so this method and both callbacks must run on the
        // main thread.
        requestVerificationCodeNetworkResource.setValue(NetworkResource.loading());

        // The call's Void result is ignored, and any success maps to a bare success state.
        mVerificationService.requestVerificationCode()
                .enqueue(new ResponseCallback<Void>(true) {
                    @Override
                    public void onSuccess(int responseCode, @NonNull Void body) {
                        requestVerificationCodeNetworkResource.setValue(NetworkResource.success());
                    }

                    @Override
                    public void onFailed(int responseCode, String error) {
                        requestVerificationCodeNetworkResource.setValue(NetworkResource.error(error));
                    }
                });

        return requestVerificationCodeNetworkResource;
    }

    /**
     * Works the same way as requestVerificationCode, but the call carries the code the user
     * entered.
     */
    public LiveData<NetworkResource> verify(String code) {
        MutableLiveData<NetworkResource> verifyNetworkResource
                = new MutableLiveData<>();

        verifyNetworkResource.setValue(NetworkResource.loading());

        // The Success body is not inspected; reaching onSuccess alone marks the resource
        // successful.
        mVerificationService.verifyCode(code).enqueue(new ResponseCallback<Success>() {
            @Override
            public void onSuccess(int responseCode, @NonNull Success body) {
                verifyNetworkResource.setValue(NetworkResource.success());
            }

            @Override
            public void onFailed(int responseCode, String error) {
                verifyNetworkResource.setValue(NetworkResource.error(error));
            }
        });

        return verifyNetworkResource;
    }
}
