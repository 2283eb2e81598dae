/*
 * Sends a partition action with a passcode through PartitionActionService and reports the outcome
 * as a NetworkResource LiveData. One instance is kept per user id and is replaced when a different
 * user id is passed.
 */
package com.ralderio.android.data;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.annotation.NonNull;

import com.ralderio.android.NetworkResource;
import com.ralderio.android.net.PartitionActionService;
import com.ralderio.android.net.ResponseCallback;

public class PartitionActionDataSource {

    private static PartitionActionDataSource INSTANCE;

    private final PartitionActionService mPartitionActionService;
    private final String mUserId;

    public static PartitionActionDataSource getInstance(PartitionActionService partitionActionService,
                                                        String userId
    ) {

        if (INSTANCE == null || !INSTANCE.mUserId.equals(userId)) {
            INSTANCE = new PartitionActionDataSource(partitionActionService, userId);
        }

        return INSTANCE;
    }

    private PartitionActionDataSource(PartitionActionService partitionActionService, String userId) {
        mPartitionActionService = partitionActionService;
        mUserId = userId;
    }

    /**
     * Each call returns its own LiveData: loading is set before the request, then success, or an
     * error that carries only the message. setValue delivers synchronously and must run on the
     * main thread, and that includes the calls in the callback.
     */
    public LiveData<NetworkResource> createPartitionAction(String action, String passcode, int partitionId) {
        MutableLiveData<NetworkResource> networkResourceMutableLiveData = new MutableLiveData<>();
        networkResourceMutableLiveData.setValue(NetworkResource.loading());

        mPartitionActionService.createAction(action, passcode, partitionId)
                .enqueue(new ResponseCallback<Void>(true) {
                    @Override
                    public void onSuccess(int responseCode, @NonNull Void body) {
                        networkResourceMutableLiveData.setValue(NetworkResource.success());
                    }

                    @Override
                    public void onFailed(int responseCode, String error) {
                        networkResourceMutableLiveData.setValue(NetworkResource.error(error));
                    }
                });
        return networkResourceMutableLiveData;
    }
}
