/*
 * Wraps the server's payment-estimate request in LiveData for one user. getInstance keeps a single
 * shared instance and rebuilds it when a different user id is passed. createPaymentEstimate hands
 * back a new LiveData that starts in the loading state and later receives either the estimate or
 * the error message from the queued call.
 */
package com.ralderio.android.data;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.annotation.NonNull;

import com.ralderio.android.NetworkBoundResource;
import com.ralderio.android.net.PaymentEstimateService;
import com.ralderio.android.net.ResponseCallback;
import com.ralderio.android.net.model.PaymentEstimate;

public class PaymentEstimateDataSource {
    private static PaymentEstimateDataSource INSTANCE;
    private final PaymentEstimateService mPaymentEstimateService;
    private final String mUserId;

    public static synchronized PaymentEstimateDataSource getInstance(PaymentEstimateService paymentSourceService, String userId){
        // equals is called on the argument, so a null userId throws here. A different id replaces
        // the instance together with the service it holds.
        if(INSTANCE == null || !userId.equals(INSTANCE.mUserId)){
            INSTANCE = new PaymentEstimateDataSource(paymentSourceService, userId);
        }
        return INSTANCE;
    }

    private PaymentEstimateDataSource(PaymentEstimateService paymentSourceService, String userId){
        mPaymentEstimateService = paymentSourceService;
        mUserId = userId;
    }

    /**
     * Each call builds its own LiveData, so observers of one estimate never see another call's
     * result; the hardware id goes to the service unchanged.
     */
    public LiveData<NetworkBoundResource<PaymentEstimate>> createPaymentEstimate(int hardwareId) {
        MutableLiveData<NetworkBoundResource<PaymentEstimate>> paymentEstimateLiveData = new MutableLiveData<>();
        // setValue delivers the loading state immediately but must run on the main thread, so this
        // method has to be called from the main thread.
        paymentEstimateLiveData.setValue(NetworkBoundResource.<PaymentEstimate>loading(null));
        mPaymentEstimateService.createPaymentEstimate(hardwareId).enqueue(new ResponseCallback<PaymentEstimate>() {
            @Override
            public void onSuccess(int responseCode, @NonNull PaymentEstimate estimate) {
                // postValue is used in both callbacks because it may be called from any thread;
                // the value reaches observers later on the main thread.
                paymentEstimateLiveData.postValue(NetworkBoundResource.success(estimate));
            }

            @Override
            public void onFailed(int responseCode, String error) {
                paymentEstimateLiveData.postValue(NetworkBoundResource.<PaymentEstimate>error(error, null));
            }
        });
        return paymentEstimateLiveData;
    }
}
