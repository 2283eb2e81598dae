/*
 * Creates a monitoring-service charge through ChargeService from an estimate id, a card token and
 * a hardware id. The result is exposed as a LiveData that moves from loading to success or error.
 * The instance is replaced when the user id changes; in the shown code the id is used only for
 * that comparison.
 */
package com.ralderio.android.data;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import com.ralderio.android.NetworkBoundResource;
import com.ralderio.android.net.ChargeService;
import com.ralderio.android.net.ResponseCallback;
import com.ralderio.android.net.model.MonitoringService;

public class ChargeDataSource {
    private final ChargeService mChargeService;

    private final String mUserId;

    private static ChargeDataSource INSTANCE;

    public static ChargeDataSource getInstance(ChargeService chargeService, String userId) {
        // Replaced per user id; the service is taken only when a new instance is built.
        if (INSTANCE == null || !INSTANCE.mUserId.equals(userId)) {
            INSTANCE = new ChargeDataSource(chargeService, userId);
        }
        return INSTANCE;
    }

    private ChargeDataSource(ChargeService chargeService, String userId) {
        mChargeService = chargeService;
        mUserId = userId;
    }

    /**
     * Marked MainThread because the loading value is set with setValue before the request is
     * enqueued.
     */
    @MainThread
    public LiveData<NetworkBoundResource<MonitoringService>> createCharge(int estimateId, String cardToken,
                                                                          int hardwareId) {
        MutableLiveData<NetworkBoundResource<MonitoringService>> networkResourceMutableLiveData =
                new MutableLiveData<>();

        // Loading is set synchronously, so an observer attached after this call sees loading
        // before the result.
        networkResourceMutableLiveData.setValue(NetworkBoundResource.loading(null));
        mChargeService.createMonitoringService(estimateId, cardToken, hardwareId)
                .enqueue(new ResponseCallback<MonitoringService>() {
                    @Override
                    public void onSuccess(int responseCode, @NonNull MonitoringService monitoringService) {
                        // postValue makes delivery independent of the callback thread.
                        networkResourceMutableLiveData.postValue(NetworkBoundResource.success(monitoringService));
                    }

                    @Override
                    public void onFailed(int responseCode, String errorMsg) {
                        // The raw error message is passed with null data; unlike signUp, it is not
                        // parsed.
                        networkResourceMutableLiveData.postValue(NetworkBoundResource.error(errorMsg, null));
                    }
                });

        return networkResourceMutableLiveData;
    }
}
