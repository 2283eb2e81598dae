/*
 * Keeps one per-user instance that exposes payment sources and creates new ones. The list of
 * sources lives in a single LiveData that every getPaymentSources call refreshes and returns.
 * Creating a source uses its own LiveData per call, moving from loading to success or error.
 */
package com.ralderio.android.data;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.annotation.NonNull;

import com.ralderio.android.NetworkResource;
import com.ralderio.android.net.PaymentSourceService;
import com.ralderio.android.net.ResponseCallback;
import com.ralderio.android.net.model.PaymentSource;

import java.util.List;

/**
 * MVVM pattern. Handles the PaymentSource data interact with network: getting PaymentSources and creating a
 * PaymentSource.
 */
public class PaymentSourceDataSource {
    private static PaymentSourceDataSource INSTANCE;
    private final PaymentSourceService mPaymentSourceService;
    private final String mUserId;

    /**
     * Shared by all getPaymentSources calls, so every caller observes the same list and sees each
     * refresh. Its value stays null until the first successful response.
     */
    private final MutableLiveData<List<PaymentSource>> mPaymentSourcesLiveData = new MutableLiveData<>();

    public static PaymentSourceDataSource getInstance(PaymentSourceService paymentSourceService, String userId){
        // The comparison runs on the stored id. Passing another user's id builds a new instance,
        // which also drops the cached list and any observers attached to it.
        if(INSTANCE == null || !INSTANCE.mUserId.equals(userId)){
            INSTANCE = new PaymentSourceDataSource(paymentSourceService, userId);
        }
        return INSTANCE;
    }

    private PaymentSourceDataSource(PaymentSourceService paymentSourceService, String userId){
        mPaymentSourceService = paymentSourceService;
        mUserId = userId;
    }

    //query payment source, post the result when data returned from network
    public LiveData<List<PaymentSource>> getPaymentSources() {
        // Only onSuccess is overridden, so a failed request posts nothing to this LiveData and
        // observers keep the last list they received.
        mPaymentSourceService.getPaymentSources().enqueue(new ResponseCallback<List<PaymentSource>>() {

            @Override
            public void onSuccess(int responseCode, @NonNull List<PaymentSource> paymentSources) {
                mPaymentSourcesLiveData.postValue(paymentSources);
            }
        });
        // The LiveData is returned before the request finishes, and may still hold the previous
        // user's list if any was posted.
        return mPaymentSourcesLiveData;
    }

    //send payment source token to server, post loading, success or error state
    public LiveData<NetworkResource> createPaymentSource(String token) {
        final MutableLiveData<NetworkResource> createPaymentSourceNetwork = new MutableLiveData<>();
        // setValue runs synchronously, so observers see loading before the request is queued; this
        // requires a call from the main thread.
        createPaymentSourceNetwork.setValue(NetworkResource.loading());

        mPaymentSourceService.createPaymentSource(token).enqueue(new ResponseCallback<Void>(true) {
            @Override
            public void onSuccess(int responseCode, @NonNull Void body) {
                createPaymentSourceNetwork.postValue(NetworkResource.success());
            }

            @Override
            public void onFailed(int responseCode, String error) {
                createPaymentSourceNetwork.postValue(NetworkResource.error(error));
            }
        });

        return createPaymentSourceNetwork;
    }
}
